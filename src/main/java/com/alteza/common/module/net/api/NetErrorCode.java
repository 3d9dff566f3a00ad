/*
 * Failure categories for requests, each carrying a fixed integer. execute puts that integer into
 * the failure Bundle.
 */
package com.alteza.common.module.net.api;

/**
 * Why a request failed: the errorType handed to RequestCallback.onRequestFailed.
 */
public enum NetErrorCode {

    /** The request could not be run (no service, an unexpected error in the operation). */
    ERROR_UNKNOWN(-1),
    /** No network connection. */
    ERROR_NETWORK_UNAVAILABLE(1),
    /** The server could not be reached or closed the connection. */
    ERROR_CONNECTION(2),
    /** The server did not answer in time. */
    ERROR_TIMEOUT(3),
    /** The server answered with a non-zero result; statusCode holds it, the header its prompt. */
    ERROR_SERVER(4),
    /** The answer could not be read or parsed. */
    ERROR_DATA(5),
    /** No operation runs the request's command. */
    ERROR_UNSUPPORTED_COMMAND(6);

    /**
     * Receivers see only this integer, not the enum, so changing a value changes what they read.
     */
    private final int value;

    NetErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
