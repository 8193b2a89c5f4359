// Stand-in for the BPEL engine's API: the base of a compiled process. Not the engine itself.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;

public abstract class BaseCubeProcess {
    /** The step map of each operation, by operation name. */
    protected final Map<String, Object> mMethods = new HashMap<>();
    private final Map<String, Document> cachedDocuments = new HashMap<>();
    private int flavor;
    private String compilerVersion;

    public abstract InitiationInfo[] getInitiationInfos();

    public abstract void initRootScope(IScope rootScope, ICubeContext cubeContext) throws CubeException;

    protected abstract void buildMaps(ICubeContext cubeContext) throws CubeException;

    protected void setFlavor(int flavor) {
        this.flavor = flavor;
    }

    protected void setCompilerVersion(String compilerVersion) {
        this.compilerVersion = compilerVersion;
    }

    /** Parses the XML once; each caller gets its own copy, as the document element of its own document. */
    public Element getCachedDOMElement(String xml) {
        Document cached = cachedDocuments.computeIfAbsent(xml, BaseCubeProcess::parse);
        return ((Document) cached.cloneNode(true)).getDocumentElement();
    }

    private static Document parse(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot parse " + xml, e);
        }
    }
}
