// Stand-in for the BPEL engine's API: a switch's conditions and the step each one runs. Not the
// engine itself.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.CubeInstance;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;

import java.util.List;

public class BPEL1SwitchConditionNode extends BPELActivity {
    private List<CXExprHolderImpl> conditions;
    private String[] targetTokens;

    public void setConditions(List conditions) {
        this.conditions = conditions;
    }

    public void setTargetTokens(String[] targetTokens) {
        this.targetTokens = targetTokens;
    }

    /** The first true condition runs its target; when none is true, nothing runs. */
    protected void execute(CubeInstance instance) throws CubeException {
        for (int i = 0; i < conditions.size(); i++) {
            if (instance.test(conditions.get(i).getExpression())) {
                instance.run(targetTokens[i]);
                return;
            }
        }
    }
}
