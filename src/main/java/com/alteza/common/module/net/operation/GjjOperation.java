/*
 * Base for all network requests; subclasses supply the request body and parse the answer body.
 * execute stores the request in mRequest and calls run. run checks the network, builds the header
 * and opens one socket. It writes one frame, reads one frame and parses the answer's header. When
 * ui_result is 0 it calls bizHandler and parseResultBody. Every failure inside run becomes a
 * private Failure exception. execute turns that into a RESULT_FAILURE Bundle, so the receiver
 * hears exactly once.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.util.AppInfoUtils;
import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.lib.network.NetworkClient;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.ServerConfig;
import com.alteza.common.module.net.api.ApiConstants;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.net.api.NetErrorCode;
import com.alteza.common.module.queue.RequestTaskQueue;
import com.squareup.wire.Wire;

import gjj.common.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Base of the operations: sends one request to the server and reads its answer.
 * <p>Framing. One request per TCP connection; each direction sends one frame:
 * <pre>
 *   int32 big-endian  L   number of bytes that follow
 *   int32 big-endian  H   number of header bytes
 *   H bytes               gjj.common.Header (Wire)
 *   L - 4 - H bytes       the command's body message (Wire)
 * </pre>
 * The request's header carries str_cmd, ui_seq, str_uid and str_token of the user who executed
 * the request (RequestManager takes them then), ui_mid and the app's ui_version_code. The
 * answer's header carries ui_result (0 = ok, else an ApiConstants.ERROR_* code) and str_prompt,
 * the text for the user when ui_result is not 0. The stub server (stubs/) speaks the same.
 * <p>Requests go to ServerConfig's server, uploads (upload.Upload, upload.Prepare) to its upload
 * server. A non-zero ui_result fails the request (NetErrorCode.ERROR_SERVER, statusCode =
 * ui_result, the Bundle carries "rsp.header"); otherwise bizHandler and parseResultBody run and the
 * Bundle from parseResultBody, with "rsp.header" added, is the result. A failed connection does
 * not rotate ServerConfig's address: with one configured address its rotation falls back to
 * ServerConfig's fixed addresses.
 */
public abstract class GjjOperation {

    /**
     * Timeouts: connect 10 s, read 20 s, and 60 s for a read on the upload server.
     */
    static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    static final int READ_TIMEOUT_MS = 20 * 1000;
    static final int UPLOAD_READ_TIMEOUT_MS = 60 * 1000;
    /** Longest answer frame accepted. */
    static final int MAX_FRAME_LENGTH = 16 * 1024 * 1024;

    /**
     * One Wire instance shared by all operations; subclasses reach it through getParser.
     */
    private static final Wire WIRE = new Wire();

    /**
     * Set by execute before run, so subclasses can read request values while parsing the answer,
     * as LoginOperation does for ui_type.
     */
    protected Request mRequest;

    @SuppressWarnings({"rawtypes"})
    protected abstract byte[] getBody(Request request);

    /**
     * Called with the answer's header and body bytes when the server answered ui_result 0.
     */
    protected void bizHandler(Header header, Object body) {
    }

    /**
     * May return null; run then uses an empty Bundle. A DataException becomes ERROR_DATA with the
     * answer's header attached.
     */
    protected abstract Bundle parseResultBody(byte[] data) throws DataException;

    protected Wire getParser() {
        return WIRE;
    }

    /**
     * Runs request on the calling (worker) thread and sends the result to receiver once.
     */
    public final void execute(Request request, ResultReceiver receiver) {
        mRequest = request;
        try {
            Bundle result = run(request);
            receiver.send(RequestManager.RESULT_SUCCESS, result);
        } catch (Failure failure) {
            Logger.log("Request# %s failed, errorType[%s] status[%s]", request.getCommand(), failure.errorType, failure.statusCode);
            Bundle data = new Bundle();
            // Only server and parse failures carry a header; network, connection and timeout
            // failures do not.
            if (failure.header != null) {
                data.putSerializable(RequestManager.KEY_HEADER, failure.header);
            }
            data.putInt(RequestManager.KEY_ERROR_TYPE, failure.errorType.getValue());
            data.putInt(RequestManager.KEY_STATUS_CODE, failure.statusCode);
            receiver.send(RequestManager.RESULT_FAILURE, data);
        }
    }

