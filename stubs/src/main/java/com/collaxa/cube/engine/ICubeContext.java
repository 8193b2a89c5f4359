// Stand-in for the BPEL engine's API: what the host gives a deployed process. Not the engine itself.
package com.collaxa.cube.engine;

public interface ICubeContext {
    /** The deployment preference of that name, or null when there is none. */
    String getPreference(String name);

    /** The service bound to that partner link, or null when none is. */
    PartnerService getPartner(String partnerLinkName);
}
