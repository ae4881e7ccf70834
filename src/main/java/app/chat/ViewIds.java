/*
 * Maps names to fixed int identifiers as public static final fields of a final class that has no
 * methods, so callers use each number directly by name and nothing here checks or looks them up.
 * The values rise strictly as the field names go up in character order, uppercase before
 * lowercase, so every value in the class is distinct. All of them lie below the lowest value in
 * StringIds. Twenty-seven fields are declared blank and set in the trailing static initializer;
 * the rest carry constant initializers, and the two styles differ in how readers see them at run
 * time.
 */
package app.chat;

/**
 * Fields with constant initializers are compiled into every class that reads them and need no
 * class initialization to be read. The blank fields get their values once, during initialization
 * of ViewIds, and readers fetch them from here each time.
 */
public final class ViewIds {
    /**
     * Uppercase names sort before any lowercase one, which is why the four BOTTOM_ and TOP_ fields
     * open the table and hold its four smallest values, 2131361793 to 2131361808.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int TOP_END = 2131361807;

    public static final int TOP_START = 2131361808;

    public static final int accessibility_action_clickable_span = 2131361810;

    /**
     * The 32 custom-action fields hold the consecutive values 2131361811 to 2131361842, but in
     * name order, not in the order of their numeric suffix: _0 is 2131361811, _1 is 2131361812,
     * and _10 comes next at 2131361813. Code must therefore name the field it wants rather than
     * add a suffix to the _0 value; for suffix 2 that sum would give 2131361813, which is the
     * value of _10.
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

    /**
     * Suffix 2 follows 19 in text order, so _2 is 2131361823, twelve above _0, and _3 is
     * 2131361834, directly after _29 at 2131361833.
     */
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

    /**
     * From _4 to _9 no longer suffix shares their leading digit, so _4 at 2131361837 through _9 at
     * 2131361842 rise by one per suffix step.
     */
    public static final int accessibility_custom_action_4 = 2131361837;

    public static final int accessibility_custom_action_5 = 2131361838;

    public static final int accessibility_custom_action_6 = 2131361839;

    public static final int accessibility_custom_action_7 = 2131361840;

    public static final int accessibility_custom_action_8 = 2131361841;

    public static final int accessibility_custom_action_9 = 2131361842;

    /**
     * The action_bar group starts a new stretch at 2131361851, nine above _9; values are not dense
     * across groups, so nothing can assume a field's number is one more than that of the field
     * above it.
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

    public static final int alertTitle = 2131361911;

    public static final int async = 2131361942;

    /**
     * Declared without a value, so the compiler requires the static initializer to assign it
     * exactly once; its number, 2131361943, still fits the name order between async at 2131361942
     * and auto at 2131361947.
     */
    public static final int attachmentImage;

    public static final int auto = 2131361947;

    public static final int barrier = 2131361960;

    public static final int blocking = 2131361971;

    public static final int bottom = 2131361974;

    /**
     * The five btn fields are all blank finals and get the adjacent values 2131361984 to
     * 2131361988 in the static initializer; as non-constant fields they cannot appear as case
     * labels in a switch, so code that branches on them needs if/else comparisons.
     */
    public static final int btnFeedbackNo;

    public static final int btnFeedbackYes;

    public static final int btnRetry;

    public static final int btnSend;

    public static final int btnStartChatAgain;

    public static final int buttonPanel = 2131362008;

    public static final int cancel_button = 2131362023;

    /**
     * captainQuickResponse (2131362029) and customerQuickResponse (2131362295) are set in the
     * static block, unlike their neighbours, so a class reading them triggers initialization of
     * ViewIds, whereas reading a constant neighbour such as center does not.
     */
    public static final int captainQuickResponse;

    public static final int center = 2131362053;

    public static final int chains = 2131362058;

    /**
     * chatMessages (2131362066) and chatOnboarding (2131362068), both set in the static block,
     * bracket chatMessagesRecyclerView (2131362067), which carries its value inline; the two
     * declaration styles share one number sequence.
     */
    public static final int chatMessages;

    public static final int chatMessagesRecyclerView = 2131362067;

    public static final int chatOnboarding;

    public static final int checkbox = 2131362074;

    public static final int checked = 2131362076;

    public static final int chip = 2131362079;

    public static final int chip_group = 2131362080;

    public static final int chronometer = 2131362083;

    public static final int clear_text = 2131362091;

    public static final int close = 2131362096;

    public static final int confirm_button = 2131362236;

    /**
     * connectivity is 2131362242, between confirm_button at 2131362236 and container at
     * 2131362246; a new or changed value has to avoid every other field's number by hand, since
     * nothing in the class detects a clash.
     */
    public static final int connectivity;

    public static final int container = 2131362246;

    public static final int content = 2131362248;

    public static final int contentPanel = 2131362252;

    public static final int coordinator = 2131362257;

    public static final int custom = 2131362291;

    public static final int customPanel = 2131362294;

    public static final int customerQuickResponse;

    public static final int cut = 2131362296;

    public static final int dataBinding = 2131362303;

    public static final int date_picker_actions = 2131362304;

    public static final int decor_content_parent = 2131362312;

