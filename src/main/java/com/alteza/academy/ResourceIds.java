/*
 * Defines a flat table of named int constants, with no logic, methods or state. The 81 values are
 * all distinct and together fill one unbroken run of consecutive integers, listed out of numeric
 * order, so each name maps to exactly one value and no two names share one. Every field is a
 * static final int with a constant initializer, so Java copies the value into any class compiled
 * against it, and a changed value only reaches code that is recompiled.
 */
package com.alteza.academy;

/**
 * Declared final so it cannot be subclassed; it only groups constants, and the order of its fields
 * has no effect on any value.
 */
public final class ResourceIds {
    /**
     * empty_tv and error_tv take two adjacent values from the middle of the run, while the next
     * names jump back to lower ones; compare these entries by value, not by their position in the
     * list.
     */
    public static final int empty_tv=2131361808;
    public static final int error_tv=2131361809;
    public static final int titlebar=2131361795;
    public static final int main_tv_black_16sp=2131361796;
    public static final int main_tv_gray_16sp=2131361797;
    public static final int personal_page_top_line=2131361798;
    public static final int personal_page_bottom_line=2131361799;
    public static final int vertical_line=2131361800;
    /**
     * vertical_line_light is declared before horizontal_line yet holds the higher value, another
     * case where file order and value order differ.
     */
    public static final int vertical_line_light=2131361802;
    public static final int horizontal_line=2131361801;
    public static final int horizontal_line_light=2131361803;
    public static final int project_setting_tv=2131361804;
    public static final int personal_setting_tv=2131361805;
    public static final int transparent_dialog=2131361806;
    public static final int white_bg_dialog=2131361807;
    /**
     * The three CubeTheme_ names hold the three lowest values of the run.
     */
    public static final int CubeTheme_NoWindowAniAndNoTitle=2131361792;
    public static final int CubeTheme_NoTitleFullScreen=2131361793;
    public static final int CubeTheme_NoBackground=2131361794;
    public static final int SubActivityAnimTheme=2131361810;
    public static final int back_item_style=2131361811;
    public static final int Theme_NoTitle_Transparent=2131361812;
    public static final int Main=2131361813;
    public static final int Login_Anim=2131361814;
    public static final int Login=2131361815;
    public static final int Theme_NoTitle_Gray=2131361816;
    public static final int Theme_NoTitle_Transparent_Fullscreen=2131361817;
    public static final int Splash=2131361818;
    public static final int TopNavSub=2131361819;
    public static final int PhotoViewer=2131361820;
    public static final int PhotoViewer_Fullscreen=2131361821;
    public static final int FadeAnimTheme=2131361822;
    public static final int bg_layout_style=2131361823;
    public static final int back_item_img_style=2131361824;
    public static final int back_item_tv_style=2131361825;
    /**
     * The values jump here past a gap; the entries declared further down fill the numbers in
     * between.
     */
    public static final int sys_setting_page_tv=2131361854;
    public static final int pager_top_nav_indicator=2131361855;
    public static final int login_edittext=2131361851;
    public static final int login_btn=2131361852;
    public static final int raw_Button=2131361850;
    public static final int login_et_icon=2131361853;
    public static final int plan_raw_Button=2131361849;
    public static final int plan_page_tv=2131361848;
    public static final int plan_line_tv=2131361847;
    public static final int project_line_tv=2131361845;
    public static final int personal_page_icon=2131361844;
    public static final int personal_page_tv=2131361846;
    public static final int project_cate_tv=2131361856;
    public static final int project_page_big_tv=2131361857;
    public static final int project_page_middle_tv=2131361858;
    public static final int project_info_right_tv=2131361859;
    public static final int project_content_text_tv=2131361860;
    public static final int bottom_title_tv=2131361861;
    public static final int effect_grid_view=2131361863;
    public static final int photo_grid_view=2131361862;
    public static final int design_grid_view=2131361865;
    public static final int photo_grid_view2=2131361864;
    public static final int list_item_single_line=2131361867;
    public static final int list_title_bar_deputy=2131361866;
    public static final int list_item_free_text=2131361868;
    public static final int bottom_toolbar=2131361869;
    public static final int completion_tip=2131361870;
    public static final int setting_item=2131361871;
    public static final int list_title_tv=2131361832;
    public static final int list_small_photo=2131361833;
    public static final int list_small_photo2=2131361834;
    public static final int title_textView=2131361828;
    public static final int main_Red_RadioButton_style=2131361827;
    public static final int main_RadioButton_style=2131361826;
    public static final int tab_page_tv=2131361829;
    public static final int NumberProgressBar_Default=2131361830;
    public static final int ProgressBar_Mini=2131361831;
    public static final int plan_page_gray_tv=2131361840;
    public static final int personal_head_item_style=2131361841;
    public static final int personal_item_style=2131361842;
    public static final int personal_center_item_style=2131361843;
    public static final int main_tv_black_18sp=2131361838;
    public static final int main_tv_orange_18sp=2131361837;
    public static final int main_tv_gray_14sp=2131361835;
    public static final int main_tv_gray_12sp=2131361836;
    public static final int RadioButton_style=2131361839;
    /**
     * popwin_anim_style holds the highest value of the run, one above setting_item.
     */
    public static final int popwin_anim_style=2131361872;
}
