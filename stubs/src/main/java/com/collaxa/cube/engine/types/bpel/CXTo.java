// Stand-in for the BPEL engine's API: where a copy writes: a variable, and for a message a part and a query. Not the engine itself.
package com.collaxa.cube.engine.types.bpel;

public class CXTo extends CXNode {
    private String variable;
    private String part;
    private String query;
    private boolean contiguousXPath;

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setContiguousXPath(boolean contiguousXPath) {
        this.contiguousXPath = contiguousXPath;
    }
}
