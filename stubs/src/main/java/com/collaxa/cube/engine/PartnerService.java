// Stand-in for the BPEL engine's API: a service bound to a partner link. Not the engine itself.
package com.collaxa.cube.engine;

import org.w3c.dom.Element;

public interface PartnerService {
    /** Handles one message of that operation; returns the reply, or null for a one-way operation. */
    Element invoke(String operation, Element request) throws Exception;
}