    public static final int default_activity_button = 2131362313;

    public static final int design_bottom_sheet = 2131362334;

    public static final int design_menu_item_action_area = 2131362335;

    public static final int design_menu_item_action_area_stub = 2131362336;

    public static final int design_menu_item_text = 2131362337;

    public static final int design_navigation_view = 2131362338;

    public static final int dialog_button = 2131362341;

    public static final int dimensions = 2131362347;

    public static final int direct = 2131362348;

    public static final int dropdown_menu = 2131362410;

    public static final int edit_query = 2131362421;

    public static final int end = 2131362447;

    public static final int expand_activities_button = 2131362467;

    public static final int expanded_menu = 2131362470;

    public static final int fade = 2131362478;

    public static final int fill = 2131362494;

    public static final int filled = 2131362497;

    public static final int filter_chip = 2131362500;

    public static final int fixed = 2131362504;

    public static final int forever = 2131362508;

    public static final int ghost_view = 2131362519;

    public static final int ghost_view_holder = 2131362520;

    public static final int gone = 2131362539;

    public static final int group_divider = 2131362553;

    public static final int guideline4;

    public static final int home = 2131362583;

    public static final int icon = 2131362590;

    public static final int icon_group = 2131362593;

    public static final int image = 2131362598;

    public static final int imageSelector;

    public static final int info = 2131362623;

    public static final int invisible = 2131362640;

    public static final int italic = 2131362641;

    public static final int item_touch_helper_previous_elevation = 2131362653;

    public static final int labeled = 2131362674;

    public static final int largeLabel = 2131362680;

    public static final int left = 2131362685;

    /**
     * line1 and line3 hold the adjacent values 2131362688 and 2131362689, so a digit in a name
     * says nothing about the distance between values.
     */
    public static final int line1 = 2131362688;

    public static final int line3 = 2131362689;

    /**
     * listMode precedes list_item because uppercase M sorts below the underscore, and their values
     * 2131362696 and 2131362698 follow that order.
     */
    public static final int listMode = 2131362696;

    public static final int list_item = 2131362698;

    public static final int masked = 2131362742;

    /**
     * message, messageContainer, messageGuideLine and messageView run 2131362759, 2131362761,
     * 2131362763 and 2131362767; the first two take their values inline, the last two in the
     * static block.
     */
    public static final int message = 2131362759;

    public static final int messageContainer = 2131362761;

    public static final int messageGuideLine;

    public static final int messageView;

    public static final int mini = 2131362770;

    public static final int month_grid = 2131362772;

    public static final int month_navigation_bar = 2131362774;

    public static final int month_navigation_fragment_toggle = 2131362775;

    public static final int month_navigation_next = 2131362776;

    public static final int month_navigation_previous = 2131362777;

    public static final int month_title = 2131362779;

    /**
     * The mtrl_calendar, mtrl_card, mtrl_child, mtrl_internal and mtrl_picker fields, together
     * with multiply, fill the unbroken run 2131362782 to 2131362802: twenty-one values with one
     * field each.
     */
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

    public static final int navigation_header_container = 2131362810;

    public static final int none = 2131362837;

    public static final int normal = 2131362838;

    public static final int notification_background = 2131362850;

    public static final int notification_main_column = 2131362851;

    public static final int notification_main_column_container = 2131362852;

    public static final int off = 2131362854;

    public static final int on = 2131362858;

    public static final int onAttachStateChangeListener = 2131362859;

    public static final int onDateChanged = 2131362861;

    public static final int outline = 2131362944;

    public static final int packed = 2131362948;

    public static final int parallax = 2131362952;

    public static final int parent = 2131362953;

    public static final int parentPanel = 2131362954;

    public static final int parent_matrix = 2131362957;

    public static final int password_toggle = 2131362965;

    public static final int percent = 2131362976;

    public static final int pin = 2131362984;

    public static final int progress_circular = 2131363018;

    public static final int progress_horizontal = 2131363022;

    /**
     * quickResponseMessages gets 2131363050 in the static block, one below radio at 2131363051,
     * whose value is a constant; moving either field to the other declaration style keeps the
     * number but changes whether readers compile it in.
     */
    public static final int quickResponseMessages;

    public static final int radio = 2131363051;

    public static final int right = 2131363159;

    public static final int right_icon = 2131363160;

    public static final int right_side = 2131363161;

    public static final int rootContainer = 2131363163;

    public static final int rounded = 2131363165;

    public static final int save_non_transition_alpha = 2131363172;

    public static final int save_overlay_view = 2131363173;

    public static final int scale = 2131363175;

    public static final int screen = 2131363178;

    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable run 2131363180 to
     * 2131363183, with scrollView before scrollable because uppercase V sorts below lowercase a.
     */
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

    public static final int select_dialog_listview = 2131363225;

    public static final int selected = 2131363226;

    /**
     * separatorBottom, separatorTop and sessionEnded are set to 2131363239, 2131363240 and
     * 2131363243, keeping the ascending order between their inline neighbours selected
     * (2131363226) and shortcut (2131363255).
     */
    public static final int separatorBottom;

    public static final int separatorTop;

