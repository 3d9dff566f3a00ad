/*
 * A checked exception that holds only a message and no cause; callers must catch it or declare it.
 */
package com.alteza.common.lib.datadroid.exception;

/**
 * Thrown by an operation when the body of an answer cannot be parsed.
 */
public class DataException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataException(String message) {
        super(message);
    }
}
