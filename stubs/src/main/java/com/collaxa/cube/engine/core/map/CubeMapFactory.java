// Stand-in for the BPEL engine's API: the stand-in runs a step map as it is built. Not the engine itself.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;

public final class CubeMapFactory {
    private CubeMapFactory() {
    }

    public static <M> M create(M map, ICubeContext cubeContext) {
        return map;
    }
}
