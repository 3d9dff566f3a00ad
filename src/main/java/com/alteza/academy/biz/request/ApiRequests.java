package com.alteza.academy.biz.request;

import com.alteza.common.lib.datadroid.requestmanager.Request;

/**
 * Factories for server requests. Every factory passes the same method name to the constructor and
 * to d. Keep the two equal when adding or changing a factory.
 */
public final class ApiRequests {

    private ApiRequests() {
    }

    public static final String planId = "plan_id";
    public static final String classify = "classify";
    public static final String imageUrl = "image_url";
    public static final String reportId = "report_id";
    public static final String projectId = "project_id";
    public static final String constructId = "construct_id";
    public static final String categoryId = "category_id";
    public static final String lastArticleCategoryId = "last_article_category_id";
    /**
     * The value is spelled differently from the constant's name. Only the value is passed to
     * requests, so renaming the constant alone changes nothing sent.
     */
    public static final String latestArticleNum = "lastest_article_num";
    public static final int valueZero = 0;
    public static final int valueOne = 1;
    public static final String uiType = "ui_type";
    public static final String accountId = "id";
    /**
     * Holds the same text as pwdKey, so login and mobile registration put the password under one
     * key.
     */
    public static final String password = "pwd";
    public static final String token = "token";
    public static final String newPassword = "newPsw";
    /**
     * time/timeKey, orderType/orderTypeKey, count/countKey and timestamp/timestampValue hold equal
     * strings in pairs. Either constant of a pair builds the same request.
     */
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

    public static Request loginRequest(int ui_type, String id, String pwd) {
        Request request = new Request(ApiMethodNames.accountLoginMethod);
        request.d(ApiMethodNames.accountLoginMethod);
        request.a(uiType, ui_type);
        request.a(accountId, id);
        request.a(password, pwd);
        return request;
    }

    /**
     * The method name is written as a literal twice, so both must change together. The same holds
     * in registerByMobileRequest, logoutRequest and upgradeCheckRequest.
     */
    public static Request mobileRegisterTokenRequest(String mobile) {
        Request request = new Request("account.GetMobileRegisterToken");
        request.d("account.GetMobileRegisterToken");
        request.a(ApiRequests.mobile, mobile);
        return request;
    }

    /**
     * The parameter order differs from the order the keys are added. Callers pass sms first, then
     * pwd, nickname and mobile.
     */
    public static Request registerByMobileRequest(String sms, String pwd, String nickname, String mobile) {
        Request request = new Request("account.RegisterByMobile");
        request.d("account.RegisterByMobile");
        request.a(ApiRequests.pwdKey, pwd);
        request.a(ApiRequests.smsCode, sms);
        request.a(ApiRequests.nickname, nickname);
        request.a(ApiRequests.mobile, mobile);
        return request;
    }

    public static Request projectNewsRequest(int time, int count, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetProjectNewsMethod);
        request.d(ApiMethodNames.userAppGetProjectNewsMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        request.a(timeKey, time);
        request.a(ApiRequests.countKey, count);
        return request;
    }

    public static Request templetProjectNewsRequest(int time, int count, int cacheMaxAge, String project_id) {
        Request request = new Request(ApiMethodNames.userAppGetTempletProjectNewsMethod);
        request.d(ApiMethodNames.userAppGetTempletProjectNewsMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        request.a(ApiRequests.projectId, project_id);
        request.a(timeKey, time);
        request.a(ApiRequests.countKey, count);
        return request;
    }

    /**
     * This takes cacheMaxAge but, unlike most factories here that take it, makes no b(604800)
     * call.
     */
    public static Request msgRequest(int order_type, int end_time, int order_type2, int count, int policy, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetMsgMethod);
        request.d(ApiMethodNames.userAppGetMsgMethod);
        request.a(cacheMaxAge);
        request.a(ApiRequests.endTime, end_time);
        request.a(ApiRequests.orderTypeKey, order_type2);
        request.a(ApiRequests.countKey, count);
        request.a(ApiRequests.policy, policy);
        return request;
    }

    /**
     * The ids go in as one int array. An empty array still produces a request.
     */
    public static Request markMsgReadRequest(int[] msg_ids) {
        Request request = new Request(ApiMethodNames.userAppMarkMsgReadMethod);
        request.d(ApiMethodNames.userAppMarkMsgReadMethod);
        request.a(ApiRequests.msgIds, msg_ids);
        return request;
    }

    /**
     * This uses the fixed argument 2 instead of a caller's cacheMaxAge, as do logoutRequest and
     * upgradeCheckRequest.
     */
    public static Request userInfoRequest() {
        Request request = new Request(ApiMethodNames.getUserInfoMethod);
        request.d(ApiMethodNames.getUserInfoMethod);
        request.a(2);
        return request;
    }

    public static Request logoutRequest() {
        Request request = new Request("session.Logout");
        request.d("session.Logout");
        request.a(2);
        return request;
    }

