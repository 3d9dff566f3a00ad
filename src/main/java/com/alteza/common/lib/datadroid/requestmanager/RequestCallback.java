package com.alteza.common.lib.datadroid.requestmanager;

import android.os.Bundle;

/**
 * Receives the result of a request on the main thread.
 */
public interface RequestCallback {

    /**
     * resultData holds "resultCode" (0 = answer from the server, 1 = answer from the cache),
     * "rsp.header" and, when the operation puts one, "rsp.body".
     */
    void onRequestSucceeded(Request request, Bundle resultData);

    /**
     * errorType is a NetErrorCode value, statusCode the server's result code (or 0). resultData
     * still carries "rsp.header" when the server answered.
     */
    void onRequestFailed(Request request, Bundle resultData, int errorType, int statusCode);
}
