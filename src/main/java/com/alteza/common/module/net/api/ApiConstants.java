/*
 * Shared constants for the request layer: local network outcome codes, server error codes, command
 * names and response result codes. All are compile-time constants except mid, which is read from
 * the application's resources when the class is initialised. Command strings are compared
 * literally elsewhere, e.g. GjjRequestManager routes the two upload commands by equality, so
 * changing a value changes behaviour, not just a label.
 */
package com.alteza.common.module.net.api;

import com.alteza.common.app.AppEnvironment;
import com.alteza.academy.MidRes;

/**
 * API常量
 */
public class ApiConstants {

    // Network Result
    public static final int RESULT_RETRY = 2;
    /**
     * The network outcome codes 2–4 do not overlap with the response results −1, 0 and 1 below.
     */
    public static final int RESULT_TIMEOUT = 3;
    public static final int RESULT_CANCELLED = 4;

    // Error Code
    public static final int ERROR_SESSION_EXPIRED = 200000;
    /**
     * Codes cluster by name prefix: session codes at 200000–200002, account codes at
     * 200100–200106, upload codes at 208000–208003.
     */
    public static final int ERROR_SESSION_INVALID = 200001;
    public static final int ERROR_SESSION_KICKED = 200002;
    public static final int ERROR_ACCOUNT_NOT_FOUND = 200100;
    public static final int ERROR_ACCOUNT_EXISTS = 200101;
    public static final int ERROR_TOKEN_INVALID = 200102;
    public static final int ERROR_PASSWORD_WRONG = 200104;
    public static final int ERROR_MOBILE_INVALID = 200105;
    public static final int ERROR_CODE_EXPIRED = 200106;
    public static final int ERROR_UPLOAD_FAILED = 208000;
    public static final int ERROR_UPLOAD_TOO_LARGE = 208001;
    public static final int ERROR_UPLOAD_TYPE = 208002;
    public static final int ERROR_UPLOAD_QUOTA = 208003;
    public static final int ERROR_FILE_MISSING = 102001;
    public static final int ERROR_CODE_102002 = 102002;
    public static final int ERROR_CODE_102003 = 102003;
    public static final int ERROR_CODE_102004 = 102004;
    public static final int ERROR_CODE_102005 = 102005;
    public static final int ERROR_CODE_102006 = 102006;
    public static final int ERROR_CODE_102007 = 102007;
    public static final int ERROR_CAPTCHA_WRONG = 21403;
    public static final int ERROR_DUPLICATE_REQUEST = 206108;

    // Command ：查询方法请求必须是 功能类型 + '.' + 动作 的形式
    public static final String CMD_GET_MOBILE_REGISTER_TOKEN = "account.GetMobileRegisterToken";
    public static final String CMD_LOGIN_BY_MOBILE_TOKEN = "account.LoginByMobileToken";
    public static final String CMD_GET_MOBILE_LOGIN_TOKEN = "account.GetMobileLoginToken";
    public static final String CMD_REGISTER_BY_MOBILE = "account.RegisterByMobile";
    /**
     * CMD_UPLOAD_PREPARE and CMD_UPLOAD are the only commands GjjRequestManager sends to
     * GjjRequestServiceForUpload.
     */
    public static final String CMD_UPLOAD_PREPARE = "upload.Prepare";
    public static final String CMD_UPLOAD = "upload.Upload";
    public static final String CMD_HEARTBEAT = "session.Heartbeat";
    public static final String CMD_SEND_ONLINE_NOTICE = "access.SendOnlineNotice";
    public static final String CMD_REFRESH_SKEY = "session.RefreshSkey";
    public static final String CMD_LOGOUT = "session.Logout";
    public static final String CMD_CHECK_UPGRADE = "config.CheckUpgrade";
    public static final String CMD_APP_REPORT = "monitor.AppReport";
    public static final String CMD_APP_GET_CONFIG = "config.AppGetConfig";

    // Response Result
    public static final int RESULT_OK = 0;
    public static final int RESULT_UNKNOWN = -1;
    public static final int RESULT_FAILED = 1;

    /**
     * Compile-time constants are inlined into callers without initialising this class, but reading
     * mid runs the class initialiser, so AppEnvironment's Application must be available at that
     * moment.
     */
    public static final int mid = AppEnvironment.getInstance().getApplication().getResources().getInteger(MidRes.MID);


}
