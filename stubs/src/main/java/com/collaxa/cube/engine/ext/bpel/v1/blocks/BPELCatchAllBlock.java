// Stand-in for the BPEL engine's API: a catch-all handler. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPELCatchAllBlock extends BPELActivity {
}
