// Stand-in for the BPEL engine: one instance of a deployed process, its root scope, and the XPath
// that its steps evaluate. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXTo;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathNodes;

public class CubeInstance implements IScope {
    public static final QName SELECTION_FAILURE =
        new QName("http://schemas.xmlsoap.org/ws/2003/03/business-process/", "selectionFailure");
    public static final QName SUB_LANGUAGE_EXECUTION_FAULT =
        new QName("http://schemas.oracle.com/bpel/extension", "subLanguageExecutionFault");
    public static final QName REMOTE_FAULT = new QName("http://schemas.oracle.com/bpel/extension", "remoteFault");

    public enum State { RUNNING, COMPLETED, TERMINATED, FAULTED }

    private static final AtomicLong LAST_ID = new AtomicLong();
    private static final XPathFactory XPATH_FACTORY = XPathFactory.newInstance();

    private final String id = String.valueOf(LAST_ID.incrementAndGet());
    private final Map<String, Object> scope = new HashMap<>();
    private final BPEL1Process process;
    private final ICubeContext context;
    private final Document emptyDocument = newDocument();
    private final BPELXPathFunctions functions = new BPELXPathFunctions(this);
    private BPELCubeMap map;
    private Element message;
    private String title;
    private State state = State.RUNNING;
    private CubeException fault;

    CubeInstance(BPEL1Process process, ICubeContext context) {
        this.process = process;
        this.context = context;
    }

    /** Hands the instance the message of an instance-creating operation and runs it to its end. */
    public void post(String operationName, Element message) {
        this.map = process.getMap(operationName);
        this.message = message;
        try {
            map.getProcessBlock().execute(this);
            if (state == State.RUNNING) {
                state = State.COMPLETED;
            }
        } catch (CubeException e) {
            fault = e;
            state = State.FAULTED;
        }
    }

    public void declareAndSet(String name, Object value) {
        scope.put(name, value);
    }

    public Object get(String name) {
        return scope.get(name);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public State getState() {
        return state;
    }

    /** The fault being handled, or the one that ended the instance. */
    public CubeException getFault() {
        return fault;
    }

    public void setFault(CubeException fault) {
        this.fault = fault;
    }

    public void terminate() {
        state = State.TERMINATED;
    }

    public boolean isEnded() {
        return state != State.RUNNING;
    }

    public Element getMessage() {
        return message;
    }

    public ICubeContext getContext() {
        return context;
    }

    BPEL1Process getProcess() {
        return process;
    }

    public BPELActivity step(String token) {
        return map.get(token);
    }

    public void run(String token) throws CubeException {
        map.get(token).execute(this);
    }

    /** The value of a from expression: a string, a node, or null when it selects no node. */
    public Object evaluate(String expression) throws CubeException {
        try {
            XPathEvaluationResult<?> result = newXPath().evaluateExpression(expression, emptyDocument,
                                                                             XPathEvaluationResult.class);
            switch (result.type()) {
                case NODESET:
                    XPathNodes nodes = (XPathNodes) result.value();
                    // A from that selects several nodes gives the first of them here, whereas BPEL
                    // 1.1 makes such a copy a selectionFailure; only an empty selection comes back
                    // as null.
                    return nodes.size() == 0 ? null : nodes.get(0);
                case NODE:
                    return result.value();
                default:
                    return string(result.value());
            }
        } catch (XPathException e) {
            throw subLanguageFault(expression, e);
        }
    }

    public boolean test(String expression) throws CubeException {
        try {
            return (Boolean) newXPath().evaluate(expression, emptyDocument, XPathConstants.BOOLEAN);
        } catch (XPathExpressionException e) {
            throw subLanguageFault(expression, e);
        }
    }

    /** The nodes a query selects in a part, the part being the document element of its own document. */
    NodeList select(Element part, String query) throws CubeException {
        try {
            return (NodeList) newXPath().evaluate(query, part, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            throw subLanguageFault(query, e);
        }
    }

    private static CubeException subLanguageFault(String expression, XPathException e) {
        return new CubeException(SUB_LANGUAGE_EXECUTION_FAULT, expression + ": " + e.getMessage());
    }

    /** Writes a from's value where a to points: an element with no query replaces the whole part. */
    public void write(CXTo to, Object value) throws CubeException {
        Object variable = scope.get(to.getVariable());
        if (variable instanceof CXTypeVariable) {
            ((CXTypeVariable) variable).getValue().setTextContent(string(value));
            return;
        }
        CXMessageVariable messageVariable = (CXMessageVariable) variable;
        String part = to.getPart() != null ? to.getPart() : firstPart(messageVariable);
        if (to.getQuery() == null && value instanceof Element) {
            messageVariable.put(part, ownDocument((Element) value));
            return;
        }
        Node target = (Element) messageVariable.get(part);
        if (to.getQuery() != null) {
            // A to query that selects several nodes writes only the first of them here, whereas
            // BPEL 1.1 raises selectionFailure for such a copy.
            target = select((Element) target, to.getQuery()).item(0);
            if (target == null) {
                throw new CubeException(SELECTION_FAILURE, "to query selects nothing: " + to.getQuery());
            }
        }
        target.setTextContent(string(value));
    }

    public static String firstPart(CXMessageVariable variable) {
        return variable.getParts().get(0).getName();
    }

    /** XPath's string(): a node's text (a DOM node is a NodeList too), or a number without a fraction of zero. */
    static String string(Object value) {
        if (value instanceof Node) {
            return ((Node) value).getTextContent();
        }
        if (value instanceof NodeList) {
            NodeList nodes = (NodeList) value;
            return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** A node-set of the one node: the JDK's XPath reads a DOM node it is handed as the list of its children. */
    static NodeList nodeSet(Node node) {
        return new NodeList() {
            public Node item(int index) {
                return index == 0 ? node : null;
            }

            public int getLength() {
                return node == null ? 0 : 1;
            }
        };
    }

    /** A copy of the element as the document element of a document of its own. */
    public static Element ownDocument(Element element) {
        Document document = newDocument();
        document.appendChild(document.importNode(element, true));
        return document.getDocumentElement();
    }

    static Document newDocument() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private XPath newXPath() {
        XPath xpath = XPATH_FACTORY.newXPath();
        xpath.setNamespaceContext(map.getProcessBlock());
        xpath.setXPathVariableResolver(this::resolveVariable);
        xpath.setXPathFunctionResolver(functions);
        return xpath;
    }

    /** $name is a type variable's value; $name.part is a message variable's part. */
    private Object resolveVariable(QName name) {
        String[] variableAndPart = name.getLocalPart().split("\\.", 2);
        Object variable = scope.get(variableAndPart[0]);
        if (variable instanceof CXMessageVariable) {
            CXMessageVariable messageVariable = (CXMessageVariable) variable;
            return nodeSet((Node) messageVariable.get(variableAndPart.length > 1 ? variableAndPart[1]
                                                                                   : firstPart(messageVariable)));
        }
        return variable instanceof CXTypeVariable ? nodeSet(((CXTypeVariable) variable).getValue()) : null;
    }
}
