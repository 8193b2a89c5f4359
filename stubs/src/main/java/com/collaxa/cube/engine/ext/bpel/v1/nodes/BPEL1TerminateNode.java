// Stand-in for the BPEL engine's API: a terminate, which ends the instance. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;

public class BPEL1TerminateNode extends BPELActivity {
    protected void execute(CubeInstance instance) {
        instance.terminate();
    }
}
