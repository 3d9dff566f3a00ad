/*
 * Builds the Request objects the app sends to the server: each static factory creates a Request
 * named by a remote method, sets that same name as its command, stores its arguments under the
 * parameter-name constants declared here, and returns it unsent. Factories fall into three cache
 * patterns: a caller-chosen cacheMaxAge, usually paired with a fixed expiry of 604800; a fixed
 * cacheMaxAge of 2 with no expiry, as in userInfoRequest, logoutRequest and upgradeCheckRequest;
 * or no cache values at all. Callers such as ConstructPlanLoader pass the result to
 * GjjRequestManager and can read arguments back under the same keys.
 */
package com.alteza.academy.biz.request;

import com.alteza.common.lib.datadroid.requestmanager.Request;

/**
 * Factories for server requests. Every factory passes the same method name to the constructor and
 * to setCommand. Keep the two equal when adding or changing a factory.
 */
public final class ApiRequests {

    /**
     * Private so the class is used only through its static members; it holds no state.
     */
    private ApiRequests() {
    }

    /**
     * Parameter names as sent to the server. Several values sit under two fields, for example pwd
     * under both password and pwdKey, and likewise order_type, count, time and timestamp, so
     * either field produces the same key.
     */
    public static final String planId = "plan_id";
    public static final String classify = "classify";
    public static final String imageUrl = "image_url";
    public static final String reportId = "report_id";
    public static final String projectId = "project_id";
    public static final String constructId = "construct_id";
    public static final String categoryId = "category_id";
    public static final String lastArticleCategoryId = "last_article_category_id";
    /**
     * The value reads lastest_article_num, unlike the field name; this exact string is the key
     * sent, so the field can be renamed but editing the value changes what the server receives.
     */
    public static final String latestArticleNum = "lastest_article_num";
    public static final int valueZero = 0;
    public static final int valueOne = 1;
    public static final String uiType = "ui_type";
    /**
     * The account identifier goes out under the key id; login and the password-retrieval factories
     * all use this field.
     */
    public static final String accountId = "id";
    public static final String password = "pwd";
    public static final String token = "token";
    public static final String newPassword = "newPsw";
    public static final String time = "time";
    public static final String orderType = "order_type";
    public static final String count = "count";
    public static final String smsCode = "sms";
    public static final String pwdKey = "pwd";
    public static final String nickname = "nickname";
    public static final String mobile = "mobile";
    public static final String endTime = "end_time";
    public static final String orderTypeKey = "order_type";
    public static final String countKey = "count";
    public static final String policy = "policy";
    public static final String msgIds = "msg_ids";
    public static final String timestamp = "timestamp";
    public static final String num = "num";
    public static final String source = "source";
    public static final String mode = "mode";
    public static final String timestampValue = "timestamp";
    public static final String timeKey = "time";
    public static final String direction = "direction";
    public static final String number = "number";
    public static final String picType = "pic_type";

    /**
     * Sends ui_type, id and pwd and sets no cache values, leaving caching at whatever Request
     * defaults to.
     */
    public static Request loginRequest(int ui_type, String id, String pwd) {
        Request request = new Request(ApiMethodNames.accountLoginMethod);
        request.setCommand(ApiMethodNames.accountLoginMethod);
        request.put(uiType, ui_type);
        request.put(accountId, id);
        request.put(password, pwd);
        return request;
    }

    /**
     * The method name is a literal rather than an ApiMethodNames constant, as in
     * registerByMobileRequest, logoutRequest and upgradeCheckRequest, so both literals in each
     * factory must be edited together.
     */
    public static Request mobileRegisterTokenRequest(String mobile) {
        Request request = new Request("account.GetMobileRegisterToken");
        request.setCommand("account.GetMobileRegisterToken");
        request.put(ApiRequests.mobile, mobile);
        return request;
    }

    /**
     * Callers pass sms first and mobile last; each value goes under its own key, with the password
     * under pwd and the SMS code under sms.
     */
    public static Request registerByMobileRequest(String sms, String pwd, String nickname, String mobile) {
        Request request = new Request("account.RegisterByMobile");
        request.setCommand("account.RegisterByMobile");
        request.put(ApiRequests.pwdKey, pwd);
        request.put(ApiRequests.smsCode, sms);
        request.put(ApiRequests.nickname, nickname);
        request.put(ApiRequests.mobile, mobile);
        return request;
    }

