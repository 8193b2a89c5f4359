// Stand-in for the BPEL engine's API: a message variable, its parts' values by part name. Not the engine itself.
package com.collaxa.cube.engine.types.bpel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public class CXMessageVariable {
    private final Map<String, Object> values = new HashMap<>();
    private String name;
    private QName messageType;
    private List<CXPart> parts;

    public void setName(String name) {
        this.name = name;
    }

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public List<CXPart> getParts() {
        return parts;
    }

    public void setParts(List parts) {
        this.parts = parts;
    }

    public Object get(String part) {
        return values.get(part);
    }

    public void put(String part, Object value) {
        values.put(part, value);
    }
}
