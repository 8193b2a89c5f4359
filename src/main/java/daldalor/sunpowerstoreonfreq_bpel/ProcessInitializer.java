/*
 * Populates a new instance's root scope with four partner links and seven variables. Each object
 * is declared under the same string it later receives through setName, so a lookup by scope name
 * and the object's own name agree. Each message variable gets exactly one part, and that part is
 * preloaded with a DOM element from the process, so it already has an element tree before anything
 * writes into it. Typed variables get an empty placeholder element. Correlation sets and property
 * aliases have no entries, so those two methods leave the scope unchanged.
 */
package daldalor.sunpowerstoreonfreq_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.Set;

final class ProcessInitializer {
    static void initPartnerLinks(IScope rootScope, ICubeContext cubeContext) throws CubeException {

        {
            CXPartnerLink pl = new CXPartnerLink();
            rootScope.declareAndSet("SunpowerStoreONFReq_bpel_client", pl);

            // standard settings
            pl.setName("SunpowerStoreONFReq_bpel_client");
            pl.setPartnerLinkType(SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL);
            // Only myRole is set on this link, with the same qualified name as both link type and
            // port type, so this is the side the process serves; it is the same name the
            // initiation entry in BPEL_BIN uses.
            pl.getMyRole().setName("SunpowerStoreONFReq_BPELProvider");
            pl.getMyRole().setPortType(SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL);

        }


        {
            CXPartnerLink pl = new CXPartnerLink();
            rootScope.declareAndSet(SunpowerConstants.ONLINE_FULFILLMENT, pl);

            // standard settings
            pl.setName(SunpowerConstants.ONLINE_FULFILLMENT);
            pl.setPartnerLinkType(SunpowerConstants.QN_ONLINE_FULFILLMENT);
            // Only partnerRole is filled here, the reverse of the client link, so this is a
            // partner the process calls rather than one it serves; the next two links follow the
            // same pattern.
            pl.getPartnerRole().setName("SPOrdersSoap");
            pl.getPartnerRole().setPortType(SunpowerConstants.QN_SP_ORDERS_SOAP);

        }


        {
            CXPartnerLink pl = new CXPartnerLink();
            rootScope.declareAndSet(SunpowerConstants.COMMON_SFDC_ERROR_LOG_SERVICE, pl);

            // standard settings
            pl.setName(SunpowerConstants.COMMON_SFDC_ERROR_LOG_SERVICE);
            pl.setPartnerLinkType(SunpowerConstants.QN_COMMON_SFDC_ERROR_LOG_SERVICE);
            pl.getPartnerRole().setName("execute_ptt");
            pl.getPartnerRole().setPortType(SunpowerConstants.QN_EXECUTE_PTT);

        }


        {
            CXPartnerLink pl = new CXPartnerLink();
            rootScope.declareAndSet(SunpowerConstants.SUNPOWER_STORE_SVC, pl);

            // standard settings
            pl.setName(SunpowerConstants.SUNPOWER_STORE_SVC);
            pl.setPartnerLinkType(SunpowerConstants.QN_SUNPOWER_STORE_SVC);
            pl.getPartnerRole().setName("SunPowerStoreCanonical_pt");
            pl.getPartnerRole().setPortType(SunpowerConstants.QN_SUNPOWER_STORE_CANONICAL_PT);

        }

    }

    /**
     * No correlation sets are declared, so the scope is unchanged; the call still sits between the
     * variable step and the alias step.
     */
    static void initCorrelationSets(IScope rootScope, ICubeContext cubeContext) throws CubeException {

    }

