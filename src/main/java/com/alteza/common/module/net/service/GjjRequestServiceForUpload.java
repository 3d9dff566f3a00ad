/*
 * Same request handling as GjjRequestService, but its single pool thread runs requests in start
 * order.
 */
package com.alteza.common.module.net.service;

/**
 * Runs the uploads (upload.Upload, upload.Prepare) one at a time, in the upload process.
 */
public class GjjRequestServiceForUpload extends GjjRequestService {

    @Override
    protected int getThreadCount() {
        return 1;
    }
}