    /**
     * Sends a time value and a count; the caller's cacheMaxAge sets freshness while the expiry is
     * the same 604800 used by every factory here that sets one.
     */
    public static Request projectNewsRequest(int time, int count, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetProjectNewsMethod);
        request.setCommand(ApiMethodNames.userAppGetProjectNewsMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        request.put(timeKey, time);
        request.put(ApiRequests.countKey, count);
        return request;
    }

    /**
     * Same as projectNewsRequest plus a project_id string, so the two differ only in method name
     * and that key.
     */
    public static Request templetProjectNewsRequest(int time, int count, int cacheMaxAge, String project_id) {
        Request request = new Request(ApiMethodNames.userAppGetTempletProjectNewsMethod);
        request.setCommand(ApiMethodNames.userAppGetTempletProjectNewsMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        request.put(ApiRequests.projectId, project_id);
        request.put(timeKey, time);
        request.put(ApiRequests.countKey, count);
        return request;
    }

    /**
     * This takes cacheMaxAge but, unlike most factories here that take it, makes no
     * setCacheExpiry(604800) call.
     */
    public static Request msgRequest(int order_type, int end_time, int order_type2, int count, int policy, int cacheMaxAge) {
        // Sends end_time, order_type, count and policy; the order_type key takes the order_type2
        // argument.
        Request request = new Request(ApiMethodNames.userAppGetMsgMethod);
        request.setCommand(ApiMethodNames.userAppGetMsgMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.put(ApiRequests.endTime, end_time);
        request.put(ApiRequests.orderTypeKey, order_type2);
        request.put(ApiRequests.countKey, count);
        request.put(ApiRequests.policy, policy);
        return request;
    }

    /**
     * Marks several messages with one call by putting the whole int array under msg_ids.
     */
    public static Request markMsgReadRequest(int[] msg_ids) {
        Request request = new Request(ApiMethodNames.userAppMarkMsgReadMethod);
        request.setCommand(ApiMethodNames.userAppMarkMsgReadMethod);
        request.put(ApiRequests.msgIds, msg_ids);
        return request;
    }

    /**
     * Takes no arguments and fixes cacheMaxAge at 2 with no expiry, unlike the data requests whose
     * freshness the caller chooses.
     */
    public static Request userInfoRequest() {
        Request request = new Request(ApiMethodNames.getUserInfoMethod);
        request.setCommand(ApiMethodNames.getUserInfoMethod);
        request.setCacheMaxAge(2);
        return request;
    }

    public static Request logoutRequest() {
        Request request = new Request("session.Logout");
        request.setCommand("session.Logout");
        request.setCacheMaxAge(2);
        return request;
    }

    /**
     * The project id is a String here, while construct and category ids elsewhere are ints;
     * timestamp and mode come straight from the caller.
     */
    public static Request scenePhotoRequest(String project_id, int cacheMaxAge, int timestamp, int mode) {
        Request request = new Request(ApiMethodNames.getScenePhotoMethod);
        request.setCommand(ApiMethodNames.getScenePhotoMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        request.put(ApiRequests.projectId, project_id);
        request.put(ApiRequests.timestamp, timestamp);
        request.put(ApiRequests.mode, mode);
        return request;
    }

    /**
     * Identifies a category by three ids, the project as a String and the construct and category
     * as ints, plus a timestamp.
     */
    public static Request categoryDetailRequest(String project_id, int construct_id, int category_id, int timestamp, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.getCategoryDetailMethod);
        request.setCommand(ApiMethodNames.getCategoryDetailMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        request.put(ApiRequests.projectId, project_id);
        request.put(ApiRequests.constructId, construct_id);
        request.put(ApiRequests.categoryId, category_id);
        request.put(ApiRequests.timestamp, timestamp);
        return request;
    }

    /**
     * ConstructPlanLoader builds its request here and, when the call finishes, reads the id back
     * through the same projectId field.
     */
    public static Request constructPlanRequest(String project_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetConstructPlanMethod);
        request.setCommand(ApiMethodNames.userAppGetConstructPlanMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        request.put(ApiRequests.projectId, project_id);
        return request;
    }

    /**
     * Sends no parameters and sets no cache values; only the method name distinguishes it.
     */
    public static Request noticeSetRequest() {
        Request request = new Request(ApiMethodNames.userAppGetNoticeSetMethod);
        request.setCommand(ApiMethodNames.userAppGetNoticeSetMethod);
        return request;
    }

    /**
     * pic_type is an int array, so several picture types go out in one call.
     */
    public static Request designPlanSelectedRequest(String project_id, int[] pic_type, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.getDesignPlanSelectedMethod);
        request.setCommand(ApiMethodNames.getDesignPlanSelectedMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        request.put(ApiRequests.projectId, project_id);
        request.put(ApiRequests.picType, pic_type);
        return request;
    }

    /**
     * Fixed cacheMaxAge of 2 and no parameters, like userInfoRequest.
     */
    public static Request upgradeCheckRequest() {
        Request request = new Request("config.CheckUpgrade");
        request.setCommand("config.CheckUpgrade");
        request.setCacheMaxAge(2);
        return request;
    }

    /**
     * Looks up a report by its String id with the caller's cacheMaxAge and the fixed expiry.
     */
    public static Request reportByIdRequest(String report_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.getReportByIdMethod);
        request.setCommand(ApiMethodNames.getReportByIdMethod);
        request.put(ApiRequests.reportId, report_id);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * Sends both report_id and project_id, unlike reportByIdRequest, which sends only the report
     * id.
     */
    public static Request templetProjectReportRequest(String project_id, String report_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetTempletProjectReportMethod);
        request.setCommand(ApiMethodNames.userAppGetTempletProjectReportMethod);
        request.put(ApiRequests.reportId, report_id);
        request.put(ApiRequests.projectId, project_id);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * Records an image as read and sets no cache values; the classify_ argument goes under the
     * classify key.
     */
    public static Request markDesignPlanImageReadRequest(int plan_id, int classify_, String image_url) {
        Request request = new Request(ApiMethodNames.markDesignPlanImageReadMethod);
        request.setCommand(ApiMethodNames.markDesignPlanImageReadMethod);
        request.put(ApiRequests.planId, plan_id);
        request.put(ApiRequests.classify, classify_);
        request.put(ApiRequests.imageUrl, image_url);
        return request;
    }

    public static Request sealedQuotationRequest(String project_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetSealedQuotationMethod);
        request.setCommand(ApiMethodNames.userAppGetSealedQuotationMethod);
        request.put(ApiRequests.projectId, project_id);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * Sends no parameters; only cacheMaxAge and the fixed expiry are set.
     */
    public static Request homePageRequest(int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetHomePageMethod);
        request.setCommand(ApiMethodNames.userAppGetHomePageMethod);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * category_id here is an int array, while categoryDetailRequest sends a single int under the
     * same key; time, direction and number are put as given.
     */
    public static Request effectPicturesRequest(int[] category_id, int time, int direction, int number, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetEffectPicturesMethod);
        request.setCommand(ApiMethodNames.userAppGetEffectPicturesMethod);
        request.put(ApiRequests.categoryId, category_id);
        request.put(ApiRequests.timeKey, time);
        request.put(ApiRequests.direction, direction);
        request.put(ApiRequests.number, number);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * Sends ui_type and the account id but no token, unlike the two retrieval factories that
     * follow.
     */
    public static Request applyRetrieveRequest(int ui_type, String id) {
        Request request = new Request(ApiMethodNames.applyRetrieveMethod);
        request.setCommand(ApiMethodNames.applyRetrieveMethod);
        request.put(ApiRequests.uiType, ui_type);
        request.put(ApiRequests.accountId, id);
        return request;
    }

    /**
     * Sends ui_type with a token and no account id.
     */
    public static Request verifyRetrieveRequest(int ui_type, String token) {
        Request request = new Request(ApiMethodNames.verifyRetrieveMethod);
        request.setCommand(ApiMethodNames.verifyRetrieveMethod);
        request.put(ApiRequests.uiType, ui_type);
        request.put(ApiRequests.token, token);
        return request;
    }

    /**
     * The new password arrives as a byte array and is passed to put in that form, together with
     * the token and account id.
     */
    public static Request retrievePasswordRequest(int ui_type, String token, String id, byte[] newPsw) {
        Request request = new Request(ApiMethodNames.retrievePasswordMethod);
        request.setCommand(ApiMethodNames.retrievePasswordMethod);
        request.put(ApiRequests.uiType, ui_type);
        request.put(ApiRequests.token, token);
        request.put(ApiRequests.accountId, id);
        request.put(ApiRequests.newPassword, newPsw);
        return request;
    }

    /**
     * The article count is sent under the lastest_article_num key.
     */
    public static Request latestArticleRequest(int cacheMaxAge, int lastest_article_num) {
        Request request = new Request(ApiMethodNames.getLatestArticleMethod);
        request.setCommand(ApiMethodNames.getLatestArticleMethod);
        request.put(ApiRequests.latestArticleNum, lastest_article_num);
        request.setCacheMaxAge(cacheMaxAge);
        request.setCacheExpiry(604800);
        return request;
    }
}
