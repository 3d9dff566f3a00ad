/*
 * Starts pages inside a host activity rather than directly. The page's class name, its argument
 * Bundle and an action marker travel as Intent extras to TopNavSubActivity, or to
 * SecondTopNavSubActivity for startSecondPage. The startPage and startPageByRes overloads only
 * fill in defaults (back icon R.drawable.a, null strings, zero) and pass everything to
 * startPageWithTitles. That method writes the title keys into the Bundle and hands it to
 * startPageWithArgs. popPage and popPages send the same host an action_pop_page Intent instead.
 * Every launch ends in startIntent, which picks the context that starts the Intent.
 */
package com.alteza.academy.biz.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;
import com.alteza.academy.biz.login.LoginActivity;
import com.alteza.academy.biz.main.MainActivity;

/**
 * 页面跳转的起始函数
 *
 */
public class PageNavigator {


    /**
     * The string named bottomTitle goes into the topRightTitle slot, so it is stored under
     * top_right_title while bottom_title is stored as null.
     */
    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, String topTitle, String bottomTitle) {
        startPageWithTitles(parentActivity, activityClass, args, backTitle, R.drawable.a, topTitle, null, bottomTitle, 0, null);
    }

    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, int backRes, String topTitle, String bottomTitle) {
        startPageWithTitles(parentActivity, activityClass, args, backTitle, backRes, topTitle, null, bottomTitle, 0, null);
    }

    /**
     * A resource id of 0 means no text: that slot becomes null without calling getString, so
     * passing 0 for backTitleRes and bottomTitleRes leaves only the top title set. The bottom text
     * again lands under top_right_title.
     */
    public static void startPageByRes(Activity parentActivity, Class<?> activityClass, Bundle args, int backTitleRes, int topTitleRes, int bottomTitleRes) {

        GjjApp app = GjjApp.getInstance();

        startPageWithTitles(parentActivity, activityClass, args, backTitleRes == 0? null : app.getString(backTitleRes),
                R.drawable.a, topTitleRes == 0? null : app.getString(topTitleRes), null, bottomTitleRes == 0? null : app.getString(bottomTitleRes), 0, null);
    }

    public static void startPageByRes(Activity parentActivity, Class<?> activityClass, Bundle args, int backTitleRes, int backRes, int topTitleRes, int bottomTitleRes) {

        GjjApp app = GjjApp.getInstance();

        startPageWithTitles(parentActivity, activityClass, args, backTitleRes == 0? null : app.getString(backTitleRes), backRes,
            topTitleRes == 0? null : app.getString(topTitleRes), null, bottomTitleRes == 0? null : app.getString(bottomTitleRes), 0, null);
    }

    /**
     * Here bottomTitle and topRightTitle go to their own keys, unlike the three-string overload
     * above.
     */
    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, String topTitle, String bottomTitle, String topRightTitle) {
        startPageWithTitles(parentActivity, activityClass, args, backTitle, R.drawable.a, topTitle, bottomTitle, topRightTitle, 0, null);
    }

    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, int backRes, String topTitle, String bottomTitle, String topRightTitle) {

        startPageWithTitles(parentActivity, activityClass, args, backTitle, backRes, topTitle, bottomTitle, topRightTitle, 0, null);

    }

    /**
     * The drawable id is passed through as top_title_right_drawable; the string named bottomTitle
     * again fills top_right_title.
     */
    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, String topTitle, String bottomTitle, int topTitleRightDrawable) {
        startPageWithTitles(parentActivity, activityClass, args, backTitle, R.drawable.a, topTitle, null, bottomTitle, topTitleRightDrawable, null);
    }

    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, int backRes, String topTitle, String bottomTitle, int topTitleRightDrawable) {

        startPageWithTitles(parentActivity, activityClass, args, backTitle,backRes, topTitle, null, bottomTitle, topTitleRightDrawable, null);

    }

    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, int backRes, String topTitle, String bottomTitle, int topTitleRightDrawable, String topTitleRightDeputyTitle) {

        startPageWithTitles(parentActivity, activityClass, args, backTitle,backRes, topTitle, null, bottomTitle, topTitleRightDrawable, topTitleRightDeputyTitle);

    }

    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, String topTitle, String bottomTitle, int topTitleRightDrawable, String topTitleRightDeputyTitle) {

        startPageWithTitles(parentActivity, activityClass, args, backTitle,  R.drawable.a, topTitle, null, bottomTitle, topTitleRightDrawable, topTitleRightDeputyTitle);

    }

    public static void startPage(Activity parentActivity, Class<?> activityClass, Bundle args, String backTitle, String topTitle, String bottomTitle, String topRightTitle, int topTitleRightDrawable, String topTitleRightDeputyTitle) {

        startPageWithTitles(parentActivity, activityClass, args, backTitle,  R.drawable.a, topTitle, bottomTitle, topRightTitle, topTitleRightDrawable, topTitleRightDeputyTitle);

    }
    /**
     * 配合 TopNavSubActivity，来为跳转页面设置固定的标题和文本
     * @param backTitle 左上角返回按钮的文本
     * @param topTitle 顶部标题栏的文本
     * @param bottomTitle 底部按键的文本
     * @param topRightTitle 右上角按钮的文本
     * @param topRightDeputyTitle 题目导航条的副标题
     */
    public static void startPageWithTitles(Activity parentActivity,
                                           Class<?> activityClass,
                                           Bundle args,
                                           String backTitle,
                                           int backRes,
                                           String topTitle,
                                           String bottomTitle,
                                           String topRightTitle,
                                           int topTitleRightDrawable,
                                           String topRightDeputyTitle) {

        // When the caller passes a Bundle, the title keys are written into that same object,
        // replacing any values it already had under these names.
        if (args == null) {
            args = new Bundle();
        }
        // All seven puts run unconditionally, so each key is present afterwards, even when its
        // value is null or 0.
        args.putString("back_title", backTitle);
        args.putInt("back_res", backRes);
        args.putString("top_title", topTitle);
        args.putString("bottom_title", bottomTitle);
        args.putString("top_right_title", topRightTitle);
        args.putInt("top_title_right_drawable", topTitleRightDrawable);
        args.putString("top_right_deputy_title", topRightDeputyTitle);

        startPageWithArgs(parentActivity, activityClass, args);
    }

    public static void startPageWithArgs(Activity parentActivity, Class<?> activityClass, Bundle args) {

        GjjApp app = GjjApp.getInstance();

        // activityClass is never started itself; only its name travels in class_name, alongside
        // action_add_page, for the host to act on.
        Intent intent = new Intent(app, TopNavSubActivity.class);
        intent.putExtra("action_add_page", 1);
        intent.putExtra("class_name", activityClass.getName());
        // There is no null check here, so calling this method directly with null args puts a null
        // args extra.
        intent.putExtra("args", args);
        // setFlags replaces any earlier flags; FLAG_ACTIVITY_CLEAR_TOP makes Android close the
        // activities above an existing host in the task instead of stacking another host on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(parentActivity, intent);
    }

    /**
     * include is passed unchanged as class_include; how the named class and that flag select the
     * pages to remove is left to the host.
     */
    public static void popPage(Activity parentActivity, Class<?> activityClass, boolean include) {
        GjjApp app = GjjApp.getInstance();

        Intent intent = new Intent(app, TopNavSubActivity.class);
        intent.putExtra("action_pop_page", 1);
        intent.putExtra("class_name", activityClass.getName());
        intent.putExtra("class_include", include);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(parentActivity, intent);
    }

    /**
     * Carries only a count and no class_name; the count is passed without any range check.
     */
    public static void popPages(Activity parentActivity, int pageCount) {
        GjjApp app = GjjApp.getInstance();

        Intent intent = new Intent(app, TopNavSubActivity.class);
        intent.putExtra("action_pop_page", 1);
        intent.putExtra("pop_page_count", pageCount);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(parentActivity, intent);
    }

    /**
     * Login starts directly, with no host, no extras and no CLEAR_TOP flag.
     */
    public static void startLogin(Activity parentActivity) {

        GjjApp app = GjjApp.getInstance();

        Intent intent = new Intent(app, LoginActivity.class);
        startIntent(parentActivity, intent);
    }

    /**
     * Falls back twice: a null parentActivity is replaced by MainActivity.getInstance(), and if
     * that is also null the application context starts the Intent. Android requires
     * FLAG_ACTIVITY_NEW_TASK when starting an Activity from a non-Activity context, hence the
     * added flag; addFlags keeps the CLEAR_TOP already set.
     */
    private static void startIntent(Activity parentActivity, Intent intent) {

        if (parentActivity == null) {
            parentActivity = MainActivity.getInstance();

            if (parentActivity == null) {
                GjjApp app = GjjApp.getInstance();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                return;
            }
        }

        parentActivity.startActivity(intent);
    }

    /**
     * Same Intent shape as startPageWithArgs, but aimed at SecondTopNavSubActivity, and args get
     * no title keys, so they reach the host exactly as given, null included.
     */
    public static void startSecondPage(Activity parentActivity, Class<?> activityClass, Bundle args) {

        GjjApp app = GjjApp.getInstance();

        Intent intent = new Intent(app, SecondTopNavSubActivity.class);
        intent.putExtra("action_add_page", 1);
        intent.putExtra("class_name", activityClass.getName());
        intent.putExtra("args", args);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(parentActivity, intent);
    }

}
