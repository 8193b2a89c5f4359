// Stand-in for the BPEL engine's API: an invoke of the service bound to a partner link. Not the
// engine itself.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.PartnerService;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

import org.w3c.dom.Element;

import javax.xml.namespace.QName;

public class BPEL1InvokeNode extends BPELActivity {
    private String partnerLinkName;
    private String operationName;
    private String inputVariableName;
    private QName inputMessageType;
    private String outputVariableName;
    private QName outputMessageType;

    /** Sends the input's part; the reply's part goes into the output variable where one is set. */
    protected void execute(CubeInstance instance) throws CubeException {
        CXMessageVariable input = (CXMessageVariable) instance.get(inputVariableName);
        PartnerService service = instance.getContext().getPartner(partnerLinkName);
        Element reply;
        try {
            if (service == null) {
                throw new IllegalStateException("no service is bound to " + partnerLinkName);
            }
            reply = service.invoke(operationName, (Element) input.get(CubeInstance.firstPart(input)));
        } catch (Exception e) {
            // Every failure becomes a remoteFault here, even a fault the service replies with,
            // unlike a BPEL engine, which raises a declared fault under its own name.
            throw new CubeException(CubeInstance.REMOTE_FAULT, partnerLinkName + "." + operationName + ": " + e);
        }
        if (outputVariableName != null) {
            CXMessageVariable output = (CXMessageVariable) instance.get(outputVariableName);
            output.put(CubeInstance.firstPart(output), CubeInstance.ownDocument(reply));
        }
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setInputVariableName(String inputVariableName) {
        this.inputVariableName = inputVariableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setOutputVariableName(String outputVariableName) {
        this.outputVariableName = outputVariableName;
    }

    public void setOutputMessageType(QName outputMessageType) {
        this.outputMessageType = outputMessageType;
    }
}
