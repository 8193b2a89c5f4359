// Replacement for the Onlinefulfillment partner service, operation GetOrdersByDate: it answers with
// the orders of an orders file whose OrderDate lies within the request's DateRange Start..End.
package standin;

import com.collaxa.cube.engine.PartnerService;

import daldalor.sunpowerstoreonfreq_bpel.SunpowerConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.nio.file.Path;
import java.time.Instant;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads every Order from the orders file on each call rather than from a live order system, and
 * copies into GetOrdersResponse those whose OrderDate lies in the window with both ends included,
 * so an order dated exactly at Start or End is returned and counted in Count.
 */
final class OnlinefulfillmentReplacement implements PartnerService {
    /** The namespace of the orders, of the request's date range and of the answer's GetOrdersResponse. */
    static final String NS_ORDERS = "http://www.onfulfillment.com";

    private final Path ordersFile;

    OnlinefulfillmentReplacement(Path ordersFile) {
        this.ordersFile = ordersFile;
    }

    public Element invoke(String operation, Element request) throws Exception {
        if (!SunpowerConstants.GET_ORDERS_BY_DATE.equals(operation)) {
            throw new IllegalArgumentException("unknown operation " + operation);
        }
        Instant start = instant(text(request, "Start"));
        Instant end = instant(text(request, "End"));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        NodeList orders = builder.parse(ordersFile.toFile()).getElementsByTagNameNS(NS_ORDERS, "Order");

        Document answer = builder.newDocument();
        Element response = append(answer, SunpowerConstants.NS_ONF, SunpowerConstants.GET_ORDERS_BY_DATE_RESPONSE);
        Element getOrdersResponse = append(append(response, SunpowerConstants.NS_ONF, "GetOrdersByDateResult"),
                                           NS_ORDERS, "GetOrdersResponse");
        Element count = append(append(getOrdersResponse, NS_ORDERS, "Summary"), NS_ORDERS, "Count");
        int inWindow = 0;
        for (int i = 0; i < orders.getLength(); i++) {
            Element order = (Element) orders.item(i);
            Instant date = instant(text(order, "OrderDate"));
            if (!date.isBefore(start) && !date.isAfter(end)) {
                getOrdersResponse.appendChild(answer.importNode(order, true));
                inWindow++;
            }
        }
        count.setTextContent(String.valueOf(inWindow));
        return response;
    }

    private static Element append(Node parent, String namespace, String name) {
        Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
        return (Element) parent.appendChild(document.createElementNS(namespace, name));
    }

    private static String text(Element parent, String name) {
        Node node = parent.getElementsByTagNameNS(NS_ORDERS, name).item(0);
        if (node == null) {
            throw new IllegalArgumentException("no " + name + " in " + parent.getLocalName());
        }
        return node.getTextContent().trim();
    }

    private static Instant instant(String dateTime) throws Exception {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(dateTime).toGregorianCalendar().toInstant();
    }
}
