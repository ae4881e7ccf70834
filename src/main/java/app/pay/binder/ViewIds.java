/*
 * Defines a flat table of named integer constants, each a compile-time constant that callers refer
 * to by name instead of repeating the number. The class holds no state and no behaviour, so no
 * methods interact and no call order applies. Apart from one adjacent pair, the values rise
 * strictly from top to bottom, so no two names share a number. The numbers are not contiguous, so
 * code must treat each name as an opaque key and not compute one value from another.
 */
package app.pay.binder;

/**
 * The class is final and declares only static final fields, so it is never meant to carry instance
 * data. Every member is a constant variable in the Java sense: callers compiled against it copy
 * the literal into their own class files. Changing a number here therefore only reaches callers
 * that are recompiled; stale callers keep the old value without any error.
 */
public final class ViewIds {
    /**
     * Because each value is a constant expression, these names can be used as case labels in a
     * switch; the compiler rejects two labels with the same value, so keeping the numbers distinct
     * matters whenever a value is added or edited. Gaps appear right from the start, for example
     * BOTTOM_START is 2131361794 and NO_DEBUG jumps to 2131361798.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361803;
    public static final int SHOW_PATH = 2131361804;
    public static final int SHOW_PROGRESS = 2131361805;
    public static final int TOP_END = 2131361807;
    public static final int TOP_START = 2131361808;
    public static final int accelerate = 2131361809;
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The 32 numbered action constants occupy the contiguous range 2131361811 to 2131361842, but
     * they are assigned in text order of their names, not numeric order of the suffix. So
     * accessibility_custom_action_1 is 2131361812, the next value 2131361813 belongs to
     * accessibility_custom_action_10, and accessibility_custom_action_2 is only reached at
     * 2131361823. Computing base plus index from accessibility_custom_action_0 gives the wrong
     * constant for every index from 2 to 31, so look each one up by name.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * After the numbered action group ends at 2131361842, the next value here is 2131361851, so
     * there is no constant for any of the eight numbers in between. Code that scans a numeric
     * range and expects a name for each number will find holes.
     */
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361862;
    public static final int action_context_bar = 2131361863;
    public static final int action_divider = 2131361864;
    public static final int action_image = 2131361866;
    public static final int action_menu_divider = 2131361868;
    public static final int action_menu_presenter = 2131361869;
    public static final int action_mode_bar = 2131361870;
    public static final int action_mode_bar_stub = 2131361871;
    public static final int action_mode_close_button = 2131361872;
    public static final int action_text = 2131361875;
    public static final int actions = 2131361882;
    public static final int activity_chooser_view_content = 2131361884;
    public static final int add = 2131361886;
    public static final int adjust_height = 2131361908;
    public static final int adjust_width = 2131361909;
    public static final int alertTitle = 2131361911;
    public static final int aligned = 2131361914;
    public static final int animateToEnd = 2131361921;
    public static final int animateToStart = 2131361922;
    public static final int animationView = 2131361923;
    public static final int animation_top_guideline = 2131361924;
    public static final int answer = 2131361926;
    public static final int asConfigured = 2131361941;
    public static final int async = 2131361942;
    public static final int auto = 2131361947;
    public static final int autoComplete = 2131361948;
    public static final int autoCompleteToEnd = 2131361949;
    public static final int autoCompleteToStart = 2131361950;
    public static final int back_button = 2131361955;
    public static final int baseline = 2131361961;
    public static final int blocking = 2131361971;
    public static final int bottom = 2131361974;
    public static final int bounce = 2131361977;
    public static final int btn_text = 2131361999;
    public static final int buttonPanel = 2131362008;
    public static final int cancel_button = 2131362023;
    public static final int center = 2131362053;
    public static final int center_guideline = 2131362054;
    public static final int chain = 2131362057;
    public static final int checkbox = 2131362074;
    public static final int checked = 2131362076;
    public static final int chip = 2131362079;
    public static final int chip_group = 2131362080;
    public static final int chronometer = 2131362083;
    public static final int clear_text = 2131362091;
    public static final int close = 2131362096;
    /**
     * Between confirm_button at 2131362236 and container at 2131362246 the values skip by ten, one
     * of the larger jumps in this part of the table.
     */
    public static final int confirm_button = 2131362236;
    public static final int container = 2131362246;
    /**
     * This is the single place where the top-to-bottom order breaks: contactBtn is 2131362245, one
     * below container on the line above. Code that binary-searches these values in declaration
     * order, or assumes the list is sorted by value, must account for this pair.
     */
    public static final int contactBtn = 2131362245;
    public static final int content = 2131362248;
    public static final int contentPanel = 2131362252;
    public static final int coordinator = 2131362257;
    public static final int copy = 2131362259;
    public static final int cos = 2131362260;
    public static final int cta = 2131362280;
    public static final int custom = 2131362291;
    public static final int customPanel = 2131362294;
    public static final int cut = 2131362296;
    public static final int dark = 2131362301;
    public static final int dash = 2131362302;
    public static final int dataBinding = 2131362303;
    public static final int date_picker_actions = 2131362304;
    public static final int date_selection_done = 2131362305;
    public static final int decelerate = 2131362310;
    public static final int decelerateAndComplete = 2131362311;
    public static final int decor_content_parent = 2131362312;
    public static final int default_activity_button = 2131362313;
    public static final int deltaRelative = 2131362330;
    public static final int design_bottom_sheet = 2131362334;
    public static final int design_menu_item_action_area = 2131362335;
    public static final int design_menu_item_action_area_stub = 2131362336;
    public static final int design_menu_item_text = 2131362337;
    public static final int design_navigation_view = 2131362338;
    public static final int dialog_button = 2131362341;
    public static final int divider = 2131362388;
    public static final int done_button = 2131362395;
    public static final int dragDown = 2131362400;
    public static final int dragEnd = 2131362401;
    public static final int dragLeft = 2131362402;
    public static final int dragRight = 2131362403;
    public static final int dragStart = 2131362404;
    public static final int dragUp = 2131362405;
    public static final int dropdown_menu = 2131362410;
    public static final int easeIn = 2131362412;
    public static final int easeInOut = 2131362413;
    public static final int easeOut = 2131362414;
    public static final int edit_query = 2131362421;
    public static final int end = 2131362447;
    public static final int expand_activities_button = 2131362467;
    public static final int expand_indicator = 2131362468;
    public static final int expanded_menu = 2131362470;
    public static final int fade = 2131362478;
    public static final int failure_image = 2131362481;
    public static final int failure_subtitle = 2131362483;
    public static final int failure_title = 2131362484;
    public static final int fill = 2131362494;
    public static final int filled = 2131362497;
    public static final int filter_chip = 2131362500;
    public static final int fixed = 2131362504;
    public static final int flip = 2131362505;
    public static final int forever = 2131362508;
    public static final int fragment_container_view_tag = 2131362513;
    public static final int ghost_view = 2131362519;
    public static final int ghost_view_holder = 2131362520;
    public static final int glide_custom_view_target_tag = 2131362523;
    public static final int gone = 2131362539;
    public static final int group_divider = 2131362553;
    /**
     * The three guide constants take every other number, 2131362555, 2131362557 and 2131362559, so
     * neighbouring names do not imply neighbouring values.
     */
    public static final int guide_begin_16 = 2131362555;
    public static final int guide_end_16 = 2131362557;
    public static final int guide_top_24 = 2131362559;
    public static final int handle = 2131362563;
    public static final int header = 2131362564;
    public static final int home = 2131362583;
    public static final int honorRequest = 2131362585;
    public static final int horizontal = 2131362586;
    public static final int icon = 2131362590;
    public static final int icon_group = 2131362593;
    public static final int icon_only = 2131362594;
    public static final int ignore = 2131362596;
    public static final int ignoreRequest = 2131362597;
    public static final int image = 2131362598;
    public static final int info = 2131362623;
    public static final int invisible = 2131362640;
    public static final int italic = 2131362641;
    public static final int item_touch_helper_previous_elevation = 2131362653;
    public static final int jumpToEnd = 2131362656;
    public static final int jumpToStart = 2131362657;
    /**
     * Unlike the numbered action group, the ten digit constants are contiguous and in suffix
     * order, from 2131362658 for key_0 up to 2131362667 for key_9, so key_0 plus n equals key_n
     * for n from 0 to 9. For example key_0 plus 7 is 2131362665, which is key_7. That arithmetic
     * holds only for these shown values and breaks if any of them is renumbered.
     */
    public static final int key_0 = 2131362658;
    public static final int key_1 = 2131362659;
    public static final int key_2 = 2131362660;
    public static final int key_3 = 2131362661;
    public static final int key_4 = 2131362662;
    public static final int key_5 = 2131362663;
    public static final int key_6 = 2131362664;
    public static final int key_7 = 2131362665;
    public static final int key_8 = 2131362666;
    public static final int key_9 = 2131362667;
    /**
     * The two non-digit keys follow directly after key_9, at 2131362668 and 2131362669, and
     * keyboard and keyboard_continue_btn continue the run to 2131362671. Adding 10 or 11 to key_0
     * therefore lands on key_backspace and key_dot, not on any further digit.
     */
    public static final int key_backspace = 2131362668;
    public static final int key_dot = 2131362669;
    public static final int keyboard = 2131362670;
    public static final int keyboard_continue_btn = 2131362671;
    public static final int labeled = 2131362674;
    public static final int largeLabel = 2131362680;
    public static final int layout = 2131362681;
    public static final int learn_more_group = 2131362683;
    public static final int learn_more_recycler = 2131362684;
    public static final int left = 2131362685;
    public static final int light = 2131362686;
    /**
     * line1 and line3 hold the consecutive values 2131362688 and 2131362689, so the digit in a
     * name does not predict a numeric offset.
     */
    public static final int line1 = 2131362688;
    public static final int line3 = 2131362689;
    public static final int linear = 2131362690;
    public static final int listMode = 2131362696;
    public static final int list_item = 2131362698;
    public static final int lottie_layer_name = 2131362729;
    public static final int masked = 2131362742;
    public static final int message = 2131362759;
    public static final int middle = 2131362768;
    public static final int mini = 2131362770;
    public static final int month_grid = 2131362772;
    public static final int month_header = 2131362773;
    public static final int month_navigation_bar = 2131362774;
    public static final int month_navigation_fragment_toggle = 2131362775;
    public static final int month_navigation_next = 2131362776;
    public static final int month_navigation_previous = 2131362777;
    public static final int month_picker = 2131362778;
    public static final int month_title = 2131362779;
    public static final int motion_base = 2131362781;
    public static final int mtrl_calendar_day_selector_frame = 2131362782;
    public static final int mtrl_calendar_days_of_week = 2131362783;
    public static final int mtrl_calendar_frame = 2131362784;
    public static final int mtrl_calendar_main_pane = 2131362785;
    public static final int mtrl_calendar_months = 2131362786;
    public static final int mtrl_calendar_selection_frame = 2131362787;
    public static final int mtrl_calendar_text_input_frame = 2131362788;
    public static final int mtrl_calendar_year_selector_frame = 2131362789;
    public static final int mtrl_card_checked_layer_id = 2131362790;
    public static final int mtrl_child_content_container = 2131362791;
    public static final int mtrl_internal_children_alpha_tag = 2131362792;
    /**
     * The run of mtrl-prefixed constants from 2131362782 to 2131362801 has no gaps, together with
     * the month constants from 2131362772 just above it.
     */
    public static final int mtrl_picker_fullscreen = 2131362793;
    public static final int mtrl_picker_header = 2131362794;
    public static final int mtrl_picker_header_selection_text = 2131362795;
    public static final int mtrl_picker_header_title_and_selection = 2131362796;
    public static final int mtrl_picker_header_toggle = 2131362797;
    public static final int mtrl_picker_text_input_date = 2131362798;
    public static final int mtrl_picker_text_input_range_end = 2131362799;
    public static final int mtrl_picker_text_input_range_start = 2131362800;
    public static final int mtrl_picker_title_text = 2131362801;
    public static final int multiply = 2131362802;
    public static final int navigateBack = 2131362809;
    public static final int navigation_header_container = 2131362810;
    public static final int none = 2131362837;
    public static final int normal = 2131362838;
    public static final int notification_background = 2131362850;
    public static final int notification_main_column = 2131362851;
    public static final int notification_main_column_container = 2131362852;
    public static final int off = 2131362854;
    public static final int ok_button = 2131362856;
    public static final int on = 2131362858;
    /**
     * Names here can collide with common listener or method names in other code, such as
     * onAttachStateChangeListener and onDateChanged, yet each is still just an int with its own
     * distinct value (2131362859 and 2131362861).
     */
    public static final int onAttachStateChangeListener = 2131362859;
    public static final int onDateChanged = 2131362861;
    public static final int option_image = 2131362871;
    public static final int option_sheet_header = 2131362872;
    public static final int option_title = 2131362873;
    public static final int options_list_recycler = 2131362875;
    public static final int outline = 2131362944;
    public static final int packed = 2131362948;
    public static final int parallax = 2131362952;
    public static final int parent = 2131362953;
    public static final int parentPanel = 2131362954;
    public static final int parentRelative = 2131362955;
    public static final int parent_matrix = 2131362957;
    public static final int password_toggle = 2131362965;
    public static final int path = 2131362966;
    public static final int pathRelative = 2131362967;
    public static final int percent = 2131362976;
    public static final int pin = 2131362984;
    public static final int position = 2131362996;
    public static final int postLayout = 2131362997;
    public static final int progress = 2131363009;
    public static final int progressIcon = 2131363013;
    public static final int progress_bar = 2131363016;
    public static final int progress_circular = 2131363018;
    public static final int progress_description = 2131363019;
    public static final int progress_horizontal = 2131363022;
    public static final int progress_image = 2131363023;
    public static final int progress_title = 2131363027;
    public static final int question = 2131363047;
    public static final int radio = 2131363051;
    public static final int radio_chip = 2131363054;
    public static final int rectangles = 2131363080;
    public static final int restart = 2131363105;
    public static final int reverse = 2131363140;
    public static final int reverseSawtooth = 2131363141;
    public static final int right = 2131363159;
    public static final int right_icon = 2131363160;
    public static final int right_side = 2131363161;
    public static final int rounded = 2131363165;
    public static final int save_non_transition_alpha = 2131363172;
    public static final int save_overlay_view = 2131363173;
    public static final int sawtooth = 2131363174;
    public static final int scale = 2131363175;
    public static final int scallop = 2131363177;
    public static final int screen = 2131363178;
    public static final int scrollIndicatorDown = 2131363180;
    public static final int scrollIndicatorUp = 2131363181;
    public static final int scrollView = 2131363182;
    public static final int scrollable = 2131363183;
    public static final int search_badge = 2131363198;
    public static final int search_bar = 2131363199;
    public static final int search_button = 2131363200;
    public static final int search_close_btn = 2131363201;
    public static final int search_edit_frame = 2131363202;
    public static final int search_go_btn = 2131363204;
    public static final int search_mag_icon = 2131363205;
    public static final int search_plate = 2131363206;
    public static final int search_src_text = 2131363207;
    public static final int search_voice_btn = 2131363208;
    public static final int section_separator = 2131363217;
    /**
     * securityDisclaimer and security_disclaimer are two separate constants with different values,
     * 2131363218 and 2131363220, because Java identifiers differ by underscores. Using one where
     * the other is expected compiles without complaint but yields a different number.
     */
    public static final int securityDisclaimer = 2131363218;
    public static final int securityIcon = 2131363219;
    public static final int security_disclaimer = 2131363220;
    public static final int select_dialog_listview = 2131363225;
    /**
     * selected, checked, unchecked and similar state-like names are plain ints here like every
     * other entry; nothing in this class ties them together or orders them.
     */
    public static final int selected = 2131363226;
    public static final int shortcut = 2131363255;
    public static final int sin = 2131363275;
    public static final int slide = 2131363286;
    public static final int smallLabel = 2131363289;
    public static final int snackbar_action = 2131363290;
    public static final int snackbar_text = 2131363291;
    public static final int spacer = 2131363300;
    public static final int spline = 2131363305;
    public static final int split_action_bar = 2131363306;
    public static final int spread = 2131363307;
    public static final int spread_inside = 2131363308;
    public static final int square = 2131363309;
    public static final int src_atop = 2131363310;
    public static final int src_in = 2131363311;
    public static final int src_over = 2131363312;
    public static final int standard = 2131363313;
    public static final int start = 2131363315;
    public static final int startHorizontal = 2131363316;
    public static final int startVertical = 2131363317;
    public static final int staticLayout = 2131363319;
    public static final int staticPostLayout = 2131363320;
    public static final int stop = 2131363332;
    public static final int stretch = 2131363335;
    public static final int submenuarrow = 2131363341;
    public static final int submit_area = 2131363344;
    public static final int submit_button = 2131363345;
    public static final int subtitle = 2131363346;
    public static final int subtitle_icon = 2131363348;
    public static final int success_image = 2131363350;
    public static final int success_subtitle = 2131363352;
    public static final int success_subtitle_icon = 2131363353;
    public static final int success_title = 2131363354;
    public static final int tabMode = 2131363366;
    public static final int tag_accessibility_actions = 2131363373;
    public static final int tag_accessibility_clickable_spans = 2131363374;
    public static final int tag_accessibility_heading = 2131363375;
    public static final int tag_accessibility_pane_title = 2131363376;
    public static final int tag_screen_reader_focusable = 2131363377;
    public static final int tag_transition_group = 2131363378;
    public static final int tag_unhandled_key_event_manager = 2131363379;
    public static final int tag_unhandled_key_listeners = 2131363380;
    public static final int tap_to_copy = 2131363383;
    public static final int test_checkbox_android_button_tint = 2131363388;
    public static final int test_checkbox_app_button_tint = 2131363389;
    /**
     * text and text2 are unrelated by arithmetic beyond happening to be adjacent, 2131363390 and
     * 2131363391.
     */
    public static final int text = 2131363390;
    public static final int text2 = 2131363391;
    public static final int textSpacerNoButtons = 2131363393;
    public static final int textSpacerNoTitle = 2131363394;
    public static final int textWatcher = 2131363405;
    public static final int text_input_end_icon = 2131363406;
    public static final int text_input_start_icon = 2131363407;
    public static final int textinput_counter = 2131363408;
    public static final int textinput_error = 2131363409;
    public static final int textinput_helper_text = 2131363410;
    /**
     * The largest stretch of single-step values in this region is 2131363405 to 2131363410,
     * covering textWatcher through textinput_helper_text.
     */
    public static final int threeDsScreenRoot = 2131363413;
    public static final int ticketView = 2131363415;
    public static final int time = 2131363416;
    public static final int title = 2131363420;
    public static final int titleDividerNoCustom = 2131363423;
    public static final int title_template = 2131363426;
    public static final int toolbar = 2131363428;
    public static final int top = 2131363439;
    public static final int topPanel = 2131363441;
    public static final int touch_outside = 2131363455;
    public static final int transition_current_scene = 2131363458;
    public static final int transition_layout_save = 2131363459;
    public static final int transition_position = 2131363460;
    public static final int transition_scene_layoutid_cache = 2131363461;
    public static final int transition_transform = 2131363462;
    public static final int triangle = 2131363464;
    public static final int unchecked = 2131363485;
    public static final int uniform = 2131363486;
    public static final int unlabeled = 2131363488;
    public static final int up = 2131363491;
    public static final int validation_clear_button = 2131363504;
    public static final int validation_error = 2131363505;
    public static final int validation_input = 2131363506;
    public static final int verification_spinner = 2131363511;
    public static final int vertical = 2131363514;
    public static final int view_offset_helper = 2131363518;
    public static final int visible = 2131363519;
    public static final int visible_removing_fragment_view_tag = 2131363520;
    /**
     * voucherCode, voucherCodeTitle and voucher_code are three distinct constants, 2131363521,
     * 2131363522 and 2131363523, despite near-identical names. The same applies to
     * voucherCodeTitle versus voucher_code_header. Choosing between camel-case and underscore
     * spellings therefore selects a different value.
     */
    public static final int voucherCode = 2131363521;
    public static final int voucherCodeTitle = 2131363522;
    public static final int voucher_code = 2131363523;
    public static final int voucher_code_header = 2131363524;
    /**
     * The voucher constants skip numbers inside their own group, for example 2131363524 then
     * 2131363526, and 2131363528 then 2131363530, so iterating numerically across them would hit
     * values with no name here.
     */
    public static final int voucher_image = 2131363526;
    public static final int voucher_learn_icon = 2131363527;
    public static final int voucher_learn_more = 2131363528;
    public static final int voucher_price = 2131363530;
    public static final int voucher_title = 2131363532;
    public static final int wide = 2131363542;
    public static final int wrap = 2131363546;
    public static final int wrap_content = 2131363547;
    /**
     * The last two constants hold the highest values, 2131363548 and 2131363549. The largest Java
     * int is 2147483647, so about sixteen million values of headroom remain before a new literal
     * would no longer fit and fail to compile as an int.
     */
    public static final int year_header = 2131363548;
    public static final int year_picker = 2131363549;
}
