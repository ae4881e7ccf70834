/*
 * Declares a flat table of named int constants with no behaviour. It has 292 static final fields
 * whose values, read top to bottom, rise strictly, so no two names share a value. All but two are
 * compile-time constants fixed by literal initializers. The other two are blank finals filled in
 * by the static initializer at the end, so they are run-time values set when the class is
 * initialized. Nothing here validates or looks up values, and the class declares no methods.
 */
package app.push.fcm;

/**
 * Final, so it cannot be subclassed. It still has the implicit public no-argument constructor, but
 * an instance would carry no state, since every field is static.
 */
public final class StringResources {
    /**
     * First of fifty upper-case names whose values run without a gap, rising by exactly one from
     * 2131951660 here to 2131951709 at ERROR_WEB_ACCESS_NOT_AVAILABLE. These fields are constant
     * variables, so javac copies each value into every class that reads it. Editing a number here
     * therefore has no effect on already compiled callers until they are recompiled too.
     */
    public static final int ERROR_AUTH_TOKEN_LOGIN = 2131951660;
    public static final int ERROR_COMMUNICATION_ERROR = 2131951661;
    public static final int ERROR_COUNTRY = 2131951662;
    public static final int ERROR_DIRECT_API_ACCESS_NOT_AVAILABLE = 2131951663;
    public static final int ERROR_EMAIL_ACCOUNT_ALREADY_EXISTS_V2 = 2131951664;
    public static final int ERROR_EMAIL_PASSWORD = 2131951665;
    public static final int ERROR_EMAIL_REGISTERED_WITH_FACEBOOK = 2131951666;
    public static final int ERROR_FACEBOOK_ACCOUNT_ALREADY_EXISTS = 2131951667;
    public static final int ERROR_INCORRECT_COUNTRY_CODE = 2131951668;
    public static final int ERROR_INCORRECT_PHONE_OTP = 2131951669;
    public static final int ERROR_INSTANT_VALIDATION_NOT_AVAILABLE = 2131951670;
    public static final int ERROR_INTERNAL_SERVER_ERROR = 2131951671;
    public static final int ERROR_INVALID_API_KEY = 2131951672;
    public static final int ERROR_INVALID_APP_KEY = 2131951673;
    public static final int ERROR_INVALID_DOMAIN = 2131951674;
    public static final int ERROR_INVALID_EMAIL = 2131951675;
    public static final int ERROR_INVALID_INVITOR_ACCESS = 2131951676;
    public static final int ERROR_INVALID_LOGIN_REQUEST = 2131951677;
    /**
     * Like its literal-initialized neighbours, this can be a case label in a switch on int,
     * because its initializer is a constant expression. The compiler rejects duplicate case
     * values, and the strictly rising values in this table keep any two names from colliding.
     */
    public static final int ERROR_INVALID_NUMBER = 2131951678;
    public static final int ERROR_INVALID_PASSWORD = 2131951679;
    public static final int ERROR_INVALID_PHONE_NUMBER = 2131951680;
    public static final int ERROR_INVALID_PIN_CODE = 2131951681;
    public static final int ERROR_INVALID_SECRET_KEY = 2131951682;
    public static final int ERROR_INVALID_SERVICE = 2131951683;
    public static final int ERROR_INVALID_SESSION = 2131951684;
    public static final int ERROR_INVALID_SIGNUP = 2131951685;
    public static final int ERROR_LIMIT_REACHED = 2131951686;
    public static final int ERROR_MAX_ATTEMPTS_REACHED = 2131951687;
    public static final int ERROR_MAX_VALIDATIONS_REACHED = 2131951688;
    public static final int ERROR_MOBILE_ACCESS_NOT_AVAILABLE = 2131951689;
    public static final int ERROR_PHONE_ALREADY_EXIT = 2131951690;
    public static final int ERROR_PHONE_PASSWORD = 2131951691;
    /**
     * Opens thirteen names sharing the ERROR_PR_ prefix, with values 2131951692 to 2131951704,
     * still inside the unbroken run of fifty.
     */
    public static final int ERROR_PR_BLOCKED_COUNTRY = 2131951692;
    public static final int ERROR_PR_COMPANY_MISMATCH = 2131951693;
    public static final int ERROR_PR_DEFAULT = 2131951694;
    public static final int ERROR_PR_DISABLE = 2131951695;
    public static final int ERROR_PR_EXPIRED = 2131951696;
    public static final int ERROR_PR_GLOBLE_USAGE = 2131951697;
    public static final int ERROR_PR_INVALID_COMPANY = 2131951698;
    public static final int ERROR_PR_INVALID_MONTHLY_USAGE_PER_CLIENT = 2131951699;
    public static final int ERROR_PR_INVALID_SERVICE_AREA = 2131951700;
    public static final int ERROR_PR_INVALID_SERVICE_TYPE = 2131951701;
    public static final int ERROR_PR_PRE_CLIENT_USAGE = 2131951702;
    public static final int ERROR_PR_PROMOTION_NOT_AVAILABLE_ON_SIGNUP = 2131951703;
    public static final int ERROR_PR_PROMOTION_NOT_AVAILABLE_TO_EXITING_USERS = 2131951704;
    public static final int ERROR_SERVICE_NOT_AVAILABLE = 2131951705;
    public static final int ERROR_VERIFIED_EMAIL_ACCOUNT_ALREADY_EXISTS_V2 = 2131951706;
    public static final int ERROR_VERIFIED_FACEBOOK_ACCOUNT_ALREADY_EXISTS = 2131951707;
    public static final int ERROR_WAIT_TO_RETRY = 2131951708;
    public static final int ERROR_WEB_ACCESS_NOT_AVAILABLE = 2131951709;
    /**
     * The run breaks here. This value is two above the previous one, so no field in the table
     * holds 2131951710. Likewise, none holds 2131951712, just before INVALID_COUNTRY_CODE.
     */
    public static final int GENERIC_SERVER_ERROR = 2131951711;
    /**
     * Begins four upper-case names with consecutive values 2131951713 to 2131951716, which close
     * the upper-case block. Every upper-case name comes before every lower-case one, both in
     * position and in value.
     */
    public static final int INVALID_COUNTRY_CODE = 2131951713;
    public static final int INVALID_PHONE_EMAIL = 2131951714;
    public static final int INVALID_PHONE_NUMBER_VERIFICATION_CODE = 2131951715;
    public static final int INVALID_PHONE_PASSWORD = 2131951716;
    /**
     * Starts a run of twenty-seven names sharing one prefix, again consecutive, from 2131951852 to
     * 2131951878. The step up from the previous field is 136, the first of several large gaps in
     * this table.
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
     * From here the values stop being consecutive. This one is 161 above 2131951878, and the next
     * few rise by 6, 2, 11 and 81. To keep the ascending order, a new field can go only where a
     * free value lies between its neighbours.
     */
    public static final int allowedDigitsInPhoneNumber = 2131952039;
    public static final int appVersionNotSupported = 2131952045;
    public static final int appbar_scrolling_view_behavior = 2131952047;
    public static final int back_to_login = 2131952058;
    public static final int bottom_sheet_behavior = 2131952139;
    public static final int call_txt_timer = 2131952148;
    public static final int cancel = 2131952151;
    /**
     * Its value, 2131952178, sits 27 above cancel, so declaration order here follows the numbers
     * rather than the spelling of the names.
     */
    public static final int calvator_content_desc = 2131952178;
    public static final int character_counter_content_description = 2131952185;
    public static final int character_counter_overflowed_content_description = 2131952186;
    public static final int character_counter_pattern = 2131952187;
    public static final int chip_text = 2131952281;
    public static final int clear_text_end_icon_content_description = 2131952283;
    /**
     * Nine consecutive values, 2131952287 to 2131952295, begin here. The groups after them
     * continue with no gap, so lines down to common_signin_button_text_long at 2131952336 fill one
     * unbroken range of 50 values.
     */
    public static final int com_appboy_feed_connection_error_body = 2131952287;
    public static final int com_appboy_feed_connection_error_title = 2131952288;
    public static final int com_appboy_feed_empty = 2131952289;
    public static final int com_appboy_image_is_read_tag_key = 2131952290;
    public static final int com_appboy_image_lru_cache_image_url_key = 2131952291;
    public static final int com_appboy_image_resize_tag_key = 2131952292;
    public static final int com_appboy_inappmessage_close_content_description = 2131952293;
    public static final int com_appboy_inappmessage_icon_content_description = 2131952294;
    public static final int com_appboy_inappmessage_image_content_description = 2131952295;
    /**
     * Twenty-three names with one prefix, 2131952296 to 2131952318, inside that unbroken range.
     * Inserting a field anywhere in this stretch would need a value already taken, so it could not
     * keep both uniqueness and order.
     */
    public static final int com_facebook_device_auth_instructions = 2131952296;
    public static final int com_facebook_image_download_unknown_error = 2131952297;
    public static final int com_facebook_internet_permission_error_message = 2131952298;
    public static final int com_facebook_internet_permission_error_title = 2131952299;
    public static final int com_facebook_like_button_liked = 2131952300;
    public static final int com_facebook_like_button_not_liked = 2131952301;
    public static final int com_facebook_loading = 2131952302;
    public static final int com_facebook_loginview_cancel_action = 2131952303;
    public static final int com_facebook_loginview_log_in_button = 2131952304;
    public static final int com_facebook_loginview_log_in_button_continue = 2131952305;
    public static final int com_facebook_loginview_log_in_button_long = 2131952306;
    public static final int com_facebook_loginview_log_out_action = 2131952307;
    public static final int com_facebook_loginview_log_out_button = 2131952308;
    public static final int com_facebook_loginview_logged_in_as = 2131952309;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131952310;
    public static final int com_facebook_send_button_text = 2131952311;
    public static final int com_facebook_share_button_text = 2131952312;
    public static final int com_facebook_smart_device_instructions = 2131952313;
    public static final int com_facebook_smart_device_instructions_or = 2131952314;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131952315;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131952316;
    public static final int com_facebook_smart_login_confirmation_title = 2131952317;
    public static final int com_facebook_tooltip_default = 2131952318;
    /**
     * Fifteen names with one prefix follow, 2131952319 to 2131952333. Three more, up to
     * 2131952336, close the unbroken range, and the next field jumps by 3.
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
    /**
     * Values resume with small irregular gaps, here 2131952339 and then 2131952341, so some
     * numbers between fields belong to no field.
     */
    public static final int confirm_number_dialog_msg = 2131952339;
    public static final int connectionDialogMessage = 2131952341;
    public static final int continue_text = 2131952356;
    public static final int country_code_title = 2131952361;
    public static final int country_codes_new = 2131952362;
    public static final int create_new_account = 2131952372;
    public static final int current_location = 2131952374;
    /**
     * Paired with the field above at neighbouring values 2131952418 and 2131952419, which come 44
     * above current_location.
     */
    public static final int default_phone_code = 2131952418;
    public static final int default_phone_number = 2131952419;
    public static final int deviceBlockMessage = 2131952457;
    public static final int edit = 2131952507;
    public static final int edit_number = 2131952508;
    public static final int email_field_length_exceeds = 2131952512;
    public static final int email_heading_reset_v2 = 2131952513;
    public static final int email_hint = 2131952514;
    public static final int email_missing = 2131952515;
    public static final int email_note_reset_password = 2131952516;
    public static final int empty_password = 2131952520;
    public static final int empty_pin = 2131952521;
    public static final int empty_string = 2131952522;
    public static final int enter_your_code = 2131952526;
    public static final int error_icon_content_description = 2131952558;
    public static final int exposed_dropdown_menu_content_description = 2131952618;
    public static final int fab_transformation_scrim_behavior = 2131952619;
    public static final int fab_transformation_sheet_behavior = 2131952620;
    public static final int facebook_app_id = 2131952621;
    public static final int facebook_app_id_debug = 2131952622;
    public static final int facebook_error_login_authorization = 2131952623;
    public static final int facebook_error_login_canceled_by_user = 2131952624;
    public static final int facebook_signin = 2131952625;
    public static final int facebook_some_thing_went_wrong = 2131952626;
    public static final int failedRequestDialogMessage = 2131952628;
    public static final int fcm_fallback_notification_channel_label = 2131952630;
    public static final int forgot_password = 2131952657;
    public static final int fullname_field_length_exceeds = 2131952659;
    public static final int fullname_note_reset_password = 2131952660;
    public static final int generic_network_error = 2131952665;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
    public static final int hint_password = 2131952682;
    public static final int icon_content_description = 2131952697;
    /**
     * Seven names with one prefix hold consecutive values 2131952698 to 2131952704. They follow
     * directly on icon_content_description at 2131952697.
     */
    public static final int idp_error_complete = 2131952698;
    public static final int idp_error_incorrect_phone_otp = 2131952699;
    public static final int idp_error_login_blocked = 2131952700;
    public static final int idp_error_login_temporary_blocked = 2131952701;
    public static final int idp_invalid_phone_password = 2131952702;
    public static final int idp_please_contact_us = 2131952703;
    public static final int idp_view_success_close_description = 2131952704;
    public static final int invalidPromoCode = 2131952707;
    public static final int loading = 2131952742;
    public static final int loginRequestFailedDialogMessage = 2131952757;
    public static final int mobile_number = 2131952842;
    public static final int mobile_number_heading = 2131952843;
    public static final int mobile_sub_heading = 2131952903;
    /**
     * Begins 34 consecutive values, 2131952905 to 2131952938. The two password names after them
     * continue to 2131952940, making 36 in a row, while no field holds 2131952904, the value just
     * below this one.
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
    public static final int new_password = 2131952939;
    public static final int new_password_hint = 2131952940;
    public static final int no_account = 2131952942;
    public static final int no_result_string = 2131952947;
    public static final int ok = 2131952958;
    /**
     * A jump of 302 from ok at 2131952958 leads into nineteen consecutive values, 2131953260 to
     * 2131953278.
     */
    public static final int password_creation_note = 2131953260;
    public static final int password_dictionary_error_msg = 2131953261;
    public static final int password_length_error_msg = 2131953262;
    public static final int password_log_in = 2131953263;
    public static final int password_lower_case_error_msg = 2131953264;
    public static final int password_number_error_msg = 2131953265;
    public static final int password_repeat_error_msg = 2131953266;
    public static final int password_reset_link_heading = 2131953267;
    public static final int password_reset_link_note = 2131953268;
    public static final int password_sequence_error_msg = 2131953269;
    public static final int password_special_character_error_msg = 2131953270;
    public static final int password_toggle_content_description = 2131953271;
    public static final int password_update_success = 2131953272;
    public static final int password_upper_case_error_msg = 2131953273;
    public static final int password_white_space_error_msg = 2131953274;
    public static final int path_password_eye = 2131953275;
    public static final int path_password_eye_mask_strike_through = 2131953276;
    public static final int path_password_eye_mask_visible = 2131953277;
    public static final int path_password_strike_through = 2131953278;
    /**
     * The largest step in the table: 390 above the previous field. The next field rises by a
     * further 136.
     */
    public static final int phone_number_empty = 2131953668;
    public static final int pwd_reset_token = 2131953804;
    public static final int request_call = 2131953855;
    public static final int resend_code = 2131953856;
    public static final int resend_txt_timer = 2131953859;
    public static final int reset_link_msg = 2131953860;
    /**
     * A blank final with no initializer, so it is not a constant variable; it is assigned in the
     * static block at the end. Other classes read it at run time instead of copying a literal, and
     * reading it causes this class to be initialized, which reading the literal-initialized fields
     * does not. It cannot be used as a switch case label or an annotation element value.
     */
    public static final int ride_notification_channel_id;
    /**
     * Same form as the field above. Its value, set in the static block, is one greater, so the
     * pair stays consecutive.
     */
    public static final int ride_notification_channel_name;
    /**
     * The values here lie above both static-block values, 2131953886 and 2131953887, so the whole
     * table, blank finals included, still rises strictly in declaration order.
     */
    public static final int search_menu_title = 2131953892;
    public static final int search_with_ellipsis = 2131953910;
    public static final int send = 2131953917;
    public static final int sign_in_heading = 2131953959;
    public static final int sign_in_name_heading = 2131953960;
    public static final int sign_in_sub_heading = 2131953961;
    public static final int sign_up = 2131953962;
    public static final int status_bar_notification_info_overflow = 2131953974;
    /**
     * Five consecutive values, 2131953982 to 2131953986, run from here to success_text.
     */
    public static final int strong_password_info_bullet_1 = 2131953982;
    public static final int strong_password_info_bullet_2 = 2131953983;
    public static final int strong_password_info_msg = 2131953984;
    public static final int submit = 2131953985;
    public static final int success_text = 2131953986;
    public static final int thank_you = 2131953994;
    public static final int the_code_has_expired = 2131953995;
    public static final int tmx_block_error = 2131954008;
    public static final int txt_or = 2131954058;
    public static final int unknown_error = 2131954064;
    public static final int update_btn_text = 2131954069;
    public static final int update_text = 2131954072;
    public static final int userDoesNotExistMessage = 2131954082;
    public static final int user_full_name_error = 2131954083;
    public static final int verify_phone = 2131954089;
    public static final int verify_phone_note = 2131954090;
    public static final int verify_phone_otp_login_note = 2131954091;
    public static final int welcome_continue_text = 2131954184;
    public static final int wrong_email_error = 2131954187;
    /**
     * The last and largest value. With 2131951660 as the smallest, the 292 fields use 292 of the
     * 2533 values from one end to the other. All lie well below the int limit of 2147483647, so
     * none of them is negative.
     */
    public static final int yes = 2131954192;

    static {
        // Runs once, when the class is initialized, and the two blank finals keep these values
        // afterwards. The compiler requires each to be assigned exactly once here, so removing or
        // repeating an assignment will not compile.
        ride_notification_channel_id = 2131953886;
        // Runs after the line above, but the order does not matter, because neither assignment
        // reads the other field.
        ride_notification_channel_name = 2131953887;
    }
}
