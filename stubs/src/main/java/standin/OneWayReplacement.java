// Replacement for the one-way partner services SunpowerStoreSvc (operation process, the canonical
// document) and CommonSFDCErrorLogService (operation execute, the error record): it accepts its
// operation's document and answers nothing; another operation or document it refuses.
package standin;

import com.collaxa.cube.engine.PartnerService;

import org.w3c.dom.Element;

import javax.xml.namespace.QName;

final class OneWayReplacement implements PartnerService {
    private final String operation;
    private final QName document;

    OneWayReplacement(String operation, QName document) {
        this.operation = operation;
        this.document = document;
    }

    public Element invoke(String operation, Element request) {
        if (!this.operation.equals(operation)) {
            throw new IllegalArgumentException("unknown operation " + operation);
        }
        QName received = new QName(request.getNamespaceURI(), request.getLocalName());
        if (!document.equals(received)) {
            throw new IllegalArgumentException("expected " + document + ", received " + received);
        }
        return null;
    }
}
