/*
 * Fixed int identifiers, one public static final field per named string, with no methods or logic.
 * Most fields are constant variables initialized in place, so code elsewhere compiles their
 * literal values in directly. Twenty chat_ fields are blank finals filled by the static block, so
 * they are read from this class at run time, and the first such read runs that block. The values
 * climb with the field names in the same sequence whichever way a field gets its value, with gaps
 * between groups.
 */
package app.res.drawable;

/**
 * Holds nothing but static fields, so code uses it only through qualified names such as
 * StringIds.app_name; no instance carries state.
 */
public final class StringIds {
  /**
   * The abc_ entries take consecutive values, from 2131951852 here to 2131951878 for
   * abc_toolbar_collapse_description, one apart and in name order; an entry added inside this run
   * would need a value that is not already in use.
   */
  public static final int abc_action_bar_home_description = 2131951852;
  public static final int abc_action_bar_up_description = 2131951853;
  public static final int abc_action_menu_overflow_description = 2131951854;
  public static final int abc_action_mode_done = 2131951855;
  public static final int abc_activity_chooser_view_see_all = 2131951856;
  public static final int abc_activitychooserview_choose_application = 2131951857;
  public static final int abc_capital_off = 2131951858;
  public static final int abc_capital_on = 2131951859;
  public static final int abc_menu_alt_shortcut_label = 2131951860;
  public static final int abc_menu_ctrl_shortcut_label = 2131951861;
  public static final int abc_menu_delete_shortcut_label = 2131951862;
  public static final int abc_menu_enter_shortcut_label = 2131951863;
  public static final int abc_menu_function_shortcut_label = 2131951864;
  public static final int abc_menu_meta_shortcut_label = 2131951865;
  public static final int abc_menu_shift_shortcut_label = 2131951866;
  public static final int abc_menu_space_shortcut_label = 2131951867;
  public static final int abc_menu_sym_shortcut_label = 2131951868;
  public static final int abc_prepend_shortcut_label = 2131951869;
  public static final int abc_search_hint = 2131951870;
  public static final int abc_searchview_description_clear = 2131951871;
  public static final int abc_searchview_description_query = 2131951872;
  public static final int abc_searchview_description_search = 2131951873;
  public static final int abc_searchview_description_submit = 2131951874;
  public static final int abc_searchview_description_voice = 2131951875;
  public static final int abc_shareactionprovider_share_with = 2131951876;
  public static final int abc_shareactionprovider_share_with_application = 2131951877;
  public static final int abc_toolbar_collapse_description = 2131951878;
  /**
   * The sequence jumps from 2131951878 to 2131952046 here, so values are not contiguous across
   * groups and cannot be computed from an entry's position in this list.
   */
  public static final int app_name = 2131952046;
  public static final int appbar_scrolling_view_behavior = 2131952047;
  public static final int bottom_sheet_behavior = 2131952139;
  public static final int character_counter_content_description = 2131952185;
  public static final int character_counter_overflowed_content_description = 2131952186;
  public static final int character_counter_pattern = 2131952187;
  public static final int chat_confirmEnd_confirmCta = 2131952193;
  public static final int chat_confirmEnd_declineCta = 2131952194;
  /**
   * Blank final whose value, 2131952196, comes only from the static block; because it is not a
   * constant expression it cannot serve as a switch case label or an annotation element, and
   * callers get its value from this class when they run.
   */
  public static final int chat_date_daysAgo;
  public static final int chat_date_lastWeekday;
  /**
   * Unlike its neighbours this one is a constant: 2131952198 sits between chat_date_lastWeekday
   * (2131952197) and chat_date_todayText (2131952199), so constants and blank finals share one
   * numbering and a new value must be checked against both kinds.
   */
  public static final int chat_date_now = 2131952198;
  public static final int chat_date_todayText;
  public static final int chat_date_yesterdayText;
  public static final int chat_error_generic;
  /**
   * A constant, so its value is copied into callers at compile time; changing it here has no
   * effect on already compiled callers until they are rebuilt, whereas a change to a blank final
   * such as chat_error_generic is seen by callers the next time this class loads.
   */
  public static final int chat_inputMessageHint = 2131952206;
  public static final int chat_message_needMoreHelp;
  public static final int chat_message_read;
  public static final int chat_message_reopen_cta = 2131952222;
  public static final int chat_message_reopen_title = 2131952223;
  public static final int chat_message_systemAssign;
  public static final int chat_message_systemAssignUnknown;
  public static final int chat_message_systemClose;
  public static final int chat_message_systemReassign;
  public static final int chat_message_systemReassignUnknown;
  public static final int chat_message_systemReopen;
  public static final int chat_needMoreHelp;
  public static final int chat_rateExperience_cta;
  public static final int chat_rateExperience_cta_done;
  public static final int chat_rateExperience_cta_progress;
  /**
   * Constant placed right after the three blank chat_rateExperience_cta values (2131952237 to
   * 2131952239), so code choosing among these four ids by switch can use this one as a case label
   * but not the other three.
   */
  public static final int chat_rateExperience_title = 2131952240;
  public static final int chat_status_away;
  public static final int chat_status_connecting;
  public static final int chat_status_online;
  public static final int chat_title = 2131952255;
  public static final int chip_text = 2131952281;
  public static final int clear_text_end_icon_content_description = 2131952283;
  /**
   * The common_ block runs from 2131952319 to 2131952336 without gaps, again in name order.
   */
  public static final int common_google_play_services_enable_button = 2131952319;
  public static final int common_google_play_services_enable_text = 2131952320;
  public static final int common_google_play_services_enable_title = 2131952321;
  public static final int common_google_play_services_install_button = 2131952322;
  public static final int common_google_play_services_install_text = 2131952323;
  public static final int common_google_play_services_install_title = 2131952324;
  public static final int common_google_play_services_notification_channel_name = 2131952325;
  public static final int common_google_play_services_notification_ticker = 2131952326;
  public static final int common_google_play_services_unknown_issue = 2131952327;
  public static final int common_google_play_services_unsupported_text = 2131952328;
  public static final int common_google_play_services_update_button = 2131952329;
  public static final int common_google_play_services_update_text = 2131952330;
  public static final int common_google_play_services_update_title = 2131952331;
  public static final int common_google_play_services_updating_text = 2131952332;
  public static final int common_google_play_services_wear_update_text = 2131952333;
  public static final int common_open_on_phone = 2131952334;
  public static final int common_signin_button_text = 2131952335;
  public static final int common_signin_button_text_long = 2131952336;
  public static final int error_icon_content_description = 2131952558;
  public static final int exposed_dropdown_menu_content_description = 2131952618;
  public static final int fab_transformation_scrim_behavior = 2131952619;
  public static final int fab_transformation_sheet_behavior = 2131952620;
  public static final int fcm_fallback_notification_channel_label = 2131952630;
  public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
  public static final int icon_content_description = 2131952697;
  public static final int mtrl_badge_numberless_content_description = 2131952905;
  public static final int mtrl_chip_close_icon_content_description = 2131952906;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952907;
  /**
   * The mtrl_picker_ entries occupy 2131952908 through 2131952938, one value per entry.
   */
  public static final int mtrl_picker_a11y_next_month = 2131952908;
  public static final int mtrl_picker_a11y_prev_month = 2131952909;
  public static final int mtrl_picker_announce_current_selection = 2131952910;
  public static final int mtrl_picker_cancel = 2131952911;
  public static final int mtrl_picker_confirm = 2131952912;
  public static final int mtrl_picker_date_header_selected = 2131952913;
  public static final int mtrl_picker_date_header_title = 2131952914;
  public static final int mtrl_picker_date_header_unselected = 2131952915;
  public static final int mtrl_picker_day_of_week_column_header = 2131952916;
  public static final int mtrl_picker_invalid_format = 2131952917;
  public static final int mtrl_picker_invalid_format_example = 2131952918;
  public static final int mtrl_picker_invalid_format_use = 2131952919;
  public static final int mtrl_picker_invalid_range = 2131952920;
  public static final int mtrl_picker_navigate_to_year_description = 2131952921;
  public static final int mtrl_picker_out_of_range = 2131952922;
  public static final int mtrl_picker_range_header_only_end_selected = 2131952923;
  public static final int mtrl_picker_range_header_only_start_selected = 2131952924;
  public static final int mtrl_picker_range_header_selected = 2131952925;
  public static final int mtrl_picker_range_header_title = 2131952926;
  public static final int mtrl_picker_range_header_unselected = 2131952927;
  public static final int mtrl_picker_save = 2131952928;
  public static final int mtrl_picker_text_input_date_hint = 2131952929;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952930;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952931;
  public static final int mtrl_picker_text_input_day_abbr = 2131952932;
  public static final int mtrl_picker_text_input_month_abbr = 2131952933;
  public static final int mtrl_picker_text_input_year_abbr = 2131952934;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952935;
  public static final int mtrl_picker_toggle_to_day_selection = 2131952936;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952937;
  public static final int mtrl_picker_toggle_to_year_selection = 2131952938;
  public static final int password_toggle_content_description = 2131953271;
  public static final int path_password_eye = 2131953275;
  public static final int path_password_eye_mask_strike_through = 2131953276;
  public static final int path_password_eye_mask_visible = 2131953277;
  public static final int path_password_strike_through = 2131953278;
  public static final int search_menu_title = 2131953892;
  /**
   * Largest value in the class; in this sequence a new name sorting after this one would take a
   * value above 2131953974.
   */
  public static final int status_bar_notification_info_overflow = 2131953974;

  // Assigned at class init, so these are not compile-time constants
  static {
    // Each of the twenty blank finals declared above must be assigned exactly once in this block,
    // or compilation fails; reading a constant field does not run this block, while the first read
    // of any field assigned here does.
    chat_date_daysAgo = 2131952196;
    chat_date_lastWeekday = 2131952197;
    chat_date_todayText = 2131952199;
    chat_date_yesterdayText = 2131952200;
    chat_error_generic = 2131952204;
    chat_message_needMoreHelp = 2131952220;
    chat_message_read = 2131952221;
    chat_message_systemAssign = 2131952224;
    chat_message_systemAssignUnknown = 2131952225;
    chat_message_systemClose = 2131952226;
    chat_message_systemReassign = 2131952227;
    chat_message_systemReassignUnknown = 2131952228;
    chat_message_systemReopen = 2131952229;
    chat_needMoreHelp = 2131952230;
    chat_rateExperience_cta = 2131952237;
    chat_rateExperience_cta_done = 2131952238;
    chat_rateExperience_cta_progress = 2131952239;
    chat_status_away = 2131952251;
    chat_status_connecting = 2131952252;
    chat_status_online = 2131952253;
  }
}
