/*
 * Pairs ten int arrays with index constants into them. Each array holds ascending values, and the
 * constants that begin with an array's name number its positions in declaration order, from 0 up
 * to its length minus one. An index constant therefore selects one element; for example,
 * NumberProgressBar_max = 1 picks NumberProgressBar[1], which is 2130772020. Across all arrays the
 * values fill one run of 69 consecutive integers with no overlap, though the arrays are not
 * declared in run order.
 */
package com.alteza.academy;

/**
 * Each index constant only has meaning with the array whose name it starts with; used on another
 * array it picks an unrelated value or, past that array's end, throws
 * ArrayIndexOutOfBoundsException.
 */
public final class StyleableAttrs {

  /**
   * DotView's four values come right after the last PullToRefresh value in the shared run.
   */
  public static final int[] DotView = { 2130771996, 2130771997, 2130771998, 2130771999 };

  public static final int DotView_dot_radius = 0;
  public static final int DotView_dot_span = 1;
  public static final int DotView_dot_unselected_color = 2;
  public static final int DotView_dot_selected_color = 3;

  public static final int[] MoreActionView = { 2130772000, 2130772001, 2130772002 };

  public static final int MoreActionView_more_action_dot_radius = 0;
  public static final int MoreActionView_more_action_dot_span = 1;
  public static final int MoreActionView_more_action_dot_color = 2;

  /**
   * Ten values, addressed by indices 0 to 9 below; index 9,
   * NumberProgressBar_progress_text_visibility, selects the last element, 2130772028.
   */
  public static final int[] NumberProgressBar = { 2130772019, 2130772020, 2130772021, 2130772022, 2130772023,
      2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };

  public static final int NumberProgressBar_progress = 0;
  public static final int NumberProgressBar_max = 1;
  public static final int NumberProgressBar_progress_unreached_color = 2;
  public static final int NumberProgressBar_progress_reached_color = 3;
  public static final int NumberProgressBar_progress_reached_bar_height = 4;
  public static final int NumberProgressBar_progress_unreached_bar_height = 5;
  public static final int NumberProgressBar_progress_text_size = 6;
  public static final int NumberProgressBar_progress_text_color = 7;
  public static final int NumberProgressBar_progress_text_offset = 8;
  public static final int NumberProgressBar_progress_text_visibility = 9;

  /**
   * A single-element array, so its only index constant is 0.
   */
  public static final int[] PtrClassicHeader = { 2130772018 };

  public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;

  /**
   * PtrFrameLayout's eight values lie between SliderBanner's block and PtrClassicHeader's single
   * value in the run.
   */
  public static final int[] PtrFrameLayout = { 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015,
      2130772016, 2130772017 };

  public static final int PtrFrameLayout_ptr_header = 0;
  public static final int PtrFrameLayout_ptr_content = 1;
  public static final int PtrFrameLayout_ptr_resistance = 2;
  public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
  public static final int PtrFrameLayout_ptr_duration_to_close = 4;
  public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
  public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
  public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;

  /**
   * PullToRefresh is the largest array: its 28 values cover the lowest part of the run, from
   * 2130771968 to 2130771995.
   */
  public static final int[] PullToRefresh = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
      2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
      2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
      2130771992, 2130771993, 2130771994, 2130771995 };

  public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
  public static final int PullToRefresh_ptrHeaderBackground = 1;
  public static final int PullToRefresh_ptrHeaderTextColor = 2;
  public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
  public static final int PullToRefresh_ptrShowText = 4;
  public static final int PullToRefresh_ptrLoadingAnimation = 5;
  public static final int PullToRefresh_ptrHeaderPaddingTop = 6;
  public static final int PullToRefresh_ptrHeaderPaddingBottom = 7;
  public static final int PullToRefresh_ptrFooterPaddingTop = 8;
  public static final int PullToRefresh_ptrFooterPaddingBottom = 9;
  public static final int PullToRefresh_ptrMode = 10;
  public static final int PullToRefresh_ptrShowIndicator = 11;
  public static final int PullToRefresh_ptrDrawable = 12;
  public static final int PullToRefresh_ptrDrawableRelease = 13;
  public static final int PullToRefresh_ptrDrawableLoading = 14;
  public static final int PullToRefresh_ptrDrawableStart = 15;
  public static final int PullToRefresh_ptrDrawableEnd = 16;
  public static final int PullToRefresh_ptrOverScroll = 17;
  public static final int PullToRefresh_ptrHeaderTextAppearance = 18;
  public static final int PullToRefresh_ptrSubHeaderTextAppearance = 19;
  public static final int PullToRefresh_ptrAnimationStyle = 20;
  public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 21;
  public static final int PullToRefresh_ptrListViewExtrasEnabled = 22;
  public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 23;
  public static final int PullToRefresh_ptrAdapterViewBackground = 24;
  public static final int PullToRefresh_ptrDrawableTop = 25;
  public static final int PullToRefresh_ptrDrawableBottom = 26;
  /**
   * The indices have no gaps, so 27 is both the last constant and the array length minus one,
   * selecting 2130771995.
   */
  public static final int PullToRefresh_ptrViewGroupId = 27;

  /**
   * RoundProgressBar holds the top of the run, ending at 2130772036.
   */
  public static final int[] RoundProgressBar = { 2130772030, 2130772031, 2130772032, 2130772033, 2130772034,
      2130772035, 2130772036 };

  public static final int RoundProgressBar_roundProgressColor = 0;
  public static final int RoundProgressBar_roundWidth = 1;
  public static final int RoundProgressBar_textColor = 2;
  public static final int RoundProgressBar_mainTextSize = 3;
  public static final int RoundProgressBar_subTextSize = 4;
  public static final int RoundProgressBar_progressMax = 5;
  public static final int RoundProgressBar_textIsDisplayable = 6;

  /**
   * ScrollHeaderFrame and SliderBanner take adjacent blocks, 2130772003 to 2130772006 and
   * 2130772007 to 2130772009.
   */
  public static final int[] ScrollHeaderFrame = { 2130772003, 2130772004, 2130772005, 2130772006 };

  public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
  public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
  public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
  public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;

  public static final int[] SliderBanner = { 2130772007, 2130772008, 2130772009 };

  public static final int SliderBanner_slider_banner_indicator = 0;
  public static final int SliderBanner_slider_banner_pager = 1;
  public static final int SliderBanner_slider_banner_time_interval = 2;

  /**
   * Themes has one value, 2130772029, which sits just after NumberProgressBar's last value and
   * before RoundProgressBar's first; Themes_numberProgressBarStyle is its only index, 0.
   */
  public static final int[] Themes = { 2130772029 };

  public static final int Themes_numberProgressBarStyle = 0;
}
