// Stand-in for the BPEL engine's API: the expression a copy reads. Not the engine itself.
package com.collaxa.cube.engine.types.bpel;

public class CXFrom extends CXExprHolderImpl {
}
