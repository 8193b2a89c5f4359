// Stand-in for the BPEL engine's API: a BPEL 1.1 process as the stand-in host deploys and runs it.
// Not the engine itself.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;

public abstract class BPEL1Process extends BaseCubeProcess {
    /** Builds the step map of each operation, as the host does on deployment. */
    public void deploy(ICubeContext cubeContext) throws CubeException {
        buildMaps(cubeContext);
    }

    /** A new instance whose root scope initRootScope has filled. */
    public CubeInstance createInstance(ICubeContext cubeContext) throws CubeException {
        CubeInstance instance = new CubeInstance(this, cubeContext);
        initRootScope(instance, cubeContext);
        return instance;
    }

    BPELCubeMap getMap(String operationName) {
        return (BPELCubeMap) mMethods.get(operationName);
    }
}
