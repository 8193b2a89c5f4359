// Stand-in for the BPEL engine's API: what every step shares. Steps name each other by id in their
// entry and exit tokens. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;

public abstract class BPELActivity {
    private String id;
    private String parentBlockId;
    private int lineNumber;
    private String location;
    private String name;
    private String[] entryTokens = new String[0];
    private String[] exitTokens = new String[0];
    private String[] earlyPurgeVariables = new String[0];

    /**
     * Runs this step in the instance; a BPEL fault comes out as a CubeException. A block runs its
     * entry steps in turn.
     */
    protected void execute(CubeInstance instance) throws CubeException {
        for (String token : entryTokens) {
            instance.run(token);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentBlockId(String parentBlockId) {
        this.parentBlockId = parentBlockId;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getEntryTokens() {
        return entryTokens;
    }

    public void setEntryTokensVA(String[] entryTokens) {
        this.entryTokens = entryTokens;
    }

    public String[] getExitTokens() {
        return exitTokens;
    }

    public void setExitTokensVA(String[] exitTokens) {
        this.exitTokens = exitTokens;
    }

    public void setEarlyPurgeVariables(String[] earlyPurgeVariables) {
        this.earlyPurgeVariables = earlyPurgeVariables;
    }
}