    public static final int sessionEnded;

    public static final int shortcut = 2131363255;

    public static final int slide = 2131363286;

    public static final int smallLabel = 2131363289;

    public static final int snackbar_action = 2131363290;

    public static final int snackbar_text = 2131363291;

    public static final int spacer = 2131363300;

    public static final int split_action_bar = 2131363306;

    public static final int spread = 2131363307;

    public static final int spread_inside = 2131363308;

    public static final int src_atop = 2131363310;

    public static final int src_in = 2131363311;

    public static final int src_over = 2131363312;

    public static final int standard = 2131363313;

    public static final int start = 2131363315;

    public static final int stretch = 2131363335;

    public static final int submenuarrow = 2131363341;

    public static final int submit_area = 2131363344;

    public static final int supportDescription;

    public static final int tabMode = 2131363366;

    /**
     * The eight tag_ fields take the consecutive values 2131363373 to 2131363380.
     */
    public static final int tag_accessibility_actions = 2131363373;

    public static final int tag_accessibility_clickable_spans = 2131363374;

    public static final int tag_accessibility_heading = 2131363375;

    public static final int tag_accessibility_pane_title = 2131363376;

    public static final int tag_screen_reader_focusable = 2131363377;

    public static final int tag_transition_group = 2131363378;

    public static final int tag_unhandled_key_event_manager = 2131363379;

    public static final int tag_unhandled_key_listeners = 2131363380;

    public static final int test_checkbox_android_button_tint = 2131363388;

    public static final int test_checkbox_app_button_tint = 2131363389;

    public static final int text = 2131363390;

    public static final int text2 = 2131363391;

    public static final int textSpacerNoButtons = 2131363393;

    public static final int textSpacerNoTitle = 2131363394;

    /**
     * textWatcher (2131363405) sorts before text_input_end_icon (2131363406), and both sort before
     * textinput_counter (2131363408), because W sorts below the underscore and the underscore
     * below i.
     */
    public static final int textWatcher = 2131363405;

    public static final int text_input_end_icon = 2131363406;

    public static final int text_input_start_icon = 2131363407;

    public static final int textinput_counter = 2131363408;

    public static final int textinput_error = 2131363409;

    public static final int textinput_helper_text = 2131363410;

    public static final int thumbnail = 2131363414;

    public static final int time = 2131363416;

    public static final int title = 2131363420;

    public static final int titleDividerNoCustom = 2131363423;

    public static final int title_template = 2131363426;

    public static final int top = 2131363439;

    public static final int topPanel = 2131363441;

    public static final int touch_outside = 2131363455;

    public static final int transition_current_scene = 2131363458;

    public static final int transition_layout_save = 2131363459;

    public static final int transition_position = 2131363460;

    public static final int transition_scene_layoutid_cache = 2131363461;

    public static final int transition_transform = 2131363462;

    /**
     * The five txt fields and typingBox are all blank finals; the txt ones hold the consecutive
     * values 2131363471 to 2131363475, and typingBox holds 2131363480.
     */
    public static final int txtChatMessage;

    public static final int txtDelivered;

    public static final int txtDidWeSolve;

    public static final int txtError;

    public static final int txtSending;

    public static final int typingBox;

    public static final int unchecked = 2131363485;

    public static final int uniform = 2131363486;

    public static final int unlabeled = 2131363488;

    public static final int up = 2131363491;

    public static final int view_offset_helper = 2131363518;

    public static final int visible = 2131363519;

    public static final int widthGuideline;

    public static final int wrap = 2131363546;

    /**
     * At 2131363547, wrap_content is the largest value in ViewIds; it follows wrap at 2131363546
     * because wrap is a prefix of its name.
     */
    public static final int wrap_content = 2131363547;

    static {
        // Assigns every blank final declared above, in the same name order as the declarations,
        // with values that slot into the ascending sequence. It runs once, when ViewIds is first
        // initialized, and leaving a field out here or assigning one twice is a compile error.
        attachmentImage = 2131361943;
        btnFeedbackNo = 2131361984;
        btnFeedbackYes = 2131361985;
        btnRetry = 2131361986;
        btnSend = 2131361987;
        btnStartChatAgain = 2131361988;
        captainQuickResponse = 2131362029;
        // Changing a number in this block needs no recompilation of readers, since they look the
        // field up at run time; an edit to an inline value instead stays stale in readers until
        // they are rebuilt.
        chatMessages = 2131362066;
        chatOnboarding = 2131362068;
        connectivity = 2131362242;
        customerQuickResponse = 2131362295;
        guideline4 = 2131362562;
        imageSelector = 2131362601;
        messageGuideLine = 2131362763;
        messageView = 2131362767;
        quickResponseMessages = 2131363050;
        separatorBottom = 2131363239;
        separatorTop = 2131363240;
        sessionEnded = 2131363243;
        supportDescription = 2131363357;
        txtChatMessage = 2131363471;
        txtDelivered = 2131363472;
        txtDidWeSolve = 2131363473;
        txtError = 2131363474;
        txtSending = 2131363475;
        typingBox = 2131363480;
        widthGuideline = 2131363543;
    }
}
