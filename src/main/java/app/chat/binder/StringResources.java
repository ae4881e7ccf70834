/*
 * Gives int identifiers names, each name standing for one identifier number that other code passes
 * around. Values rise strictly in the name order of the fields, from 2131951852 to 2131953993, a
 * range that shares no value with the identifiers in IdResources or MenuResources. Four fields are
 * blank finals assigned in the static block when the class initializes; the rest are compile-time
 * constants whose values are copied into the code that reads them, so changing one here requires
 * recompiling that code.
 */
package app.chat.binder;

/**
 * No two fields share a value, so a value maps back to at most one name; values between neighbors
 * that no field holds, such as 2131951879, match nothing.
 */
public final class StringResources {
    /**
     * The 27 abc_ fields take the unbroken run 2131951852 to 2131951878, one per name in name
     * order.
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
     * After the abc_ run the values jump to 2131952042, so the abc_ values and the ones below do
     * not form one continuous range.
     */
    public static final int apologise_negative_feedback = 2131952042;
    public static final int app_name = 2131952046;
    public static final int appbar_scrolling_view_behavior = 2131952047;
    public static final int bottom_sheet_behavior = 2131952139;
    /**
     * The four captain_ fields hold 2131952159 to 2131952162.
     */
    public static final int captain_onboarding_line1 = 2131952159;
    public static final int captain_onboarding_line2 = 2131952160;
    public static final int captain_toolbar_subtitle = 2131952161;
    public static final int captain_warning_message = 2131952162;
    /**
     * The three character_counter fields hold 2131952185 to 2131952187.
     */
    public static final int character_counter_content_description = 2131952185;
    public static final int character_counter_overflowed_content_description = 2131952186;
    public static final int character_counter_pattern = 2131952187;
    public static final int chat_captain_quick_response_title = 2131952189;
    public static final int chat_connected = 2131952195;
    /**
     * The five chat_date fields and chat_delivered hold the unbroken run 2131952196 to 2131952201,
     * ordered by the first letter after chat_date_: d, l, n, t, then y.
     */
    public static final int chat_date_daysAgo = 2131952196;
    public static final int chat_date_lastWeekday = 2131952197;
    public static final int chat_date_now = 2131952198;
    public static final int chat_date_todayText = 2131952199;
    public static final int chat_date_yesterdayText = 2131952200;
    public static final int chat_delivered = 2131952201;
    public static final int chat_error_generic = 2131952204;
    public static final int chat_noInternetConnection = 2131952231;
    public static final int chat_session_ended = 2131952245;
    /**
     * chat_status_away and chat_status_connecting hold 2131952251 and 2131952252; the third
     * chat_status name is a blank final that the static block sets to the next value, 2131952253.
     */
    public static final int chat_status_away = 2131952251;
    public static final int chat_status_connecting = 2131952252;
    /**
     * Because it has no initializer it cannot be used as a switch case label or an annotation
     * element value, which need constant expressions.
     */
    public static final int chat_status_online;
    public static final int chip_text = 2131952281;
    public static final int clear_text_end_icon_content_description = 2131952283;
    /**
     * Blank final assigned 2131952340 in the static block, well above
     * clear_text_end_icon_content_description at 2131952283.
     */
    public static final int connecting;
    /**
     * Blank final assigned 2131952376 in the static block; the four customer_ fields that follow
     * continue the run up to 2131952380.
     */
    public static final int customer_error_message;
    public static final int customer_onboarding_line1 = 2131952377;
    public static final int customer_onboarding_line2 = 2131952378;
    public static final int customer_toolbar_subtitle_captain_arrived = 2131952379;
    public static final int customer_toolbar_subtitle_captain_on_the_way = 2131952380;
    public static final int error_icon_content_description = 2131952558;
    public static final int exposed_dropdown_menu_content_description = 2131952618;
    public static final int fab_transformation_scrim_behavior = 2131952619;
    public static final int fab_transformation_sheet_behavior = 2131952620;
    public static final int failedToSend = 2131952629;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
    public static final int hint_type_here = 2131952683;
    public static final int icon_content_description = 2131952697;
    /**
     * From mtrl_badge_numberless_content_description through mtrl_picker_toggle_to_year_selection,
     * 34 fields hold the unbroken run 2131952905 to 2131952938, so counting names from zero,
     * position plus 2131952905 gives the value; mtrl_picker_cancel at position 6 has 2131952911.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952905;
    public static final int mtrl_chip_close_icon_content_description = 2131952906;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952907;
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
    public static final int onboarding_customer_doesnot_support_chat = 2131952962;
    public static final int password_toggle_content_description = 2131953271;
    /**
     * The four path_password fields hold 2131953275 to 2131953278.
     */
    public static final int path_password_eye = 2131953275;
    public static final int path_password_eye_mask_strike_through = 2131953276;
    public static final int path_password_eye_mask_visible = 2131953277;
    public static final int path_password_strike_through = 2131953278;
    public static final int rate_experience = 2131953807;
    public static final int resume_chat = 2131953861;
    public static final int search_menu_title = 2131953892;
    public static final int select_image_attachment = 2131953913;
    public static final int sending_message = 2131953919;
    public static final int status_bar_notification_info_overflow = 2131953974;
    /**
     * Blank final assigned 2131953975 in the static block, between
     * status_bar_notification_info_overflow at 2131953974 and status_online at 2131953976.
     */
    public static final int status_last_seen_at;
    public static final int status_online = 2131953976;
    /**
     * thank_positive_feedback at 2131953993 is the largest value in the class.
     */
    public static final int thank_positive_feedback = 2131953993;

    static {
        // Assigns each of the four blank finals exactly once, as Java requires. The block runs at
        // class initialization, which a read of one of these four fields triggers, while a read of
        // any other field here is resolved at compile time and does not.
        chat_status_online = 2131952253;
        connecting = 2131952340;
        customer_error_message = 2131952376;
        status_last_seen_at = 2131953975;
    }
}
