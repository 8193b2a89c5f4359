// Stand-in for the BPEL engine's API: the steps of one operation, by id; the first one added is
// the process block. Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;

import java.util.HashMap;
import java.util.Map;

public class BPELCubeMap {
    private final Map<String, BPELActivity> steps;
    private BPELProcessBlock processBlock;
    private BaseCubeProcess cubeProcess;

    public BPELCubeMap(int size) {
        steps = new HashMap<>(size * 2);
    }

    public void setCubeProcess(BaseCubeProcess cubeProcess) {
        this.cubeProcess = cubeProcess;
    }

    public void add(BPELActivity step) {
        if (processBlock == null) {
            processBlock = (BPELProcessBlock) step;
        }
        steps.put(step.getId(), step);
    }

    BPELActivity get(String id) {
        BPELActivity step = steps.get(id);
        if (step == null) {
            throw new IllegalStateException("no step " + id);
        }
        return step;
    }

    BPELProcessBlock getProcessBlock() {
        return processBlock;
    }
}
