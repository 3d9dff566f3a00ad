/*
 * Maps 55 names to static final int literals that other code reads as LayoutRes.NAME; javac
 * inlines each number into its callers. The values run from 2130903040 upward by exactly one per
 * line, in declaration order, so each value is 2130903040 plus the field's position counted from
 * zero.
 */
package com.alteza.academy;

/**
 * Holds the lowest range of the five constant classes. Its largest value, 2130903094, stays below
 * XmlRes's smallest, 2131034112, so no number here matches one there.
 */
public final class LayoutRes {
    /**
     * Position zero, so it holds the base value itself: 2130903040 + 0.
     */
    public static final int activity_bigphotoview = 2130903040;
    public static final int activity_feedback = 2130903041;
    public static final int activity_guide = 2130903042;
    public static final int activity_login = 2130903043;
    public static final int activity_main = 2130903044;
    public static final int activity_splash = 2130903045;
    public static final int activity_sys_setting = 2130903046;
    public static final int activity_top_nav = 2130903047;
    public static final int common_top_nav = 2130903048;
    public static final int cube_ptr_classic_default_header = 2130903049;
    public static final int cube_views_load_more_default_footer = 2130903050;
    public static final int decoration_college_type_content = 2130903051;
    public static final int decoration_college_type_gap = 2130903052;
    public static final int decoration_college_type_title = 2130903053;
    public static final int designer_grid_item = 2130903054;
    public static final int dialog_confirm = 2130903055;
    public static final int dialog_edit = 2130903056;
    public static final int dialog_edit_item = 2130903057;
    public static final int dialog_progress = 2130903058;
    public static final int dialog_single_btn = 2130903059;
    public static final int dialog_toast = 2130903060;
    public static final int download_notification = 2130903061;
    public static final int float_layout = 2130903062;
    /**
     * The 24th field, index 23, so its value is 2130903040 + 23 = 2130903063, as listed.
     */
    public static final int fragment_decoration_college = 2130903063;
    public static final int fragment_find_psw_fisrt = 2130903064;
    public static final int fragment_get_token = 2130903065;
    public static final int fragment_home_page = 2130903066;
    public static final int fragment_personal_center = 2130903067;
    public static final int fragment_register_info = 2130903068;
    public static final int fragment_register_submit = 2130903069;
    public static final int fragment_reset_psw = 2130903070;
    public static final int fragment_test = 2130903071;
    public static final int fragment_test_config = 2130903072;
    public static final int fragment_user_agree = 2130903073;
    public static final int fragment_web = 2130903074;
    public static final int fragment_web_pull_refresh = 2130903075;
    public static final int guide_viewpage_layout = 2130903076;
    public static final int home_page_item_bottom = 2130903077;
    public static final int home_page_item_content = 2130903078;
    public static final int home_page_item_more = 2130903079;
    public static final int home_page_title = 2130903080;
    public static final int list_bottom_shadow_view = 2130903081;
    public static final int list_margin_empty_view = 2130903082;
    public static final int list_top_empty_view = 2130903083;
    public static final int load_error_view = 2130903084;
    public static final int loading_view = 2130903085;
    public static final int ptr_header = 2130903086;
    public static final int pull_to_refresh_header_horizontal = 2130903087;
    public static final int pull_to_refresh_header_vertical = 2130903088;
    public static final int showlog_layout = 2130903089;
    public static final int showlogitem = 2130903090;
    public static final int single_select_dialog = 2130903091;
    public static final int spinning_dialog = 2130903092;
    public static final int stub_back_btn = 2130903093;
    /**
     * Last of the 55 fields: 2130903040 + 54 = 2130903094. A line inserted between existing ones
     * breaks the one-per-line numbering unless every later value moves up too.
     */
    public static final int upgrade_dialog = 2130903094;
}
