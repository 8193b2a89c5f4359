// Stand-in for the BPEL engine's API: a scope holding variables and partner links. Not the engine itself.
package com.collaxa.cube.engine.core;

public interface IScope {
    void declareAndSet(String name, Object value);

    Object get(String name);
}
