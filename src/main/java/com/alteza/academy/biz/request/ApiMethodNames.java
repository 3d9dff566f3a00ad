/*
 * Collects remote method names, each a group and a method joined by a dot, which ApiRequests hands
 * to its Request objects as both name and command.
 */
package com.alteza.academy.biz.request;

import com.alteza.common.module.net.api.ApiConstants;

/**
 * Extending ApiConstants lets callers reach the constants declared there and these through one
 * class name.
 */
public class ApiMethodNames extends ApiConstants {

    /**
     * Values must match the server's method names exactly, including case and prefixes such as
     * user_app; a wrong string still compiles, since nothing here checks it.
     */
    public static final String userAppGetMsgMethod = "user_app.UserAppGetMsg";
    public static final String userAppMarkMsgReadMethod = "user_app.UserAppMarkMsgRead";
    public static final String getScenePhotoMethod = "construct.GetScenePhoto";
    public static final String userAppGetConstructPlanMethod = "user_app.UserAppGetConstructPlan";
    public static final String accountLoginMethod = "account.Login";
    public static final String applyRetrieveMethod = "account.ApplyRetrieve";
    public static final String verifyRetrieveMethod = "account.VerifyRetrieve";
    public static final String retrievePasswordMethod = "account.RetrievePassword";
    public static final String getUserInfoMethod = "account.GetUserInfo";
    public static final String userAppGetProjectNewsMethod = "user_app.UserAppGetProjectNews";
    public static final String userAppGetNoticeSetMethod = "user_app.UserAppGetNoticeSet";
    public static final String getCategoryDetailMethod = "construct.GetCategoryDetail";
    public static final String getDesignPlanSelectedMethod = "designer.GetDesignPlanSelected";
    public static final String markDesignPlanImageReadMethod = "designer.MarkDesignPlanImageRead";
    public static final String getReportByIdMethod = "construct.GetReportById";
    public static final String userAppGetTempletProjectReportMethod = "user_app.UserAppGetTempletProjectReport";
    public static final String userAppGetSealedQuotationMethod = "user_app.UserAppGetSealedQuotation";
    public static final String userAppGetHomePageMethod = "user_app.UserAppGetHomePage";
    public static final String userAppGetTempletProjectNewsMethod = "user_app.UserAppGetTempletProjectNews";
    public static final String userAppGetEffectPicturesMethod = "user_app.UserAppGetEffectPictures";
    /**
     * The field name is shorter than its value, which names both the splash screen and floating
     * advertising.
     */
    public static final String userAppGetSplashScreenMethod = "user_app.UserAppGetSplashScreenAndFloatingAdvertising";
    /**
     * Unlike the others this value has three dotted segments before the method name;
     * latestArticleRequest uses it.
     */
    public static final String getLatestArticleMethod = "erp.portal.article.GetLatestArticle";
}
