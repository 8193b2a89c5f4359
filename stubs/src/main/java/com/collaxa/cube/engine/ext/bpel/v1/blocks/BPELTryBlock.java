// Stand-in for the BPEL engine's API: a scope whose faults go to its catch transitions. Not the
// engine itself.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;

import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;

public class BPELTryBlock extends BPELActivity {
    private record CatchTransition(QName faultName, String faultVariable, String target) {
    }

    private final List<CatchTransition> catchTransitions = new ArrayList<>();
    private boolean hasEventHandlers;

    public void setHasEventHandlers(boolean hasEventHandlers) {
        this.hasEventHandlers = hasEventHandlers;
    }

    /** A null fault name and fault variable make a catch-all. */
    public void addCatchTransition(QName faultName, String faultVariable, String target) {
        catchTransitions.add(new CatchTransition(faultName, faultVariable, target));
    }

    /** Runs the entry; a fault runs the first matching catch's target, and a fault there is not caught here. */
    protected void execute(CubeInstance instance) throws CubeException {
        try {
            super.execute(instance);
        } catch (CubeException fault) {
            for (CatchTransition transition : catchTransitions) {
                if (transition.faultName() == null || transition.faultName().equals(fault.getFaultName())) {
                    instance.setFault(fault);
                    instance.run(transition.target());
                    return;
                }
            }
            throw fault;
        }
    }
}
