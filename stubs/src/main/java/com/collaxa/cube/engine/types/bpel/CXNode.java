// Stand-in for the BPEL engine's API: what every piece of a step shares: its line and location in
// the source, and its parent context. Not the engine itself.
package com.collaxa.cube.engine.types.bpel;

public class CXNode {
    private int lineNumber;
    private String location;
    private Object parentContext;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParentContext(Object parentContext) {
        this.parentContext = parentContext;
    }
}