    public static Request scenePhotoRequest(String project_id, int cacheMaxAge, int timestamp, int mode) {
        Request request = new Request(ApiMethodNames.getScenePhotoMethod);
        request.d(ApiMethodNames.getScenePhotoMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        request.a(ApiRequests.projectId, project_id);
        request.a(ApiRequests.timestamp, timestamp);
        request.a(ApiRequests.mode, mode);
        return request;
    }

    public static Request categoryDetailRequest(String project_id, int construct_id, int category_id, int timestamp, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.getCategoryDetailMethod);
        request.d(ApiMethodNames.getCategoryDetailMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        request.a(ApiRequests.projectId, project_id);
        request.a(ApiRequests.constructId, construct_id);
        request.a(ApiRequests.categoryId, category_id);
        request.a(ApiRequests.timestamp, timestamp);
        return request;
    }

    /**
     * ConstructPlanLoader builds every construct-plan request here and keys its pending map on the
     * same project id.
     */
    public static Request constructPlanRequest(String project_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetConstructPlanMethod);
        request.d(ApiMethodNames.userAppGetConstructPlanMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        request.a(ApiRequests.projectId, project_id);
        return request;
    }

    /**
     * This takes no cache arguments at all, unlike the other read requests here.
     */
    public static Request noticeSetRequest() {
        Request request = new Request(ApiMethodNames.userAppGetNoticeSetMethod);
        request.d(ApiMethodNames.userAppGetNoticeSetMethod);
        return request;
    }

    public static Request designPlanSelectedRequest(String project_id, int[] pic_type, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.getDesignPlanSelectedMethod);
        request.d(ApiMethodNames.getDesignPlanSelectedMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        request.a(ApiRequests.projectId, project_id);
        request.a(ApiRequests.picType, pic_type);
        return request;
    }

    public static Request upgradeCheckRequest() {
        Request request = new Request("config.CheckUpgrade");
        request.d("config.CheckUpgrade");
        request.a(2);
        return request;
    }

    public static Request reportByIdRequest(String report_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.getReportByIdMethod);
        request.d(ApiMethodNames.getReportByIdMethod);
        request.a(ApiRequests.reportId, report_id);
        request.a(cacheMaxAge);
        request.b(604800);
        return request;
    }

    public static Request templetProjectReportRequest(String project_id, String report_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetTempletProjectReportMethod);
        request.d(ApiMethodNames.userAppGetTempletProjectReportMethod);
        request.a(ApiRequests.reportId, report_id);
        request.a(ApiRequests.projectId, project_id);
        request.a(cacheMaxAge);
        request.b(604800);
        return request;
    }

    public static Request markDesignPlanImageReadRequest(int plan_id, int classify_, String image_url) {
        Request request = new Request(ApiMethodNames.markDesignPlanImageReadMethod);
        request.d(ApiMethodNames.markDesignPlanImageReadMethod);
        request.a(ApiRequests.planId, plan_id);
        request.a(ApiRequests.classify, classify_);
        request.a(ApiRequests.imageUrl, image_url);
        return request;
    }

    public static Request sealedQuotationRequest(String project_id, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetSealedQuotationMethod);
        request.d(ApiMethodNames.userAppGetSealedQuotationMethod);
        request.a(ApiRequests.projectId, project_id);
        request.a(cacheMaxAge);
        request.b(604800);
        return request;
    }

    public static Request homePageRequest(int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetHomePageMethod);
        request.d(ApiMethodNames.userAppGetHomePageMethod);
        request.a(cacheMaxAge);
        request.b(604800);
        return request;
    }

    /**
     * categoryId carries an int array here but a single int in categoryDetailRequest. It is the
     * same key with different value types.
     */
    public static Request effectPicturesRequest(int[] category_id, int time, int direction, int number, int cacheMaxAge) {
        Request request = new Request(ApiMethodNames.userAppGetEffectPicturesMethod);
        request.d(ApiMethodNames.userAppGetEffectPicturesMethod);
        request.a(ApiRequests.categoryId, category_id);
        request.a(ApiRequests.timeKey, time);
        request.a(ApiRequests.direction, direction);
        request.a(ApiRequests.number, number);
        request.a(cacheMaxAge);
        request.b(604800);
        return request;
    }

    public static Request applyRetrieveRequest(int ui_type, String id) {
        Request request = new Request(ApiMethodNames.applyRetrieveMethod);
        request.d(ApiMethodNames.applyRetrieveMethod);
        request.a(ApiRequests.uiType, ui_type);
        request.a(ApiRequests.accountId, id);
        return request;
    }

    public static Request verifyRetrieveRequest(int ui_type, String token) {
        Request request = new Request(ApiMethodNames.verifyRetrieveMethod);
        request.d(ApiMethodNames.verifyRetrieveMethod);
        request.a(ApiRequests.uiType, ui_type);
        request.a(ApiRequests.token, token);
        return request;
    }

    /**
     * The new password is taken as raw bytes rather than a String, so turning it into bytes is up
     * to the caller.
     */
    public static Request retrievePasswordRequest(int ui_type, String token, String id, byte[] newPsw) {
        Request request = new Request(ApiMethodNames.retrievePasswordMethod);
        request.d(ApiMethodNames.retrievePasswordMethod);
        request.a(ApiRequests.uiType, ui_type);
        request.a(ApiRequests.token, token);
        request.a(ApiRequests.accountId, id);
        request.a(ApiRequests.newPassword, newPsw);
        return request;
    }

    public static Request latestArticleRequest(int cacheMaxAge, int lastest_article_num) {
        Request request = new Request(ApiMethodNames.getLatestArticleMethod);
        request.d(ApiMethodNames.getLatestArticleMethod);
        request.a(ApiRequests.latestArticleNum, lastest_article_num);
        request.a(cacheMaxAge);
        request.b(604800);
        return request;
    }
}
