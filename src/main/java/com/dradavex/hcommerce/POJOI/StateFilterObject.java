package com.dradavex.hcommerce.POJOI;

/**
 * One entry of the reserved-service state filter: the text shown and the state it filters on.
 */
public class StateFilterObject {
    private String name;
    private String state;

    public StateFilterObject(String name, String state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