    /**
     * The process argument is needed only for getCachedDOMElement, which supplies each initial
     * element from an XML string.
     */
    static void initVariables(IScope rootScope, ICubeContext cubeContext, BaseCubeProcess process) throws CubeException {
        {
            // SunpowerStoreONFReq_BPELRequestMessage
            CXMessageVariable mv = new CXMessageVariable();
            rootScope.declareAndSet("inputVariable", mv);
            mv.setName("inputVariable");
            mv.setMessageType(SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL_REQUEST_MESSAGE);
            // Capacity 1 matches the single part added next. The part name given to setName must
            // equal the key used in put; here both are "payload".
            mv.setParts(new java.util.ArrayList(1));
            CXPart p = new CXPart();
            p.setName("payload");
            p.setElement(SunpowerConstants.QN_PROCESS);
            mv.getParts().add(p);
            // The template is an empty root element whose namespace is the same string as
            // NS_CLIENT, so the payload starts with no children.
            mv.put("payload", process.getCachedDOMElement("<process xmlns=\"http://solarvendor.example/StoreONFToSFDC/StoreONFReq/StoreONFReq_BPEL\"/>\r\n"));
        }

        {
            // GetOrdersByDateSoapIn
            CXMessageVariable mv = new CXMessageVariable();
            rootScope.declareAndSet("InvOnlinefulfillment_GetOrdersByDate_IV", mv);
            mv.setName("InvOnlinefulfillment_GetOrdersByDate_IV");
            mv.setMessageType(SunpowerConstants.QN_GET_ORDERS_BY_DATE_SOAP_IN);
            mv.setParts(new java.util.ArrayList(1));
            CXPart p = new CXPart();
            p.setName("parameters");
            p.setElement(SunpowerConstants.QN_GET_ORDERS_BY_DATE);
            mv.getParts().add(p);
            // The template builds the full request skeleton with empty leaves for token, start,
            // end and request identifier. The inner elements declare a namespace without the
            // trailing slash, so they are in a different namespace from the wrapper, and any path
            // into them must use that one.
            mv.put("parameters", process.getCachedDOMElement("<GetOrdersByDate xmlns=\"http://www.onfulfillment.com/\">\r\n   <OrderRequestByDate>\r\n      <PartnerCredentials xmlns=\"http://www.onfulfillment.com\">\r\n         <Token/>\r\n      </PartnerCredentials>\r\n      <DateRange xmlns=\"http://www.onfulfillment.com\">\r\n         <Start/>\r\n         <End/>\r\n      </DateRange>\r\n      <RequestIdentifier xmlns=\"http://www.onfulfillment.com\"/>\r\n   </OrderRequestByDate>\r\n</GetOrdersByDate>\r\n"));
        }

        {
            // GetOrdersByDateSoapOut
            CXMessageVariable mv = new CXMessageVariable();
            rootScope.declareAndSet("InvOnlinefulfillment_GetOrdersByDate_OV", mv);
            mv.setName("InvOnlinefulfillment_GetOrdersByDate_OV");
            mv.setMessageType(SunpowerConstants.QN_GET_ORDERS_BY_DATE_SOAP_OUT);
            mv.setParts(new java.util.ArrayList(1));
            CXPart p = new CXPart();
            p.setName("parameters");
            p.setElement(SunpowerConstants.QN_GET_ORDERS_BY_DATE_RESPONSE);
            mv.getParts().add(p);
            // The response part starts as a bare empty element with no child structure.
            mv.put("parameters", process.getCachedDOMElement("<GetOrdersByDateResponse xmlns=\"http://www.onfulfillment.com/\"/>\r\n"));
        }

        {
            // dateCounter
            CXTypeVariable tv = new CXTypeVariable();
            rootScope.declareAndSet("dateCounter", tv);
            tv.setName("dateCounter");
            // Typed as xsd:int, but the placeholder is an empty, unqualified element, so it holds
            // no number until something assigns one.
            tv.setType(SunpowerConstants.QN_XSD_INT);
            tv.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));
        }

        {
            // title
            CXTypeVariable tv = new CXTypeVariable();
            rootScope.declareAndSet("title", tv);
            tv.setName("title");
            tv.setType(SunpowerConstants.QN_XSD_STRING);
            // Same placeholder pattern as dateCounter, typed as xsd:string.
            tv.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));
        }

        {
            // requestMessage
            CXMessageVariable mv = new CXMessageVariable();
            // The comment above names the message type's local name, while the variable itself is
            // named for the error-log invocation.
            rootScope.declareAndSet("InvCommonSFDCErrorLogService_IV", mv);
            mv.setName("InvCommonSFDCErrorLogService_IV");
            mv.setMessageType(SunpowerConstants.QN_REQUEST_MESSAGE);
            mv.setParts(new java.util.ArrayList(1));
            CXPart p = new CXPart();
            p.setName("request");
            p.setElement(SunpowerConstants.QN_COMMON_SFDC_ERROR_LOG_INP);
            mv.getParts().add(p);
            // Every field is present but empty, including the nested Fault group, so each leaf
            // exists to be written into.
            mv.put("request", process.getCachedDOMElement("<CommonSFDCErrorLog xmlns=\"http://www.solarvendor.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL\">\r\n   <CommonErrorHandlerInputDetails>\r\n      <InstanceNumber/>\r\n      <InterfaceNumber/>\r\n      <InterfaceName/>\r\n      <ProcessName/>\r\n      <Severity/>\r\n      <Fault>\r\n         <FaultCode/>\r\n         <FaultDescription/>\r\n         <FaultMessage/>\r\n         <FaultTime/>\r\n      </Fault>\r\n      <FaultSystemName/>\r\n      <bOpenServiceTicket/>\r\n      <CorrectiveAction/>\r\n      <SendEmail/>\r\n      <status/>\r\n      <createddatetime/>\r\n   </CommonErrorHandlerInputDetails>\r\n</CommonSFDCErrorLog>\r\n"));
        }

        {
            // SunPowerStoreCanonicalMsg
            CXMessageVariable mv = new CXMessageVariable();
            rootScope.declareAndSet("InvSunpowerStoreSvc_IV", mv);
            mv.setName("InvSunpowerStoreSvc_IV");
            mv.setMessageType(SunpowerConstants.QN_SUNPOWER_STORE_CANONICAL_MSG);
            mv.setParts(new java.util.ArrayList(1));
            CXPart p = new CXPart();
            p.setName("payload");
            p.setElement(SunpowerConstants.QN_PROCESS_SUNPOWER_STORE_ONF_TO_SFDC);
            mv.getParts().add(p);
            // The payload starts as an empty element in the namespace given by NS_WL5G3N1.
            mv.put("payload", process.getCachedDOMElement("<ProcessSunPowerStoreONFToSFDC xmlns=\"http://www.solarvendor.example/BOD/ProcessStoreONFToSFDC/V1\"/>\r\n"));
        }

    }

    /**
     * Receives the set that BPEL_BIN bound as "__correlationAliases". It adds nothing, so that set
     * stays empty.
     */
    static void initPropertyAliases(IScope rootScope, ICubeContext cubeContext, Set tracker) throws CubeException {

    }

}
