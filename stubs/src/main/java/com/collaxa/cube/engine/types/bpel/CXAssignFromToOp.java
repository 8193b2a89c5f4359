// Stand-in for the BPEL engine's API: one copy of an assign. Not the engine itself.
package com.collaxa.cube.engine.types.bpel;

public class CXAssignFromToOp extends CXNode {
    private CXFrom from;
    private CXTo to;
    private boolean ignoreMissingFromData;
    /**
     * Never read in this stub: a to query that selects nothing still faults, where the engine
     * creates the missing nodes.
     */
    private int insertMissingToData;
    private boolean copyQName;
    private int operation;

    public CXFrom getFrom() {
        return from;
    }

    public void setFrom(CXFrom from) {
        this.from = from;
    }

    public CXTo getTo() {
        return to;
    }

    public void setTo(CXTo to) {
        this.to = to;
    }

    public boolean isIgnoreMissingFromData() {
        return ignoreMissingFromData;
    }

    public void setIgnoreMissingFromData(boolean ignoreMissingFromData) {
        this.ignoreMissingFromData = ignoreMissingFromData;
    }

    public void setInsertMissingToData(int insertMissingToData) {
        this.insertMissingToData = insertMissingToData;
    }

    public void setCopyQName(boolean copyQName) {
        this.copyQName = copyQName;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
