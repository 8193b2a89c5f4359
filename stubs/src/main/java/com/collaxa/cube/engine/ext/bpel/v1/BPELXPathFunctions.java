// Stand-in for the BPEL engine: the XPath extension functions this process calls, by their
// namespaces. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathFunctionResolver;

final class BPELXPathFunctions implements XPathFunctionResolver {
    private static final String BPWS = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
    private static final String ORA = "http://schemas.oracle.com/xpath/extension";
    private static final String XP20 = "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20";
    private static final String ORAEXT = "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc";

    private interface Body {
        Object apply(List<?> args) throws Exception;
    }

    private final Map<QName, Body> functions = new HashMap<>();
    private final CubeInstance instance;

    BPELXPathFunctions(CubeInstance instance) {
        this.instance = instance;
        functions.put(new QName(BPWS, "getVariableData"), this::getVariableData);
        functions.put(new QName(ORA, "getPreference"), args -> getPreference(string(args, 0)));
        functions.put(new QName(XP20, "current-dateTime"),
                      args -> DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()).toXMLFormat());
        functions.put(new QName(XP20, "subtract-dayTimeDuration-from-dateTime"), this::subtractDayTimeDuration);
        functions.put(new QName(ORAEXT, "setFlowInstanceTitle"), args -> {
            instance.setTitle(string(args, 0));
            return instance.getTitle();
        });
        functions.put(new QName(ORA, "doXSLTransformForDoc"), this::doXSLTransformForDoc);
        functions.put(new QName(ORA, "getCompositeInstanceId"), args -> instance.getId());
        functions.put(new QName(ORA, "getFaultName"), args -> handledFault().getFaultName().toString());
        functions.put(new QName(ORA, "getFaultAsString"),
                      args -> handledFault().getFaultName() + ": " + handledFault().getMessage());
    }

    public XPathFunction resolveFunction(QName name, int arity) {
        Body body = functions.get(name);
        if (body == null) {
            return null;
        }
        return args -> {
            try {
                return body.apply(args);
            } catch (Exception e) {
                throw new XPathFunctionException(name.getLocalPart() + ": " + e);
            }
        };
    }

    /** The nodes the query selects in the variable's part: an empty node-set when none matches. */
    private Object getVariableData(List<?> args) throws Exception {
        Object variable = instance.get(string(args, 0));
        if (variable == null) {
            throw new IllegalArgumentException("no variable " + string(args, 0));
        }
        Element part = (Element) ((CXMessageVariable) variable).get(string(args, 1));
        // Here the query may select no node or several and the node-set comes back as it is,
        // whereas BPEL 1.1 has getVariableData throw selectionFailure whenever the query selects
        // anything other than exactly one node.
        return args.size() > 2 ? instance.select(part, string(args, 2)) : CubeInstance.nodeSet(part);
    }

    private String getPreference(String name) {
        String value = instance.getContext().getPreference(name);
        if (value == null) {
            throw new IllegalArgumentException("no preference " + name);
        }
        return value;
    }

    private Object subtractDayTimeDuration(List<?> args) throws Exception {
        DatatypeFactory datatypes = DatatypeFactory.newInstance();
        XMLGregorianCalendar dateTime = datatypes.newXMLGregorianCalendar(string(args, 0));
        dateTime.add(datatypes.newDurationDayTime(string(args, 1)).negate());
        return dateTime.toXMLFormat();
    }

    /** Transforms the node by the stylesheet found on the process's class path; the result's document element. */
    private Object doXSLTransformForDoc(List<?> args) throws Exception {
        String path = string(args, 0);
        URL stylesheet = instance.getProcess().getClass().getClassLoader().getResource(path);
        if (stylesheet == null) {
            throw new FileNotFoundException(path);
        }
        Object source = args.get(1) instanceof Node ? args.get(1) : ((NodeList) args.get(1)).item(0);
        DOMResult result = new DOMResult();
        TransformerFactory.newInstance().newTransformer(new StreamSource(stylesheet.toString()))
            .transform(new DOMSource((Node) source), result);
        return CubeInstance.nodeSet(((Document) result.getNode()).getDocumentElement());
    }

    private CubeException handledFault() {
        if (instance.getFault() == null) {
            throw new IllegalStateException("no fault is being handled");
        }
        return instance.getFault();
    }

    private static String string(List<?> args, int index) {
        return CubeInstance.string(args.get(index));
    }
}
