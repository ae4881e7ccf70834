/*
 * Holds 419 named int constants and no methods, fields with state or other logic. Every value
 * shares the high 16 bits 0x7f0a and differs only in the low 16 bits, which run from 0x0001 to
 * 0x06dd. The names appear in sorted order, upper-case names first and then lower-case ones. The
 * values rise strictly in that same order, so no two constants share a value and each value maps
 * back to exactly one name. Callers read the fields directly and there is no call order to follow.
 */
package app.cardverify.binding;

/**
 * Each field is a public static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into every class that reads them, which means a changed value only
 * reaches callers once they are recompiled. The same fact lets any of these names be used as a
 * case label in a switch. Every value is positive: the smallest, 0x7f0a0001, is 2,131,361,793, and
 * the largest, 0x7f0a06dd, is 2,131,363,549. Both lie below Integer.MAX_VALUE, so ordering them as
 * signed ints matches their hex order.
 */
public final class ViewIds {

    /**
     * The upper-case names sort before every lower-case name, so this group holds the lowest
     * values. The low halves are not contiguous: 0x0002 is followed directly by 0x0006, leaving
     * three values unused in between. Code that loops over the range must not assume every number
     * in it names a constant.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int NO_DEBUG = 0x7f0a0006;
    public static final int SHOW_ALL = 0x7f0a000b;
    public static final int SHOW_PATH = 0x7f0a000c;
    public static final int SHOW_PROGRESS = 0x7f0a000d;
    public static final int TOP_END = 0x7f0a000f;
    public static final int TOP_START = 0x7f0a0010;
    public static final int accelerate = 0x7f0a0011;
    public static final int accessibility_action_clickable_span = 0x7f0a0012;
    /**
     * The numbered custom-action names are ordered as text, not as numbers, and the values follow
     * that text order. So _0 is 0x13, _1 is 0x14 and _10 is 0x15, with _10 through _19 all coming
     * before _2. To map a suffix number to a constant, use an explicit lookup. Adding the suffix
     * to _0's value gives wrong results: _0 + 2 is 0x15, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0013;
    public static final int accessibility_custom_action_1 = 0x7f0a0014;
    public static final int accessibility_custom_action_10 = 0x7f0a0015;
    public static final int accessibility_custom_action_11 = 0x7f0a0016;
    public static final int accessibility_custom_action_12 = 0x7f0a0017;
    public static final int accessibility_custom_action_13 = 0x7f0a0018;
    public static final int accessibility_custom_action_14 = 0x7f0a0019;
    public static final int accessibility_custom_action_15 = 0x7f0a001a;
    public static final int accessibility_custom_action_16 = 0x7f0a001b;
    public static final int accessibility_custom_action_17 = 0x7f0a001c;
    public static final int accessibility_custom_action_18 = 0x7f0a001d;
    public static final int accessibility_custom_action_19 = 0x7f0a001e;
    /**
     * Here the text order steps from "19" to "2". _19 is 0x7f0a001e and _2 is 0x7f0a001f, so _2 is
     * one higher than _19 even though 2 is the smaller number. The series ends with _9 at
     * 0x7f0a0032, covering 32 names (_0 to _31) in the 32 consecutive values 0x13 through 0x32.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001f;
    public static final int accessibility_custom_action_20 = 0x7f0a0020;
    public static final int accessibility_custom_action_21 = 0x7f0a0021;
    public static final int accessibility_custom_action_22 = 0x7f0a0022;
    public static final int accessibility_custom_action_23 = 0x7f0a0023;
    public static final int accessibility_custom_action_24 = 0x7f0a0024;
    public static final int accessibility_custom_action_25 = 0x7f0a0025;
    public static final int accessibility_custom_action_26 = 0x7f0a0026;
    public static final int accessibility_custom_action_27 = 0x7f0a0027;
    public static final int accessibility_custom_action_28 = 0x7f0a0028;
    public static final int accessibility_custom_action_29 = 0x7f0a0029;
    public static final int accessibility_custom_action_3 = 0x7f0a002a;
    public static final int accessibility_custom_action_30 = 0x7f0a002b;
    public static final int accessibility_custom_action_31 = 0x7f0a002c;
    public static final int accessibility_custom_action_4 = 0x7f0a002d;
    public static final int accessibility_custom_action_5 = 0x7f0a002e;
    public static final int accessibility_custom_action_6 = 0x7f0a002f;
    public static final int accessibility_custom_action_7 = 0x7f0a0030;
    public static final int accessibility_custom_action_8 = 0x7f0a0031;
    public static final int accessibility_custom_action_9 = 0x7f0a0032;
    /**
     * The low half jumps from 0x0032 to 0x003b here, leaving eight unused values between the last
     * custom-action constant and the action_bar group. The seven action_bar names that follow take
     * the consecutive values 0x3b through 0x41.
     */
    public static final int action_bar = 0x7f0a003b;
    public static final int action_bar_activity_content = 0x7f0a003c;
    public static final int action_bar_container = 0x7f0a003d;
    public static final int action_bar_root = 0x7f0a003e;
    public static final int action_bar_spinner = 0x7f0a003f;
    public static final int action_bar_subtitle = 0x7f0a0040;
    public static final int action_bar_title = 0x7f0a0041;
    public static final int action_container = 0x7f0a0046;
    public static final int action_context_bar = 0x7f0a0047;
    public static final int action_divider = 0x7f0a0048;
    public static final int action_image = 0x7f0a004a;
    public static final int action_menu_divider = 0x7f0a004c;
    public static final int action_menu_presenter = 0x7f0a004d;
    public static final int action_mode_bar = 0x7f0a004e;
    public static final int action_mode_bar_stub = 0x7f0a004f;
    public static final int action_mode_close_button = 0x7f0a0050;
    public static final int action_text = 0x7f0a0053;
    public static final int actions = 0x7f0a005a;
    /**
     * activity_add_card is 0x5b, but the add_card_ names further on are 0x66, 0x67, 0x69 and 0x6a.
     * The name order sorts "activity" before "add", so these related names are not next to each
     * other, and 0x68 lies unused between add_card_loading_view and add_card_progress.
     */
    public static final int activity_add_card = 0x7f0a005b;
    public static final int activity_chooser_view_content = 0x7f0a005c;
    public static final int add = 0x7f0a005e;
    public static final int add_card_button = 0x7f0a0066;
    public static final int add_card_loading_view = 0x7f0a0067;
    public static final int add_card_progress = 0x7f0a0069;
    public static final int add_card_webview = 0x7f0a006a;
    public static final int adjust_height = 0x7f0a0074;
    public static final int adjust_width = 0x7f0a0075;
    public static final int alertTitle = 0x7f0a0077;
    public static final int aligned = 0x7f0a007a;
    public static final int animateToEnd = 0x7f0a0081;
    public static final int animateToStart = 0x7f0a0082;
    public static final int animationView = 0x7f0a0083;
    public static final int animation_top_guideline = 0x7f0a0084;
    public static final int answer = 0x7f0a0086;
    public static final int asConfigured = 0x7f0a0095;
    public static final int async = 0x7f0a0096;
    public static final int auto = 0x7f0a009b;
    public static final int autoComplete = 0x7f0a009c;
    public static final int autoCompleteToEnd = 0x7f0a009d;
    public static final int autoCompleteToStart = 0x7f0a009e;
    public static final int back_button = 0x7f0a00a3;
    public static final int baseline = 0x7f0a00a9;
    public static final int blocking = 0x7f0a00b3;
    public static final int bottom = 0x7f0a00b6;
    public static final int bounce = 0x7f0a00b9;
    public static final int btn_text = 0x7f0a00cf;
    public static final int buttonPanel = 0x7f0a00d8;
    public static final int cancel_button = 0x7f0a00e7;
    public static final int card_image_hint = 0x7f0a00fe;
    public static final int center = 0x7f0a0105;
    public static final int center_guideline = 0x7f0a0106;
    public static final int chain = 0x7f0a0109;
    /**
     * checkbox is 0x11a and checked is 0x11c. These are separate constants with different values,
     * as are chip (0x11f) and chip_group (0x120), so code checking for one name will not match the
     * other.
     */
    public static final int checkbox = 0x7f0a011a;
    public static final int checked = 0x7f0a011c;
    public static final int chip = 0x7f0a011f;
    public static final int chip_group = 0x7f0a0120;
    public static final int chronometer = 0x7f0a0123;
    public static final int clear_text = 0x7f0a012b;
    public static final int close = 0x7f0a0130;
    /**
     * The low half jumps from close at 0x0130 to confirm_button at 0x01bc, a gap of 0x8c (140
     * values), the widest between any two neighbours in the list. A constant placed between these
     * two names in the sort order could take any of the 139 unused values and still keep the
     * ascending order.
     */
    public static final int confirm_button = 0x7f0a01bc;
    public static final int contactBtn = 0x7f0a01c5;
    public static final int container = 0x7f0a01c6;
    public static final int content = 0x7f0a01c8;
    public static final int contentPanel = 0x7f0a01cc;
    public static final int coordinator = 0x7f0a01d1;
    public static final int copy = 0x7f0a01d3;
    public static final int cos = 0x7f0a01d4;
    public static final int cta = 0x7f0a01e8;
    public static final int custom = 0x7f0a01f3;
    public static final int customPanel = 0x7f0a01f6;
    public static final int cut = 0x7f0a01f8;
    public static final int dark = 0x7f0a01fd;
    public static final int dash = 0x7f0a01fe;
    /**
     * dataBinding is 0x01ff and date_picker_actions is 0x0200. The list crosses a 256 boundary
     * here without a break, since the order is by whole int value and byte boundaries play no part
     * in it.
     */
    public static final int dataBinding = 0x7f0a01ff;
    public static final int date_picker_actions = 0x7f0a0200;
    public static final int date_selection_done = 0x7f0a0201;
    public static final int decelerate = 0x7f0a0206;
    public static final int decelerateAndComplete = 0x7f0a0207;
    public static final int decor_content_parent = 0x7f0a0208;
    public static final int default_activity_button = 0x7f0a0209;
    public static final int deltaRelative = 0x7f0a021a;
    public static final int design_bottom_sheet = 0x7f0a021e;
    public static final int design_menu_item_action_area = 0x7f0a021f;
    public static final int design_menu_item_action_area_stub = 0x7f0a0220;
    public static final int design_menu_item_text = 0x7f0a0221;
    public static final int design_navigation_view = 0x7f0a0222;
    public static final int dialog_button = 0x7f0a0225;
    public static final int divider = 0x7f0a0254;
    /**
     * done_button (0x25b) is a separate value from confirm_button (0x1bc), ok_button (0x428) and
     * submit_button (0x611). Each name compares equal only to itself.
     */
    public static final int done_button = 0x7f0a025b;
    /**
     * The six drag names take the consecutive values 0x260 to 0x265 in text order (Down, End,
     * Left, Right, Start, Up). That is alphabetical order, not any spatial pairing, so dragLeft +
     * 1 is dragRight only because the letters sort that way.
     */
    public static final int dragDown = 0x7f0a0260;
    public static final int dragEnd = 0x7f0a0261;
    public static final int dragLeft = 0x7f0a0262;
    public static final int dragRight = 0x7f0a0263;
    public static final int dragStart = 0x7f0a0264;
    public static final int dragUp = 0x7f0a0265;
    public static final int dropdown_menu = 0x7f0a026a;
    public static final int easeIn = 0x7f0a026c;
    public static final int easeInOut = 0x7f0a026d;
    public static final int easeOut = 0x7f0a026e;
    public static final int edit_query = 0x7f0a0275;
    public static final int end = 0x7f0a028f;
    public static final int expand_activities_button = 0x7f0a02a3;
    public static final int expand_indicator = 0x7f0a02a4;
    public static final int expanded_menu = 0x7f0a02a6;
    public static final int fade = 0x7f0a02ae;
    /**
     * The failure_ names are 0x2b1, 0x2b3 and 0x2b4, with 0x2b2 unused. The success_ names further
     * on, 0x615 to 0x61a, likewise skip 0x617. Neither group is fully contiguous, so loops over
     * either one need the exact values.
     */
    public static final int failure_image = 0x7f0a02b1;
    public static final int failure_subtitle = 0x7f0a02b3;
    public static final int failure_title = 0x7f0a02b4;
    public static final int fill = 0x7f0a02be;
    public static final int filled = 0x7f0a02c1;
    public static final int filter_chip = 0x7f0a02c4;
    public static final int fixed = 0x7f0a02c8;
    public static final int flip = 0x7f0a02c9;
    public static final int forever = 0x7f0a02cc;
    public static final int fragment_container_view_tag = 0x7f0a02d1;
    public static final int ghost_view = 0x7f0a02d7;
    public static final int ghost_view_holder = 0x7f0a02d8;
    public static final int glide_custom_view_target_tag = 0x7f0a02db;
    public static final int gone = 0x7f0a02eb;
    public static final int got_it_button = 0x7f0a02ee;
    public static final int group_divider = 0x7f0a02f9;
    /**
     * The three guide names carry a number in their text, but their values are 0x2fb, 0x2fd and
     * 0x2ff. The numbers in the names play no part in the values.
     */
    public static final int guide_begin_16 = 0x7f0a02fb;
    public static final int guide_end_16 = 0x7f0a02fd;
    public static final int guide_top_24 = 0x7f0a02ff;
    public static final int handle = 0x7f0a0303;
    public static final int header = 0x7f0a0304;
    public static final int home = 0x7f0a0317;
    public static final int honorRequest = 0x7f0a0319;
    public static final int horizontal = 0x7f0a031a;
    public static final int icon = 0x7f0a031e;
    public static final int icon_group = 0x7f0a0321;
    public static final int icon_only = 0x7f0a0322;
    public static final int ignore = 0x7f0a0324;
    public static final int ignoreRequest = 0x7f0a0325;
    public static final int image = 0x7f0a0326;
    public static final int info = 0x7f0a033f;
    public static final int invisible = 0x7f0a0350;
    public static final int italic = 0x7f0a0351;
    public static final int item_touch_helper_previous_elevation = 0x7f0a035d;
    public static final int jumpToEnd = 0x7f0a0360;
    public static final int jumpToStart = 0x7f0a0361;
    /**
     * The ten digit names key_0 to key_9 take the consecutive values 0x362 to 0x36b. For these
     * alone, key_0 + N equals key_N: key_0 + 7 is 0x369, which is key_7, and a value v in that
     * range gives the digit v - key_0.
     */
    public static final int key_0 = 0x7f0a0362;
    public static final int key_1 = 0x7f0a0363;
    public static final int key_2 = 0x7f0a0364;
    public static final int key_3 = 0x7f0a0365;
    public static final int key_4 = 0x7f0a0366;
    public static final int key_5 = 0x7f0a0367;
    public static final int key_6 = 0x7f0a0368;
    public static final int key_7 = 0x7f0a0369;
    public static final int key_8 = 0x7f0a036a;
    public static final int key_9 = 0x7f0a036b;
    /**
     * key_backspace (0x36c) and key_dot (0x36d) come right after key_9. So v - key_0 gives 10 and
     * 11 for them. Any digit arithmetic has to check that the result lies between 0 and 9 before
     * treating it as a digit, or these two keys would be read as digits.
     */
    public static final int key_backspace = 0x7f0a036c;
    public static final int key_dot = 0x7f0a036d;
    public static final int keyboard = 0x7f0a036e;
    /**
     * keyboard (0x36e) and keyboard_continue_btn (0x36f) sort after the key_ names, so the key
     * block followed by these two runs without a gap from 0x362 to 0x36f.
     */
    public static final int keyboard_continue_btn = 0x7f0a036f;
    public static final int labeled = 0x7f0a0372;
    public static final int largeLabel = 0x7f0a0378;
    public static final int layout = 0x7f0a0379;
    public static final int learn_more_group = 0x7f0a037b;
    public static final int learn_more_recycler = 0x7f0a037c;
    public static final int left = 0x7f0a037d;
    public static final int light = 0x7f0a037e;
    public static final int line1 = 0x7f0a0380;
    public static final int line3 = 0x7f0a0381;
    public static final int linear = 0x7f0a0382;
    public static final int listMode = 0x7f0a0388;
    public static final int list_item = 0x7f0a038a;
    public static final int lottie_layer_name = 0x7f0a03a9;
    public static final int main_view = 0x7f0a03af;
    public static final int masked = 0x7f0a03b6;
    public static final int message = 0x7f0a03c7;
    public static final int middle = 0x7f0a03d0;
    public static final int mini = 0x7f0a03d2;
    public static final int month_grid = 0x7f0a03d4;
    public static final int month_header = 0x7f0a03d5;
    public static final int month_navigation_bar = 0x7f0a03d6;
    public static final int month_navigation_fragment_toggle = 0x7f0a03d7;
    public static final int month_navigation_next = 0x7f0a03d8;
    public static final int month_navigation_previous = 0x7f0a03d9;
    public static final int month_picker = 0x7f0a03da;
    public static final int month_title = 0x7f0a03db;
    public static final int motion_base = 0x7f0a03dd;
    /**
     * The mtrl_ names take the unbroken run 0x3de to 0x3f1, which is 20 values with no gaps. The
     * value just before them, 0x3dd, belongs to motion_base, and the one after, 0x3f2, belongs to
     * multiply.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a03de;
    public static final int mtrl_calendar_days_of_week = 0x7f0a03df;
    public static final int mtrl_calendar_frame = 0x7f0a03e0;
    public static final int mtrl_calendar_main_pane = 0x7f0a03e1;
    public static final int mtrl_calendar_months = 0x7f0a03e2;
    public static final int mtrl_calendar_selection_frame = 0x7f0a03e3;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a03e4;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a03e5;
    public static final int mtrl_card_checked_layer_id = 0x7f0a03e6;
    public static final int mtrl_child_content_container = 0x7f0a03e7;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a03e8;
    public static final int mtrl_picker_fullscreen = 0x7f0a03e9;
    public static final int mtrl_picker_header = 0x7f0a03ea;
    public static final int mtrl_picker_header_selection_text = 0x7f0a03eb;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a03ec;
    public static final int mtrl_picker_header_toggle = 0x7f0a03ed;
    public static final int mtrl_picker_text_input_date = 0x7f0a03ee;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a03ef;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a03f0;
    public static final int mtrl_picker_title_text = 0x7f0a03f1;
    public static final int multiply = 0x7f0a03f2;
    public static final int navigateBack = 0x7f0a03f9;
    public static final int navigation_header_container = 0x7f0a03fa;
    /**
     * none is 0x415 and normal is 0x416. The step from navigation_header_container at 0x3fa to
     * none skips 26 unused values.
     */
    public static final int none = 0x7f0a0415;
    public static final int normal = 0x7f0a0416;
    public static final int notification_background = 0x7f0a0422;
    public static final int notification_main_column = 0x7f0a0423;
    public static final int notification_main_column_container = 0x7f0a0424;
    public static final int off = 0x7f0a0426;
    public static final int ok_button = 0x7f0a0428;
    public static final int on = 0x7f0a042a;
    public static final int onAttachStateChangeListener = 0x7f0a042b;
    public static final int onDateChanged = 0x7f0a042d;
    public static final int option_image = 0x7f0a0437;
    public static final int option_sheet_header = 0x7f0a0438;
    public static final int option_title = 0x7f0a0439;
    /**
     * options_list_recycler is 0x43b and outline is 0x480, a gap of 0x45 (69 values). The option_
     * names just above take 0x437, 0x438 and 0x439, with 0x43a unused.
     */
    public static final int options_list_recycler = 0x7f0a043b;
    public static final int outline = 0x7f0a0480;
    public static final int packed = 0x7f0a0484;
    public static final int parallax = 0x7f0a0488;
    public static final int parent = 0x7f0a0489;
    public static final int parentPanel = 0x7f0a048a;
    public static final int parentRelative = 0x7f0a048b;
    public static final int parent_matrix = 0x7f0a048d;
    public static final int password_toggle = 0x7f0a0495;
    public static final int path = 0x7f0a0496;
    public static final int pathRelative = 0x7f0a0497;
    public static final int percent = 0x7f0a04a0;
    public static final int pin = 0x7f0a04a8;
    public static final int position = 0x7f0a04b4;
    public static final int postLayout = 0x7f0a04b5;
    /**
     * The progress names are all different values: progress 0x4c1, progressIcon 0x4c5,
     * progress_bar 0x4c8 and progress_circular 0x4ca. Because camelCase and underscore names sort
     * apart, progressIcon sits between progress and progress_bar.
     */
    public static final int progress = 0x7f0a04c1;
    public static final int progressIcon = 0x7f0a04c5;
    public static final int progress_bar = 0x7f0a04c8;
    public static final int progress_circular = 0x7f0a04ca;
    public static final int progress_description = 0x7f0a04cb;
    public static final int progress_horizontal = 0x7f0a04ce;
    public static final int progress_image = 0x7f0a04cf;
    public static final int progress_title = 0x7f0a04d3;
    public static final int question = 0x7f0a04e7;
    public static final int radio = 0x7f0a04eb;
    public static final int radio_chip = 0x7f0a04ee;
    public static final int rectangles = 0x7f0a0508;
    public static final int restart = 0x7f0a0521;
    public static final int reverse = 0x7f0a0544;
    public static final int reverseSawtooth = 0x7f0a0545;
    public static final int right = 0x7f0a0557;
    public static final int right_icon = 0x7f0a0558;
    public static final int right_side = 0x7f0a0559;
    public static final int rounded = 0x7f0a055d;
    public static final int save_non_transition_alpha = 0x7f0a0564;
    public static final int save_overlay_view = 0x7f0a0565;
    public static final int sawtooth = 0x7f0a0566;
    public static final int scale = 0x7f0a0567;
    public static final int scallop = 0x7f0a0569;
    public static final int screen = 0x7f0a056a;
    public static final int scrollIndicatorDown = 0x7f0a056c;
    public static final int scrollIndicatorUp = 0x7f0a056d;
    public static final int scrollView = 0x7f0a056e;
    public static final int scrollable = 0x7f0a056f;
    public static final int search_badge = 0x7f0a057e;
    public static final int search_bar = 0x7f0a057f;
    public static final int search_button = 0x7f0a0580;
    public static final int search_close_btn = 0x7f0a0581;
    public static final int search_edit_frame = 0x7f0a0582;
    public static final int search_go_btn = 0x7f0a0584;
    public static final int search_mag_icon = 0x7f0a0585;
    public static final int search_plate = 0x7f0a0586;
    public static final int search_src_text = 0x7f0a0587;
    public static final int search_voice_btn = 0x7f0a0588;
    public static final int section_separator = 0x7f0a0591;
    /**
     * securityDisclaimer (0x592) and security_disclaimer (0x594) differ only in spelling, but
     * their values differ. A check against one never matches the other, so the exact name matters.
     * The same holds for securityIcon at 0x593, which sits between them in the sort order.
     */
    public static final int securityDisclaimer = 0x7f0a0592;
    public static final int securityIcon = 0x7f0a0593;
    public static final int security_disclaimer = 0x7f0a0594;
    public static final int select_dialog_listview = 0x7f0a0599;
    public static final int selected = 0x7f0a059a;
    public static final int shortcut = 0x7f0a05b7;
    public static final int sin = 0x7f0a05cb;
    public static final int slide = 0x7f0a05d6;
    public static final int smallLabel = 0x7f0a05d9;
    /**
     * snackbar_action (0x5da) and snackbar_text (0x5db) are adjacent values. The spacer to
     * standard run that follows fills 0x5e9 to 0x5f1 without gaps, apart from spacer itself at
     * 0x5e4.
     */
    public static final int snackbar_action = 0x7f0a05da;
    public static final int snackbar_text = 0x7f0a05db;
    public static final int spacer = 0x7f0a05e4;
    public static final int spline = 0x7f0a05e9;
    public static final int split_action_bar = 0x7f0a05ea;
    public static final int spread = 0x7f0a05eb;
    public static final int spread_inside = 0x7f0a05ec;
    public static final int square = 0x7f0a05ed;
    public static final int src_atop = 0x7f0a05ee;
    public static final int src_in = 0x7f0a05ef;
    public static final int src_over = 0x7f0a05f0;
    public static final int standard = 0x7f0a05f1;
    public static final int start = 0x7f0a05f3;
    public static final int startHorizontal = 0x7f0a05f4;
    public static final int startVertical = 0x7f0a05f5;
    public static final int staticLayout = 0x7f0a05f7;
    public static final int staticPostLayout = 0x7f0a05f8;
    public static final int stop = 0x7f0a0604;
    public static final int stretch = 0x7f0a0607;
    public static final int submenuarrow = 0x7f0a060d;
    public static final int submit_area = 0x7f0a0610;
    public static final int submit_button = 0x7f0a0611;
    public static final int subtitle = 0x7f0a0612;
    public static final int subtitle_icon = 0x7f0a0614;
    /**
     * The success_ names run from 0x615 to 0x61a, with 0x617 unused between success_image and
     * success_subtitle. As with the failure names, the set cannot be walked by counting up from
     * its first value.
     */
    public static final int success_description = 0x7f0a0615;
    public static final int success_image = 0x7f0a0616;
    public static final int success_subtitle = 0x7f0a0618;
    public static final int success_subtitle_icon = 0x7f0a0619;
    public static final int success_title = 0x7f0a061a;
    public static final int tabMode = 0x7f0a0626;
    /**
     * The eight tag_ names fill 0x62d to 0x634 without a gap. tap_to_copy follows at 0x637, so
     * 0x635 and 0x636 are unused.
     */
    public static final int tag_accessibility_actions = 0x7f0a062d;
    public static final int tag_accessibility_clickable_spans = 0x7f0a062e;
    public static final int tag_accessibility_heading = 0x7f0a062f;
    public static final int tag_accessibility_pane_title = 0x7f0a0630;
    public static final int tag_screen_reader_focusable = 0x7f0a0631;
    public static final int tag_transition_group = 0x7f0a0632;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0633;
    public static final int tag_unhandled_key_listeners = 0x7f0a0634;
    public static final int tap_to_copy = 0x7f0a0637;
    /**
     * The two test_checkbox names are 0x63c and 0x63d, and text and text2 follow at 0x63e and
     * 0x63f. These are four adjacent values under unrelated-looking names, so adjacency here says
     * nothing about any link between them.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0a063c;
    public static final int test_checkbox_app_button_tint = 0x7f0a063d;
    public static final int text = 0x7f0a063e;
    public static final int text2 = 0x7f0a063f;
    public static final int textSpacerNoButtons = 0x7f0a0641;
    public static final int textSpacerNoTitle = 0x7f0a0642;
    public static final int textWatcher = 0x7f0a064d;
    public static final int text_input_end_icon = 0x7f0a064e;
    public static final int text_input_start_icon = 0x7f0a064f;
    public static final int textinput_counter = 0x7f0a0650;
    public static final int textinput_error = 0x7f0a0651;
    public static final int textinput_helper_text = 0x7f0a0652;
    /**
     * threeDsScreenRoot is 0x655, and ticketView and time follow at 0x657 and 0x658. The
     * textinput_ run just above ends at 0x652.
     */
    public static final int threeDsScreenRoot = 0x7f0a0655;
    public static final int ticketView = 0x7f0a0657;
    public static final int time = 0x7f0a0658;
    public static final int title = 0x7f0a065c;
    public static final int titleDividerNoCustom = 0x7f0a065f;
    public static final int title_template = 0x7f0a0662;
    public static final int toolbar = 0x7f0a0664;
    public static final int tooltip_desc = 0x7f0a066d;
    public static final int tooltip_title = 0x7f0a066e;
    public static final int top = 0x7f0a066f;
    public static final int topPanel = 0x7f0a0671;
    public static final int touch_outside = 0x7f0a067f;
    /**
     * The five transition_ names fill 0x682 to 0x686 without a gap. triangle comes next at 0x688,
     * leaving 0x687 unused.
     */
    public static final int transition_current_scene = 0x7f0a0682;
    public static final int transition_layout_save = 0x7f0a0683;
    public static final int transition_position = 0x7f0a0684;
    public static final int transition_scene_layoutid_cache = 0x7f0a0685;
    public static final int transition_transform = 0x7f0a0686;
    public static final int triangle = 0x7f0a0688;
    public static final int unchecked = 0x7f0a069d;
    public static final int uniform = 0x7f0a069e;
    public static final int unlabeled = 0x7f0a06a0;
    public static final int up = 0x7f0a06a3;
    /**
     * The validation_ names take 0x6b0, 0x6b1 and 0x6b2, and verification_spinner is 0x6b7. The
     * three validation values are the only unbroken run in this area.
     */
    public static final int validation_clear_button = 0x7f0a06b0;
    public static final int validation_error = 0x7f0a06b1;
    public static final int validation_input = 0x7f0a06b2;
    public static final int verification_spinner = 0x7f0a06b7;
    public static final int vertical = 0x7f0a06ba;
    public static final int view_offset_helper = 0x7f0a06be;
    public static final int visible = 0x7f0a06bf;
    public static final int visible_removing_fragment_view_tag = 0x7f0a06c0;
    /**
     * voucherCode (0x6c1) and voucher_code (0x6c3) are different values, just as voucherCodeTitle
     * (0x6c2) and voucher_code_header (0x6c4) are. The camelCase and underscore forms alternate
     * here only because of how the names sort.
     */
    public static final int voucherCode = 0x7f0a06c1;
    public static final int voucherCodeTitle = 0x7f0a06c2;
    public static final int voucher_code = 0x7f0a06c3;
    public static final int voucher_code_header = 0x7f0a06c4;
    /**
     * The voucher_ names that follow are 0x6c6, 0x6c7, 0x6c8, 0x6ca and 0x6cc, so 0x6c9 and 0x6cb
     * are unused. The full voucher range is therefore not contiguous.
     */
    public static final int voucher_image = 0x7f0a06c6;
    public static final int voucher_learn_icon = 0x7f0a06c7;
    public static final int voucher_learn_more = 0x7f0a06c8;
    public static final int voucher_price = 0x7f0a06ca;
    public static final int voucher_title = 0x7f0a06cc;
    public static final int wide = 0x7f0a06d6;
    public static final int wrap = 0x7f0a06da;
    public static final int wrap_content = 0x7f0a06db;
    /**
     * year_header (0x6dc) and year_picker (0x6dd) close the list, and year_picker holds the
     * largest value. Of the low-half values from 0x0001 to 0x06dd (1 to 1757), 419 are used and
     * 1338 are not. A constant added here in sort order would keep the values ascending only if it
     * took a value above 0x6dd.
     */
    public static final int year_header = 0x7f0a06dc;
    public static final int year_picker = 0x7f0a06dd;
}
