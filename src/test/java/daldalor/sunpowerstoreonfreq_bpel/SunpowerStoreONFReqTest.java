/*
 * Tests that a deployed process reads orders from an XML file and forwards only those inside a
 * date window to another service, and that faults are handled. Each test writes an orders file,
 * builds a Runner from preferences and that file, runs it, and then checks the instance state and
 * the partner messages the runner received, in order. The fault tests break a preference or the
 * orders source and then expect either an error-log record with termination or an uncaught fault.
 */
package daldalor.sunpowerstoreonfreq_bpel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import standin.Runner;

/** Runs BPEL_BIN deployed into the stand-in engine as the runner deploys it. */
public class SunpowerStoreONFReqTest {
    /**
     * Namespace of the generated orders file and of the fields the test reads from the
     * GetOrdersByDate request.
     */
    private static final String NS_ORDERS = "http://www.onfulfillment.com";
    private static final String NS_ERROR_LOG = SunpowerConstants.NS_INP1;

    /**
     * JUnit makes a fresh directory before each test and deletes it afterwards, so orders files
     * never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void ordersInTheWindowAreSentToSunpowerStoreSvc() throws Exception {
        Instant now = Instant.now();
        Properties preferences = Runner.loadPreferences(null);
        // Only IN-1 (2 hours old) and IN-2 (20 hours old) are expected to be forwarded, so the
        // default DateCounter must span more than 20 hours and less than 3 days; NEW-1 lies in the
        // future.
        Runner runner = new Runner(preferences, orders("IN-1", now.minus(Duration.ofHours(2)),
                                                       "OLD-1", now.minus(Duration.ofDays(3)),
                                                       "IN-2", now.minus(Duration.ofHours(20)),
                                                       "NEW-1", now.plus(Duration.ofDays(2))));
        CubeInstance instance = runner.run();

        // Each entry reads "partnerLink.operation", in the order the runner received the messages.
        assertEquals(List.of("Onlinefulfillment.GetOrdersByDate", "SunpowerStoreSvc.process"), calls(runner));
        Element request = runner.getReceived().get(0).document();
        Instant end = Instant.parse(text(request, NS_ORDERS, "End"));
        Instant start = Instant.parse(text(request, NS_ORDERS, "Start"));
        // A 5-second tolerance covers the time between taking now and the process stamping End.
        assertTrue(Duration.between(now, end).abs().getSeconds() < 5);
        // DateCounter is read as an ISO-8601 duration, and Start must sit that far before End.
        assertTrue(Duration.between(start, end).minus(Duration.parse(preferences.getProperty("DateCounter")))
                       .abs().getSeconds() < 5);
        assertEquals(preferences.getProperty("SmartStore_Dealer_Token"), text(request, NS_ORDERS, "Token"));
        assertEquals(preferences.getProperty("RequestIdentifier"), text(request, NS_ORDERS, "RequestIdentifier"));

        Element canonical = runner.getReceived().get(1).document();
        assertEquals(SunpowerConstants.NS_WL5G3N1, canonical.getNamespaceURI());
        assertEquals(SunpowerConstants.PROCESS_SUNPOWER_STORE_ONF_TO_SFDC, canonical.getLocalName());
        assertEquals(List.of("IN-1", "IN-2"), texts(canonical, SunpowerConstants.NS_WL5G3N1, "OrderNumber"));
        assertEquals("SunpowerStoreONFReq", instance.getTitle());
        assertEquals(CubeInstance.State.COMPLETED, instance.getState());
    }

    @Test
    public void noOrderInTheWindowSendsNothingToSunpowerStoreSvc() throws Exception {
        Instant now = Instant.now();
        Runner runner = new Runner(Runner.loadPreferences(null), orders("OLD-1", now.minus(Duration.ofDays(3)),
                                                                        "NEW-1", now.plus(Duration.ofDays(2))));
        CubeInstance instance = runner.run();

        assertEquals(List.of("Onlinefulfillment.GetOrdersByDate"), calls(runner));
        assertEquals(CubeInstance.State.COMPLETED, instance.getState());
    }

    @Test
    public void faultInTheMainSequenceIsLoggedAndTerminates() throws Exception {
        Properties preferences = Runner.loadPreferences(null);
        // Duration.parse accepts only day and time units, so "P1Y" cannot be parsed; the test
        // expects this to fault before any orders are fetched.
        preferences.setProperty("DateCounter", "P1Y");
        Runner runner = new Runner(preferences, orders("IN-1", Instant.now().minus(Duration.ofHours(1))));
        CubeInstance instance = runner.run();

        assertEquals(List.of("CommonSFDCErrorLogService.execute"), calls(runner));
        Element record = runner.getReceived().get(0).document();
        assertEquals(instance.getId(), text(record, NS_ERROR_LOG, "InstanceNumber"));
        assertEquals("SunPowerStoreONFToSFDC", text(record, NS_ERROR_LOG, "InterfaceName"));
        assertEquals("SunpowerStoreONFReq", text(record, NS_ERROR_LOG, "ProcessName"));
        assertEquals(CubeInstance.SUB_LANGUAGE_EXECUTION_FAULT.toString(),
                     text(record, NS_ERROR_LOG, "FaultDescription"));
        assertTrue(text(record, NS_ERROR_LOG, "FaultMessage").contains("P1Y"));
        assertEquals("E", text(record, NS_ERROR_LOG, "status"));
        // Each of these preferences must be copied verbatim into the error record.
        for (String preference : List.of("InterfaceNumber", "Severity", "FaultCode", "FaultSystemName",
                                         "bOpenServiceTicket", "CorrectiveAction", "SendEmail")) {
            assertEquals(preferences.getProperty(preference), text(record, NS_ERROR_LOG, preference));
        }
        assertFalse(text(record, NS_ERROR_LOG, "FaultTime").isEmpty());
        assertFalse(text(record, NS_ERROR_LOG, "createddatetime").isEmpty());
        assertEquals(CubeInstance.State.TERMINATED, instance.getState());

        // A partner that fails is caught the same way, as a remote fault.
        runner = new Runner(Runner.loadPreferences(null), folder.getRoot().toPath().resolve("missing.xml"));
        // missing.xml is never created, so the orders partner fails after its call is recorded;
        // the error log is then the second message received.
        instance = runner.run();
        assertEquals(List.of("Onlinefulfillment.GetOrdersByDate", "CommonSFDCErrorLogService.execute"), calls(runner));
        assertEquals(CubeInstance.REMOTE_FAULT.toString(),
                     text(runner.getReceived().get(1).document(), NS_ERROR_LOG, "FaultDescription"));
        assertEquals(CubeInstance.State.TERMINATED, instance.getState());
    }

    @Test
    public void faultInTheHandlerIsNotCaught() throws Exception {
        Properties preferences = Runner.loadPreferences(null);
        preferences.setProperty("DateCounter", "P1Y");
        // Removing InterfaceNumber makes the fault handler fail as well; no message is sent, and
        // the fault escapes, leaving the instance FAULTED.
        preferences.remove("InterfaceNumber");
        Runner runner = new Runner(preferences, orders());
        CubeInstance instance = runner.run();

        assertEquals(List.of(), calls(runner));
        assertEquals(CubeInstance.State.FAULTED, instance.getState());
        assertEquals(CubeInstance.SUB_LANGUAGE_EXECUTION_FAULT, instance.getFault().getFaultName());
        assertTrue(instance.getFault().getMessage().contains("InterfaceNumber"));
    }

    /** An orders file of number and date pairs. */
    private Path orders(Object... numbersAndDates) throws Exception {
        StringBuilder xml = new StringBuilder("<Orders xmlns=\"" + NS_ORDERS + "\">");
        // Arguments are read as (number, date) pairs, so an odd count reads past the end and
        // throws ArrayIndexOutOfBoundsException. The values are appended through toString without
        // escaping, and an Instant prints in ISO-8601 form.
        for (int i = 0; i < numbersAndDates.length; i += 2) {
            xml.append("<Order><OrderNumber>").append(numbersAndDates[i]).append("</OrderNumber><OrderDate>")
               .append(numbersAndDates[i + 1]).append("</OrderDate><Amount>10.00</Amount></Order>");
        }
        // newFile creates an empty, uniquely named file inside the temporary folder.
        Path file = folder.newFile().toPath();
        Files.writeString(file, xml.append("</Orders>"));
        return file;
    }

    private static List<String> calls(Runner runner) {
        return runner.getReceived().stream().map(message -> message.partnerLink() + "." + message.operation())
                     .collect(Collectors.toList());
    }

    /**
     * Asserts there is exactly one match, with the element name as the failure message, so an
     * absent or duplicated field fails the test instead of returning null.
     */
    private static String text(Element element, String namespace, String name) {
        List<String> texts = texts(element, namespace, name);
        assertEquals(name, 1, texts.size());
        return texts.get(0);
    }

    private static List<String> texts(Element element, String namespace, String name) {
        // Matches descendants only, not the element itself, in document order, so OrderNumber
        // values come back in file order.
        NodeList nodes = element.getElementsByTagNameNS(namespace, name);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            texts.add(nodes.item(i).getTextContent());
        }
        return texts;
    }
}
