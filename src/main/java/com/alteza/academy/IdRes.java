/*
 * Gives 223 named int constants one home, and other code reads them as IdRes.NAME; no methods,
 * state or call order are involved. Every field is static, final and set from an int literal, so
 * each is a compile-time constant. javac copies the number into each class that reads it, so a
 * changed value reaches callers only once they are recompiled. The values are all distinct and
 * fill every integer from 2131165184 to 2131165406. That span lies apart from the values in the
 * other four constant classes, so no int here equals one held there.
 */
package com.alteza.academy;

/**
 * Final, so it cannot be extended. With no declared constructor, Java adds a public no-argument
 * one, but an instance carries no data because every field is static.
 */
public final class IdRes {
    /**
     * Lines are not in value order. This first field holds 2131165366, which is 182 above the
     * smallest value in the class, so a field's number must be read from its own line and never
     * worked out from its neighbours.
     */
    public static final int SCROLLER_ID = 2131165366;
    public static final int address_edit = 2131165302;
    public static final int address_list = 2131165304;
    public static final int agree_tv = 2131165352;
    public static final int back_tv = 2131165241;
    public static final int bigphoto_bottombar = 2131165215;
    public static final int bigphoto_design_bottombar = 2131165221;
    public static final int bigphoto_design_pageinfo = 2131165224;
    public static final int bigphoto_design_pageinfoSum = 2131165225;
    public static final int bigphoto_design_title = 2131165223;
    public static final int bigphoto_design_title_layout = 2131165222;
    public static final int bigphoto_free_design_layout = 2131165226;
    public static final int bigphoto_topbar = 2131165213;
    public static final int bigphoto_topbar_back = 2131165214;
    /**
     * both (2131165201), disabled (2131165202), manualOnly (2131165203) and the four pull fields
     * (2131165204 to 2131165207) form one consecutive run. Within this class they are separate
     * ints, joined only by their adjacent numbers.
     */
    public static final int both = 2131165201;
    public static final int bottom_title_tv = 2131165277;
    public static final int btnAction = 2131165312;
    public static final int btn_cancel = 2131165298;
    public static final int btn_confirm = 2131165300;
    public static final int btn_go_monitor = 2131165363;
    public static final int btn_go_savelog_tv = 2131165362;
    public static final int btn_go_showlog_tv = 2131165270;
    public static final int btn_go_test_tv = 2131165267;
    public static final int btn_login = 2131165238;
    public static final int btn_next_step = 2131165331;
    public static final int btn_register = 2131165351;
    public static final int btn_show_config = 2131165364;
    public static final int check_update = 2131165260;
    public static final int click_stat_id = 2131165194;
    public static final int click_stat_msg = 2131165195;
    /**
     * The same name appears as StringRes.close with 2131230755. The two do not clash because each
     * is reached through its own class name, and an unqualified close inside either class resolves
     * to that class's field.
     */
    public static final int close = 2131165232;
    public static final int college_type = 2131165293;
    public static final int commit_psw = 2131165355;
    public static final int company_iv = 2131165257;
    public static final int content = 2131165246;
    /**
     * content_1 (2131165288), gap_1 (2131165289), content_2 (2131165290), gap_2 (2131165291) and
     * content_3 (2131165292) alternate in value. The five form one unbroken run even though gap_1
     * and gap_2 are declared further down.
     */
    public static final int content_1 = 2131165288;
    public static final int content_2 = 2131165290;
    public static final int content_3 = 2131165292;
    public static final int cube_views_load_more_default_footer_text_view = 2131165287;
    /**
     * Shares its name with StringRes.current_version (2131230849) but not its value.
     * current_version_tv follows here at 2131165259.
     */
    public static final int current_version = 2131165258;
    public static final int current_version_tv = 2131165259;
    public static final int dialog_address = 2131165305;
    public static final int dialog_bottom_btn = 2131165301;
    public static final int dialog_content = 2131165296;
    public static final int dialog_content_layout = 2131165303;
    public static final int disabled = 2131165202;
    public static final int effect_id_01 = 2131165199;
    public static final int effect_id_02 = 2131165200;
    public static final int email_tv = 2131165336;
    public static final int empty_bottom_line = 2131165382;
    public static final int empty_tv = 2131165190;
    public static final int error_tv = 2131165191;
    public static final int feed_fl = 2131165249;
    public static final int feed_redTip = 2131165251;
    public static final int feedback_et = 2131165227;
    public static final int find_psw_top_line = 2131165323;
    public static final int flIcons = 2131165309;
    public static final int fl_inner = 2131165388;
    public static final int flip = 2131165208;
    public static final int float_id = 2131165321;
    public static final int forget_num_tip = 2131165326;
    public static final int forget_psw = 2131165239;
    public static final int gap_1 = 2131165289;
    public static final int gap_2 = 2131165291;
    public static final int gjj_ptr_header_ll = 2131165384;
    public static final int go_register = 2131165240;
    public static final int go_test_bottom_line = 2131165268;
    public static final int go_test_top_line = 2131165266;
    /**
     * Holds the smallest value in the class, 2131165184. With rightSpacer's 2131165406 as the
     * largest, 2131165406 − 2131165184 + 1 = 223, which equals the number of fields, so the span
     * has no gaps and no repeats.
     */
    public static final int gridview = 2131165184;
    public static final int group_tab = 2131165247;
    public static final int guid_button = 2131165371;
    public static final int guide_ll = 2131165229;
    public static final int guide_viewpager = 2131165228;
    public static final int homepage_bottom_layout = 2131165372;
    public static final int homepage_content_layout = 2131165373;
    public static final int homepage_content_tv = 2131165376;
    public static final int homepage_more = 2131165379;
    public static final int homepage_more_layout = 2131165378;
    public static final int homepage_photo = 2131165374;
    public static final int homepage_title = 2131165380;
    public static final int homepage_title_tv = 2131165375;
    public static final int icon_designer = 2131165294;
    public static final int icon_my_design_iv = 2131165338;
    public static final int icon_my_undertaking = 2131165342;
    public static final int icon_system_setting = 2131165345;
    public static final int icon_system_version = 2131165343;
    public static final int id_swipe_ly = 2131165369;
    /**
     * imageView1 (2131165234) is three above imageView2 (2131165231), and tvNotifText1 is likewise
     * one above tvNotifText2. A trailing digit in a name does not tell which value is larger.
     */
    public static final int imageView1 = 2131165234;
    public static final int imageView2 = 2131165231;
    public static final int image_description_title = 2131165217;
    public static final int image_description_tv = 2131165220;
    public static final int img = 2131165397;
    public static final int img_layout = 2131165391;
    public static final int index_tab = 2131165248;
    public static final int invisible = 2131165210;
    public static final int item_image = 2131165370;
    public static final int ivAppIcon = 2131165310;
    public static final int ivStateIcon = 2131165311;
    public static final int ivNetworkIcon = 2131165318;
    public static final int leftSpacer = 2131165402;
    public static final int line = 2131165329;
    public static final int line_btn_split = 2131165299;
    public static final int line_mid = 2131165297;
    public static final int lineralayout1 = 2131165308;
    public static final int list_index = 2131165193;
    public static final int list_item_data = 2131165192;
    public static final int llTitleWrapper = 2131165313;
    public static final int logfileName = 2131165396;
    public static final int login_identify_code = 2131165237;
    public static final int login_ll = 2131165235;
    public static final int login_name = 2131165236;
    public static final int manualOnly = 2131165203;
    public static final int messageBoxBtn1 = 2131165403;
    public static final int messageBoxBtn2 = 2131165405;
    public static final int middleSpacer = 2131165404;
    public static final int middle_layout = 2131165275;
    public static final int my_design_red_iv = 2131165340;
    public static final int my_design_rl = 2131165337;
    public static final int my_design_tv = 2131165339;
    public static final int my_undertaking_rl = 2131165341;
    public static final int new_icon = 2131165295;
    public static final int new_psw = 2131165353;
    public static final int new_psw_again = 2131165354;
    public static final int news_btn = 2131165244;
    public static final int news_count_tv = 2131165245;
    public static final int news_tab = 2131165250;
    /**
     * Shares its name with StringRes.next_step (2131230824). The class prefix decides which number
     * a reference gets.
     */
    public static final int next_step = 2131165325;
    public static final int pageinfo = 2131165218;
    public static final int pageinfoSum = 2131165219;
    public static final int person_raw_iv = 2131165334;
    public static final int personal_data_rl = 2131165332;
    public static final int personal_fl = 2131165252;
    public static final int personal_tab = 2131165253;
    public static final int pop_layout = 2131165383;
    public static final int pop_text = 2131165307;
    public static final int progressBar = 2131165317;
    public static final int progressBar1 = 2131165306;
    public static final int progressBar2 = 2131165367;
    public static final int progressBarWrapper = 2131165316;
    public static final int proj_slide_indicator = 2131165189;
    public static final int proj_slide_viewpager = 2131165188;
    /**
     * The five ptr_classic_header_rotate_view fields span 2131165282 to 2131165286 in a different
     * order from their names. header_text is lowest at 282, then header_title, header_last_update
     * and this field at 285, with progressbar at 286.
     */
    public static final int ptr_classic_header_rotate_view = 2131165285;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131165284;
    public static final int ptr_classic_header_rotate_view_header_text = 2131165282;
    public static final int ptr_classic_header_rotate_view_header_title = 2131165283;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131165286;
    public static final int ptr_header_iv = 2131165385;
    public static final int ptr_header_progressbar = 2131165386;
    public static final int ptr_header_title_tv = 2131165387;
    public static final int pullDownFromTop = 2131165204;
    public static final int pullFromEnd = 2131165205;
    public static final int pullFromStart = 2131165206;
    public static final int pullUpFromBottom = 2131165207;
    public static final int pull_to_refresh_image = 2131165389;
    public static final int pull_to_refresh_progress = 2131165390;
    public static final int pull_to_refresh_sub_text = 2131165394;
    public static final int pull_to_refresh_text = 2131165393;
    /**
     * quotedprice_id_01 to _03 hold 2131165196, 2131165197 and 2131165198, and effect_id_01 and
     * _02 follow with 2131165199 and 2131165200. Together these five make one consecutive run.
     */
    public static final int quotedprice_id_01 = 2131165196;
    public static final int quotedprice_id_02 = 2131165197;
    public static final int quotedprice_id_03 = 2131165198;
    /**
     * Java names are case-sensitive, so recyclerView (2131165322) and recyclerview (2131165187)
     * are two separate constants. Using one in place of the other compiles and silently yields the
     * other number.
     */
    public static final int recyclerView = 2131165322;
    public static final int recyclerview = 2131165187;
    public static final int redTip = 2131165254;
    public static final int register_name = 2131165348;
    public static final int register_nickname = 2131165349;
    public static final int register_number = 2131165324;
    public static final int register_psw = 2131165350;
    /**
     * Holds the largest value, 2131165406. leftSpacer (2131165402), middleSpacer (2131165404) and
     * this field interleave with messageBoxBtn1 (2131165403) and messageBoxBtn2 (2131165405).
     */
    public static final int rightSpacer = 2131165406;
    public static final int root_ll = 2131165272;
    public static final int root_rl = 2131165230;
    public static final int rotate = 2131165209;
    public static final int scrollview = 2131165186;
    public static final int send_again_btn = 2131165328;
    public static final int setting_logout_bottom_line = 2131165265;
    public static final int setting_logout_btn = 2131165264;
    public static final int setting_logout_top_line = 2131165263;
    public static final int setting_upgrade_result_tip_tv = 2131165262;
    public static final int setting_upgrade_tv = 2131165261;
    public static final int shadow_top_line = 2131165381;
    public static final int showlog_bottom_line = 2131165271;
    public static final int showlog_top_line = 2131165269;
    public static final int showloglist = 2131165395;
    public static final int sms_edit = 2131165330;
    public static final int sms_tip = 2131165327;
    public static final int splash_iv = 2131165256;
    public static final int splash_rl = 2131165255;
    public static final int split_line = 2131165377;
    public static final int sys_setting_red_iv = 2131165347;
    public static final int sys_setting_tv = 2131165346;
    public static final int system_setting_rl = 2131165344;
    public static final int test_aid_tv = 2131165358;
    public static final int test_monkey_tv = 2131165356;
    public static final int test_projectid_tv = 2131165361;
    public static final int test_server_address_tv = 2131165359;
    public static final int test_userid_tv = 2131165360;
    public static final int test_version_tv = 2131165357;
    public static final int text_layout = 2131165392;
    public static final int title_layout = 2131165216;
    public static final int top_back_tv = 2131165274;
    public static final int top_layout = 2131165233;
    public static final int top_nav = 2131165273;
    public static final int top_right_deputy_tv = 2131165280;
    public static final int top_right_empty = 2131165281;
    public static final int top_right_rl = 2131165278;
    public static final int top_right_tv = 2131165279;
    public static final int top_title_tv = 2131165276;
    public static final int tvMsg = 2131165398;
    public static final int tvMsg2 = 2131165401;
    public static final int tvNotifText1 = 2131165320;
    public static final int tvNotifText2 = 2131165319;
    public static final int tvNotifTime = 2131165315;
    /**
     * tvNotifTitle (2131165314) and tvNotifTime (2131165315) are consecutive. The two text fields
     * come later at 2131165319 and 2131165320, after progressBarWrapper, progressBar and
     * ivNetworkIcon take 2131165316 to 2131165318.
     */
    public static final int tvNotifTitle = 2131165314;
    public static final int tv_show_config = 2131165365;
    public static final int tv_title = 2131165243;
    public static final int user_head_iv = 2131165333;
    public static final int username_tv = 2131165335;
    public static final int versionName = 2131165399;
    public static final int versionTime = 2131165400;
    public static final int viewPager = 2131165212;
    public static final int viewstub_back_btn = 2131165242;
    /**
     * Sits one above invisible (2131165210) and one below viewPager (2131165212).
     */
    public static final int visible = 2131165211;
    public static final int web_free_design_layout = 2131165368;
    /**
     * At 2131165185, this field is one above gridview. With scrollview (2131165186) and
     * recyclerview (2131165187), it completes the four lowest values in the class.
     */
    public static final int webview = 2131165185;
}
