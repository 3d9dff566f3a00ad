/*
 * Holds fixed string values shared across the app: short identifier strings, most named with a Key
 * suffix, plus two web page addresses that the Chinese comments label. No logic lives here; other
 * code reads the fields directly.
 */
package com.alteza.academy.biz.constant;

/**
 * Every field is a public static final String set from a literal, so Java treats each as a
 * compile-time constant and copies its value into the classes that read it; after changing a
 * value, recompile those classes too or they keep the old string.
 */
public class AppConstants {

    /**
     * Values are case-sensitive and can differ from the field name, as pushMsgKey holding
     * GjjPushMsg shows, so read and write through the field instead of retyping the text.
     */
    public static final String pushMsgKey = "GjjPushMsg";
    public static final String newVersionKey = "new_version";
    public static final String keyEffectSelectKey = "key_effect_select";
    public static final String keyAidKey = "key_aid";

    // 重大服务
    public static final String majorServiceUrl = "http://m.app.example/userapp/major_service";
    // 免费专题
    public static final String freeTopicUrl = "http://m.app.example/topic/free?from=mobile";

    public static final String projectIdKey = "projectId";
    public static final String projectDataKey = "ProjectData";
    public static final String projectInfoKey = "ProjectInfo";
    public static final String stuffListDataKey = "StuffListData";
    public static final String constructNameKey = "constructName";
    public static final String constructIdKey = "constructId";
    public static final String categoryDataKey = "categoryData";
    public static final String categoryIdKey = "categoryId";
    public static final String constructNodeDetailListKey = "constructNodeDetailList";
    public static final String constructNodeDetailKey = "constructNodeDetail";
    public static final String constructCurrentIndexKey = "constructCurrentIndex";
    public static final String constructNodeSummaryKey = "constructNodeSummary";
    public static final String constructDelayUnReadNumKey = "constructDelayUnReadNum";
    public static final String constructCompleteKey = "constructComplete";
    public static final String registerNameKey = "registerName";
    public static final String pswTokenKey = "pswToken";
    public static final String registerNicknameKey = "registerNickname";
    public static final String registerPwdKey = "registerPwd";
    /**
     * The report group uses snake_case values while the groups around it use camelCase or leading
     * capitals, so match the exact value rather than a pattern.
     */
    public static final String reportUrlKey = "report_url";
    public static final String reportTitleKey = "report_title";
    public static final String reportHideProgressKey = "report_hide_progress";
    public static final String reportBookIsShowKey = "report_book_is_show";
    public static final String reportIdKey = "report_id";
    public static final String acceptanceProductKey = "AcceptanceProduct";
    public static final String productCategorySummaryKey = "ProductCategorySummary";
    public static final String imageCountKey = "imageCount";
}
