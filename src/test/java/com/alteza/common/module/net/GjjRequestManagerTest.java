/*
 * Sends requests built by ApiRequests through GjjRequestManager to the host's stub server and
 * checks what reaches the callback. The cases are a login answer's bundle, a server error with its
 * prompt, and a kept answer delivered ahead of the server's. send runs the request with an Answer
 * as callback and pumps until Answer.done. Answer records every success, the one failure, and
 * whether every call arrived on the main looper.
 */
package com.alteza.common.module.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import com.alteza.academy.AppHost;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.module.net.api.ApiConstants;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.net.api.NetErrorCode;
import com.alteza.common.module.user.UserInfo;

import gjj.account.account_api.IdType;
import gjj.account.account_api.LoginRsp;
import gjj.common.Header;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GjjRequestManagerTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void loginReachesServerAndItsAnswerTheCallbackOnTheMainThread() {
        // A good login answers with result code 0, the header and body under rsp.header and
        // rsp.body, and a UserInfo whose token equals the body's token.
        Answer answer = send(ApiRequests.loginRequest(IdType.ID_TYPE_MOBILE.getValue(), "13800138000", "secret123"));

        assertNull(answer.failure);
        assertTrue(answer.onMainThread);
        Bundle data = answer.successes.get(0);
        assertEquals(0, data.getInt("resultCode"));
        assertNotNull(data.getSerializable("rsp.header"));
        LoginRsp rsp = (LoginRsp) data.getSerializable("rsp.body");
        assertEquals("10001", rsp.msg_account_info.str_uid);
        assertEquals(rsp.str_token, ((UserInfo) data.getParcelable("user")).token);
    }

    @Test
    public void serverErrorReachesOnRequestFailedWithItsPrompt() {
        // A wrong password ends in onRequestFailed, with the server error type, the password-wrong
        // status and the header's prompt text.
        Answer answer = send(ApiRequests.loginRequest(IdType.ID_TYPE_MOBILE.getValue(), "13800138000", "wrong"));

        assertTrue(answer.onMainThread);
        assertEquals(NetErrorCode.ERROR_SERVER.getValue(), answer.errorType);
        assertEquals(ApiConstants.ERROR_PASSWORD_WRONG, answer.statusCode);
        assertEquals("Wrong password.", ((Header) answer.failure.getSerializable("rsp.header")).str_prompt);
    }

    @Test
    public void keptAnswerComesFirstThenTheServers() {
        // The first send leaves an answer kept. The second gets that kept answer first with result
        // code 1, then the server's with 0.
        send(ApiRequests.latestArticleRequest(60, 3));

        Answer answer = send(ApiRequests.latestArticleRequest(60, 3));

        assertEquals(2, answer.successes.size());
        assertEquals(1, answer.successes.get(0).getInt("resultCode"));
        assertEquals(0, answer.successes.get(1).getInt("resultCode"));
    }

    private Answer send(Request request) {
        Answer answer = new Answer();
        GjjRequestManager.getInstance().execute(request, answer);
        // Fails the test if the request has not finished within the wait.
        assertTrue(host.pumpUntil(answer::done, 30000));
        return answer;
    }

    /** What a request's callback got, and whether always on the main thread. */
    static final class Answer implements RequestCallback {
        final List<Bundle> successes = new ArrayList<>();
        Bundle failure;
        int errorType;
        int statusCode;
        /**
         * Starts true and is only ever cleared by the &= below, so a single off-thread callback
         * leaves it false.
         */
        boolean onMainThread = true;

        boolean done() {
            // A failure ends the request. Successes end it only once the last one has result code
            // 0, so a kept answer with code 1 on its own keeps the wait going.
            return failure != null
                    || (!successes.isEmpty() && successes.get(successes.size() - 1).getInt("resultCode") == 0);
        }

        @Override
        public void onRequestSucceeded(Request request, Bundle resultData) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            successes.add(resultData);
        }

        @Override
        public void onRequestFailed(Request request, Bundle resultData, int errorType, int statusCode) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            failure = resultData;
            this.errorType = errorType;
            this.statusCode = statusCode;
        }
    }
}
