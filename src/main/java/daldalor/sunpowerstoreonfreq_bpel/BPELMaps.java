/*
 * Builds the runtime step tree of one BPEL process and registers each step in the given cube map.
 * A client request starts an instance. Assigns then fill an order query with a date window and two
 * preference values, and an invoke sends the query and keeps the reply. A switch transforms and
 * forwards that reply only when its summary count is positive. A catch-all around the main
 * sequence fills a fifteen-field error record, sends it and terminates the instance. Steps refer
 * to one another only by id strings, so those strings must agree. addProcessMaps just delegates to
 * addProcessSteps.
 */
package daldalor.sunpowerstoreonfreq_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchAllBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1TerminateNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static package-private methods. Each call builds a new set of step
 * objects and keeps nothing between calls, beyond what it adds to the map it was given.
 */
class BPELMaps
{

    /* Registers the cube maps for this process's steps (ids) */

    static void addProcessMaps(BPELCubeMap cubes, ICubeContext context) throws CubeException
    {
        // The entry point hands off to addProcessSteps, which builds the whole step tree in a
        // single pass.
        addProcessSteps(cubes, context);
    }

    /**
     * Builds every step of the process and adds it to cubes. Each step is added after its parent,
     * and each names that parent through setParentBlockId. Every id is set before the step is
     * added.
     */
    static void addProcessSteps(BPELCubeMap cubes, ICubeContext context) throws CubeException
    {
        {
            {
                // BpPrc0 is the root of the tree and the only step built here without a parent id.
                // Every other step's parent chain ends here, through BpTry0 on the main path or
                // through BpCAl0 on the fault path.
                BPELProcessBlock _xC1 = new BPELProcessBlock();
                // BpTry0 and BpCAl0 both list this id as an exit token. Control therefore comes
                // back to the process block after either the normal path or the fault handler
                // finishes.
                _xC1.setId("BpPrc0");
                cubes.add(_xC1);
                _xC1.setLineNumber(35);
                // A is the prefix of every other location. The fault path sits under AD and the
                // main sequence under AE. BpTry0 and the switch condition node BpSwN0 are given no
                // location of their own.
                _xC1.setLocation("A");
                _xC1.setName("SunpowerStoreONFReq_BPEL");
                // The empty prefix and bpws map to the same namespace. Both prefixes, along with
                // ns1, ns3, ns5, xp20, ora and oraext, are used by expressions and queries in this
                // file and must remain registered.
                _xC1.registerNSPrefix("", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
                _xC1.registerNSPrefix("xref", "http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions");
                // bpws is the prefix of the getVariableData call in the switch condition, so that
                // condition depends on this registration even though the default prefix maps to
                // the same namespace.
                _xC1.registerNSPrefix("bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
                _xC1.registerNSPrefix("bpel2", "http://docs.oasis-open.org/wsbpel/2.0/process/executable");
                _xC1.registerNSPrefix("xsd", "http://www.w3.org/2001/XMLSchema");
                // ns1 qualifies the outer elements of the order paths: GetOrdersByDate and
                // OrderRequestByDate in the request, and GetOrdersByDateResponse and
                // GetOrdersByDateResult in the reply that the switch reads.
                _xC1.registerNSPrefix("ns1", "http://www.onfulfillment.com/");
                // xp20 supplies current-dateTime, which End, Start, FaultTime and createddatetime
                // all use, and the duration subtraction that Start uses.
                _xC1.registerNSPrefix("xp20", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20");
                _xC1.registerNSPrefix("ns4", "http://xmlns.oracle.com/testingapplication/CommonSFDCErrorLogService/CallCommSFDCErrMediator");
                // ns3 differs from ns1 only by the missing trailing slash, so it is a separate
                // namespace. The date range, credential, request identifier and summary queries
                // put ns3 elements under ns1 elements. Merging the two prefixes would make every
                // one of those paths select nothing.
                _xC1.registerNSPrefix("ns3", "http://www.onfulfillment.com");
                _xC1.registerNSPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
                _xC1.registerNSPrefix("ns6", "http://www.company.example/SunPowerStoreONFToSFDC/SunPowerStoreSvc/SunPowerStoreCanonical");
                // ns5 qualifies every element on the fifteen error record paths written by BpAss0,
                // from CommonSFDCErrorLog down to each leaf.
                _xC1.registerNSPrefix("ns5", "http://www.solarvendor.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL");
                _xC1.registerNSPrefix("ldap", "http://schemas.oracle.com/xpath/extension/ldap");
                _xC1.registerNSPrefix("hwf", "http://xmlns.oracle.com/bpel/workflow/xpath");
                _xC1.registerNSPrefix("client", "http://company.example/SunPowerStoreONFToSFDC/SunpowerStoreONFReq/SunpowerStoreONFReq_BPEL");
                _xC1.registerNSPrefix("ids", "http://xmlns.oracle.com/bpel/services/IdentityService/xpath");
                _xC1.registerNSPrefix("bpelx", "http://schemas.oracle.com/bpel/extension");
                _xC1.registerNSPrefix("dvm", "http://www.oracle.com/XSL/Transform/java/oracle.tip.dvm.LookupValue");
                // Among the expressions built here, only the title call in BpAss1 uses oraext.
                _xC1.registerNSPrefix("oraext", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc");
                _xC1.registerNSPrefix("bpm", "http://xmlns.oracle.com/bpmn20/extensions");
                _xC1.registerNSPrefix("xdk", "http://schemas.oracle.com/bpel/extension/xpath/function/xdk");
                // ora is the prefix of getPreference, getCompositeInstanceId, getFaultName,
                // getFaultAsString and doXSLTransformForDoc. Those calls appear in BpAss3, BpAss4,
                // BpAss5 and in ten of the error record copies.
                _xC1.registerNSPrefix("ora", "http://schemas.oracle.com/xpath/extension");
                // Steps are linked only by the id strings in the entry and exit token arrays. Each
                // string must match a setId exactly, so renaming a step means updating every array
                // that names it.
                _xC1.setEntryTokensVA(new String[]
                {
                    "BpTry0"
                }
                );
                // The method name matches the operation of the create-instance receive, process,
                // which is the call that starts an instance.
                _xC1.setMethodName("process");
                _xC1.setTransactionType("not-supported");
                {
                    // BpTry0 is the scope that turns any fault in the main sequence into a run of
                    // BpCAl0. Its body, its exits and its catch target are all given as ids.
                    // Moving a step into or out of the try therefore means changing the step's
                    // parent id and the surrounding tokens as well as this block.
                    BPELTryBlock _xC2 = new BPELTryBlock();
                    _xC2.setId("BpTry0");
                    // Parent ids build the tree, and entry and exit tokens build the flow. They
                    // are set separately, so a step moved in the flow still reports its old parent
                    // unless both settings are updated.
                    _xC2.setParentBlockId("BpPrc0");
                    cubes.add(_xC2);
                    _xC2.setLineNumber(35);
                    // The try has two successors: BpCAl0 when its catch transition fires, and
                    // BpPrc0 when BpSeq1 completes normally.
                    _xC2.setExitTokensVA(new String[]
                    {
                        "BpCAl0", "BpPrc0"
                    }
                    );
                    // The try has one body, BpSeq1. A fault anywhere below it, including inside
                    // the switch branch, falls under the catch transition set below.
                    _xC2.setEntryTokensVA(new String[]
                    {
                        "BpSeq1"
                    }
                    );
                    // No event handlers are attached. While the main sequence runs, the try reacts
                    // only to faults, through its single catch transition.
                    _xC2.setHasEventHandlers(false);
                    // A null fault name and a null fault variable make this a catch-all. Every
                    // fault raised inside BpSeq1 is routed to BpCAl0, including a copy whose
                    // source selects nothing, a failed transform or a faulting invoke.
                    _xC2.addCatchTransition(null, null, "BpCAl0");
                    {
                        // BpSeq1 runs seven steps in this order: BpRcv0, BpAss1, BpAss2, BpAss3,
                        // BpAss4, BpInv1 and BpSwt0. Its entry tokens name only the first. Each
                        // later step is reached through the exit token of the step before it.
                        BPELSequenceBlock _xC3 = new BPELSequenceBlock();
                        _xC3.setId("BpSeq1");
                        _xC3.setParentBlockId("BpTry0");
                        cubes.add(_xC3);
                        _xC3.setLineNumber(184);
                        // Each location extends the location of the enclosing step as a prefix.
                        // For example, BpSeq1 is AE, its children are AEA to AEG, and the first
                        // copy of BpAss1 is AEBA.
                        _xC3.setLocation("AE");
                        _xC3.setName("main");
                        // When the switch hands control back, this sequence exits to BpTry0, which
                        // in turn exits to BpPrc0.
                        _xC3.setExitTokensVA(new String[]
                        {
                            "BpTry0"
                        }
                        );
                        _xC3.setEntryTokensVA(new String[]
                        {
                            "BpRcv0"
                        }
                        );
                        {
                            // BpRcv0 stores the client's request in inputVariable. No expression
                            // built here reads that variable, so the request content has no effect
                            // on the date window, the credentials or the query. The receive only
                            // starts the instance.
                            BPEL1ReceiveNode _xC4 = new BPEL1ReceiveNode();
                            _xC4.setId("BpRcv0");
                            _xC4.setParentBlockId("BpSeq1");
                            cubes.add(_xC4);
                            _xC4.setLineNumber(188);
                            _xC4.setLocation("AEA");
                            _xC4.setName("receiveInput");
                            // Each step's exit token is the next step in its sequence. The last
                            // step names its parent block instead, as BpSwt0 exits to BpSeq1 and
                            // BpInv2 exits to BpSeq2.
                            _xC4.setExitTokensVA(new String[]
                            {
                                "BpAss1"
                            }
                            );
                            // Every variable in an early-purge list is not read by any step after
                            // the one that lists it. inputVariable is never read after the
                            // receive. A later step that starts reading the request must also be
                            // taken out of this list.
                            _xC4.setEarlyPurgeVariables(new String[]
                            {
                                "inputVariable"
                            }
                            );
                            // This receive creates the instance. Under BPEL rules a
                            // create-instance receive must be a start activity, so it has to stay
                            // first in BpSeq1.
                            _xC4.setIsCreateInstance(true);
                            // The partner link, operation, port type and role set on this receive
                            // together identify the incoming call it accepts.
                            _xC4.setPartnerLinkName("SunpowerStoreONFReq_bpel_client");
                            _xC4.setOperationName("process");
                            _xC4.setVariableName("inputVariable");
                            // Qualified message and port type names come from constants in
                            // SunpowerConstants, as do the message types of all three invokes
                            // below. This step and those invokes therefore depend on that class
                            // for their types.
                            _xC4.setInputMessageType(SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL_REQUEST_MESSAGE);
                            _xC4.setPortType(SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL);
                            _xC4.setMyRole("SunpowerStoreONFReq_BPELProvider");
                            // inputVariable is marked read-only. No assign in this process writes
                            // to it, and any new copy that targets it conflicts with this flag.
                            _xC4.setIsVariableReadOnly(true);
                            {
                                // BpAss1 sets the instance title. Its two copies use title as both
                                // the input and the output of the title call, so title holds the
                                // literal only between the first copy and the second.
                                BPEL1AssignNode _xC5 = new BPEL1AssignNode();
                                _xC5.setId("BpAss1");
                                _xC5.setParentBlockId("BpSeq1");
                                cubes.add(_xC5);
                                _xC5.setLineNumber(189);
                                _xC5.setLocation("AEB");
                                _xC5.setName("SetTitle");
                                _xC5.setExitTokensVA(new String[]
                                {
                                    "BpAss2"
                                }
                                );
                                _xC5.setEarlyPurgeVariables(new String[]
                                {
                                    "title"
                                }
                                );
                                {
                                    // Two copies follow: the literal goes into title first, and
                                    // then the title call reads it.
                                    List _ops = new ArrayList(2);
                                    {
                                        CXAssignFromToOp _xC6 = new CXAssignFromToOp();
                                        _xC6.setLineNumber(190);
                                        _xC6.setLocation("AEBA");
                                        _xC6.setParentContext(_xC5);
                                        // Every copy in this file passes 0 here and to
                                        // setInsertMissingToData, and false to setCopyQName. Every
                                        // target also sets contiguous XPath to false. A new copy
                                        // that uses other values would be the only one that
                                        // differs.
                                        _xC6.setOperation(0);
                                        {
                                            CXFrom _xC7 = new CXFrom();
                                            _xC7.setLineNumber(191);
                                            _xC7.setLocation("AEBAA");
                                            // The inner quotes make this a string literal in
                                            // XPath. Without them the expression would be a path
                                            // to a child element of that name and would select
                                            // nothing, which faults because missing data is not
                                            // ignored.
                                            _xC7.setExpression("\"SunpowerStoreONFReq\"");
                                            _xC7.setExpressionLanguageURI("xpath");
                                            // A CXFrom takes the assign node as its parent
                                            // context, while the matching CXTo takes the copy op.
                                            // Every copy in this file keeps that pairing.
                                            _xC7.setParentContext(_xC5);
                                            _xC6.setFrom(_xC7);
                                        }
                                        // With ignoreMissingFromData false, a source that selects
                                        // nothing raises a fault instead of being skipped. Every
                                        // copy in this file uses the same setting. Inside the try,
                                        // such a fault sends the instance to BpCAl0.
                                        _xC6.setIgnoreMissingFromData(false);
                                        _xC6.setInsertMissingToData(0);
                                        _xC6.setCopyQName(false);
                                        {
                                            CXTo _xC8 = new CXTo();
                                            _xC8.setLineNumber(192);
                                            _xC8.setLocation("AEBAB");
                                            // title is addressed as a whole variable, with no part
                                            // and no query. The message variables below always
                                            // name a part and, except for the store payload, a
                                            // query as well.
                                            _xC8.setVariable("title");
                                            _xC8.setContiguousXPath(false);
                                            _xC6.setTo(_xC8);
                                            _xC8.setParentContext(_xC6);
                                        }
                                        _ops.add(_xC6);
                                    }
                                    {
                                        CXAssignFromToOp _xC9 = new CXAssignFromToOp();
                                        _xC9.setLineNumber(194);
                                        _xC9.setLocation("AEBB");
                                        _xC9.setParentContext(_xC5);
                                        _xC9.setOperation(0);
                                        {
                                            CXFrom _xCA = new CXFrom();
                                            _xCA.setLineNumber(195);
                                            _xCA.setLocation("AEBBA");
                                            // This copy must stay after the literal copy above,
                                            // because it reads $title. Its result is written back
                                            // into title, and title is not read after this step.
                                            _xCA.setExpression("oraext:setFlowInstanceTitle($title)");
                                            _xCA.setExpressionLanguageURI("xpath");
                                            _xCA.setParentContext(_xC5);
                                            _xC9.setFrom(_xCA);
                                        }
                                        _xC9.setIgnoreMissingFromData(false);
                                        _xC9.setInsertMissingToData(0);
                                        _xC9.setCopyQName(false);
                                        {
                                            CXTo _xCB = new CXTo();
                                            _xCB.setLineNumber(196);
                                            _xCB.setLocation("AEBBB");
                                            _xCB.setVariable("title");
                                            _xCB.setContiguousXPath(false);
                                            _xC9.setTo(_xCB);
                                            _xCB.setParentContext(_xC9);
                                        }
                                        _ops.add(_xC9);
                                    }
                                    // Copies in an assign run in list order. Adding the literal
                                    // copy first is what lets the title call read a value from
                                    // $title.
                                    _xC5.setOperations(_ops);
                                }
                            }
                            {
                                // No earlier step writes InvOnlinefulfillment_GetOrdersByDate_IV,
                                // so BpAss2 makes the first write to the query request, setting
                                // End.
                                BPEL1AssignNode _xCC = new BPEL1AssignNode();
                                _xCC.setId("BpAss2");
                                _xCC.setParentBlockId("BpSeq1");
                                cubes.add(_xCC);
                                _xCC.setLineNumber(199);
                                _xCC.setLocation("AEC");
                                _xCC.setName("AsgnEndDateAsCurrentDate");
                                _xCC.setExitTokensVA(new String[]
                                {
                                    "BpAss3"
                                }
                                );
                                {
                                    List _ops = new ArrayList(1);
                                    {
                                        CXAssignFromToOp _xCD = new CXAssignFromToOp();
                                        _xCD.setLineNumber(200);
                                        _xCD.setLocation("AECA");
                                        _xCD.setParentContext(_xCC);
                                        _xCD.setOperation(0);
                                        {
                                            CXFrom _xCE = new CXFrom();
                                            _xCE.setLineNumber(201);
                                            _xCE.setLocation("AECAA");
                                            // End is the moment this assign runs. It is taken
                                            // before Start, so Start is measured back from a
                                            // slightly later clock reading.
                                            _xCE.setExpression("xp20:current-dateTime()");
                                            _xCE.setExpressionLanguageURI("xpath");
                                            _xCE.setParentContext(_xCC);
                                            _xCD.setFrom(_xCE);
                                        }
                                        _xCD.setIgnoreMissingFromData(false);
                                        _xCD.setInsertMissingToData(0);
                                        _xCD.setCopyQName(false);
                                        {
                                            CXTo _xCF = new CXTo();
                                            _xCF.setLineNumber(203);
                                            _xCF.setLocation("AECAB");
                                            // All three date and credential assigns write into the
                                            // parameters part of the same request variable. Each
                                            // copy fills a different element, so their order does
                                            // not matter.
                                            _xCF.setPart("parameters");
                                            _xCF.setQuery("/ns1:GetOrdersByDate/ns1:OrderRequestByDate/ns3:DateRange/ns3:End");
                                            _xCF.setVariable("InvOnlinefulfillment_GetOrdersByDate_IV");
                                            _xCF.setContiguousXPath(false);
                                            _xCD.setTo(_xCF);
                                            _xCF.setParentContext(_xCD);
                                        }
                                        _ops.add(_xCD);
                                    }
                                    _xCC.setOperations(_ops);
                                }
                            }
                            {
                                BPEL1AssignNode _xD0 = new BPEL1AssignNode();
                                _xD0.setId("BpAss3");
                                _xD0.setParentBlockId("BpSeq1");
                                cubes.add(_xD0);
                                _xD0.setLineNumber(206);
                                _xD0.setLocation("AED");
                                _xD0.setName("AsgnStartDateFromRange");
                                _xD0.setExitTokensVA(new String[]
                                {
                                    "BpAss4"
                                }
                                );
                                {
                                    List _ops = new ArrayList(1);
                                    {
                                        CXAssignFromToOp _xD1 = new CXAssignFromToOp();
                                        _xD1.setLineNumber(207);
                                        _xD1.setLocation("AEDA");
                                        _xD1.setParentContext(_xD0);
                                        _xD1.setOperation(0);
                                        {
                                            CXFrom _xD2 = new CXFrom();
                                            _xD2.setLineNumber(208);
                                            _xD2.setLocation("AEDAA");
                                            // Start is the current time minus the DateCounter
                                            // preference, which must be an xsd:dayTimeDuration.
                                            // Example: with DateCounter "P1D" and a run at 10:00,
                                            // Start is 10:00 on the previous day. Start and End
                                            // each read the clock in a separate assign, so the
                                            // window equals DateCounter minus the short gap between
                                            // the two steps.
                                            _xD2.setExpression("xp20:subtract-dayTimeDuration-from-dateTime(xp20:current-dateTime(),ora:getPreference(\"DateCounter\"))");
                                            _xD2.setExpressionLanguageURI("xpath");
                                            _xD2.setParentContext(_xD0);
                                            _xD1.setFrom(_xD2);
                                        }
                                        _xD1.setIgnoreMissingFromData(false);
                                        _xD1.setInsertMissingToData(0);
                                        _xD1.setCopyQName(false);
                                        {
                                            CXTo _xD3 = new CXTo();
                                            _xD3.setLineNumber(210);
                                            _xD3.setLocation("AEDAB");
                                            _xD3.setPart("parameters");
                                            // Another example: with DateCounter PT6H and the
                                            // assign running at 10:00, Start is 04:00 on the same
                                            // day, so the query covers roughly the six hours
                                            // before End.
                                            _xD3.setQuery("/ns1:GetOrdersByDate/ns1:OrderRequestByDate/ns3:DateRange/ns3:Start");
                                            _xD3.setVariable("InvOnlinefulfillment_GetOrdersByDate_IV");
                                            _xD3.setContiguousXPath(false);
                                            _xD1.setTo(_xD3);
                                            _xD3.setParentContext(_xD1);
                                        }
                                        _ops.add(_xD1);
                                    }
                                    _xD0.setOperations(_ops);
                                }
                            }
                            {
                                // BpAss4 fills the partner token and the request identifier. With
                                // End from BpAss2 and Start from BpAss3, these make the four
                                // request fields this process sets before BpInv1 sends the query.
                                BPEL1AssignNode _xD4 = new BPEL1AssignNode();
                                _xD4.setId("BpAss4");
                                _xD4.setParentBlockId("BpSeq1");
                                cubes.add(_xD4);
                                _xD4.setLineNumber(213);
                                _xD4.setLocation("AEE");
                                _xD4.setName("AsgnOnlinefulfillment");
                                _xD4.setExitTokensVA(new String[]
                                {
                                    "BpInv1"
                                }
                                );
                                {
                                    List _ops = new ArrayList(2);
                                    {
                                        CXAssignFromToOp _xD5 = new CXAssignFromToOp();
                                        _xD5.setLineNumber(214);
                                        _xD5.setLocation("AEEA");
                                        _xD5.setParentContext(_xD4);
                                        _xD5.setOperation(0);
                                        {
                                            CXFrom _xD6 = new CXFrom();
                                            _xD6.setLineNumber(215);
                                            _xD6.setLocation("AEEAA");
                                            // The partner token comes from a deployment
                                            // preference, not from the incoming request. Every
                                            // instance sends the same value until the preference
                                            // changes.
                                            _xD6.setExpression("ora:getPreference(\"SmartStore_Dealer_Token\")");
                                            _xD6.setExpressionLanguageURI("xpath");
                                            _xD6.setParentContext(_xD4);
                                            _xD5.setFrom(_xD6);
                                        }
                                        _xD5.setIgnoreMissingFromData(false);
                                        _xD5.setInsertMissingToData(0);
                                        _xD5.setCopyQName(false);
                                        {
                                            CXTo _xD7 = new CXTo();
                                            _xD7.setLineNumber(217);
                                            _xD7.setLocation("AEEAB");
                                            _xD7.setPart("parameters");
                                            // The token goes under PartnerCredentials, which sits
                                            // beside DateRange under OrderRequestByDate.
                                            _xD7.setQuery("/ns1:GetOrdersByDate/ns1:OrderRequestByDate/ns3:PartnerCredentials/ns3:Token");
                                            _xD7.setVariable("InvOnlinefulfillment_GetOrdersByDate_IV");
                                            _xD7.setContiguousXPath(false);
                                            _xD5.setTo(_xD7);
                                            _xD7.setParentContext(_xD5);
                                        }
                                        _ops.add(_xD5);
                                    }
                                    {
                                        CXAssignFromToOp _xD8 = new CXAssignFromToOp();
                                        _xD8.setLineNumber(219);
                                        _xD8.setLocation("AEEB");
                                        _xD8.setParentContext(_xD4);
                                        _xD8.setOperation(0);
                                        {
                                            CXFrom _xD9 = new CXFrom();
                                            _xD9.setLineNumber(220);
                                            _xD9.setLocation("AEEBA");
                                            // The request identifier is also a preference. Every
                                            // run sends the same identifier unless the preference
                                            // is changed.
                                            _xD9.setExpression("ora:getPreference(\"RequestIdentifier\")");
                                            _xD9.setExpressionLanguageURI("xpath");
                                            _xD9.setParentContext(_xD4);
                                            _xD8.setFrom(_xD9);
                                        }
                                        _xD8.setIgnoreMissingFromData(false);
                                        _xD8.setInsertMissingToData(0);
                                        _xD8.setCopyQName(false);
                                        {
                                            CXTo _xDA = new CXTo();
                                            _xDA.setLineNumber(222);
                                            _xDA.setLocation("AEEBB");
                                            _xDA.setPart("parameters");
                                            // RequestIdentifier is a direct child of
                                            // OrderRequestByDate, one level shallower than Start,
                                            // End and Token.
                                            _xDA.setQuery("/ns1:GetOrdersByDate/ns1:OrderRequestByDate/ns3:RequestIdentifier");
                                            _xDA.setVariable("InvOnlinefulfillment_GetOrdersByDate_IV");
                                            _xDA.setContiguousXPath(false);
                                            _xD8.setTo(_xDA);
                                            _xDA.setParentContext(_xD8);
                                        }
                                        _ops.add(_xD8);
                                    }
                                    _xD4.setOperations(_ops);
                                }
                            }
                            {
                                // BpInv1 names both an input and an output variable, so it is a
                                // request-response call. The switch tests the reply only after
                                // this call returns.
                                BPEL1InvokeNode _xDB = new BPEL1InvokeNode();
                                _xDB.setId("BpInv1");
                                _xDB.setParentBlockId("BpSeq1");
                                cubes.add(_xDB);
                                _xDB.setLineNumber(229);
                                _xDB.setLocation("AEF");
                                _xDB.setName("InvOnlinefulfillment");
                                _xDB.setExitTokensVA(new String[]
                                {
                                    "BpSwt0"
                                }
                                );
                                // The request built by BpAss2, BpAss3 and BpAss4 is read last by
                                // this invoke. Any step added after it that needs the request must
                                // also come out of this list.
                                _xDB.setEarlyPurgeVariables(new String[]
                                {
                                    "InvOnlinefulfillment_GetOrdersByDate_IV"
                                }
                                );
                                _xDB.setPartnerLinkName("Onlinefulfillment");
                                _xDB.setOperationName("GetOrdersByDate");
                                _xDB.setInputVariableName("InvOnlinefulfillment_GetOrdersByDate_IV");
                                _xDB.setInputMessageType(SunpowerConstants.QN_GET_ORDERS_BY_DATE_SOAP_IN);
                                // The reply is stored here. The switch condition reads its Summary
                                // Count, and BpAss5 passes its whole parameters part to the
                                // stylesheet.
                                _xDB.setOutputVariableName("InvOnlinefulfillment_GetOrdersByDate_OV");
                                _xDB.setOutputMessageType(SunpowerConstants.QN_GET_ORDERS_BY_DATE_SOAP_OUT);
                            }
                            {
                                // BpSwt0 holds the only decision on the main path: whether the
                                // fetched orders are sent onward or the instance stops after the
                                // query.
                                BPELSwitchBlock _xDC = new BPELSwitchBlock();
                                _xDC.setId("BpSwt0");
                                _xDC.setParentBlockId("BpSeq1");
                                cubes.add(_xDC);
                                _xDC.setLineNumber(230);
                                _xDC.setLocation("AEG");
                                _xDC.setName("Switch1");
                                _xDC.setExitTokensVA(new String[]
                                {
                                    "BpSeq1"
                                }
                                );
                                // The response variable is read by the switch condition and by
                                // BpAss5 inside seqProcessOrders. The switch as a whole is
                                // therefore the last step that uses it. Listing it on the
                                // condition node or on BpAss5 would drop it before its last read.
                                _xDC.setEarlyPurgeVariables(new String[]
                                {
                                    "InvOnlinefulfillment_GetOrdersByDate_OV"
                                }
                                );
                                // Only BpSwN0 is entered. It evaluates its condition and, when
                                // that is true, passes control to the step named in its target
                                // tokens.
                                _xDC.setEntryTokensVA(new String[]
                                {
                                    "BpSwN0"
                                }
                                );
                                {
                                    BPEL1SwitchConditionNode _xDD = new BPEL1SwitchConditionNode();
                                    _xDD.setId("BpSwN0");
                                    _xDD.setParentBlockId("BpSwt0");
                                    cubes.add(_xDD);
                                    _xDD.setLineNumber(230);
                                    {
                                        // The list holds one expression, so a single comparison
                                        // decides the branch. For whole-number counts, any Count
                                        // of 1 or more runs the branch. Example: a Count of 2
                                        // gives 2 > 0, which is true.
                                        List _conds = new ArrayList(1);
                                        {
                                            CXExprHolderImpl _xDE = new CXExprHolderImpl();
                                            // This is the only case and there is no otherwise
                                            // branch. When Count is 0, or absent, the comparison
                                            // is false and the switch exits without running any
                                            // step. For an absent Count, the comparison of an
                                            // empty node-set with 0 is false in XPath. Example: a
                                            // Count of 3 runs BpSeq2 once, and a Count of 0 ends
                                            // the instance right after the query call.
                                            _xDE.setExpression("bpws:getVariableData('InvOnlinefulfillment_GetOrdersByDate_OV','parameters','/ns1:GetOrdersByDateResponse/ns1:GetOrdersByDateResult/ns3:GetOrdersResponse/ns3:Summary/ns3:Count') > 0");
                                            _xDE.setExpressionLanguageURI("xpath");
                                            _xDE.setExpressionType(2);
                                            _xDE.setName("expression");
                                            _xDE.setLineNumber(231);
                                            _xDE.setParentContext(_xDD);
                                            _conds.add(_xDE);
                                        }
                                        _xDD.setConditions(_conds);
                                    }
                                    // This target must match the id of the sequence set below. It
                                    // is the only branch the switch can take.
                                    _xDD.setTargetTokens(new String[]
                                    {
                                        "BpSeq2"
                                    }
                                    );
                                }
                                {
                                    // BpSeq2 is the body of the only branch: transform the reply
                                    // into the store payload, then send it. Nothing in it loops,
                                    // so it runs at most once per instance, whatever the value of
                                    // Count.
                                    BPELSequenceBlock _xDF = new BPELSequenceBlock();
                                    _xDF.setId("BpSeq2");
                                    _xDF.setParentBlockId("BpSwt0");
                                    cubes.add(_xDF);
                                    _xDF.setLineNumber(237);
                                    // AEGAB sits under the switch's AEG. Its two children extend
                                    // it to AEGABA and AEGABB.
                                    _xDF.setLocation("AEGAB");
                                    _xDF.setName("seqProcessOrders");
                                    // After BpInv2 finishes, control climbs back through this exit
                                    // to BpSwt0, then to BpSeq1, then BpTry0, and last to BpPrc0.
                                    _xDF.setExitTokensVA(new String[]
                                    {
                                        "BpSwt0"
                                    }
                                    );
                                    _xDF.setEntryTokensVA(new String[]
                                    {
                                        "BpAss5"
                                    }
                                    );
                                    {
                                        // BpAss5 is the only step that writes
                                        // InvSunpowerStoreSvc_IV, and BpInv2 sends it once. All
                                        // orders returned by one query therefore travel in a
                                        // single store request built by the stylesheet.
                                        BPEL1AssignNode _xE0 = new BPEL1AssignNode();
                                        _xE0.setId("BpAss5");
                                        _xE0.setParentBlockId("BpSeq2");
                                        cubes.add(_xE0);
                                        _xE0.setLineNumber(238);
                                        _xE0.setLocation("AEGABA");
                                        _xE0.setName("TrnsSunpowerStoreSvc");
                                        _xE0.setExitTokensVA(new String[]
                                        {
                                            "BpInv2"
                                        }
                                        );
                                        {
                                            List _ops = new ArrayList(1);
                                            {
                                                CXAssignFromToOp _xE1 = new CXAssignFromToOp();
                                                _xE1.setLineNumber(242);
                                                _xE1.setLocation("AEGABAB");
                                                _xE1.setParentContext(_xE0);
                                                _xE1.setOperation(0);
                                                {
                                                    CXFrom _xE2 = new CXFrom();
                                                    _xE2.setLineNumber(243);
                                                    _xE2.setLocation("AEGABABA");
                                                    // The stylesheet is loaded by this relative path
                                                    // when the step runs. Moving or renaming the file
                                                    // faults here, and the try sends that fault to
                                                    // BpCAl0. The transform output replaces the whole
                                                    // payload part of the store request.
                                                    _xE2.setExpression("ora:doXSLTransformForDoc('Transformations/TrnsSunpowerStoreSvc.xsl', $InvOnlinefulfillment_GetOrdersByDate_OV.parameters)");
                                                    _xE2.setExpressionLanguageURI("xpath");
                                                    _xE2.setParentContext(_xE0);
                                                    _xE1.setFrom(_xE2);
                                                }
                                                _xE1.setIgnoreMissingFromData(false);
                                                _xE1.setInsertMissingToData(0);
                                                _xE1.setCopyQName(false);
                                                {
                                                    CXTo _xE3 = new CXTo();
                                                    _xE3.setLineNumber(244);
                                                    _xE3.setLocation("AEGABABB");
                                                    // The transform result goes into the payload part,
                                                    // which is the only part of the store request this
                                                    // process fills.
                                                    _xE3.setPart("payload");
                                                    _xE3.setVariable("InvSunpowerStoreSvc_IV");
                                                    _xE3.setContiguousXPath(false);
                                                    _xE1.setTo(_xE3);
                                                    _xE3.setParentContext(_xE1);
                                                }
                                                _ops.add(_xE1);
                                            }
                                            _xE0.setOperations(_ops);
                                        }
                                    }
                                    {
                                        // BpInv2 is the last step of the branch. A fault it
                                        // raises, like one from the transform before it, is caught
                                        // by the try and logged through BpCAl0.
                                        BPEL1InvokeNode _xE4 = new BPEL1InvokeNode();
                                        _xE4.setId("BpInv2");
                                        _xE4.setParentBlockId("BpSeq2");
                                        cubes.add(_xE4);
                                        _xE4.setLineNumber(250);
                                        _xE4.setLocation("AEGABB");
                                        _xE4.setName("InvSunpowerStoreSvc");
                                        _xE4.setExitTokensVA(new String[]
                                        {
                                            "BpSeq2"
                                        }
                                        );
                                        // The payload built by BpAss5 is read last by this call.
                                        // It is rebuilt each time the branch runs, so nothing
                                        // carries over between instances.
                                        _xE4.setEarlyPurgeVariables(new String[]
                                        {
                                            "InvSunpowerStoreSvc_IV"
                                        }
                                        );
                                        _xE4.setPartnerLinkName("SunpowerStoreSvc");
                                        _xE4.setOperationName("process");
                                        _xE4.setInputVariableName("InvSunpowerStoreSvc_IV");
                                        // No output variable is set, so nothing returned by this
                                        // call is kept. The sequence returns to the switch as soon
                                        // as the call completes.
                                        _xE4.setInputMessageType(SunpowerConstants.QN_SUNPOWER_STORE_CANONICAL_MSG);
                                    }
                                }
                            }
                        }
                    }
                }
                {
                    // BpCAl0 hangs off BpPrc0, not off BpTry0. A fault raised while building or
                    // sending the error record is therefore not routed back into this handler.
                    BPELCatchAllBlock _xE5 = new BPELCatchAllBlock();
                    // BpCAl0 is reached only through the catch transition of BpTry0. No step
                    // inside the main sequence names it as an entry or exit token.
                    _xE5.setId("BpCAl0");
                    _xE5.setParentBlockId("BpPrc0");
                    cubes.add(_xE5);
                    _xE5.setLineNumber(89);
                    // ADA places the handler under the process's AD branch, apart from the main
                    // sequence's AE prefix. Its steps carry ADAA and longer locations.
                    _xE5.setLocation("ADA");
                    _xE5.setExitTokensVA(new String[]
                    {
                        "BpPrc0"
                    }
                    );
                    _xE5.setEntryTokensVA(new String[]
                    {
                        "BpSeq0"
                    }
                    );
                    {
                        // BpSeq0 runs three steps in order: BpAss0 builds the error record, BpInv0
                        // sends it, and BpTer0 ends the instance.
                        BPELSequenceBlock _xE6 = new BPELSequenceBlock();
                        _xE6.setId("BpSeq0");
                        _xE6.setParentBlockId("BpCAl0");
                        cubes.add(_xE6);
                        _xE6.setLineNumber(90);
                        _xE6.setLocation("ADAA");
                        _xE6.setName("Sequence2");
                        _xE6.setExitTokensVA(new String[]
                        {
                            "BpCAl0"
                        }
                        );
                        _xE6.setEntryTokensVA(new String[]
                        {
                            "BpAss0"
                        }
                        );
                        {
                            // BpAss0 fills every field of the error record in one assign. Each of
                            // its fifteen copies targets a different element of the request part,
                            // so no copy overwrites another.
                            BPEL1AssignNode _xE7 = new BPEL1AssignNode();
                            _xE7.setId("BpAss0");
                            _xE7.setParentBlockId("BpSeq0");
                            cubes.add(_xE7);
                            _xE7.setLineNumber(91);
                            _xE7.setLocation("ADAAA");
                            _xE7.setName("AsgnCommonSFDCErrorLogService");
                            _xE7.setExitTokensVA(new String[]
                            {
                                "BpInv0"
                            }
                            );
                            {
                                // The initial capacity of 15 matches the fifteen copies added
                                // below. The other op lists also size themselves to their copy
                                // count.
                                List _ops = new ArrayList(15);
                                {
                                    CXAssignFromToOp _xE8 = new CXAssignFromToOp();
                                    _xE8.setLineNumber(92);
                                    _xE8.setLocation("ADAAAA");
                                    _xE8.setParentContext(_xE7);
                                    _xE8.setOperation(0);
                                    {
                                        CXFrom _xE9 = new CXFrom();
                                        _xE9.setLineNumber(93);
                                        _xE9.setLocation("ADAAAAA");
                                        _xE9.setExpression("ora:getCompositeInstanceId()");
                                        _xE9.setExpressionLanguageURI("xpath");
                                        _xE9.setParentContext(_xE7);
                                        _xE8.setFrom(_xE9);
                                    }
                                    _xE8.setIgnoreMissingFromData(false);
                                    _xE8.setInsertMissingToData(0);
                                    _xE8.setCopyQName(false);
                                    {
                                        CXTo _xEA = new CXTo();
                                        _xEA.setLineNumber(95);
                                        _xEA.setLocation("ADAAAAB");
                                        _xEA.setPart("request");
                                        // InstanceNumber is the composite instance id, which ties
                                        // the log record to the run that faulted.
                                        _xEA.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:InstanceNumber");
                                        _xEA.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xEA.setContiguousXPath(false);
                                        _xE8.setTo(_xEA);
                                        _xEA.setParentContext(_xE8);
                                    }
                                    _ops.add(_xE8);
                                }
                                {
                                    CXAssignFromToOp _xEB = new CXAssignFromToOp();
                                    _xEB.setLineNumber(97);
                                    _xEB.setLocation("ADAAAB");
                                    _xEB.setParentContext(_xE7);
                                    _xEB.setOperation(0);
                                    {
                                        CXFrom _xEC = new CXFrom();
                                        _xEC.setLineNumber(98);
                                        _xEC.setLocation("ADAAABA");
                                        // Unlike InterfaceName below, InterfaceNumber is read from
                                        // a preference, so it can change between deployments
                                        // without any change to this builder.
                                        _xEC.setExpression("ora:getPreference(\"InterfaceNumber\")");
                                        _xEC.setExpressionLanguageURI("xpath");
                                        _xEC.setParentContext(_xE7);
                                        _xEB.setFrom(_xEC);
                                    }
                                    _xEB.setIgnoreMissingFromData(false);
                                    _xEB.setInsertMissingToData(0);
                                    _xEB.setCopyQName(false);
                                    {
                                        CXTo _xED = new CXTo();
                                        _xED.setLineNumber(100);
                                        _xED.setLocation("ADAAABB");
                                        _xED.setPart("request");
                                        _xED.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:InterfaceNumber");
                                        _xED.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xED.setContiguousXPath(false);
                                        _xEB.setTo(_xED);
                                        _xED.setParentContext(_xEB);
                                    }
                                    _ops.add(_xEB);
                                }
                                {
                                    CXAssignFromToOp _xEE = new CXAssignFromToOp();
                                    _xEE.setLineNumber(102);
                                    _xEE.setLocation("ADAAAC");
                                    _xEE.setParentContext(_xE7);
                                    _xEE.setOperation(0);
                                    {
                                        CXFrom _xEF = new CXFrom();
                                        _xEF.setLineNumber(103);
                                        _xEF.setLocation("ADAAACA");
                                        // InterfaceName and ProcessName are fixed literals. A
                                        // rename of the interface or process has to be made here
                                        // by hand.
                                        _xEF.setExpression("\"SunPowerStoreONFToSFDC\"");
                                        _xEF.setExpressionLanguageURI("xpath");
                                        _xEF.setParentContext(_xE7);
                                        _xEE.setFrom(_xEF);
                                    }
                                    _xEE.setIgnoreMissingFromData(false);
                                    _xEE.setInsertMissingToData(0);
                                    _xEE.setCopyQName(false);
                                    {
                                        CXTo _xF0 = new CXTo();
                                        _xF0.setLineNumber(105);
                                        _xF0.setLocation("ADAAACB");
                                        _xF0.setPart("request");
                                        _xF0.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:InterfaceName");
                                        _xF0.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xF0.setContiguousXPath(false);
                                        _xEE.setTo(_xF0);
                                        _xF0.setParentContext(_xEE);
                                    }
                                    _ops.add(_xEE);
                                }
                                {
                                    CXAssignFromToOp _xF1 = new CXAssignFromToOp();
                                    _xF1.setLineNumber(107);
                                    _xF1.setLocation("ADAAAD");
                                    _xF1.setParentContext(_xE7);
                                    _xF1.setOperation(0);
                                    {
                                        CXFrom _xF2 = new CXFrom();
                                        _xF2.setLineNumber(108);
                                        _xF2.setLocation("ADAAADA");
                                        // ProcessName is the same literal that BpAss1 writes into
                                        // title, so the error record and the instance title name
                                        // the process the same way. Changing one without the other
                                        // makes them differ.
                                        _xF2.setExpression("\"SunpowerStoreONFReq\"");
                                        _xF2.setExpressionLanguageURI("xpath");
                                        _xF2.setParentContext(_xE7);
                                        _xF1.setFrom(_xF2);
                                    }
                                    _xF1.setIgnoreMissingFromData(false);
                                    _xF1.setInsertMissingToData(0);
                                    _xF1.setCopyQName(false);
                                    {
                                        CXTo _xF3 = new CXTo();
                                        _xF3.setLineNumber(110);
                                        _xF3.setLocation("ADAAADB");
                                        _xF3.setPart("request");
                                        _xF3.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:ProcessName");
                                        _xF3.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xF3.setContiguousXPath(false);
                                        _xF1.setTo(_xF3);
                                        _xF3.setParentContext(_xF1);
                                    }
                                    _ops.add(_xF1);
                                }
                                {
                                    CXAssignFromToOp _xF4 = new CXAssignFromToOp();
                                    _xF4.setLineNumber(112);
                                    _xF4.setLocation("ADAAAE");
                                    _xF4.setParentContext(_xE7);
                                    _xF4.setOperation(0);
                                    {
                                        CXFrom _xF5 = new CXFrom();
                                        _xF5.setLineNumber(113);
                                        _xF5.setLocation("ADAAAEA");
                                        // Severity also comes from a preference. A fault from the
                                        // query call and a fault from the store call are therefore
                                        // logged at the same severity.
                                        _xF5.setExpression("ora:getPreference(\"Severity\")");
                                        _xF5.setExpressionLanguageURI("xpath");
                                        _xF5.setParentContext(_xE7);
                                        _xF4.setFrom(_xF5);
                                    }
                                    _xF4.setIgnoreMissingFromData(false);
                                    _xF4.setInsertMissingToData(0);
                                    _xF4.setCopyQName(false);
                                    {
                                        CXTo _xF6 = new CXTo();
                                        _xF6.setLineNumber(115);
                                        _xF6.setLocation("ADAAAEB");
                                        _xF6.setPart("request");
                                        _xF6.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Severity");
                                        _xF6.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xF6.setContiguousXPath(false);
                                        _xF4.setTo(_xF6);
                                        _xF6.setParentContext(_xF4);
                                    }
                                    _ops.add(_xF4);
                                }
                                {
                                    CXAssignFromToOp _xF7 = new CXAssignFromToOp();
                                    _xF7.setLineNumber(117);
                                    _xF7.setLocation("ADAAAF");
                                    _xF7.setParentContext(_xE7);
                                    _xF7.setOperation(0);
                                    {
                                        CXFrom _xF8 = new CXFrom();
                                        _xF8.setLineNumber(118);
                                        _xF8.setLocation("ADAAAFA");
                                        // FaultCode is a preference value, not something taken
                                        // from the caught fault. Details specific to each fault
                                        // reach the record only through FaultDescription and
                                        // FaultMessage.
                                        _xF8.setExpression("ora:getPreference(\"FaultCode\")");
                                        _xF8.setExpressionLanguageURI("xpath");
                                        _xF8.setParentContext(_xE7);
                                        _xF7.setFrom(_xF8);
                                    }
                                    _xF7.setIgnoreMissingFromData(false);
                                    _xF7.setInsertMissingToData(0);
                                    _xF7.setCopyQName(false);
                                    {
                                        CXTo _xF9 = new CXTo();
                                        _xF9.setLineNumber(120);
                                        _xF9.setLocation("ADAAAFB");
                                        _xF9.setPart("request");
                                        // FaultCode, FaultDescription, FaultMessage and FaultTime
                                        // share the Fault parent. FaultSystemName, despite its
                                        // name, sits directly under
                                        // CommonErrorHandlerInputDetails.
                                        _xF9.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultCode");
                                        _xF9.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xF9.setContiguousXPath(false);
                                        _xF7.setTo(_xF9);
                                        _xF9.setParentContext(_xF7);
                                    }
                                    _ops.add(_xF7);
                                }
                                {
                                    CXAssignFromToOp _xFA = new CXAssignFromToOp();
                                    _xFA.setLineNumber(122);
                                    _xFA.setLocation("ADAAAG");
                                    _xFA.setParentContext(_xE7);
                                    _xFA.setOperation(0);
                                    {
                                        CXFrom _xFB = new CXFrom();
                                        _xFB.setLineNumber(123);
                                        _xFB.setLocation("ADAAAGA");
                                        // FaultDescription receives the fault name, while
                                        // FaultMessage below receives the full fault text.
                                        _xFB.setExpression("ora:getFaultName()");
                                        _xFB.setExpressionLanguageURI("xpath");
                                        _xFB.setParentContext(_xE7);
                                        _xFA.setFrom(_xFB);
                                    }
                                    _xFA.setIgnoreMissingFromData(false);
                                    _xFA.setInsertMissingToData(0);
                                    _xFA.setCopyQName(false);
                                    {
                                        CXTo _xFC = new CXTo();
                                        _xFC.setLineNumber(125);
                                        _xFC.setLocation("ADAAAGB");
                                        _xFC.setPart("request");
                                        _xFC.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultDescription");
                                        _xFC.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xFC.setContiguousXPath(false);
                                        _xFA.setTo(_xFC);
                                        _xFC.setParentContext(_xFA);
                                    }
                                    _ops.add(_xFA);
                                }
                                {
                                    CXAssignFromToOp _xFD = new CXAssignFromToOp();
                                    _xFD.setLineNumber(127);
                                    _xFD.setLocation("ADAAAH");
                                    _xFD.setParentContext(_xE7);
                                    _xFD.setOperation(0);
                                    {
                                        CXFrom _xFE = new CXFrom();
                                        _xFE.setLineNumber(128);
                                        _xFE.setLocation("ADAAAHA");
                                        _xFE.setExpression("ora:getFaultAsString()");
                                        _xFE.setExpressionLanguageURI("xpath");
                                        _xFE.setParentContext(_xE7);
                                        _xFD.setFrom(_xFE);
                                    }
                                    _xFD.setIgnoreMissingFromData(false);
                                    _xFD.setInsertMissingToData(0);
                                    _xFD.setCopyQName(false);
                                    {
                                        CXTo _xFF = new CXTo();
                                        _xFF.setLineNumber(130);
                                        _xFF.setLocation("ADAAAHB");
                                        _xFF.setPart("request");
                                        _xFF.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultMessage");
                                        _xFF.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _xFF.setContiguousXPath(false);
                                        _xFD.setTo(_xFF);
                                        _xFF.setParentContext(_xFD);
                                    }
                                    _ops.add(_xFD);
                                }
                                {
                                    CXAssignFromToOp _x100 = new CXAssignFromToOp();
                                    _x100.setLineNumber(132);
                                    _x100.setLocation("ADAAAI");
                                    _x100.setParentContext(_xE7);
                                    _x100.setOperation(0);
                                    {
                                        CXFrom _x101 = new CXFrom();
                                        _x101.setLineNumber(133);
                                        _x101.setLocation("ADAAAIA");
                                        // FaultTime is read when the handler runs, not when the
                                        // fault was raised.
                                        _x101.setExpression("xp20:current-dateTime()");
                                        _x101.setExpressionLanguageURI("xpath");
                                        _x101.setParentContext(_xE7);
                                        _x100.setFrom(_x101);
                                    }
                                    _x100.setIgnoreMissingFromData(false);
                                    _x100.setInsertMissingToData(0);
                                    _x100.setCopyQName(false);
                                    {
                                        CXTo _x102 = new CXTo();
                                        _x102.setLineNumber(135);
                                        _x102.setLocation("ADAAAIB");
                                        _x102.setPart("request");
                                        _x102.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:Fault/ns5:FaultTime");
                                        _x102.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x102.setContiguousXPath(false);
                                        _x100.setTo(_x102);
                                        _x102.setParentContext(_x100);
                                    }
                                    _ops.add(_x100);
                                }
                                {
                                    CXAssignFromToOp _x103 = new CXAssignFromToOp();
                                    _x103.setLineNumber(137);
                                    _x103.setLocation("ADAAAJ");
                                    _x103.setParentContext(_xE7);
                                    _x103.setOperation(0);
                                    {
                                        CXFrom _x104 = new CXFrom();
                                        _x104.setLineNumber(138);
                                        _x104.setLocation("ADAAAJA");
                                        // FaultSystemName is read from a preference, so the record
                                        // names the same system whichever of the two invokes
                                        // failed.
                                        _x104.setExpression("ora:getPreference(\"FaultSystemName\")");
                                        _x104.setExpressionLanguageURI("xpath");
                                        _x104.setParentContext(_xE7);
                                        _x103.setFrom(_x104);
                                    }
                                    _x103.setIgnoreMissingFromData(false);
                                    _x103.setInsertMissingToData(0);
                                    _x103.setCopyQName(false);
                                    {
                                        CXTo _x105 = new CXTo();
                                        _x105.setLineNumber(140);
                                        _x105.setLocation("ADAAAJB");
                                        _x105.setPart("request");
                                        _x105.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:FaultSystemName");
                                        _x105.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x105.setContiguousXPath(false);
                                        _x103.setTo(_x105);
                                        _x105.setParentContext(_x103);
                                    }
                                    _ops.add(_x103);
                                }
                                {
                                    CXAssignFromToOp _x106 = new CXAssignFromToOp();
                                    _x106.setLineNumber(142);
                                    _x106.setLocation("ADAAAK");
                                    _x106.setParentContext(_xE7);
                                    _x106.setOperation(0);
                                    {
                                        CXFrom _x107 = new CXFrom();
                                        _x107.setLineNumber(143);
                                        _x107.setLocation("ADAAAKA");
                                        // The ticket flag, corrective action and email flag below
                                        // all come from preferences. The handler applies the same
                                        // settings to every fault, whatever its kind.
                                        _x107.setExpression("ora:getPreference(\"bOpenServiceTicket\")");
                                        _x107.setExpressionLanguageURI("xpath");
                                        _x107.setParentContext(_xE7);
                                        _x106.setFrom(_x107);
                                    }
                                    _x106.setIgnoreMissingFromData(false);
                                    _x106.setInsertMissingToData(0);
                                    _x106.setCopyQName(false);
                                    {
                                        CXTo _x108 = new CXTo();
                                        _x108.setLineNumber(145);
                                        _x108.setLocation("ADAAAKB");
                                        _x108.setPart("request");
                                        _x108.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:bOpenServiceTicket");
                                        _x108.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x108.setContiguousXPath(false);
                                        _x106.setTo(_x108);
                                        _x108.setParentContext(_x106);
                                    }
                                    _ops.add(_x106);
                                }
                                {
                                    CXAssignFromToOp _x109 = new CXAssignFromToOp();
                                    _x109.setLineNumber(147);
                                    _x109.setLocation("ADAAAL");
                                    _x109.setParentContext(_xE7);
                                    _x109.setOperation(0);
                                    {
                                        CXFrom _x10A = new CXFrom();
                                        _x10A.setLineNumber(148);
                                        _x10A.setLocation("ADAAALA");
                                        _x10A.setExpression("ora:getPreference(\"CorrectiveAction\")");
                                        _x10A.setExpressionLanguageURI("xpath");
                                        _x10A.setParentContext(_xE7);
                                        _x109.setFrom(_x10A);
                                    }
                                    _x109.setIgnoreMissingFromData(false);
                                    _x109.setInsertMissingToData(0);
                                    _x109.setCopyQName(false);
                                    {
                                        CXTo _x10B = new CXTo();
                                        _x10B.setLineNumber(150);
                                        _x10B.setLocation("ADAAALB");
                                        _x10B.setPart("request");
                                        _x10B.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:CorrectiveAction");
                                        _x10B.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x10B.setContiguousXPath(false);
                                        _x109.setTo(_x10B);
                                        _x10B.setParentContext(_x109);
                                    }
                                    _ops.add(_x109);
                                }
                                {
                                    CXAssignFromToOp _x10C = new CXAssignFromToOp();
                                    _x10C.setLineNumber(152);
                                    _x10C.setLocation("ADAAAM");
                                    _x10C.setParentContext(_xE7);
                                    _x10C.setOperation(0);
                                    {
                                        CXFrom _x10D = new CXFrom();
                                        _x10D.setLineNumber(153);
                                        _x10D.setLocation("ADAAAMA");
                                        _x10D.setExpression("ora:getPreference(\"SendEmail\")");
                                        _x10D.setExpressionLanguageURI("xpath");
                                        _x10D.setParentContext(_xE7);
                                        _x10C.setFrom(_x10D);
                                    }
                                    _x10C.setIgnoreMissingFromData(false);
                                    _x10C.setInsertMissingToData(0);
                                    _x10C.setCopyQName(false);
                                    {
                                        CXTo _x10E = new CXTo();
                                        _x10E.setLineNumber(155);
                                        _x10E.setLocation("ADAAAMB");
                                        _x10E.setPart("request");
                                        _x10E.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:SendEmail");
                                        _x10E.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x10E.setContiguousXPath(false);
                                        _x10C.setTo(_x10E);
                                        _x10E.setParentContext(_x10C);
                                    }
                                    _ops.add(_x10C);
                                }
                                {
                                    CXAssignFromToOp _x10F = new CXAssignFromToOp();
                                    _x10F.setLineNumber(157);
                                    _x10F.setLocation("ADAAAN");
                                    _x10F.setParentContext(_xE7);
                                    _x10F.setOperation(0);
                                    {
                                        CXFrom _x110 = new CXFrom();
                                        _x110.setLineNumber(158);
                                        _x110.setLocation("ADAAANA");
                                        // Status is the fixed literal 'E' for every record this
                                        // handler writes. The single quotes keep it a string
                                        // rather than a path.
                                        _x110.setExpression("'E'");
                                        _x110.setExpressionLanguageURI("xpath");
                                        _x110.setParentContext(_xE7);
                                        _x10F.setFrom(_x110);
                                    }
                                    _x10F.setIgnoreMissingFromData(false);
                                    _x10F.setInsertMissingToData(0);
                                    _x10F.setCopyQName(false);
                                    {
                                        CXTo _x111 = new CXTo();
                                        _x111.setLineNumber(160);
                                        _x111.setLocation("ADAAANB");
                                        _x111.setPart("request");
                                        // status and createddatetime are spelled in lower case,
                                        // unlike the elements beside them. XML names are
                                        // case-sensitive, so these queries must keep this exact
                                        // spelling.
                                        _x111.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:status");
                                        _x111.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x111.setContiguousXPath(false);
                                        _x10F.setTo(_x111);
                                        _x111.setParentContext(_x10F);
                                    }
                                    _ops.add(_x10F);
                                }
                                {
                                    CXAssignFromToOp _x112 = new CXAssignFromToOp();
                                    _x112.setLineNumber(162);
                                    _x112.setLocation("ADAAAO");
                                    _x112.setParentContext(_xE7);
                                    _x112.setOperation(0);
                                    {
                                        CXFrom _x113 = new CXFrom();
                                        _x113.setLineNumber(163);
                                        _x113.setLocation("ADAAAOA");
                                        // createddatetime reads the clock separately from
                                        // FaultTime, so the two values can differ slightly even
                                        // though both come from the same assign.
                                        _x113.setExpression("xp20:current-dateTime()");
                                        _x113.setExpressionLanguageURI("xpath");
                                        _x113.setParentContext(_xE7);
                                        _x112.setFrom(_x113);
                                    }
                                    _x112.setIgnoreMissingFromData(false);
                                    _x112.setInsertMissingToData(0);
                                    _x112.setCopyQName(false);
                                    {
                                        CXTo _x114 = new CXTo();
                                        _x114.setLineNumber(165);
                                        _x114.setLocation("ADAAAOB");
                                        _x114.setPart("request");
                                        _x114.setQuery("/ns5:CommonSFDCErrorLog/ns5:CommonErrorHandlerInputDetails/ns5:createddatetime");
                                        _x114.setVariable("InvCommonSFDCErrorLogService_IV");
                                        _x114.setContiguousXPath(false);
                                        _x112.setTo(_x114);
                                        _x114.setParentContext(_x112);
                                    }
                                    _ops.add(_x112);
                                }
                                // Once this list has run, every field the handler fills is set,
                                // and BpInv0 sends the record next.
                                _xE7.setOperations(_ops);
                            }
                        }
                        {
                            BPEL1InvokeNode _x115 = new BPEL1InvokeNode();
                            _x115.setId("BpInv0");
                            _x115.setParentBlockId("BpSeq0");
                            cubes.add(_x115);
                            // The error log invoke is the only step between the record assign and
                            // Terminate. Adding a step that can fault here would end the handler
                            // before Terminate is reached.
                            _x115.setLineNumber(172);
                            _x115.setLocation("ADAAB");
                            _x115.setName("InvCommonSFDCErrorLogService");
                            _x115.setExitTokensVA(new String[]
                            {
                                "BpTer0"
                            }
                            );
                            // This send is the last read of the record variable, so the variable
                            // is purged as soon as the invoke completes.
                            _x115.setEarlyPurgeVariables(new String[]
                            {
                                "InvCommonSFDCErrorLogService_IV"
                            }
                            );
                            // The error log is sent with the execute operation. No output variable
                            // is set, so the instance goes straight on to Terminate.
                            _x115.setPartnerLinkName("CommonSFDCErrorLogService");
                            _x115.setOperationName("execute");
                            _x115.setInputVariableName("InvCommonSFDCErrorLogService_IV");
                            _x115.setInputMessageType(SunpowerConstants.QN_REQUEST_MESSAGE);
                        }
                        {
                            // Terminate ends the instance right after the error record is sent.
                            // The caught fault is logged but never rethrown to the caller.
                            BPEL1TerminateNode _x116 = new BPEL1TerminateNode();
                            // BpTer0 is the last step the handler runs. Terminate ends the
                            // instance, so the exit tokens that lead from BpSeq0 and BpCAl0 back
                            // to BpPrc0 are not followed after a fault.
                            _x116.setId("BpTer0");
                            _x116.setParentBlockId("BpSeq0");
                            cubes.add(_x116);
                            _x116.setLineNumber(173);
                            _x116.setLocation("ADAAC");
                            _x116.setName("Terminate");
                            _x116.setExitTokensVA(new String[]
                            {
                                "BpSeq0"
                            }
                            );
                        }
                    }
                }
            }
        }
    }
}
