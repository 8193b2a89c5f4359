// Stand-in for the BPEL engine's API: a BPEL fault, named by its QName. Not the engine itself.
package com.collaxa.cube;

import javax.xml.namespace.QName;

public class CubeException extends Exception {
    private final QName faultName;

    public CubeException(QName faultName, String message) {
        super(message);
        this.faultName = faultName;
    }

    public QName getFaultName() {
        return faultName;
    }
}
