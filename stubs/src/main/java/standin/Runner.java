// The start: a short stand-in for the BPEL engine's host. It deploys BPEL_BIN into the stand-in
// engine, binds each partner link to its replacement, and posts one process message, as the host
// would. It prints every message a replacement receives and each reply, then the instance's end.
package standin;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.PartnerService;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;

import daldalor.sunpowerstoreonfreq_bpel.BPEL_BIN;
import daldalor.sunpowerstoreonfreq_bpel.SunpowerConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Deploys the process, creates an instance and posts one fixed, empty process message, with
 * preferences from the given file or the bundled preferences.properties; only the three
 * replacements serve partner links.
 */
public final class Runner implements ICubeContext {
    static final String CLIENT_PARTNER_LINK = "SunpowerStoreONFReq_bpel_client";
    static final String PROCESS_MESSAGE =
        "<process xmlns=\"http://solarvendor.example/StoreONFToSFDC/StoreONFReq/StoreONFReq_BPEL\"/>";

    /** A message a replacement received. */
    public record Message(String partnerLink, String operation, Element document) {
    }

    private final Properties preferences;
    private final Map<String, PartnerService> partners = new HashMap<>();
    private final List<Message> received = new ArrayList<>();

    public Runner(Properties preferences, Path ordersFile) {
        this.preferences = preferences;
        partners.put(SunpowerConstants.ONLINE_FULFILLMENT, new OnlinefulfillmentReplacement(ordersFile));
        partners.put(SunpowerConstants.SUNPOWER_STORE_SVC,
                     new OneWayReplacement(SunpowerConstants.PROCESS,
                                           SunpowerConstants.QN_PROCESS_SUNPOWER_STORE_ONF_TO_SFDC));
        partners.put(SunpowerConstants.COMMON_SFDC_ERROR_LOG_SERVICE,
                     new OneWayReplacement("execute", SunpowerConstants.QN_COMMON_SFDC_ERROR_LOG_INP));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: ORDERS_FILE [PREFERENCES_FILE]");
            System.exit(2);
        }
        Runner runner = new Runner(loadPreferences(args.length > 1 ? Path.of(args[1]) : null), Path.of(args[0]));
        CubeInstance instance = runner.run();
        String end = instance.getState().toString().toLowerCase();
        if (instance.getState() == CubeInstance.State.FAULTED) {
            end += " with " + instance.getFault().getFaultName() + ": " + instance.getFault().getMessage();
        }
        System.out.println("instance " + instance.getId() + ", title " + instance.getTitle() + ": " + end);
        if (instance.getState() == CubeInstance.State.FAULTED) {
            System.exit(1);
        }
    }

    /** The preferences in that file, or, with none, those that ship with the process. */
    public static Properties loadPreferences(Path file) throws Exception {
        Properties preferences = new Properties();
        try (InputStream in = file != null ? Files.newInputStream(file)
                                           : BPEL_BIN.class.getResourceAsStream("/preferences.properties")) {
            preferences.load(in);
        }
        return preferences;
    }

    /** Deploys the process, and hands a new instance one process message for its receive. */
    public CubeInstance run() throws CubeException {
        BPEL_BIN process = new BPEL_BIN();
        process.deploy(this);
        InitiationInfo initiation = Arrays.stream(process.getInitiationInfos())
            .filter(info -> SunpowerConstants.PROCESS.equals(info.getOperationName())
                            && CLIENT_PARTNER_LINK.equals(info.getPartnerLinkName()))
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("the process has no instance-creating process operation"));
        CubeInstance instance = process.createInstance(this);
        instance.post(initiation.getOperationName(), process.getCachedDOMElement(PROCESS_MESSAGE));
        return instance;
    }

    public List<Message> getReceived() {
        return received;
    }

    public String getPreference(String name) {
        return preferences.getProperty(name);
    }

    public PartnerService getPartner(String partnerLinkName) {
        PartnerService service = partners.get(partnerLinkName);
        // A partner link with no replacement gives null rather than a logging wrapper.
        if (service == null) {
            return null;
        }
        // Prints and records the request before delegating, so a message a replacement refuses
        // with an exception still appears in getReceived; a one-way null reply prints nothing.
        return (operation, request) -> {
            System.out.println(partnerLinkName + " received " + operation + ":\n" + toXml(request));
            received.add(new Message(partnerLinkName, operation, request));
            Element reply = service.invoke(operation, request);
            if (reply != null) {
                System.out.println(partnerLinkName + " replied to " + operation + ":\n" + toXml(reply));
            }
            return reply;
        };
    }

    static String toXml(Node node) throws TransformerException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }
}
