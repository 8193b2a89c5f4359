// Stand-in for the BPEL engine's API: a sequence. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;

public class BPELSequenceBlock extends BPELActivity {
    /** Runs the entry step, then each step's exit token, until a token names this sequence. */
    protected void execute(CubeInstance instance) throws CubeException {
        String token = getEntryTokens()[0];
        while (!token.equals(getId())) {
            instance.run(token);
            if (instance.isEnded()) {
                return;
            }
            token = instance.step(token).getExitTokens()[0];
        }
    }
}
