/*
 * Holds a flat table of named int identifiers that other code reads by field name, with no methods
 * and no mutable state. Most fields get their value from a literal initializer, which makes them
 * compile-time constants. Eighteen are declared without one and receive their value in the static
 * block at the end, so they are ordinary static finals read at runtime. Fields are declared in
 * case-sensitive name order, and around each blank field the values rise with that order. The
 * values are not contiguous, so code should not derive one id from another by arithmetic.
 */
package app.resources5;

/**
 * The class is final and holds only static fields, so callers use it as ViewIds.name without
 * creating an instance. It declares no constructor, so Java supplies the default public one, and
 * an instance would carry no state. Every member is static final, so no code outside this class
 * can reassign the values; the only writes are the initializers and the static block below.
 */
public final class ViewIds {
    /**
     * Names are ordered by character code, so the upper-case group comes before every lower-case
     * name: 'B' and 'T' both sort below 'a'. Within that group the values rise with the names,
     * BOTTOM_END being 2131361793 and BOTTOM_START one higher at 2131361794.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The values leave gaps: NO_DEBUG is 2131361798, four above BOTTOM_START, and no field here
     * holds 2131361795 to 2131361797. Code that steps from one id to the next by adding 1 would
     * reach values that name nothing in this class.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361803;
    public static final int SHOW_PATH = 2131361804;
    public static final int SHOW_PROGRESS = 2131361805;
    public static final int TOP_END = 2131361807;
    public static final int TOP_START = 2131361808;
    /**
     * A static final primitive with a literal initializer, like this one, is a constant variable
     * in Java terms. The compiler copies its number into every class that reads it, and such a
     * read does not start initialization of this class. A changed value here only reaches callers
     * once they are recompiled too, and these fields may appear as switch case labels.
     */
    public static final int accelerate = 2131361809;
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The 32 numbered actions, 0 to 31, are sorted as strings, not as numbers, so _10 to _19 come
     * between _1 and _2. Tracing values: _1 is 2131361812, _10 is 2131361813, _19 is 2131361822,
     * _2 is 2131361823 and _20 is 2131361824. Computing the id of action n as _0 plus n gives the
     * right field only for n of 0 and 1. For example, _0 plus 2 gives 2131361813, which is _10,
     * not _2.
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
     * The digit '0' sorts before the underscore, which is why action0, at 2131361845, comes before
     * action_bar, at 2131361851. The gap of 6 is another place where neighbouring fields do not
     * hold neighbouring numbers.
     */
    public static final int action0 = 2131361845;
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
    /**
     * These camel-case names sort among the underscore names by plain character order. add, at
     * 2131361886, comes before addressDetailsContentLL, at 2131361899, because a name that is a
     * prefix of a longer one sorts first.
     */
    public static final int addressDetailsContentLL = 2131361899;
    public static final int addressDetailsLoadingHolder = 2131361900;
    public static final int addressDetailsScrollView = 2131361901;
    public static final int addressIcon = 2131361902;
    public static final int addressTitleTv = 2131361904;
    /**
     * addressesList, 2131361907 minus one at 2131361906, and addressesRv at 2131361907 are
     * separate adjacent ids. addressTitleTv, just above at 2131361904, sorts before them because
     * 'T' is below 'e'.
     */
    public static final int addressesList = 2131361906;
    public static final int addressesRv = 2131361907;
    public static final int adjust_height = 2131361908;
    public static final int adjust_width = 2131361909;
    public static final int alertTitle = 2131361911;
    public static final int aligned = 2131361914;
    public static final int all = 2131361915;
    public static final int animateToEnd = 2131361921;
    public static final int animateToStart = 2131361922;
    /**
     * Declared without an initializer, so this is a blank final that the static block at the end
     * must assign exactly once; removing that assignment, or adding an initializer here as well,
     * stops compilation. It is not a constant variable: its value is read at runtime, reading it
     * forces this class to be initialized first, and it cannot be a switch case label. Its value,
     * 2131361928, sits between animateToStart at 2131361922 and the next field at 2131361933,
     * matching its place in name order.
     */
    public static final int appBar;
    /**
     * Names starting appboy_ without the com_ prefix sort here, far from the com_appboy_ group
     * below, so a search of the fields by one prefix alone does not find both sets.
     */
    public static final int appboy_content_cards_swipe_container = 2131361933;
    public static final int appboy_feed_swipe_container = 2131361934;
    public static final int areaText = 2131361935;
    public static final int areaTil = 2131361936;
    public static final int areaTv = 2131361937;
    public static final int asConfigured = 2131361941;
    public static final int async = 2131361942;
    public static final int auto = 2131361947;
    public static final int autoComplete = 2131361948;
    public static final int autoCompleteToEnd = 2131361949;
    public static final int autoCompleteToStart = 2131361950;
    public static final int automatic = 2131361951;
    public static final int barrier = 2131361960;
    public static final int baseline = 2131361961;
    public static final int miroRexStickyProceed = 2131361962;
    public static final int blocking = 2131361971;
    public static final int bottom = 2131361974;
    public static final int bounce = 2131361977;
    public static final int box_count = 2131361978;
    public static final int browser_actions_header_text = 2131361979;
    public static final int browser_actions_menu_item_icon = 2131361980;
    public static final int browser_actions_menu_item_text = 2131361981;
    public static final int browser_actions_menu_items = 2131361982;
    public static final int browser_actions_menu_view = 2131361983;
    public static final int buildingText = 2131362001;
    public static final int buildingTil = 2131362002;
    public static final int buildingTv = 2131362003;
    public static final int button = 2131362004;
    public static final int buttonCurrentLocation = 2131362006;
    public static final int buttonPanel = 2131362008;
    public static final int cancelSearchBtn = 2131362021;
    public static final int cancel_action = 2131362022;
    public static final int cancel_button = 2131362023;
    public static final int cardLogoIv = 2131362036;
    public static final int cardNumberTv = 2131362041;
    public static final int center = 2131362053;
    public static final int center_horizontal = 2131362055;
    public static final int center_vertical = 2131362056;
    public static final int chain = 2131362057;
    public static final int checkbox = 2131362074;
    public static final int checked = 2131362076;
    public static final int chip = 2131362079;
    public static final int chip_group = 2131362080;
    public static final int chronometer = 2131362083;
    public static final int clear = 2131362085;
    public static final int clearSearchBtn = 2131362089;
    public static final int clear_text = 2131362091;
    public static final int clip_horizontal = 2131362094;
    public static final int clip_vertical = 2131362095;
    public static final int closedOverlayCv = 2131362103;
    public static final int closedOverlayTv = 2131362105;
    public static final int closedVeilV = 2131362108;
    /**
     * Fields sharing the com_appboy_ prefix run from 2131362119 to 2131362214, but not without
     * breaks: com_appboy_inappmessage_full_text_layout is 2131362164 and the next one,
     * com_appboy_inappmessage_html_full, is 2131362166. A test of the form "value between the
     * first and last id of the prefix" therefore accepts numbers that no field here names.
     */
    public static final int com_appboy_banner_image_card_imageview_stub = 2131362119;
    public static final int com_appboy_captioned_image_card_domain = 2131362120;
    public static final int com_appboy_captioned_image_card_image = 2131362121;
    public static final int com_appboy_captioned_image_card_imageview_stub = 2131362122;
    public static final int com_appboy_captioned_image_card_title_container = 2131362123;
    public static final int com_appboy_captioned_image_description = 2131362124;
    public static final int com_appboy_captioned_image_title = 2131362125;
    public static final int com_appboy_content_cards = 2131362126;
    public static final int com_appboy_content_cards_action_hint = 2131362127;
    public static final int com_appboy_content_cards_banner_image_card_image = 2131362128;
    public static final int com_appboy_content_cards_captioned_image_card_image = 2131362129;
    public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131362130;
    public static final int com_appboy_content_cards_captioned_image_description = 2131362131;
    public static final int com_appboy_content_cards_captioned_image_title = 2131362132;
    public static final int com_appboy_content_cards_network_unavailable = 2131362133;
    public static final int com_appboy_content_cards_pinned_icon = 2131362134;
    public static final int com_appboy_content_cards_recycler = 2131362135;
    public static final int com_appboy_content_cards_short_news_card_description = 2131362136;
    public static final int com_appboy_content_cards_short_news_card_image = 2131362137;
    public static final int com_appboy_content_cards_short_news_card_image_container = 2131362138;
    public static final int com_appboy_content_cards_short_news_card_title = 2131362139;
    public static final int com_appboy_content_cards_text_announcement_card_description = 2131362140;
    public static final int com_appboy_content_cards_text_announcement_card_title = 2131362141;
    public static final int com_appboy_content_cards_unread_bar = 2131362142;
    public static final int com_appboy_feed = 2131362143;
    public static final int com_appboy_feed_empty_feed = 2131362144;
    public static final int com_appboy_feed_loading_spinner = 2131362145;
    public static final int com_appboy_feed_network_error = 2131362146;
    public static final int com_appboy_feed_root = 2131362147;
    public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362148;
    public static final int com_appboy_inappmessage_button_background_ripple_internal_gradient = 2131362149;
    public static final int com_appboy_inappmessage_full = 2131362150;
    public static final int com_appboy_inappmessage_full_all_content_parent = 2131362151;
    public static final int com_appboy_inappmessage_full_button_dual_one = 2131362152;
    public static final int com_appboy_inappmessage_full_button_dual_two = 2131362153;
    public static final int com_appboy_inappmessage_full_button_layout_dual = 2131362154;
    public static final int com_appboy_inappmessage_full_button_layout_single = 2131362155;
    public static final int com_appboy_inappmessage_full_button_single_one = 2131362156;
    public static final int com_appboy_inappmessage_full_close_button = 2131362157;
    public static final int com_appboy_inappmessage_full_frame = 2131362158;
    public static final int com_appboy_inappmessage_full_header_text = 2131362159;
    public static final int com_appboy_inappmessage_full_imageview = 2131362160;
    public static final int com_appboy_inappmessage_full_message = 2131362161;
    public static final int com_appboy_inappmessage_full_scrollview = 2131362162;
    public static final int com_appboy_inappmessage_full_text_and_button_content_parent = 2131362163;
    public static final int com_appboy_inappmessage_full_text_layout = 2131362164;
    public static final int com_appboy_inappmessage_html_full = 2131362166;
    public static final int com_appboy_inappmessage_html_full_webview = 2131362167;
    public static final int com_appboy_inappmessage_modal = 2131362169;
    public static final int com_appboy_inappmessage_modal_button_dual_one = 2131362170;
    public static final int com_appboy_inappmessage_modal_button_dual_two = 2131362171;
    public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131362172;
    public static final int com_appboy_inappmessage_modal_button_layout_single = 2131362173;
    public static final int com_appboy_inappmessage_modal_button_single_one = 2131362174;
    public static final int com_appboy_inappmessage_modal_close_button = 2131362175;
    public static final int com_appboy_inappmessage_modal_container = 2131362176;
    public static final int com_appboy_inappmessage_modal_frame = 2131362177;
    public static final int com_appboy_inappmessage_modal_graphic_bound = 2131362178;
    public static final int com_appboy_inappmessage_modal_header_text = 2131362179;
    public static final int com_appboy_inappmessage_modal_icon = 2131362180;
    public static final int com_appboy_inappmessage_modal_image_layout = 2131362181;
    public static final int com_appboy_inappmessage_modal_imageview = 2131362182;
    public static final int com_appboy_inappmessage_modal_message = 2131362183;
    public static final int com_appboy_inappmessage_modal_scrollview = 2131362184;
    public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131362185;
    public static final int com_appboy_inappmessage_modal_text_layout = 2131362186;
    public static final int com_appboy_inappmessage_slideup = 2131362187;
    public static final int com_appboy_inappmessage_slideup_chevron = 2131362188;
    public static final int com_appboy_inappmessage_slideup_container = 2131362189;
    public static final int com_appboy_inappmessage_slideup_icon = 2131362190;
    public static final int com_appboy_inappmessage_slideup_image_layout = 2131362191;
    public static final int com_appboy_inappmessage_slideup_imageview = 2131362192;
    public static final int com_appboy_inappmessage_slideup_message = 2131362193;
    public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362194;
    public static final int com_appboy_short_news_card_description = 2131362195;
    public static final int com_appboy_short_news_card_domain = 2131362196;
    public static final int com_appboy_short_news_card_image = 2131362197;
    public static final int com_appboy_short_news_card_imageview_stub = 2131362198;
    public static final int com_appboy_short_news_card_title = 2131362199;
    public static final int com_appboy_story_button_next = 2131362200;
    public static final int com_appboy_story_button_previous = 2131362201;
    public static final int com_appboy_story_full_layout = 2131362202;
    public static final int com_appboy_story_image_view = 2131362203;
    public static final int com_appboy_story_relative_layout = 2131362204;
    public static final int com_appboy_story_text_view = 2131362205;
    public static final int com_appboy_story_text_view_container = 2131362206;
    public static final int com_appboy_story_text_view_small = 2131362207;
    public static final int com_appboy_story_text_view_small_container = 2131362208;
    public static final int com_appboy_stubbed_feed_image_view = 2131362209;
    public static final int com_appboy_stubbed_feed_image_view_parent = 2131362210;
    public static final int com_appboy_text_announcement_card_description = 2131362211;
    public static final int com_appboy_text_announcement_card_domain = 2131362212;
    public static final int com_appboy_text_announcement_card_title = 2131362213;
    public static final int com_appboy_webview_activity_webview = 2131362214;
    /**
     * The com_facebook_ fields are the ten consecutive values 2131362215 to 2131362224. The next
     * field by name, condition, jumps to 2131362231.
     */
    public static final int com_facebook_body_frame = 2131362215;
    public static final int com_facebook_button_xout = 2131362216;
    public static final int com_facebook_device_auth_instructions = 2131362217;
    public static final int com_facebook_fragment_container = 2131362218;
    public static final int com_facebook_login_fragment_progress_bar = 2131362219;
    public static final int com_facebook_smart_instructions_0 = 2131362220;
    public static final int com_facebook_smart_instructions_or = 2131362221;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362222;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362223;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362224;
    public static final int condition = 2131362231;
    public static final int conditionsList = 2131362232;
    public static final int confirmPinLocation = 2131362235;
    public static final int confirm_button = 2131362236;
    public static final int confirmation_code = 2131362241;
    public static final int container = 2131362246;
    public static final int content = 2131362248;
    public static final int contentGr = 2131362249;
    public static final int contentPanel = 2131362252;
    public static final int contentSv = 2131362254;
    public static final int coordinator = 2131362257;
    public static final int cos = 2131362260;
    public static final int ctaBtn = 2131362281;
    public static final int cuisineTv = 2131362287;
    public static final int custom = 2131362291;
    public static final int customPanel = 2131362294;
    public static final int cut = 2131362296;
    public static final int cvvEt = 2131362297;
    public static final int dark = 2131362301;
    public static final int dataBinding = 2131362303;
    public static final int date_picker_actions = 2131362304;
    public static final int decelerate = 2131362310;
    public static final int decelerateAndComplete = 2131362311;
    public static final int decor_content_parent = 2131362312;
    public static final int default_activity_button = 2131362313;
    public static final int delete = 2131362314;
    public static final int deleteAddressBtn = 2131362315;
    /**
     * Another blank final, given 2131362319 by the static block, which falls between
     * deleteAddressBtn at 2131362315 and deliveryLabel at 2131362326. Its neighbours are
     * constants, so a switch over this stretch can name deleteAddressBtn and deliveryLabel as
     * cases but must test deliverToTv separately.
     */
    public static final int deliverToTv;
    public static final int deliveryLabel = 2131362326;
    public static final int deltaRelative = 2131362330;
    public static final int design_bottom_sheet = 2131362334;
    public static final int design_menu_item_action_area = 2131362335;
    public static final int design_menu_item_action_area_stub = 2131362336;
    public static final int design_menu_item_text = 2131362337;
    public static final int design_navigation_view = 2131362338;
    public static final int dialog_button = 2131362341;
    public static final int directionsText = 2131362349;
    public static final int directionsTil = 2131362350;
    public static final int display_always = 2131362386;
    public static final int distanceLabel = 2131362387;
    public static final int divider = 2131362388;
    public static final int doorNumberText = 2131362396;
    public static final int doorNumberTil = 2131362397;
    public static final int dragDown = 2131362400;
    public static final int dragEnd = 2131362401;
    public static final int dragLeft = 2131362402;
    public static final int dragRight = 2131362403;
    public static final int dragStart = 2131362404;
    public static final int dragUp = 2131362405;
    public static final int dropDownIv = 2131362409;
    public static final int dropdown_menu = 2131362410;
    public static final int easeIn = 2131362412;
    public static final int easeInOut = 2131362413;
    public static final int easeOut = 2131362414;
    public static final int edit = 2131362415;
    public static final int edit_query = 2131362421;
    public static final int emptyDescriptionTextView = 2131362433;
    public static final int emptyImageView = 2131362435;
    public static final int emptyImageViewCat = 2131362436;
    public static final int emptyTitleTextView = 2131362441;
    public static final int end = 2131362447;
    public static final int end_padder = 2131362449;
    public static final int error = 2131362452;
    public static final int errorRetryButton = 2131362456;
    public static final int errorTv = 2131362458;
    public static final int expand_activities_button = 2131362467;
    public static final int expanded_menu = 2131362470;
    public static final int fade = 2131362478;
    /**
     * The five star fields are ordered by their spelled-out names, not by rank, and their values
     * follow that spelling: fifthStarIv 2131362492, firstStarIv 2131362502, fourthStarIv
     * 2131362509, secondStarIv 2131363209, thirdStarIv 2131363412. Code that walks the stars in
     * rank order has to list the five fields explicitly, because sorting the ids gives fifth,
     * first, fourth, second, third.
     */
    public static final int fifthStarIv = 2131362492;
    public static final int fill = 2131362494;
    public static final int fill_horizontal = 2131362495;
    public static final int fill_vertical = 2131362496;
    public static final int filled = 2131362497;
    public static final int filter_chip = 2131362500;
    public static final int firstStarIv = 2131362502;
    public static final int fixed = 2131362504;
    public static final int flip = 2131362505;
    public static final int forever = 2131362508;
    public static final int fourthStarIv = 2131362509;
    public static final int fragment_container_view_tag = 2131362513;
    public static final int fullAddressTv = 2131362514;
    public static final int ghost_view = 2131362519;
    public static final int ghost_view_holder = 2131362520;
    public static final int glide_custom_view_target_tag = 2131362523;
    public static final int gone = 2131362539;
    public static final int googleLogo = 2131362540;
    public static final int group = 2131362550;
    public static final int group_divider = 2131362553;
    public static final int guideline = 2131362560;
    public static final int hide = 2131362579;
    public static final int home = 2131362583;
    public static final int honorRequest = 2131362585;
    public static final int hybrid = 2131362589;
    public static final int icon = 2131362590;
    public static final int icon_frame = 2131362592;
    public static final int icon_group = 2131362593;
    public static final int icon_only = 2131362594;
    public static final int ignore = 2131362596;
    public static final int ignoreRequest = 2131362597;
    public static final int image = 2131362598;
    public static final int imageIv = 2131362600;
    public static final int info = 2131362623;
    public static final int inline = 2131362635;
    public static final int invisible = 2131362640;
    public static final int italic = 2131362641;
    public static final int item_touch_helper_previous_elevation = 2131362653;
    public static final int jumpToEnd = 2131362656;
    public static final int jumpToStart = 2131362657;
    public static final int label = 2131362672;
    public static final int labeled = 2131362674;
    /**
     * large and largeLabel are adjacent at 2131362679 and 2131362680, as are small and smallLabel
     * further down at 2131363288 and 2131363289. Each pair is two distinct ids, and a comparison
     * against one never matches the other.
     */
    public static final int large = 2131362679;
    public static final int largeLabel = 2131362680;
    public static final int layout = 2131362681;
    public static final int left = 2131362685;
    public static final int light = 2131362686;
    /**
     * line1 and line3 hold consecutive values, 2131362688 and 2131362689, so the digit in a name
     * gives no offset into the values.
     */
    public static final int line1 = 2131362688;
    public static final int line3 = 2131362689;
    public static final int linear = 2131362690;
    public static final int listMode = 2131362696;
    public static final int list_item = 2131362698;
    public static final int llButtons = 2131362707;
    public static final int loadingPb = 2131362709;
    public static final int loadingVeilV = 2131362710;
    public static final int mainImageSpace = 2131362734;
    public static final int mapContainerCl = 2131362736;
    public static final int mapFragmentContainerFl = 2131362737;
    public static final int mapFragmentFl = 2131362738;
    public static final int mapOverlay = 2131362739;
    public static final int markerIv = 2131362741;
    public static final int masked = 2131362742;
    public static final int media_actions = 2131362746;
    public static final int message = 2131362759;
    public static final int messageTv = 2131362766;
    public static final int middle = 2131362768;
    public static final int middleGuideline = 2131362769;
    public static final int mini = 2131362770;
    public static final int month_grid = 2131362772;
    public static final int month_navigation_bar = 2131362774;
    public static final int month_navigation_fragment_toggle = 2131362775;
    public static final int month_navigation_next = 2131362776;
    public static final int month_navigation_previous = 2131362777;
    public static final int month_title = 2131362779;
    public static final int motion_base = 2131362781;
    /**
     * The mtrl_ fields from here run from 2131362782 to 2131362801 with no break: twenty
     * consecutive values for twenty names, in name order.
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
    public static final int nav_controller_view_tag = 2131362808;
    public static final int navigation_header_container = 2131362810;
    public static final int never_display = 2131362814;
    /**
     * Upper-case letters sort before lower-case ones, so nickNameText and nickNameTil, with a
     * capital N, come before nicknameNiv and nicknameTv. The four values rise in that same order,
     * from 2131362824 to 2131362827, which makes the two spellings separate ids that must not be
     * swapped.
     */
    public static final int nickNameText = 2131362824;
    public static final int nickNameTil = 2131362825;
    public static final int nicknameNiv = 2131362826;
    public static final int nicknameTv = 2131362827;
    /**
     * A blank final, assigned 2131362832 in the static block, between nicknameTv at 2131362827 and
     * none at 2131362837. Like every field here without an initializer, it is read at runtime
     * rather than copied into callers, so a changed value in the static block takes effect without
     * recompiling them.
     */
    public static final int noContentButton;
    public static final int none = 2131362837;
    public static final int normal = 2131362838;
    public static final int notification_background = 2131362850;
    public static final int notification_main_column = 2131362851;
    public static final int notification_main_column_container = 2131362852;
    public static final int off = 2131362854;
    public static final int on = 2131362858;
    public static final int onAttachStateChangeListener = 2131362859;
    public static final int onDateChanged = 2131362861;
    public static final int open_graph = 2131362870;
    /**
     * The six outlet fields are all blank finals, assigned 2131362937 and then 2131362939 to
     * 2131362943 in the static block, so only the last five are consecutive. None of them can
     * serve as a switch case, and all six sit between open_graph at 2131362870 and outline at
     * 2131362944.
     */
    public static final int outletEmptyLayout;
    public static final int outletInvalidLocationLayout;
    public static final int outletList;
    public static final int outletLoadingViewHolder;
    public static final int outletRefreshLayout;
    public static final int outletSectionTitle;
    public static final int outline = 2131362944;
    public static final int overflowBtn = 2131362945;
    public static final int packed = 2131362948;
    public static final int page = 2131362949;
    public static final int parallax = 2131362952;
    public static final int parent = 2131362953;
    public static final int parentPanel = 2131362954;
    public static final int parentRelative = 2131362955;
    public static final int parent_matrix = 2131362957;
    public static final int password_toggle = 2131362965;
    public static final int path = 2131362966;
    public static final int pathRelative = 2131362967;
    public static final int percent = 2131362976;
    /**
     * pin, at 2131362984, and pinDescriptionLabel, at 2131362985, are adjacent. The shorter name
     * is a prefix of the longer one, so it sorts first.
     */
    public static final int pin = 2131362984;
    public static final int pinDescriptionLabel = 2131362985;
    public static final int pinLocationIv = 2131362986;
    public static final int position = 2131362996;
    public static final int postLayout = 2131362997;
    public static final int priceTv = 2131363000;
    public static final int proceedBtn = 2131363006;
    public static final int progress = 2131363009;
    public static final int progressBar = 2131363010;
    public static final int progressFl = 2131363012;
    public static final int progressLl = 2131363014;
    public static final int progressTv = 2131363015;
    public static final int progress_bar = 2131363016;
    public static final int progress_circular = 2131363018;
    public static final int progress_horizontal = 2131363022;
    /**
     * A blank final set to 2131363042 in the static block. ratingTv, two lines down, is handled
     * the same way with 2131363072. radio, between them at 2131363051, is a plain constant, so of
     * these three only radio can be a case label.
     */
    public static final int promotionTv;
    public static final int radio = 2131363051;
    public static final int ratingTv;
    public static final int rectangles = 2131363080;
    public static final int recycler_view = 2131363082;
    public static final int restaurantOverlayIv = 2131363130;
    public static final int reverseSawtooth = 2131363141;
    public static final int right = 2131363159;
    public static final int right_icon = 2131363160;
    public static final int right_side = 2131363161;
    public static final int rounded = 2131363165;
    public static final int satellite = 2131363166;
    public static final int saveAddressBtn = 2131363167;
    public static final int saveCb = 2131363170;
    public static final int save_non_transition_alpha = 2131363172;
    public static final int save_overlay_view = 2131363173;
    public static final int sawtooth = 2131363174;
    public static final int scale = 2131363175;
    public static final int screen = 2131363178;
    public static final int scrollIndicatorDown = 2131363180;
    public static final int scrollIndicatorUp = 2131363181;
    public static final int scrollView = 2131363182;
    public static final int scrollable = 2131363183;
    public static final int searchBackground = 2131363185;
    public static final int searchBarCl = 2131363186;
    /**
     * A blank final set to 2131363190 in the static block, one below searchField at 2131363191 and
     * above searchBarCl at 2131363186. searchEt and searchField are distinct ids with adjacent
     * values, so a test against one does not match the other.
     */
    public static final int searchEt;
    public static final int searchField = 2131363191;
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
    public static final int secondStarIv = 2131363209;
    public static final int seekbar = 2131363223;
    public static final int seekbar_value = 2131363224;
    public static final int select_dialog_listview = 2131363225;
    public static final int selected = 2131363226;
    public static final int shortcut = 2131363255;
    public static final int sin = 2131363275;
    public static final int slide = 2131363286;
    public static final int slider = 2131363287;
    public static final int small = 2131363288;
    public static final int smallLabel = 2131363289;
    public static final int snackbar_action = 2131363290;
    public static final int snackbar_text = 2131363291;
    public static final int spacer = 2131363300;
    public static final int spinner = 2131363301;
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
    public static final int status_bar_latest_event_content = 2131363328;
    public static final int stop = 2131363332;
    public static final int streetText = 2131363333;
    public static final int streetTil = 2131363334;
    public static final int stretch = 2131363335;
    public static final int subTitleLabel = 2131363337;
    public static final int submenuarrow = 2131363341;
    public static final int submit_area = 2131363344;
    /**
     * subtitle is a blank final assigned 2131363346, one below subtitleTv, which is a constant at
     * 2131363347. Only subtitleTv is a constant variable, so a switch can list subtitleTv as a
     * case, but subtitle has to be tested with an if.
     */
    public static final int subtitle;
    public static final int subtitleTv = 2131363347;
    public static final int suggestedBottomSheet = 2131363356;
    public static final int switchWidget = 2131363365;
    public static final int tabMode = 2131363366;
    public static final int tag = 2131363368;
    /**
     * tagImage and tagText are blank finals assigned 2131363370 and 2131363372 in the static
     * block. tag, just above them, is the constant 2131363368, and tagsView, further down, is a
     * blank final at 2131363382.
     */
    public static final int tagImage;
    public static final int tagText;
    /**
     * The tag_ fields starting here are eight consecutive values, 2131363373 to 2131363380. The
     * underscore sorts after every upper-case letter but before the lower-case ones, so these
     * follow tagText and precede tagsView.
     */
    public static final int tag_accessibility_actions = 2131363373;
    public static final int tag_accessibility_clickable_spans = 2131363374;
    public static final int tag_accessibility_heading = 2131363375;
    public static final int tag_accessibility_pane_title = 2131363376;
    public static final int tag_screen_reader_focusable = 2131363377;
    public static final int tag_transition_group = 2131363378;
    public static final int tag_unhandled_key_event_manager = 2131363379;
    public static final int tag_unhandled_key_listeners = 2131363380;
    public static final int tagsView;
    public static final int terrain = 2131363387;
    public static final int test_checkbox_android_button_tint = 2131363388;
    public static final int test_checkbox_app_button_tint = 2131363389;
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
    public static final int thirdStarIv = 2131363412;
    public static final int time = 2131363416;
    /**
     * title and titleTv are blank finals assigned 2131363420 and 2131363425. titleDividerNoCustom
     * at 2131363423, titleLabel at 2131363424 and title_template at 2131363426 are constants, so
     * only those three of these five can be switch case labels.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131363423;
    public static final int titleLabel = 2131363424;
    public static final int titleTv;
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
    /**
     * The tv fields hold the five consecutive values 2131363466 to 2131363470 in name order.
     * tvNickNameError, at 2131363467, sits between tvHome and tvOther, so code must not assume
     * that tvHome, tvOther, tvStore and tvWork are adjacent numbers.
     */
    public static final int tvHome = 2131363466;
    public static final int tvNickNameError = 2131363467;
    public static final int tvOther = 2131363468;
    public static final int tvStore = 2131363469;
    public static final int tvWork = 2131363470;
    public static final int unchecked = 2131363485;
    public static final int uniform = 2131363486;
    public static final int unknown = 2131363487;
    public static final int unlabeled = 2131363488;
    public static final int up = 2131363491;
    public static final int usePinBtn = 2131363496;
    public static final int view_offset_helper = 2131363518;
    public static final int visible = 2131363519;
    public static final int visible_removing_fragment_view_tag = 2131363520;
    public static final int wide = 2131363542;
    public static final int wrap = 2131363546;
    /**
     * wrap_content, 2131363547, is the last field declared, and wrap, just before it, is
     * 2131363546. Both are constants, unlike the blank finals that the static block below fills
     * in.
     */
    public static final int wrap_content = 2131363547;

    static {
        // Runs once, when the class is initialized, which happens on the first read of any of
        // these blank finals or another first active use of the class. Reading only the
        // literal-initialized constants does not trigger it, since those reads are compiled into
        // the caller. Each of the 18 fields declared without an initializer is assigned here
        // exactly once, as Java's definite-assignment rules require. Every right-hand side is an
        // int literal, so nothing in the block can throw.
        appBar = 2131361928;
        deliverToTv = 2131362319;
        noContentButton = 2131362832;
        outletEmptyLayout = 2131362937;
        outletInvalidLocationLayout = 2131362939;
        outletList = 2131362940;
        outletLoadingViewHolder = 2131362941;
        outletRefreshLayout = 2131362942;
        outletSectionTitle = 2131362943;
        // The assignments follow the fields' declaration order, but that order does not affect the
        // results: each one stores an independent literal, and no line reads another field.
        promotionTv = 2131363042;
        ratingTv = 2131363072;
        searchEt = 2131363190;
        subtitle = 2131363346;
        tagImage = 2131363370;
        tagText = 2131363372;
        tagsView = 2131363382;
        title = 2131363420;
        titleTv = 2131363425;
    }
}
