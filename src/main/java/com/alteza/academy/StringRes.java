/*
 * Names 147 int constants that other code reads as StringRes.NAME. Each is a static final int
 * literal, so javac inlines the number into callers, and a changed value needs those callers
 * rebuilt. The values are distinct and fill 2131230720 through 2131230866 with no gap, above every
 * value in IdRes and below MidRes's single 2131427328. Several names repeat ones in IdRes, such as
 * close, current_version, forget_psw and next_step, yet carry different numbers, so the class
 * prefix decides which value a reference gets.
 */
package com.alteza.academy;

/**
 * Declares no constructor and no methods. The implicit public constructor exists but yields an
 * object with no instance data, since every field is static.
 */
public final class StringRes {
    /**
     * Lines are ordered by name, not by value. about sits 84 above the class's smallest value,
     * which belongs to pull_to_refresh_pull_label.
     */
    public static final int about = 2131230804;
    /**
     * Holds the largest value. 2131230866 − 2131230720 + 1 = 147 matches the field count, which is
     * how the span is known to hold every value exactly once.
     */
    public static final int agree_content = 2131230866;
    public static final int agree_text = 2131230832;
    public static final int app_name = 2131230741;
    public static final int back_btn = 2131230813;
    public static final int bigphoto_free_design = 2131230861;
    public static final int build = 2131230742;
    public static final int call = 2131230802;
    public static final int check_token_tip = 2131230847;
    public static final int check_upgrade_fail = 2131230762;
    public static final int check_upgrade_none = 2131230763;
    public static final int checking_upgrade = 2131230852;
    public static final int close = 2131230755;
    public static final int close_webview = 2131230864;
    public static final int confirm_upgrade = 2131230753;
    public static final int core_proc_name = 2131230743;
    public static final int cube_mints_exit_tip = 2131230731;
    public static final int cube_ptr_hours_ago = 2131230740;
    public static final int cube_ptr_last_update = 2131230737;
    public static final int cube_ptr_minutes_ago = 2131230739;
    /**
     * cube_mints_exit_tip (2131230731) and the nine cube_ptr fields share the run 2131230731 to
     * 2131230740. Within it, pull_down is 2131230732, release_to_refresh 2131230734 and refreshing
     * 2131230735, an order unlike their names.
     */
    public static final int cube_ptr_pull_down = 2131230732;
    public static final int cube_ptr_pull_down_to_refresh = 2131230733;
    public static final int cube_ptr_refresh_complete = 2131230736;
    public static final int cube_ptr_refreshing = 2131230735;
    public static final int cube_ptr_release_to_refresh = 2131230734;
    public static final int cube_ptr_seconds_ago = 2131230738;
    /**
     * The four cube_views_load_more fields hold 2131230727 to 2131230730. loading is lowest,
     * followed by click_to_load_more, loaded_no_more and loaded_empty.
     */
    public static final int cube_views_load_more_click_to_load_more = 2131230728;
    public static final int cube_views_load_more_loaded_empty = 2131230730;
    public static final int cube_views_load_more_loaded_no_more = 2131230729;
    public static final int cube_views_load_more_loading = 2131230727;
    public static final int current_version = 2131230849;
    public static final int dialog_content_confirm_delete_title = 2131230775;
    public static final int dialog_content_give_up_submit = 2131230773;
    public static final int dialog_content_submit = 2131230774;
    public static final int dialog_default_cancel_title = 2131230772;
    /**
     * The five dialog fields span 2131230771 to 2131230775: default_confirm_title,
     * default_cancel_title, give_up_submit, submit, then confirm_delete_title.
     */
    public static final int dialog_default_confirm_title = 2131230771;
    public static final int download_fail = 2131230767;
    public static final int download_success = 2131230768;
    public static final int downloading = 2131230766;
    public static final int empty_no_data = 2131230795;
    public static final int enter_mobile = 2131230821;
    public static final int enter_mobile_error = 2131230828;
    public static final int enter_new_pwd = 2131230840;
    public static final int enter_nickname = 2131230822;
    public static final int enter_register_pwd = 2131230825;
    public static final int enter_sms = 2131230823;
    public static final int error_url = 2131230764;
    public static final int feedback_tip = 2131230850;
    public static final int find_psw = 2131230843;
    public static final int find_psw_fail = 2131230848;
    public static final int forget_number_tip = 2131230838;
    public static final int forget_psw = 2131230837;
    public static final int get_sms_failed = 2131230833;
    public static final int goto_register = 2131230819;
    public static final int guide_go = 2131230805;
    public static final int hint_login_pwd = 2131230816;
    public static final int hint_login_username = 2131230815;
    /**
     * hour (2131230757), minute (2131230758) and second (2131230759) are consecutive, though
     * second is declared far below.
     */
    public static final int hour = 2131230757;
    public static final int input_new_psw_again = 2131230841;
    public static final int input_register_number = 2131230842;
    public static final int launch_time = 2131230752;
    public static final int load_fail = 2131230865;
    public static final int load_fail_click_reload = 2131230796;
    public static final int load_fail_pull_reload = 2131230797;
    public static final int loading = 2131230803;
    public static final int login = 2131230818;
    public static final int login_failed = 2131230820;
    public static final int login_ing_tip = 2131230835;
    public static final int logout = 2131230809;
    public static final int make_call = 2131230801;
    public static final int minute = 2131230758;
    public static final int mobile_error = 2131230846;
    public static final int my_design = 2131230806;
    public static final int my_undertaking = 2131230807;
    public static final int network_error_tip = 2131230799;
    public static final int network_unavailable = 2131230798;
    public static final int next_step = 2131230824;
    public static final int notice_have_new_msg = 2131230860;
    /**
     * The title field holds 2131230859, one below notice_have_new_msg at 2131230860.
     */
    public static final int notice_have_new_msg_title = 2131230859;
    public static final int pause = 2131230749;
    public static final int provider_authority = 2131230800;
    public static final int psw_no_match = 2131230845;
    public static final int ptr_pulldown = 2131230789;
    public static final int ptr_refresh_failed = 2131230793;
    public static final int ptr_refresh_finish = 2131230792;
    public static final int ptr_refresh_no_more = 2131230794;
    public static final int ptr_refreshing = 2131230791;
    /**
     * The six ptr fields fill 2131230789 to 2131230794 in this order: pulldown, release,
     * refreshing, refresh_finish, refresh_failed, refresh_no_more.
     */
    public static final int ptr_release = 2131230790;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230725;
    public static final int pull_to_refresh_from_bottom_refreshing_no_more = 2131230726;
    public static final int pull_to_refresh_from_bottom_release_label = 2131230724;
    /**
     * Holds the smallest value, 2131230720. The seven pull_to_refresh fields take the seven lowest
     * numbers, ending with from_bottom_refreshing_no_more at 2131230726.
     */
    public static final int pull_to_refresh_pull_label = 2131230720;
    public static final int pull_to_refresh_refreshing_label = 2131230722;
    public static final int pull_to_refresh_release_label = 2131230721;
    public static final int quit_toast = 2131230814;
    public static final int register = 2131230817;
    public static final int register_and_login = 2131230826;
    public static final int register_failed = 2131230834;
    public static final int reserve_now = 2131230862;
    public static final int reserve_title = 2131230863;
    public static final int reset_psw_submit = 2131230839;
    public static final int save_photo_path = 2131230760;
    public static final int second = 2131230759;
    public static final int send_sms_again = 2131230827;
    public static final int send_sms_ing_tip = 2131230830;
    public static final int send_sms_tip = 2131230831;
    public static final int size = 2131230751;
    public static final int start_download = 2131230765;
    public static final int start_fail = 2131230756;
    public static final int start_service_download = 2131230761;
    public static final int stop = 2131230769;
    public static final int system_setting = 2131230808;
    public static final int tab_feed = 2131230811;
    /**
     * tab_index (2131230810) is one below tab_feed (2131230811), although tab_feed is declared
     * first. tab_personal follows at 2131230812.
     */
    public static final int tab_index = 2131230810;
    public static final int tab_personal = 2131230812;
    public static final int test = 2131230851;
    public static final int test_dk = 2131230782;
    public static final int test_input = 2131230779;
    public static final int test_input_correct_ip = 2131230781;
    public static final int test_input_upload = 2131230780;
    public static final int test_look_log = 2131230786;
    public static final int test_monitor = 2131230784;
    public static final int test_monitor_close = 2131230785;
    public static final int test_proc_name = 2131230744;
    /**
     * Starts a run of thirteen test fields from 2131230776 to 2131230788, ending with
     * test_webView. A second group of six test_upload and test_show_log fields takes 2131230853 to
     * 2131230858.
     */
    public static final int test_server_address = 2131230776;
    public static final int test_server_address_upload = 2131230777;
    public static final int test_show_config = 2131230787;
    public static final int test_show_log = 2131230856;
    public static final int test_upload = 2131230783;
    public static final int test_upload_fail = 2131230858;
    public static final int test_upload_log = 2131230853;
    public static final int test_upload_null_tv = 2131230855;
    public static final int test_upload_succ = 2131230857;
    public static final int test_upload_tv = 2131230854;
    public static final int test_userid = 2131230778;
    public static final int test_webView = 2131230788;
    public static final int token_error = 2131230844;
    public static final int un_login = 2131230836;
    public static final int upgrade_check_new = 2131230747;
    public static final int upgrade_checking = 2131230748;
    public static final int upgrade_dialog_new_version_feature = 2131230770;
    public static final int upgrade_has_new = 2131230746;
    /**
     * The upgrade fields run from this one at 2131230745 through has_new (2131230746) and
     * check_new (2131230747) to checking (2131230748).
     */
    public static final int upgrade_is_already_new = 2131230745;
    public static final int user_agreement = 2131230829;
    public static final int version = 2131230750;
    public static final int version_upgrade = 2131230754;
}
