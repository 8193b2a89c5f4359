/*
 * Holds the namespace URIs, local names, prefixes and QNames that BPEL_BIN and ProcessInitializer
 * use to type partner links, message variables and parts. Some QNames are built from the String
 * constants here, while others repeat the same namespace or local-name text inline. Changing a
 * namespace therefore means updating both the String and every inline copy. The fields are not
 * grouped by service, so related names sit apart.
 */
package daldalor.sunpowerstoreonfreq_bpel;

import javax.xml.namespace.QName;

public final class SunpowerConstants {
    public static final String EMPTY = "";
    public static final String PROCESS_SUNPOWER_STORE_ONF_TO_SFDC = "ProcessSunPowerStoreONFToSFDC";
    public static final String NS_CLIENT =
        "http://solarvendor.example/StoreONFToSFDC/StoreONFReq/StoreONFReq_BPEL";
    public static final String NS_NS4 =
        "http://xmlns.oracle.com/testingapplication/CommonSFDCErrorLogService/CallCommSFDCErrMediator";
    public static final String SUNPOWER_STORE_CANONICAL_MSG = "SunPowerStoreCanonicalMsg";
    public static final String CLIENT_PREFIX = "client";
    public static final String GET_ORDERS_BY_DATE = "GetOrdersByDate";
    /**
     * The namespace literal is the same text as NS_NS6, and the prefix literal matches NS6_PREFIX.
     * Neither constant is referenced, so the three must be kept in step by hand.
     */
    public static final QName QN_SUNPOWER_STORE_CANONICAL_MSG =
        new QName("http://www.solarvendor.example/StoreONFToSFDC/StoreSvc/StoreCanonical",
                  SUNPOWER_STORE_CANONICAL_MSG, "ns6");
    public static final String NS_WL5G3N1 = "http://www.solarvendor.example/BOD/ProcessStoreONFToSFDC/V1";
    public static final String NS_NS6 =
        "http://www.solarvendor.example/StoreONFToSFDC/StoreSvc/StoreCanonical";
    public static final QName QN_PROCESS_SUNPOWER_STORE_ONF_TO_SFDC =
        new QName("http://www.solarvendor.example/BOD/ProcessStoreONFToSFDC/V1", "ProcessSunPowerStoreONFToSFDC", "WL5G3N1");
    public static final QName QN_GET_ORDERS_BY_DATE_SOAP_IN =
        new QName("http://www.onfulfillment.com/", "GetOrdersByDateSoapIn", "ns1");
    public static final QName QN_ONLINE_FULFILLMENT =
        new QName("http://www.onfulfillment.com/", "Onlinefulfillment", "ns1");
    public static final String GET_ORDERS_BY_DATE_SOAP_OUT = "GetOrdersByDateSoapOut";
    public static final String GET_ORDERS_BY_DATE_RESPONSE = "GetOrdersByDateResponse";
    /**
     * NS6_PREFIX is declared further down. Because it is a compile-time String constant, it is
     * already set when this initializer runs; a non-constant field in its place would be read as
     * null here.
     */
    public static final QName QN_SUNPOWER_STORE_SVC =
        new QName("http://www.solarvendor.example/StoreONFToSFDC/StoreSvc/StoreCanonical",
                  "SunpowerStoreSvc", SunpowerConstants.NS6_PREFIX);
    /**
     * These two XSD type names type the dateCounter and title variables in ProcessInitializer.
     */
    public static final QName QN_XSD_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string", "xsd");
    public static final QName QN_XSD_INT = new QName("http://www.w3.org/2001/XMLSchema", "int", "xsd");
    /**
     * The prefix is empty. QName.equals compares only the namespace URI and the local part, so
     * this still equals a name in that namespace carrying any other prefix; the prefix matters
     * only when the name is written out.
     */
    public static final QName QN_SP_ORDERS_SOAP = new QName("http://www.onfulfillment.com/", "SPOrdersSoap", "");
    public static final String SUNPOWER_STORE_SVC = "SunpowerStoreSvc";
    public static final String XSD_PREFIX = "xsd";
    public static final String SUNPOWER_STORE_ONF_REQ_BPEL = "SunpowerStoreONFReq_BPEL";
    public static final String EXECUTE_PTT = "execute_ptt";
    public static final QName QN_COMMON_SFDC_ERROR_LOG_INP =
        new QName("http://www.solarvendor.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL",
                  "CommonSFDCErrorLog", "inp1");
    /**
     * Shares its namespace with QN_COMMON_SFDC_ERROR_LOG_SERVICE and QN_REQUEST_MESSAGE, but
     * repeats it as a literal instead of using NS_NS4.
     */
    public static final QName QN_EXECUTE_PTT =
        new QName("http://xmlns.oracle.com/testingapplication/CommonSFDCErrorLogService/CallCommSFDCErrMediator", EXECUTE_PTT, "");
    /**
     * This QName serves as the client link's partner link type, its port type and the initiation
     * key in BPEL_BIN, so changing it moves all three together.
     */
    public static final QName QN_SUNPOWER_STORE_ONF_REQ_BPEL =
        new QName(NS_CLIENT, SUNPOWER_STORE_ONF_REQ_BPEL, CLIENT_PREFIX);
    public static final String NS_INP1 =
        "http://www.solarvendor.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL";
    public static final String NS_ONF = "http://www.onfulfillment.com/";
    public static final String NS1_PREFIX = "ns1";
    public static final String NS4_PREFIX = "ns4";
    public static final String NS6_PREFIX = "ns6";
    public static final QName QN_SUNPOWER_STORE_CANONICAL_PT =
        new QName("http://www.solarvendor.example/StoreONFToSFDC/StoreSvc/StoreCanonical", "SunPowerStoreCanonical_pt",
                  "");
    public static final String TNS_PREFIX = "tns";
    /**
     * Uses prefix "tns" for the namespace that QN_GET_ORDERS_BY_DATE_SOAP_IN writes with "ns1".
     * The prefixes differ, but since equality ignores them both refer to the same namespace.
     */
    public static final QName QN_GET_ORDERS_BY_DATE = new QName(NS_ONF, GET_ORDERS_BY_DATE, TNS_PREFIX);
    public static final String SUNPOWER_STORE_ONF_REQ_BPEL_REQUEST_MESSAGE = "SunpowerStoreONFReq_BPELRequestMessage";
    public static final QName QN_COMMON_SFDC_ERROR_LOG_SERVICE =
        new QName("http://xmlns.oracle.com/testingapplication/CommonSFDCErrorLogService/CallCommSFDCErrMediator", "CommonSFDCErrorLogService",
                  NS4_PREFIX);
    public static final String NS_XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String COMMON_SFDC_ERROR_LOG_SERVICE = "CommonSFDCErrorLogService";
    public static final String WL5G3N1_PREFIX = "WL5G3N1";
    public static final QName QN_SUNPOWER_STORE_ONF_REQ_BPEL_REQUEST_MESSAGE =
        new QName(NS_CLIENT, SUNPOWER_STORE_ONF_REQ_BPEL_REQUEST_MESSAGE,
                  CLIENT_PREFIX);
    public static final String SUNPOWER_STORE_CANONICAL_PT = "SunPowerStoreCanonical_pt";
    public static final String REQUEST_MESSAGE = "requestMessage";
    public static final String ONLINE_FULFILLMENT = "Onlinefulfillment";
    public static final String GET_ORDERS_BY_DATE_SOAP_IN = "GetOrdersByDateSoapIn";
    public static final String PROCESS = "process";
    public static final QName QN_GET_ORDERS_BY_DATE_SOAP_OUT =
        new QName("http://www.onfulfillment.com/", "GetOrdersByDateSoapOut", "ns1");
    public static final String INP1_PREFIX = "inp1";
    public static final QName QN_GET_ORDERS_BY_DATE_RESPONSE =
        new QName(NS_ONF, "GetOrdersByDateResponse", "tns");
    /**
     * Element of the input variable's payload part. Its namespace is the same string as NS_CLIENT,
     * which is also the namespace of that variable's initial template element.
     */
    public static final QName QN_PROCESS =
        new QName("http://solarvendor.example/StoreONFToSFDC/StoreONFReq/StoreONFReq_BPEL",
                  PROCESS, "client");
    public static final String SP_ORDERS_SOAP = "SPOrdersSoap";
    /**
     * Message type of the error-log request variable. It lives in the same namespace as the
     * error-log port type and link type, so all three must move together if that namespace
     * changes.
     */
    public static final QName QN_REQUEST_MESSAGE =
        new QName("http://xmlns.oracle.com/testingapplication/CommonSFDCErrorLogService/CallCommSFDCErrMediator", REQUEST_MESSAGE,
                  NS4_PREFIX);
    public static final String COMMON_SFDC_ERROR_LOG = "CommonSFDCErrorLog";
    public static final String XSD_STRING = "string";
    public static final String XSD_INT = "int";
}
