package com.alteza.common.lib.datadroid.b;

/**
 * Thrown by an operation when the body of an answer cannot be parsed.
 */
public class c_2 extends Exception {

    private static final long serialVersionUID = 1L;

    public c_2(String message) {
        super(message);
    }
}
