// Stand-in for the BPEL engine's API: a switch, whose entry is its condition node. Not the engine
// itself.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPELSwitchBlock extends BPELActivity {
}
