/*
 * Holds a fixed table of int identifiers and nothing else: no method here computes, reads or
 * changes a value, so all behavior lives in code that reads these fields. Most fields are constant
 * variables, and the Java compiler copies their literals into each class that reads them. Six
 * fields are left blank and filled in by the static initializer at the end, so those are read from
 * this class at run time. Declarations follow neither name order nor value order, so a field is
 * found by searching for its name or its number.
 */
package app.analytics.sources;

/**
 * The class is final, so it cannot be subclassed, and it declares only static fields, so every use
 * goes through ViewIds.NAME with no instance state involved.
 */
public final class ViewIds {

    /**
     * Each field with a literal initializer, starting here, is a public static final int and so a
     * compile-time constant. Other classes embed the number itself, so a change here reaches them
     * only after they are recompiled. Such fields may also appear as switch case labels and
     * annotation values.
     */
    public final static int BOTTOM_START = 2131361794;
    /**
     * A start/end pair does not follow value order: BOTTOM_END at 2131361793 is one less than
     * BOTTOM_START at 2131361794, and the TOP pair below repeats this with 2131361807 and
     * 2131361808, so code comparing these numbers cannot assume start is the smaller.
     */
    public final static int BOTTOM_END = 2131361793;
    public final static int TOP_START = 2131361808;
    public final static int TOP_END = 2131361807;
    /**
     * These four flag-like names hold whole identifiers, not single bits; none of 2131361803,
     * 2131361798, 2131361805 or 2131361804 is a power of two, so combining them with | does not
     * give a set that & can test member by member.
     */
    public final static int SHOW_ALL = 2131361803;
    public final static int NO_DEBUG = 2131361798;
    public final static int SHOW_PROGRESS = 2131361805;
    public final static int SHOW_PATH = 2131361804;
    /**
     * Names that mix a prefix with underscores are used as they stand. Declaration order is not
     * value order here either: the header identifier at 2131361801 is declared between the two
     * detail identifiers at 2131361799 and 2131361800.
     */
    public final static int RowPhoneCodePickerDetail_country_code_text_view = 2131361799;
    public final static int RowPhoneCodePickerHeader_heading_textview = 2131361801;
    public final static int RowPhoneCodePickerDetail_country_name_text_view = 2131361800;
    /**
     * action_text (2131361875) and actions (2131361882) are declared among the
     * accessibility_custom_action entries but lie outside their consecutive run, so neighbouring
     * lines alone do not mark where that run starts or ends.
     */
    public final static int action_text = 2131361875;
    /**
     * The 32 accessibility_custom_action fields, numbered 0 to 31, hold the consecutive values
     * 2131361811 through 2131361842. The values follow the text order of the names, not their
     * numeric order: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. So an index cannot be turned
     * into a value by adding it to entry 0: 2131361811 + 2 gives 2131361813, which is entry 10,
     * while entry 2 holds 2131361823.
     */
    public final static int accessibility_custom_action_0 = 2131361811;
    public final static int actions = 2131361882;
    public final static int accessibility_custom_action_1 = 2131361812;
    public final static int accessibility_custom_action_10 = 2131361813;
    public final static int accessibility_custom_action_11 = 2131361814;
    public final static int accessibility_custom_action_12 = 2131361815;
    public final static int accessibility_custom_action_13 = 2131361816;
    public final static int accessibility_custom_action_14 = 2131361817;
    public final static int accessibility_custom_action_15 = 2131361818;
    public final static int accessibility_custom_action_16 = 2131361819;
    public final static int accessibility_custom_action_17 = 2131361820;
    public final static int accessibility_custom_action_18 = 2131361821;
    public final static int accessibility_custom_action_19 = 2131361822;
    /**
     * Entry 2 follows entry 19 (2131361822) with 2131361823, the point where the text order of the
     * names drops back from two-digit indexes to a single digit.
     */
    public final static int accessibility_custom_action_2 = 2131361823;
    public final static int accessibility_custom_action_20 = 2131361824;
    public final static int accessibility_custom_action_21 = 2131361825;
    public final static int accessibility_custom_action_22 = 2131361826;
    public final static int accessibility_custom_action_23 = 2131361827;
    public final static int accessibility_custom_action_24 = 2131361828;
    public final static int accessibility_custom_action_25 = 2131361829;
    public final static int accessibility_custom_action_26 = 2131361830;
    public final static int accessibility_custom_action_27 = 2131361831;
    public final static int accessibility_custom_action_28 = 2131361832;
    public final static int accessibility_custom_action_29 = 2131361833;
    public final static int accessibility_custom_action_3 = 2131361834;
    public final static int accessibility_custom_action_30 = 2131361835;
    public final static int accessibility_custom_action_31 = 2131361836;
    public final static int accessibility_custom_action_4 = 2131361837;
    public final static int accessibility_custom_action_5 = 2131361838;
    public final static int accessibility_custom_action_6 = 2131361839;
    public final static int accessibility_custom_action_7 = 2131361840;
    public final static int accessibility_custom_action_8 = 2131361841;
    /**
     * Entry 9 closes the run at 2131361842, and 32 values from 2131361811 end at 2131361811 + 31 =
     * 2131361842, so the run has no gap and no repeated value.
     */
    public final static int accessibility_custom_action_9 = 2131361842;
    public final static int action_bar_activity_content = 2131361852;
    public final static int actionBarActivityTitle = 2131361846;
    public final static int action0 = 2131361845;
    public final static int action_bar = 2131361851;
    public final static int action_bar_container = 2131361853;
    public final static int action_bar_root = 2131361854;
    public final static int action_bar_spinner = 2131361855;
    public final static int action_bar_subtitle = 2131361856;
    public final static int action_bar_title = 2131361857;
    public final static int action_divider = 2131361864;
    public final static int action_bar_view = 2131361858;
    public final static int action_menu_divider = 2131361868;
    public final static int action_menu_presenter = 2131361869;
    public final static int action_mode_bar = 2131361870;
    public final static int action_mode_bar_stub = 2131361871;
    public final static int action_mode_close_button = 2131361872;
    public final static int activity_chooser_view_content = 2131361884;
    public final static int add = 2131361886;
    /**
     * Declared blank, with no initializer, and given 2131361847 in the static block at the end. It
     * is therefore not a constant variable and cannot be a switch case label. Readers fetch it
     * from this class at run time instead of holding a copied literal.
     */
    public final static int actionButtonOne;
    /**
     * Blank like actionButtonOne and set in the static block to 2131361848, one more than
     * actionButtonOne. A blank static final must be assigned exactly once by the end of static
     * initialization, so leaving out or repeating that assignment stops the class from compiling.
     */
    public final static int actionButtonTwo;
    public final static int alertTitle = 2131361911;
    public final static int action_image = 2131361866;
    public final static int action_container = 2131361862;
    public final static int action_context_bar = 2131361863;
    public final static int aligned = 2131361914;
    public final static int accessibility_action_clickable_span = 2131361810;
    public final static int all = 2131361915;
    public final static int auth_phone_num_title = 2131361946;
    public final static int back_arrow = 2131361954;
    public final static int auth_phone_num_sub_title = 2131361945;
    public final static int asConfigured = 2131361941;
    public final static int async = 2131361942;
    public final static int appboy_content_cards_swipe_container = 2131361933;
    public final static int auth_action_bar_view = 2131361944;
    public final static int appboy_feed_swipe_container = 2131361934;
    public final static int com_appboy_feed_root = 2131362147;
    public final static int browser_actions_header_text = 2131361979;
    public final static int autoComplete = 2131361948;
    public final static int blocking = 2131361971;
    public final static int bounce = 2131361977;
    public final static int box_count = 2131361978;
    public final static int baseline = 2131361961;
    public final static int cancel_button = 2131362023;
    public final static int bottom = 2131361974;
    public final static int btn_go_back_login = 2131361992;
    public final static int btn_send_code = 2131361997;
    public final static int btn_go_to_login = 2131361993;
    public final static int autoCompleteToEnd = 2131361949;
    public final static int cancel_action = 2131362022;
    public final static int btn_forgot_password = 2131361991;
    public final static int checkbox = 2131362074;
    public final static int automatic = 2131361951;
    public final static int autoCompleteToStart = 2131361950;
    public final static int browser_actions_menu_view = 2131361983;
    public final static int browser_actions_menu_item_text = 2131361981;
    public final static int button = 2131362004;
    public final static int browser_actions_menu_items = 2131361982;
    public final static int browser_actions_menu_item_icon = 2131361980;
    public final static int buttonPanel = 2131362008;
    public final static int calvator_logo = 2131362050;
    public final static int center_horizontal = 2131362055;
    public final static int center_vertical = 2131362056;
    public final static int chronometer = 2131362083;
    public final static int chain = 2131362057;
    public final static int center = 2131362053;
    public final static int code_expiry_text = 2131362109;
    public final static int confirmation_code = 2131362241;
    public final static int contentLoadingProgressBar = 2131362251;
    public final static int contentPanel = 2131362252;
    public final static int com_facebook_body_frame = 2131362215;
    public final static int com_appboy_feed_empty_feed = 2131362144;
    public final static int cut = 2131362296;
    public final static int clip_horizontal = 2131362094;
    public final static int com_appboy_content_cards_network_unavailable = 2131362133;
    public final static int dark = 2131362301;
    public final static int decelerate = 2131362310;
    public final static int country_phone_code = 2131362266;
    public final static int country_model = 2131362265;
    public final static int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362194;
    public final static int com_facebook_smart_instructions_or = 2131362221;
    public final static int com_appboy_text_announcement_card_description = 2131362211;
    public final static int dragUp = 2131362405;
    public final static int confirm_button = 2131362236;
    public final static int com_facebook_fragment_container = 2131362218;
    public final static int dialog_button = 2131362341;
    public final static int decor_content_parent = 2131362312;
    public final static int com_appboy_captioned_image_description = 2131362124;
    public final static int dragEnd = 2131362401;
    public final static int checked = 2131362076;
    public final static int cancel = 2131362018;
    public final static int country_listview = 2131362264;
    public final static int com_appboy_captioned_image_title = 2131362125;
    public final static int com_facebook_button_xout = 2131362216;
    public final static int com_facebook_smart_instructions_0 = 2131362220;
    public final static int call_btn = 2131362014;
    public final static int dropdown_menu = 2131362410;
    public final static int com_facebook_login_fragment_progress_bar = 2131362219;
    public final static int date_picker_actions = 2131362304;
    public final static int animateToEnd = 2131361921;
    public final static int com_appboy_banner_image_card_imageview_stub = 2131362119;
    public final static int com_appboy_captioned_image_card_image = 2131362121;
    public final static int com_appboy_content_cards_action_hint = 2131362127;
    public final static int com_appboy_content_cards_short_news_card_image_container = 2131362138;
    public final static int dragLeft = 2131362402;
    public final static int com_appboy_content_cards_recycler = 2131362135;
    public final static int com_appboy_inappmessage_html = 2131362165;
    public final static int com_appboy_captioned_image_card_imageview_stub = 2131362122;
    public final static int default_activity_button = 2131362313;
    public final static int dragStart = 2131362404;
    /**
     * Blank final set to 2131362331 in the static block, one above deltaRelative's 2131362330 even
     * though the two are declared far apart in the file.
     */
    public final static int description;
    public final static int dragRight = 2131362403;
    public final static int dragDown = 2131362400;
    public final static int design_menu_item_text = 2131362337;
    public final static int com_appboy_stubbed_feed_image_view = 2131362209;
    public final static int com_facebook_tooltip_bubble_view_text_body = 2131362223;
    public final static int decelerateAndComplete = 2131362311;
    public final static int com_appboy_story_relative_layout = 2131362204;
    public final static int deltaRelative = 2131362330;
    public final static int design_menu_item_action_area = 2131362335;
    public final static int ghost_view = 2131362519;
    public final static int flip = 2131362505;
    public final static int fill = 2131362494;
    public final static int edit_query = 2131362421;
    public final static int email_layout = 2131362427;
    public final static int adjust_height = 2131361908;
    public final static int com_appboy_feed_loading_spinner = 2131362145;
    public final static int com_facebook_tooltip_bubble_view_top_pointer = 2131362224;
    public final static int edit_answer = 2131362420;
    public final static int com_appboy_content_cards_pinned_icon = 2131362134;
    public final static int cos = 2131362260;
    public final static int ghost_view_holder = 2131362520;
    public final static int com_appboy_content_cards_short_news_card_description = 2131362136;
    public final static int fill_horizontal = 2131362495;
    public final static int com_appboy_inappmessage_html_full = 2131362166;
    public final static int com_appboy_inappmessage_full_imageview = 2131362160;
    public final static int forever = 2131362508;
    public final static int com_appboy_inappmessage_html_webview = 2131362168;
    public final static int fill_vertical = 2131362496;
    public final static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362222;
    public final static int filter_chip = 2131362500;
    public final static int fade = 2131362478;
    public final static int fragmentContainer = 2131362510;
    public final static int icon_group = 2131362593;
    public final static int icon_only = 2131362594;
    public final static int fixed = 2131362504;
    public final static int glide_custom_view_target_tag = 2131362523;
    public final static int gone = 2131362539;
    public final static int icon = 2131362590;
    public final static int com_appboy_content_cards = 2131362126;
    public final static int com_facebook_device_auth_instructions = 2131362217;
    public final static int com_appboy_inappmessage_modal_close_button = 2131362175;
    public final static int com_appboy_content_cards_captioned_image_card_image_container = 2131362130;
    public final static int com_appboy_feed = 2131362143;
    public final static int home = 2131362583;
    public final static int edt_password = 2131362423;
    public final static int img_country_flag = 2131362606;
    public final static int com_appboy_inappmessage_slideup_chevron = 2131362188;
    public final static int com_appboy_inappmessage_full_button_layout_dual = 2131362154;
    public final static int chip = 2131362079;
    public final static int info = 2131362623;
    public final static int btn_submit = 2131361998;
    /**
     * Blank final set to 2131363420 in the static block; code that must match it while branching
     * on an id needs an if comparison, because a case label requires a constant expression.
     */
    public final static int title;
    public final static int com_appboy_feed_transparent_full_bounds_container_view = 2131362148;
    public final static int com_appboy_short_news_card_title = 2131362199;
    public final static int invisible = 2131362640;
    public final static int com_appboy_content_cards_captioned_image_card_image = 2131362129;
    /**
     * Blank final set to 2131362598 in the static block, one above ignoreRequest's 2131362597.
     */
    public final static int image;
    public final static int com_appboy_stubbed_feed_image_view_parent = 2131362210;
    public final static int navigation_header_container = 2131362810;
    public final static int jumpToEnd = 2131362656;
    public final static int item_touch_helper_previous_elevation = 2131362653;
    public final static int linear_layout = 2131362693;
    public final static int list_item = 2131362698;
    public final static int listMode = 2131362696;
    public final static int message = 2131362759;
    public final static int masked = 2131362742;
    public final static int menu_button = 2131362750;
    public final static int month_navigation_previous = 2131362777;
    public final static int month_navigation_fragment_toggle = 2131362775;
    public final static int labeled = 2131362674;
    public final static int outline = 2131362944;
    public final static int month_navigation_bar = 2131362774;
    public final static int month_grid = 2131362772;
    public final static int month_title = 2131362779;
    public final static int month_navigation_next = 2131362776;
    public final static int mtrl_child_content_container = 2131362791;
    public final static int mtrl_calendar_frame = 2131362784;
    public final static int mtrl_picker_header_selection_text = 2131362795;
    public final static int mtrl_picker_text_input_range_end = 2131362799;
    public final static int mtrl_picker_text_input_range_start = 2131362800;
    public final static int mtrl_picker_title_text = 2131362801;
    public final static int mtrl_calendar_days_of_week = 2131362783;
    public final static int mtrl_calendar_text_input_frame = 2131362788;
    public final static int motion_base = 2131362781;
    public final static int mtrl_picker_header_toggle = 2131362797;
    public final static int mtrl_card_checked_layer_id = 2131362790;
    public final static int mtrl_picker_header_title_and_selection = 2131362796;
    public final static int mtrl_calendar_day_selector_frame = 2131362782;
    public final static int mtrl_calendar_year_selector_frame = 2131362789;
    public final static int mtrl_picker_fullscreen = 2131362793;
    public final static int mtrl_picker_text_input_date = 2131362798;
    public final static int multiply = 2131362802;
    public final static int mtrl_calendar_selection_frame = 2131362787;
    public final static int mtrl_internal_children_alpha_tag = 2131362792;
    public final static int mtrl_calendar_months = 2131362786;
    public final static int mtrl_picker_header = 2131362794;
    public final static int mtrl_calendar_main_pane = 2131362785;
    public final static int never_display = 2131362814;
    public final static int none = 2131362837;
    public final static int page = 2131362949;
    public final static int note = 2131362839;
    public final static int parallax = 2131362952;
    public final static int parentPanel = 2131362954;
    public final static int parentRelative = 2131362955;
    public final static int parent = 2131362953;
    public final static int path = 2131362966;
    public final static int password_toggle = 2131362965;
    public final static int pathRelative = 2131362967;
    public final static int phone_no_layout = 2131362982;
    public final static int percent = 2131362976;
    public final static int pin = 2131362984;
    public final static int password_subtitle = 2131362964;
    public final static int phone_number_edittext = 2131362983;
    public final static int parent_layout = 2131362956;
    public final static int password_reset_success_container = 2131362963;
    public final static int on = 2131362858;
    public final static int parent_matrix = 2131362957;
    public final static int password_layout = 2131362962;
    public final static int open_graph = 2131362870;
    public final static int light = 2131362686;
    public final static int rounded = 2131363165;
    public final static int log_in_with_password = 2131362718;
    public final static int spread = 2131363307;
    public final static int progress_circular = 2131363018;
    public final static int resend_button = 2131363101;
    public final static int square = 2131363309;
    public final static int progress_bar = 2131363016;
    public final static int radio = 2131363051;
    public final static int select_dialog_listview = 2131363225;
    public final static int rectangles = 2131363080;
    public final static int progress_horizontal = 2131363022;
    public final static int unlabeled = 2131363488;
    public final static int resend_request_call_button_divider = 2131363102;
    public final static int stretch = 2131363335;
    public final static int reverse = 2131363140;
    public final static int reverseSawtooth = 2131363141;
    public final static int resend_request_call_text_divider = 2131363103;
    public final static int right_icon = 2131363160;
    public final static int right = 2131363159;
    public final static int root = 2131363162;
    public final static int right_side = 2131363161;
    public final static int sawtooth = 2131363174;
    public final static int save_non_transition_alpha = 2131363172;
    public final static int scale = 2131363175;
    public final static int screen = 2131363178;
    public final static int src_over = 2131363312;
    public final static int snackbar_action = 2131363290;
    public final static int search_bar = 2131363199;
    public final static int simple_line = 2131363274;
    public final static int sign_up_facebook = 2131363271;
    public final static int sign_up_phone = 2131363272;
    public final static int save_overlay_view = 2131363173;
    public final static int side_selector = 2131363266;
    public final static int spline = 2131363305;
    public final static int split_action_bar = 2131363306;
    public final static int status_bar_latest_event_content = 2131363328;
    public final static int start = 2131363315;
    public final static int src_atop = 2131363310;
    public final static int spacer = 2131363300;
    public final static int src_in = 2131363311;
    public final static int submit_area = 2131363344;
    public final static int success_view = 2131363355;
    public final static int submenuarrow = 2131363341;
    public final static int text2 = 2131363391;
    public final static int strong_password_info_layout = 2131363336;
    public final static int small = 2131363288;
    public final static int tag_accessibility_actions = 2131363373;
    public final static int com_appboy_inappmessage_full_button_dual_one = 2131362152;
    public final static int text = 2131363390;
    public final static int tag_accessibility_clickable_spans = 2131363374;
    public final static int spread_inside = 2131363308;
    public final static int standard = 2131363313;
    public final static int tag_accessibility_heading = 2131363375;
    public final static int tag_accessibility_pane_title = 2131363376;
    public final static int tag_screen_reader_focusable = 2131363377;
    public final static int selected = 2131363226;
    public final static int timer_layout = 2131363418;
    public final static int test_checkbox_android_button_tint = 2131363388;
    public final static int test_checkbox_app_button_tint = 2131363389;
    public final static int text_input_end_icon = 2131363406;
    public final static int text_input_start_icon = 2131363407;
    public final static int textinput_counter = 2131363408;
    public final static int textinput_helper_text = 2131363410;
    public final static int textinput_error = 2131363409;
    public final static int tag_transition_group = 2131363378;
    public final static int titleDividerNoCustom = 2131363423;
    public final static int textSpacerNoTitle = 2131363394;
    public final static int textSpacerNoButtons = 2131363393;
    public final static int textView = 2131363397;
    public final static int title_template = 2131363426;
    public final static int top = 2131363439;
    public final static int topPanel = 2131363441;
    public final static int touch_outside = 2131363455;
    public final static int tag_unhandled_key_event_manager = 2131363379;
    public final static int time = 2131363416;
    public final static int tag_unhandled_key_listeners = 2131363380;
    public final static int top_bar = 2131363448;
    public final static int transition_current_scene = 2131363458;
    public final static int transition_layout_save = 2131363459;
    public final static int transition_position = 2131363460;
    public final static int transition_transform = 2131363462;
    public final static int triangle = 2131363464;
    public final static int scrollView = 2131363182;
    public final static int uniform = 2131363486;
    public final static int visible_removing_fragment_view_tag = 2131363520;
    public final static int txt_call = 2131363476;
    public final static int txt_resend = 2131363477;
    public final static int wide = 2131363542;
    public final static int view_offset_helper = 2131363518;
    public final static int visible = 2131363519;
    public final static int wrap = 2131363546;
    public final static int txt_thank_you = 2131363479;
    public final static int tag = 2131363368;
    public final static int transition_scene_layoutid_cache = 2131363461;
    public final static int unknown = 2131363487;
    public final static int com_appboy_inappmessage_full_header_text = 2131362159;
    public final static int up = 2131363491;
    /**
     * error_message and error_view are constant variables like their neighbours, since spacing
     * around = changes nothing; their values 2131362459 and 2131362460 sit just above error's
     * 2131362452.
     */
    public final static int error_message=2131362459;
    public final static int error_view=2131362460;
    public final static int accelerate = 2131361809;
    public final static int adjust_width = 2131361909;
    public final static int animateToStart = 2131361922;
    public final static int animator_line = 2131361925;
    public final static int auto = 2131361947;
    public final static int bottomArc = 2131361975;
    public final static int btn_continue = 2131361989;
    public final static int btn_continue_with_mobile_no = 2131361990;
    public final static int btn_layout = 2131361994;
    public final static int btn_login_with_fb = 2131361995;
    public final static int btn_no_account = 2131361996;
    public final static int btn_text = 2131361999;
    public final static int btn_update = 2131362000;
    public final static int chip_group = 2131362080;
    public final static int clear_text = 2131362091;
    public final static int clip_vertical = 2131362095;
    public final static int close = 2131362096;
    /**
     * Blank final set to 2131362099 in the static block; close, declared just above with a
     * literal, holds a different number, 2131362096, so the two names do not share a value.
     */
    public final static int closeButton;
    public final static int com_appboy_captioned_image_card_domain = 2131362120;
    public final static int com_appboy_captioned_image_card_title_container = 2131362123;
    public final static int com_appboy_content_cards_banner_image_card_image = 2131362128;
    public final static int com_appboy_content_cards_captioned_image_description = 2131362131;
    public final static int com_appboy_content_cards_captioned_image_title = 2131362132;
    public final static int com_appboy_content_cards_short_news_card_image = 2131362137;
    public final static int com_appboy_content_cards_short_news_card_title = 2131362139;
    public final static int com_appboy_content_cards_text_announcement_card_description = 2131362140;
    public final static int com_appboy_content_cards_text_announcement_card_title = 2131362141;
    public final static int com_appboy_content_cards_unread_bar = 2131362142;
    public final static int com_appboy_feed_network_error = 2131362146;
    public final static int com_appboy_inappmessage_button_background_ripple_internal_gradient = 2131362149;
    public final static int com_appboy_inappmessage_full = 2131362150;
    public final static int com_appboy_inappmessage_full_all_content_parent = 2131362151;
    public final static int com_appboy_inappmessage_full_button_dual_two = 2131362153;
    public final static int com_appboy_inappmessage_full_button_layout_single = 2131362155;
    public final static int com_appboy_inappmessage_full_button_single_one = 2131362156;
    public final static int com_appboy_inappmessage_full_close_button = 2131362157;
    public final static int com_appboy_inappmessage_full_frame = 2131362158;
    public final static int com_appboy_inappmessage_full_message = 2131362161;
    public final static int com_appboy_inappmessage_full_scrollview = 2131362162;
    public final static int com_appboy_inappmessage_full_text_and_button_content_parent = 2131362163;
    public final static int com_appboy_inappmessage_full_text_layout = 2131362164;
    public final static int com_appboy_inappmessage_html_full_webview = 2131362167;
    public final static int com_appboy_inappmessage_modal = 2131362169;
    public final static int com_appboy_inappmessage_modal_button_dual_one = 2131362170;
    public final static int com_appboy_inappmessage_modal_button_dual_two = 2131362171;
    public final static int com_appboy_inappmessage_modal_button_layout_dual = 2131362172;
    public final static int com_appboy_inappmessage_modal_button_layout_single = 2131362173;
    public final static int com_appboy_inappmessage_modal_button_single_one = 2131362174;
    public final static int com_appboy_inappmessage_modal_container = 2131362176;
    public final static int com_appboy_inappmessage_modal_frame = 2131362177;
    public final static int com_appboy_inappmessage_modal_graphic_bound = 2131362178;
    public final static int com_appboy_inappmessage_modal_header_text = 2131362179;
    public final static int com_appboy_inappmessage_modal_icon = 2131362180;
    public final static int com_appboy_inappmessage_modal_image_layout = 2131362181;
    public final static int com_appboy_inappmessage_modal_imageview = 2131362182;
    public final static int com_appboy_inappmessage_modal_message = 2131362183;
    public final static int com_appboy_inappmessage_modal_scrollview = 2131362184;
    public final static int com_appboy_inappmessage_modal_text_and_button_layout = 2131362185;
    public final static int com_appboy_inappmessage_modal_text_layout = 2131362186;
    public final static int com_appboy_inappmessage_slideup = 2131362187;
    public final static int com_appboy_inappmessage_slideup_container = 2131362189;
    public final static int com_appboy_inappmessage_slideup_icon = 2131362190;
    public final static int com_appboy_inappmessage_slideup_image_layout = 2131362191;
    public final static int com_appboy_inappmessage_slideup_imageview = 2131362192;
    public final static int com_appboy_inappmessage_slideup_message = 2131362193;
    public final static int com_appboy_short_news_card_description = 2131362195;
    public final static int com_appboy_short_news_card_domain = 2131362196;
    public final static int com_appboy_short_news_card_image = 2131362197;
    public final static int com_appboy_short_news_card_imageview_stub = 2131362198;
    public final static int com_appboy_story_button_next = 2131362200;
    public final static int com_appboy_story_button_previous = 2131362201;
    public final static int com_appboy_story_full_layout = 2131362202;
    public final static int com_appboy_story_image_view = 2131362203;
    public final static int com_appboy_story_text_view = 2131362205;
    public final static int com_appboy_story_text_view_container = 2131362206;
    public final static int com_appboy_story_text_view_small = 2131362207;
    public final static int com_appboy_story_text_view_small_container = 2131362208;
    public final static int com_appboy_text_announcement_card_domain = 2131362212;
    public final static int com_appboy_text_announcement_card_title = 2131362213;
    public final static int com_appboy_webview_activity_webview = 2131362214;
    public final static int container = 2131362246;
    public final static int content = 2131362248;
    public final static int coordinator = 2131362257;
    public final static int create_new_account = 2131362276;
    public final static int custom = 2131362291;
    public final static int customPanel = 2131362294;
    public final static int design_bottom_sheet = 2131362334;
    public final static int design_menu_item_action_area_stub = 2131362336;
    public final static int design_navigation_view = 2131362338;
    public final static int display_always = 2131362386;
    public final static int easeIn = 2131362412;
    public final static int easeInOut = 2131362413;
    public final static int easeOut = 2131362414;
    public final static int edt_new_password = 2131362422;
    public final static int edt_sms_code = 2131362424;
    public final static int end = 2131362447;
    public final static int end_guideline = 2131362448;
    public final static int end_padder = 2131362449;
    public final static int error = 2131362452;
    public final static int expand_activities_button = 2131362467;
    public final static int expanded_menu = 2131362470;
    public final static int filled = 2131362497;
    public final static int fragment_container_view_tag = 2131362513;
    public final static int group_divider = 2131362553;
    public final static int heading = 2131362574;
    public final static int honorRequest = 2131362585;
    public final static int ignore = 2131362596;
    public final static int ignoreRequest = 2131362597;
    public final static int inline = 2131362635;
    public final static int italic = 2131362641;
    public final static int jumpToStart = 2131362657;
    public final static int large = 2131362679;
    public final static int largeLabel = 2131362680;
    public final static int layout = 2131362681;
    public final static int left = 2131362685;
    public final static int line1 = 2131362688;
    public final static int line3 = 2131362689;
    public final static int linear = 2131362690;
    public final static int lottie_layer_name = 2131362729;
    public final static int media_actions = 2131362746;
    public final static int merge = 2131362758;
    public final static int middle = 2131362768;
    public final static int mini = 2131362770;
    public final static int modal_fullscreen_layout = 2131362771;
    public final static int normal = 2131362838;
    public final static int notification_background = 2131362850;
    public final static int notification_main_column = 2131362851;
    public final static int notification_main_column_container = 2131362852;
    public final static int off = 2131362854;
    public final static int packed = 2131362948;
    public final static int position = 2131362996;
    public final static int postLayout = 2131362997;
    public final static int restart = 2131363105;
    public final static int scrollIndicatorDown = 2131363180;
    public final static int scrollIndicatorUp = 2131363181;
    public final static int scrollable = 2131363183;
    public final static int scroller = 2131363184;
    public final static int search_badge = 2131363198;
    public final static int search_button = 2131363200;
    public final static int search_close_btn = 2131363201;
    public final static int search_edit_frame = 2131363202;
    public final static int search_edit_text = 2131363203;
    public final static int search_go_btn = 2131363204;
    public final static int search_mag_icon = 2131363205;
    public final static int search_plate = 2131363206;
    public final static int search_src_text = 2131363207;
    public final static int search_voice_btn = 2131363208;
    public final static int shortcut = 2131363255;
    public final static int sin = 2131363275;
    public final static int slide = 2131363286;
    public final static int smallLabel = 2131363289;
    public final static int snackbar_text = 2131363291;
    public final static int startHorizontal = 2131363316;
    public final static int startVertical = 2131363317;
    public final static int start_guideline = 2131363318;
    public final static int staticLayout = 2131363319;
    public final static int staticPostLayout = 2131363320;
    public final static int stop = 2131363332;
    public final static int tabMode = 2131363366;
    public final static int txt_success = 2131363478;
    public final static int unchecked = 2131363485;
    public final static int verification_heading = 2131363509;
    public final static int verification_note = 2131363510;
    /**
     * Last literal-initialized field. Each value in the class, including this one at 2131363547,
     * begins with 213136, so it is positive and well below Integer.MAX_VALUE (2147483647);
     * subtracting two of them to compare cannot overflow.
     */
    public final static int wrap_content = 2131363547;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Runs once, when the class is first initialized, which happens on the first run-time read
        // of any of these six fields. A read of a literal-initialized field from another class
        // does not trigger it, because the compiler already replaced that read with the number.
        actionButtonOne = 2131361847;
        // Set to 2131361848, one above actionButtonOne. Both are assigned here rather than in
        // their declarations, so neither is inlined into other classes.
        actionButtonTwo = 2131361848;
        // Only blank finals can be assigned in this block. Assigning a field that already has a
        // literal initializer, such as close, would not compile, because a final field cannot be
        // assigned a second time.
        closeButton = 2131362099;
        // Reads of description made before this line runs, for example from another static
        // initializer in a circular class-initialization chain, would see the default 0 instead of
        // 2131362331.
        description = 2131362331;
        image = 2131362598;
        // Last assignment in the block; once it completes, all six blank finals hold their values,
        // and code running after class initialization never sees them as 0.
        title = 2131363420;
    }
}
