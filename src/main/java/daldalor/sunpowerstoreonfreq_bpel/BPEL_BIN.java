/*
 * Declares the process class that the BPEL engine runs: it exposes one initiation entry, fills the
 * root scope of each new instance through ProcessInitializer, and builds the activity map for the
 * "process" operation. initRootScope runs its steps in a fixed order: partner links, then
 * variables, then correlation sets, and then the correlation alias set. That set is declared in
 * the scope first and the same object is then passed to the property-alias step.
 */
package daldalor.sunpowerstoreonfreq_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;
import java.util.Set;

public final class BPEL_BIN extends BPEL1Process {
    public BPEL_BIN() {
        setFlavor(0);
        setCompilerVersion("v12.1.4");
    }

    /**
     * Static, so every instance shares this one-element array; getInitiationInfos returns it
     * without copying.
     */
    private static InitiationInfo[] initiationInfos = new InitiationInfo[1];
    static {
        initiationInfos[0] = new InitiationInfo("process", "SunpowerStoreONFReq_bpel_client",
                                                SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL,
                                                SunpowerConstants.QN_SUNPOWER_STORE_ONF_REQ_BPEL);
    }

    public InitiationInfo[] getInitiationInfos() {
        return initiationInfos;
    }

    public void initRootScope(IScope rootScope, ICubeContext cubeContext) throws CubeException {
        ProcessInitializer.initPartnerLinks(rootScope, cubeContext);
        ProcessInitializer.initVariables(rootScope, cubeContext, this);
        ProcessInitializer.initCorrelationSets(rootScope, cubeContext);

        // create the correlation alias map
        Set correlationTrackingPropertyAliases = new HashSet();
        // The set is bound in the scope before initPropertyAliases runs, so the scope entry and
        // the tracker parameter refer to one object.
        rootScope.declareAndSet("__correlationAliases", correlationTrackingPropertyAliases);
        ProcessInitializer.initPropertyAliases(rootScope, cubeContext, correlationTrackingPropertyAliases);
    }

    protected void buildMaps(ICubeContext cubeContext) throws CubeException {
        BPELCubeMap map = new BPELCubeMap(19);
        map.setCubeProcess(this);
        BPELMaps.addProcessMaps(map, cubeContext);
        // The key "process" matches the operation name in the initiation entry above, so renaming
        // one without the other leaves that entry with no map.
        mMethods.put("process", CubeMapFactory.create(map, cubeContext));
    }
}