    private Bundle run(Request request) throws Failure {
        // Checked first, so without a network no sequence number is taken and no socket is opened.
        if (!NetworkClient.isNetworkAvailable()) {
            throw new Failure(NetErrorCode.ERROR_NETWORK_UNAVAILABLE, 0, null);
        }
        String cmd = request.getCommand();
        byte[] body = getBody(request);
        // A null body is sent as zero bytes, so the frame length is then 4 + header length.
        if (body == null) {
            body = new byte[0];
        }
        RequestTaskQueue queue = GjjRequestManager.getInstance().getRequestQueue();
        // The queue's next id is sent as ui_seq and also names the request in the debug lines.
        int seq = queue.nextId();
        byte[] header = new Header(cmd, seq, null, null, request.getString(RequestManager.KEY_SESSION_UID),
                request.getString(RequestManager.KEY_SESSION_TOKEN), ApiConstants.mid,
                AppInfoUtils.getVersionCode(AppEnvironment.getInstance().getContext())).toByteArray();

        // Both upload commands go to the upload server and also get the longer read timeout.
        boolean upload = ApiConstants.CMD_UPLOAD.equals(cmd) || ApiConstants.CMD_UPLOAD_PREPARE.equals(cmd);
        String ip = upload ? ServerConfig.getUploadServerIp() : ServerConfig.getServerIp();
        int port = upload ? ServerConfig.getUploadServerPort() : ServerConfig.getServerPort();
        Logger.debug("Request# %s %s to %s:%s, body len [%s]", queue.getName(seq), cmd, ip, port, body.length);

        byte[] rspHeaderBytes;
        byte[] rspBody;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(upload ? UPLOAD_READ_TIMEOUT_MS : READ_TIMEOUT_MS);

            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            // L counts the 4-byte H field plus header and body, e.g. header 20 and body 100 gives
            // 124.
            out.writeInt(4 + header.length + body.length);
            out.writeInt(header.length);
            out.write(header);
            out.write(body);
            out.flush();

            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            int length = in.readInt();
            int headerLength = in.readInt();
            // length < 4 cannot hold the H field, and headerLength > length − 4 would make the
            // body size negative; MAX_FRAME_LENGTH caps what gets allocated. Example: 124 and 20
            // pass and leave a 100-byte body.
            if (length < 4 || length > MAX_FRAME_LENGTH || headerLength < 0 || headerLength > length - 4) {
                // Failure is not an IOException, so it passes the catches below; finally still
                // closes the socket.
                throw new Failure(NetErrorCode.ERROR_DATA, 0, null);
            }
            rspHeaderBytes = new byte[headerLength];
            in.readFully(rspHeaderBytes);
            rspBody = new byte[length - 4 - headerLength];
            in.readFully(rspBody);
        } catch (SocketTimeoutException e) {
            Logger.error(e);
            throw new Failure(NetErrorCode.ERROR_TIMEOUT, 0, null);
        } catch (IOException e) {
            Logger.error(e);
            throw new Failure(NetErrorCode.ERROR_CONNECTION, 0, null);
        } finally {
            try {
                // Closing the socket also closes both streams wrapped around it.
                socket.close();
            } catch (IOException ignored) {
                // nothing left to do with this connection
            }
        }

        Header rspHeader;
        try {
            rspHeader = getParser().parseFrom(rspHeaderBytes, Header.class);
        } catch (IOException e) {
            Logger.error(e);
            throw new Failure(NetErrorCode.ERROR_DATA, 0, null);
        }
        // An answer without ui_result counts as 0, i.e. success.
        int result = rspHeader.ui_result == null ? 0 : rspHeader.ui_result;
        Logger.debug("Request# %s %s answered, result [%s], body len [%s]", queue.getName(seq), cmd, result, rspBody.length);
        if (result != ApiConstants.RESULT_OK) {
            // The header goes with the failure so the caller can show str_prompt.
            throw new Failure(NetErrorCode.ERROR_SERVER, result, rspHeader);
        }

        // Runs before parseResultBody, with the raw body bytes.
        bizHandler(rspHeader, rspBody);
        Bundle bundle;
        try {
            bundle = parseResultBody(rspBody);
        } catch (DataException e) {
            Logger.log("Request# %s", e.getMessage());
            throw new Failure(NetErrorCode.ERROR_DATA, 0, rspHeader);
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Added last, so it replaces any "rsp.header" a subclass put in its Bundle.
        bundle.putSerializable(RequestManager.KEY_HEADER, rspHeader);
        return bundle;
    }

    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;

        final NetErrorCode errorType;
        final int statusCode;
        final Header header;

        Failure(NetErrorCode errorType, int statusCode, Header header) {
            this.errorType = errorType;
            this.statusCode = statusCode;
            this.header = header;
        }
    }
}
