// Stand-in for the BPEL engine's API: an assign, which runs its copies in order. Not the engine
// itself.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;

import java.util.List;

public class BPEL1AssignNode extends BPELActivity {
    private List<CXAssignFromToOp> operations;

    public void setOperations(List operations) {
        this.operations = operations;
    }

    /** A from that selects nothing is skipped only where the copy ignores missing data. */
    protected void execute(CubeInstance instance) throws CubeException {
        for (CXAssignFromToOp copy : operations) {
            Object value = instance.evaluate(copy.getFrom().getExpression());
            if (value == null && copy.isIgnoreMissingFromData()) {
                continue;
            }
            if (value == null) {
                throw new CubeException(CubeInstance.SELECTION_FAILURE,
                                        "from selects nothing: " + copy.getFrom().getExpression());
            }
            instance.write(copy.getTo(), value);
        }
    }
}
