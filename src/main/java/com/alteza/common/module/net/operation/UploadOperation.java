/*
 * Builds an upload request from the app id, file time, log file list and the bytes of the file at
 * "fileUrl". It extends GjjOperation directly. GjjOperation sends upload commands to the upload
 * server with the 60 s read timeout.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.monitor.monitor_api.AppLogFileMsg;
import gjj.upload.upload_api.UploadReq;
import gjj.upload.upload_api.UploadRsp;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 上传文件: sends the file at "fileUrl" with its app id, file time and the list of log files.
 * An empty or unreadable file is sent without data; the server answers with an error for it.
 */
public class UploadOperation extends GjjOperation {

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected byte[] getBody(Request request) {
        UploadReq.Builder builder = new UploadReq.Builder();
        builder.ui_app_id = request.getInt("appId");
        builder.str_file_time = request.getString("fileTime");
        // Unchecked cast: the request must hold a List of AppLogFileMsg under "fileNameList", or
        // null.
        builder.rpt_msg_log_file = (List<AppLogFileMsg>) request.getSerializable("fileNameList");
        String fileUrl = request.getString("fileUrl");
        // A null or empty "fileUrl" sends no data at all.
        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                builder.bytes_data = readFile(new File(fileUrl));
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        Logger.debug("Request# UploadOperation params, file[%s]", fileUrl);
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        try {
            UploadRsp rspBody = getParser().parseFrom(data, UploadRsp.class);
            Bundle bizData = new Bundle();
            bizData.putSerializable("rsp.body", rspBody);
            return bizData;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("UploadOperation rsp, parse result error. %s", e));
        }
    }

    private static ByteString readFile(File file) throws IOException {
        // The whole file is read into memory in one ByteString, and closed in finally even when
        // the read fails.
        BufferedSource source = Okio.buffer(Okio.source(file));
        try {
            return source.readByteString();
        } finally {
            source.close();
        }
    }
}
