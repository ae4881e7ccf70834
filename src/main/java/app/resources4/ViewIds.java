/*
 * Holds a flat table of integer view ids, each a compile-time constant marked @IdRes so Android
 * lint accepts it wherever a view id is expected, as in findViewById. Nothing here reads or
 * changes the values; other code looks views up or keys data by these numbers. Every field is a
 * static final int set from a literal, so javac copies the number into each class that uses it. A
 * changed value therefore reaches a caller only after that caller is recompiled. The values rise
 * strictly from the first field to the last, so no two fields share a number.
 */
package app.resources4;

import androidx.annotation.IdRes;

/**
 * Declared final, so the set of ids cannot be extended by subclassing. Each field is a constant
 * expression, so it may serve as a case label in a switch over a view id. Because all the values
 * differ, such a switch never fails to compile from duplicate labels.
 */
public final class ViewIds {
  /**
   * BOTTOM_END (2131361793) is below BOTTOM_START (2131361794). TOP_END and TOP_START,
   * autoCompleteToEnd and autoCompleteToStart, and the mtrl_picker range_end and range_start pair
   * follow the same pattern, so code must not assume a start id is numerically smaller than its
   * end id.
   */
  @IdRes
  public static final int BOTTOM_END = 2131361793;

  @IdRes
  public static final int BOTTOM_START = 2131361794;

  /**
   * NO_DEBUG is 2131361798, four above BOTTOM_START. Jumps like this recur throughout the table,
   * so an id cannot be found by stepping a fixed amount from its neighbour.
   */
  @IdRes
  public static final int NO_DEBUG = 2131361798;

  @IdRes
  public static final int SHOW_ALL = 2131361803;

  @IdRes
  public static final int SHOW_PATH = 2131361804;

  @IdRes
  public static final int SHOW_PROGRESS = 2131361805;

  @IdRes
  public static final int TOP_END = 2131361807;

  @IdRes
  public static final int TOP_START = 2131361808;

  @IdRes
  public static final int accelerate = 2131361809;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131361810;

  /**
   * The 32 accessibility_custom_action constants, suffixes 0 through 31, fill 2131361811 to
   * 2131361842 with no gap. A check of 2131361811 <= id <= 2131361842 therefore recognises any of
   * them, but it does not give the suffix.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131361811;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131361812;

  /**
   * Suffix 10 sits directly after suffix 1, not after 9. Computing _0 + 2 gives 2131361811 + 2 =
   * 2131361813, which is this constant, not accessibility_custom_action_2.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131361813;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131361814;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131361815;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131361816;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131361817;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131361818;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131361819;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131361820;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131361821;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131361822;

  /**
   * _2 is 2131361823, eleven above _1 (2131361812), because the ten constants _10 through _19 take
   * the values in between. To map an index to its id, list the constants explicitly in suffix
   * order.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131361823;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131361824;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131361825;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131361826;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131361827;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131361828;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131361829;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131361830;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131361831;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131361832;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131361833;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131361834;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131361835;

  /**
   * _31 is 2131361836, yet _4 through _9 follow it with 2131361837 to 2131361842. The largest
   * suffix therefore does not hold the largest value in this run.
   */
  @IdRes
  public static final int accessibility_custom_action_31 = 2131361836;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131361837;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131361838;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131361839;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131361840;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131361841;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131361842;

  @IdRes
  public static final int action0 = 2131361845;

  /**
   * action_bar through action_bar_title are consecutive, 2131361851 to 2131361857, but other
   * action_ ids such as action_container (2131361862) jump ahead. Name each constant rather than
   * offset from action_bar.
   */
  @IdRes
  public static final int action_bar = 2131361851;

  @IdRes
  public static final int action_bar_activity_content = 2131361852;

  @IdRes
  public static final int action_bar_container = 2131361853;

  @IdRes
  public static final int action_bar_root = 2131361854;

  @IdRes
  public static final int action_bar_spinner = 2131361855;

  @IdRes
  public static final int action_bar_subtitle = 2131361856;

  @IdRes
  public static final int action_bar_title = 2131361857;

  @IdRes
  public static final int action_container = 2131361862;

  @IdRes
  public static final int action_context_bar = 2131361863;

  @IdRes
  public static final int action_divider = 2131361864;

  @IdRes
  public static final int action_image = 2131361866;

  @IdRes
  public static final int action_menu_divider = 2131361868;

  @IdRes
  public static final int action_menu_presenter = 2131361869;

  @IdRes
  public static final int action_mode_bar = 2131361870;

  @IdRes
  public static final int action_mode_bar_stub = 2131361871;

  @IdRes
  public static final int action_mode_close_button = 2131361872;

  @IdRes
  public static final int action_text = 2131361875;

  @IdRes
  public static final int actions = 2131361882;

  @IdRes
  public static final int activity_chooser_view_content = 2131361884;

  @IdRes
  public static final int add = 2131361886;

  @IdRes
  public static final int adjust_height = 2131361908;

  @IdRes
  public static final int adjust_width = 2131361909;

  @IdRes
  public static final int alertTitle = 2131361911;

  @IdRes
  public static final int aligned = 2131361914;

  @IdRes
  public static final int all = 2131361915;

  @IdRes
  public static final int animateToEnd = 2131361921;

  @IdRes
  public static final int animateToStart = 2131361922;

  @IdRes
  public static final int answerTv = 2131361927;

  @IdRes
  public static final int appBarLayout = 2131361929;

  @IdRes
  public static final int appboy_content_cards_swipe_container = 2131361933;

  @IdRes
  public static final int appboy_feed_swipe_container = 2131361934;

  @IdRes
  public static final int asConfigured = 2131361941;

  @IdRes
  public static final int async = 2131361942;

  @IdRes
  public static final int auto = 2131361947;

  @IdRes
  public static final int autoComplete = 2131361948;

  @IdRes
  public static final int autoCompleteToEnd = 2131361949;

  @IdRes
  public static final int autoCompleteToStart = 2131361950;

  @IdRes
  public static final int automatic = 2131361951;

  @IdRes
  public static final int baseline = 2131361961;

  @IdRes
  public static final int miroRexStickyProceed = 2131361962;

  @IdRes
  public static final int blocking = 2131361971;

  /**
   * bottom, like top, left, right, center and the other placement words here, is a view id and not
   * an android.view.Gravity flag. Gravity.BOTTOM is 80 while this constant is 2131361974, so
   * passing it as a gravity would set unrelated bits.
   */
  @IdRes
  public static final int bottom = 2131361974;

  @IdRes
  public static final int bounce = 2131361977;

  @IdRes
  public static final int box_count = 2131361978;

  @IdRes
  public static final int browser_actions_header_text = 2131361979;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131361980;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131361981;

  @IdRes
  public static final int browser_actions_menu_items = 2131361982;

  @IdRes
  public static final int browser_actions_menu_view = 2131361983;

  @IdRes
  public static final int button = 2131362004;

  @IdRes
  public static final int buttonPanel = 2131362008;

  @IdRes
  public static final int callPrimary = 2131362012;

  @IdRes
  public static final int callSecondary = 2131362013;

  @IdRes
  public static final int cancel_action = 2131362022;

  @IdRes
  public static final int cancel_button = 2131362023;

  @IdRes
  public static final int cardLogoIv = 2131362036;

  @IdRes
  public static final int cardNumberTv = 2131362041;

  @IdRes
  public static final int center = 2131362053;

  @IdRes
  public static final int center_horizontal = 2131362055;

  @IdRes
  public static final int center_vertical = 2131362056;

  @IdRes
  public static final int chain = 2131362057;

  @IdRes
  public static final int checkbox = 2131362074;

  /**
   * checked (2131362076) and unchecked (2131363485) are two unrelated ids, not true and false.
   * Neither one stands for a CompoundButton state, which isChecked reports as a boolean.
   */
  @IdRes
  public static final int checked = 2131362076;

  @IdRes
  public static final int chevronIv = 2131362077;

  @IdRes
  public static final int chip = 2131362079;

  @IdRes
  public static final int chip_group = 2131362080;

  @IdRes
  public static final int chronometer = 2131362083;

  @IdRes
  public static final int clear = 2131362085;

  @IdRes
  public static final int clear_text = 2131362091;

  @IdRes
  public static final int clip_horizontal = 2131362094;

  @IdRes
  public static final int clip_vertical = 2131362095;

  /**
   * The com_appboy_ ids run from 2131362119 to 2131362214 with jumps only at 2131362165 and
   * 2131362168. The next value, 2131362215, already belongs to the com_facebook_ run, so a range
   * check over either prefix must stop exactly at that boundary.
   */
  @IdRes
  public static final int com_appboy_banner_image_card_imageview_stub = 2131362119;

  @IdRes
  public static final int com_appboy_captioned_image_card_domain = 2131362120;

  @IdRes
  public static final int com_appboy_captioned_image_card_image = 2131362121;

  @IdRes
  public static final int com_appboy_captioned_image_card_imageview_stub = 2131362122;

  @IdRes
  public static final int com_appboy_captioned_image_card_title_container = 2131362123;

  @IdRes
  public static final int com_appboy_captioned_image_description = 2131362124;

  @IdRes
  public static final int com_appboy_captioned_image_title = 2131362125;

  @IdRes
  public static final int com_appboy_content_cards = 2131362126;

  @IdRes
  public static final int com_appboy_content_cards_action_hint = 2131362127;

  @IdRes
  public static final int com_appboy_content_cards_banner_image_card_image = 2131362128;

  @IdRes
  public static final int com_appboy_content_cards_captioned_image_card_image = 2131362129;

  @IdRes
  public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131362130;

  @IdRes
  public static final int com_appboy_content_cards_captioned_image_description = 2131362131;

  @IdRes
  public static final int com_appboy_content_cards_captioned_image_title = 2131362132;

  @IdRes
  public static final int com_appboy_content_cards_network_unavailable = 2131362133;

  @IdRes
  public static final int com_appboy_content_cards_pinned_icon = 2131362134;

  @IdRes
  public static final int com_appboy_content_cards_recycler = 2131362135;

  @IdRes
  public static final int com_appboy_content_cards_short_news_card_description = 2131362136;

  @IdRes
  public static final int com_appboy_content_cards_short_news_card_image = 2131362137;

  @IdRes
  public static final int com_appboy_content_cards_short_news_card_image_container = 2131362138;

  @IdRes
  public static final int com_appboy_content_cards_short_news_card_title = 2131362139;

  @IdRes
  public static final int com_appboy_content_cards_text_announcement_card_description = 2131362140;

  @IdRes
  public static final int com_appboy_content_cards_text_announcement_card_title = 2131362141;

  @IdRes
  public static final int com_appboy_content_cards_unread_bar = 2131362142;

  @IdRes
  public static final int com_appboy_feed = 2131362143;

  @IdRes
  public static final int com_appboy_feed_empty_feed = 2131362144;

  @IdRes
  public static final int com_appboy_feed_loading_spinner = 2131362145;

  @IdRes
  public static final int com_appboy_feed_network_error = 2131362146;

  @IdRes
  public static final int com_appboy_feed_root = 2131362147;

  @IdRes
  public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362148;

  @IdRes
  public static final int com_appboy_inappmessage_button_background_ripple_internal_gradient = 2131362149;

  @IdRes
  public static final int com_appboy_inappmessage_full = 2131362150;

  @IdRes
  public static final int com_appboy_inappmessage_full_all_content_parent = 2131362151;

  @IdRes
  public static final int com_appboy_inappmessage_full_button_dual_one = 2131362152;

  @IdRes
  public static final int com_appboy_inappmessage_full_button_dual_two = 2131362153;

  @IdRes
  public static final int com_appboy_inappmessage_full_button_layout_dual = 2131362154;

  @IdRes
  public static final int com_appboy_inappmessage_full_button_layout_single = 2131362155;

  @IdRes
  public static final int com_appboy_inappmessage_full_button_single_one = 2131362156;

  @IdRes
  public static final int com_appboy_inappmessage_full_close_button = 2131362157;

  @IdRes
  public static final int com_appboy_inappmessage_full_frame = 2131362158;

  @IdRes
  public static final int com_appboy_inappmessage_full_header_text = 2131362159;

  @IdRes
  public static final int com_appboy_inappmessage_full_imageview = 2131362160;

  @IdRes
  public static final int com_appboy_inappmessage_full_message = 2131362161;

  @IdRes
  public static final int com_appboy_inappmessage_full_scrollview = 2131362162;

  @IdRes
  public static final int com_appboy_inappmessage_full_text_and_button_content_parent = 2131362163;

  @IdRes
  public static final int com_appboy_inappmessage_full_text_layout = 2131362164;

  @IdRes
  public static final int com_appboy_inappmessage_html_full = 2131362166;

  @IdRes
  public static final int com_appboy_inappmessage_html_full_webview = 2131362167;

  @IdRes
  public static final int com_appboy_inappmessage_modal = 2131362169;

  @IdRes
  public static final int com_appboy_inappmessage_modal_button_dual_one = 2131362170;

  @IdRes
  public static final int com_appboy_inappmessage_modal_button_dual_two = 2131362171;

  @IdRes
  public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131362172;

  @IdRes
  public static final int com_appboy_inappmessage_modal_button_layout_single = 2131362173;

  @IdRes
  public static final int com_appboy_inappmessage_modal_button_single_one = 2131362174;

  @IdRes
  public static final int com_appboy_inappmessage_modal_close_button = 2131362175;

  @IdRes
  public static final int com_appboy_inappmessage_modal_container = 2131362176;

  @IdRes
  public static final int com_appboy_inappmessage_modal_frame = 2131362177;

  @IdRes
  public static final int com_appboy_inappmessage_modal_graphic_bound = 2131362178;

  @IdRes
  public static final int com_appboy_inappmessage_modal_header_text = 2131362179;

  @IdRes
  public static final int com_appboy_inappmessage_modal_icon = 2131362180;

  @IdRes
  public static final int com_appboy_inappmessage_modal_image_layout = 2131362181;

  @IdRes
  public static final int com_appboy_inappmessage_modal_imageview = 2131362182;

  @IdRes
  public static final int com_appboy_inappmessage_modal_message = 2131362183;

  @IdRes
  public static final int com_appboy_inappmessage_modal_scrollview = 2131362184;

  @IdRes
  public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131362185;

  @IdRes
  public static final int com_appboy_inappmessage_modal_text_layout = 2131362186;

  @IdRes
  public static final int com_appboy_inappmessage_slideup = 2131362187;

  @IdRes
  public static final int com_appboy_inappmessage_slideup_chevron = 2131362188;

  @IdRes
  public static final int com_appboy_inappmessage_slideup_container = 2131362189;

  @IdRes
  public static final int com_appboy_inappmessage_slideup_icon = 2131362190;

  @IdRes
  public static final int com_appboy_inappmessage_slideup_image_layout = 2131362191;

  @IdRes
  public static final int com_appboy_inappmessage_slideup_imageview = 2131362192;

  @IdRes
  public static final int com_appboy_inappmessage_slideup_message = 2131362193;

  @IdRes
  public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362194;

  @IdRes
  public static final int com_appboy_short_news_card_description = 2131362195;

  @IdRes
  public static final int com_appboy_short_news_card_domain = 2131362196;

  @IdRes
  public static final int com_appboy_short_news_card_image = 2131362197;

  @IdRes
  public static final int com_appboy_short_news_card_imageview_stub = 2131362198;

  @IdRes
  public static final int com_appboy_short_news_card_title = 2131362199;

  @IdRes
  public static final int com_appboy_story_button_next = 2131362200;

  @IdRes
  public static final int com_appboy_story_button_previous = 2131362201;

  @IdRes
  public static final int com_appboy_story_full_layout = 2131362202;

  @IdRes
  public static final int com_appboy_story_image_view = 2131362203;

  @IdRes
  public static final int com_appboy_story_relative_layout = 2131362204;

  @IdRes
  public static final int com_appboy_story_text_view = 2131362205;

  @IdRes
  public static final int com_appboy_story_text_view_container = 2131362206;

  @IdRes
  public static final int com_appboy_story_text_view_small = 2131362207;

  @IdRes
  public static final int com_appboy_story_text_view_small_container = 2131362208;

  @IdRes
  public static final int com_appboy_stubbed_feed_image_view = 2131362209;

  @IdRes
  public static final int com_appboy_stubbed_feed_image_view_parent = 2131362210;

  @IdRes
  public static final int com_appboy_text_announcement_card_description = 2131362211;

  @IdRes
  public static final int com_appboy_text_announcement_card_domain = 2131362212;

  @IdRes
  public static final int com_appboy_text_announcement_card_title = 2131362213;

  @IdRes
  public static final int com_appboy_webview_activity_webview = 2131362214;

  /**
   * The com_facebook_ ids are ten consecutive values, 2131362215 to 2131362224. The next id,
   * condition, jumps to 2131362231.
   */
  @IdRes
  public static final int com_facebook_body_frame = 2131362215;

  @IdRes
  public static final int com_facebook_button_xout = 2131362216;

  @IdRes
  public static final int com_facebook_device_auth_instructions = 2131362217;

  @IdRes
  public static final int com_facebook_fragment_container = 2131362218;

  @IdRes
  public static final int com_facebook_login_fragment_progress_bar = 2131362219;

  @IdRes
  public static final int com_facebook_smart_instructions_0 = 2131362220;

  @IdRes
  public static final int com_facebook_smart_instructions_or = 2131362221;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362222;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362223;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362224;

  @IdRes
  public static final int condition = 2131362231;

  @IdRes
  public static final int conditionsList = 2131362232;

  @IdRes
  public static final int confirm_button = 2131362236;

  @IdRes
  public static final int confirmation_code = 2131362241;

  @IdRes
  public static final int container = 2131362246;

  @IdRes
  public static final int content = 2131362248;

  @IdRes
  public static final int contentPanel = 2131362252;

  @IdRes
  public static final int contentSv = 2131362254;

  @IdRes
  public static final int coordinator = 2131362257;

  @IdRes
  public static final int cos = 2131362260;

  @IdRes
  public static final int ctaBtn = 2131362281;

  @IdRes
  public static final int custom = 2131362291;

  @IdRes
  public static final int customPanel = 2131362294;

  @IdRes
  public static final int cut = 2131362296;

  @IdRes
  public static final int cvvEt = 2131362297;

  @IdRes
  public static final int dark = 2131362301;

  @IdRes
  public static final int date_picker_actions = 2131362304;

  @IdRes
  public static final int decelerate = 2131362310;

  @IdRes
  public static final int decelerateAndComplete = 2131362311;

  @IdRes
  public static final int decor_content_parent = 2131362312;

  @IdRes
  public static final int default_activity_button = 2131362313;

  @IdRes
  public static final int deltaRelative = 2131362330;

  @IdRes
  public static final int design_bottom_sheet = 2131362334;

  @IdRes
  public static final int design_menu_item_action_area = 2131362335;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131362336;

  @IdRes
  public static final int design_menu_item_text = 2131362337;

  @IdRes
  public static final int design_navigation_view = 2131362338;

  @IdRes
  public static final int dialog_button = 2131362341;

  @IdRes
  public static final int display_always = 2131362386;

  @IdRes
  public static final int dragDown = 2131362400;

  @IdRes
  public static final int dragEnd = 2131362401;

  @IdRes
  public static final int dragLeft = 2131362402;

  @IdRes
  public static final int dragRight = 2131362403;

  @IdRes
  public static final int dragStart = 2131362404;

  @IdRes
  public static final int dragUp = 2131362405;

  @IdRes
  public static final int dropDownIv = 2131362409;

  @IdRes
  public static final int dropdown_menu = 2131362410;

  @IdRes
  public static final int easeIn = 2131362412;

  @IdRes
  public static final int easeInOut = 2131362413;

  @IdRes
  public static final int easeOut = 2131362414;

  @IdRes
  public static final int edit_query = 2131362421;

  @IdRes
  public static final int emptyDescriptionTextView = 2131362433;

  @IdRes
  public static final int emptyImageView = 2131362435;

  @IdRes
  public static final int emptyImageViewCat = 2131362436;

  @IdRes
  public static final int emptyTitleTextView = 2131362441;

  @IdRes
  public static final int end = 2131362447;

  @IdRes
  public static final int end_padder = 2131362449;

  @IdRes
  public static final int error = 2131362452;

  @IdRes
  public static final int errorRetryButton = 2131362456;

  @IdRes
  public static final int errorTv = 2131362458;

  @IdRes
  public static final int expand_activities_button = 2131362467;

  @IdRes
  public static final int expanded_menu = 2131362470;

  @IdRes
  public static final int fade = 2131362478;

  @IdRes
  public static final int faqHeaderTv = 2131362485;

  @IdRes
  public static final int faqsRv = 2131362486;

  /**
   * fifthStarIv is 2131362492, the lowest of the five star ids. first is 2131362502, second
   * 2131363209, third 2131363412 and fourth 2131362509, so sorting the ids by value does not put
   * the stars in rank order.
   */
  @IdRes
  public static final int fifthStarIv = 2131362492;

  @IdRes
  public static final int fill = 2131362494;

  @IdRes
  public static final int fill_horizontal = 2131362495;

  @IdRes
  public static final int fill_vertical = 2131362496;

  @IdRes
  public static final int filled = 2131362497;

  @IdRes
  public static final int filter_chip = 2131362500;

  /**
   * Because the star ids are scattered, as firstStarIv 2131362502 against fourthStarIv 2131362509
   * shows, code that fills or reads the stars one through five has to list these five constants
   * explicitly in that order.
   */
  @IdRes
  public static final int firstStarIv = 2131362502;

  @IdRes
  public static final int fixed = 2131362504;

  @IdRes
  public static final int flip = 2131362505;

  @IdRes
  public static final int forever = 2131362508;

  @IdRes
  public static final int fourthStarIv = 2131362509;

  @IdRes
  public static final int fragment_container_view_tag = 2131362513;

  @IdRes
  public static final int ghost_view = 2131362519;

  @IdRes
  public static final int ghost_view_holder = 2131362520;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131362523;

  /**
   * gone is a view id, 2131362539, not a visibility value. View.GONE is 8, so passing this
   * constant to setVisibility would not hide a view.
   */
  @IdRes
  public static final int gone = 2131362539;

  @IdRes
  public static final int group_divider = 2131362553;

  @IdRes
  public static final int home = 2131362583;

  @IdRes
  public static final int honorRequest = 2131362585;

  @IdRes
  public static final int hybrid = 2131362589;

  @IdRes
  public static final int icon = 2131362590;

  @IdRes
  public static final int icon_frame = 2131362592;

  @IdRes
  public static final int icon_group = 2131362593;

  @IdRes
  public static final int icon_only = 2131362594;

  @IdRes
  public static final int ignore = 2131362596;

  @IdRes
  public static final int ignoreRequest = 2131362597;

  @IdRes
  public static final int image = 2131362598;

  @IdRes
  public static final int info = 2131362623;

  @IdRes
  public static final int inline = 2131362635;

  /**
   * invisible (2131362640) is likewise an id. View.INVISIBLE is 4.
   */
  @IdRes
  public static final int invisible = 2131362640;

  @IdRes
  public static final int italic = 2131362641;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131362653;

  @IdRes
  public static final int jumpToEnd = 2131362656;

  @IdRes
  public static final int jumpToStart = 2131362657;

  @IdRes
  public static final int label = 2131362672;

  @IdRes
  public static final int labeled = 2131362674;

  @IdRes
  public static final int large = 2131362679;

  @IdRes
  public static final int largeLabel = 2131362680;

  @IdRes
  public static final int layout = 2131362681;

  @IdRes
  public static final int left = 2131362685;

  @IdRes
  public static final int light = 2131362686;

  @IdRes
  public static final int line1 = 2131362688;

  @IdRes
  public static final int line3 = 2131362689;

  @IdRes
  public static final int linear = 2131362690;

  @IdRes
  public static final int listMode = 2131362696;

  @IdRes
  public static final int list_item = 2131362698;

  @IdRes
  public static final int llButtons = 2131362707;

  @IdRes
  public static final int loadingPb = 2131362709;

  @IdRes
  public static final int loadingVeilV = 2131362710;

  @IdRes
  public static final int mainImageSpace = 2131362734;

  @IdRes
  public static final int masked = 2131362742;

  @IdRes
  public static final int media_actions = 2131362746;

  @IdRes
  public static final int message = 2131362759;

  @IdRes
  public static final int middle = 2131362768;

  @IdRes
  public static final int mini = 2131362770;

  @IdRes
  public static final int month_grid = 2131362772;

  @IdRes
  public static final int month_navigation_bar = 2131362774;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131362775;

  @IdRes
  public static final int month_navigation_next = 2131362776;

  @IdRes
  public static final int month_navigation_previous = 2131362777;

  @IdRes
  public static final int month_title = 2131362779;

  @IdRes
  public static final int motion_base = 2131362781;

  /**
   * The mtrl_ ids fill 2131362782 to 2131362801 without a gap, 20 constants. The next value,
   * 2131362802, is multiply, so a range check for this group must end at 2131362801.
   */
  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131362782;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131362783;

  @IdRes
  public static final int mtrl_calendar_frame = 2131362784;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131362785;

  @IdRes
  public static final int mtrl_calendar_months = 2131362786;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131362787;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131362788;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131362789;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131362790;

  @IdRes
  public static final int mtrl_child_content_container = 2131362791;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131362792;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131362793;

  @IdRes
  public static final int mtrl_picker_header = 2131362794;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131362795;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131362796;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131362797;

  /**
   * mtrl_picker_text_input_date, range_end and range_start are 2131362798, 2131362799 and
   * 2131362800. Here too end is below start.
   */
  @IdRes
  public static final int mtrl_picker_text_input_date = 2131362798;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131362799;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131362800;

  @IdRes
  public static final int mtrl_picker_title_text = 2131362801;

  @IdRes
  public static final int multiply = 2131362802;

  @IdRes
  public static final int nav_controller_view_tag = 2131362808;

  @IdRes
  public static final int navigation_header_container = 2131362810;

  @IdRes
  public static final int never_display = 2131362814;

  @IdRes
  public static final int nickNameText = 2131362824;

  @IdRes
  public static final int nickNameTil = 2131362825;

  @IdRes
  public static final int noContentButton = 2131362832;

  /**
   * none, off (2131362854) and on (2131362858) are ids like every other field. They carry no
   * boolean or null meaning, and off is not zero.
   */
  @IdRes
  public static final int none = 2131362837;

  @IdRes
  public static final int normal = 2131362838;

  @IdRes
  public static final int notification_background = 2131362850;

  @IdRes
  public static final int notification_main_column = 2131362851;

  @IdRes
  public static final int notification_main_column_container = 2131362852;

  @IdRes
  public static final int off = 2131362854;

  @IdRes
  public static final int on = 2131362858;

  @IdRes
  public static final int open_graph = 2131362870;

  @IdRes
  public static final int ordersStatusContainerHC = 2131362935;

  @IdRes
  public static final int outline = 2131362944;

  @IdRes
  public static final int packed = 2131362948;

  @IdRes
  public static final int page = 2131362949;

  @IdRes
  public static final int parallax = 2131362952;

  @IdRes
  public static final int parent = 2131362953;

  @IdRes
  public static final int parentPanel = 2131362954;

  @IdRes
  public static final int parentRelative = 2131362955;

  @IdRes
  public static final int parent_matrix = 2131362957;

  @IdRes
  public static final int password_toggle = 2131362965;

  @IdRes
  public static final int path = 2131362966;

  @IdRes
  public static final int pathRelative = 2131362967;

  @IdRes
  public static final int percent = 2131362976;

  @IdRes
  public static final int pin = 2131362984;

  @IdRes
  public static final int position = 2131362996;

  @IdRes
  public static final int postLayout = 2131362997;

  @IdRes
  public static final int proceedBtn = 2131363006;

  /**
   * progress (2131363009), progressBar (2131363010), progress_bar (2131363016), progress_circular
   * and progress_horizontal are all different ids. A view given one of them in a layout is not
   * found by findViewById with another, and the same holds for title against action_bar_title or
   * toolbar.
   */
  @IdRes
  public static final int progress = 2131363009;

  @IdRes
  public static final int progressBar = 2131363010;

  @IdRes
  public static final int progressLl = 2131363014;

  @IdRes
  public static final int progressTv = 2131363015;

  @IdRes
  public static final int progress_bar = 2131363016;

  @IdRes
  public static final int progress_circular = 2131363018;

  @IdRes
  public static final int progress_horizontal = 2131363022;

  @IdRes
  public static final int questionLl = 2131363048;

  @IdRes
  public static final int questionTv = 2131363049;

  @IdRes
  public static final int radio = 2131363051;

  @IdRes
  public static final int rectangles = 2131363080;

  @IdRes
  public static final int recycler_view = 2131363082;

  @IdRes
  public static final int reverseSawtooth = 2131363141;

  @IdRes
  public static final int right = 2131363159;

  @IdRes
  public static final int right_icon = 2131363160;

  @IdRes
  public static final int right_side = 2131363161;

  @IdRes
  public static final int rounded = 2131363165;

  @IdRes
  public static final int satellite = 2131363166;

  @IdRes
  public static final int save_non_transition_alpha = 2131363172;

  @IdRes
  public static final int save_overlay_view = 2131363173;

  @IdRes
  public static final int sawtooth = 2131363174;

  @IdRes
  public static final int scale = 2131363175;

  @IdRes
  public static final int screen = 2131363178;

  @IdRes
  public static final int scrollIndicatorDown = 2131363180;

  @IdRes
  public static final int scrollIndicatorUp = 2131363181;

  @IdRes
  public static final int scrollView = 2131363182;

  @IdRes
  public static final int scrollable = 2131363183;

  @IdRes
  public static final int search_badge = 2131363198;

  @IdRes
  public static final int search_bar = 2131363199;

  @IdRes
  public static final int search_button = 2131363200;

  @IdRes
  public static final int search_close_btn = 2131363201;

  @IdRes
  public static final int search_edit_frame = 2131363202;

  @IdRes
  public static final int search_go_btn = 2131363204;

  @IdRes
  public static final int search_mag_icon = 2131363205;

  @IdRes
  public static final int search_plate = 2131363206;

  @IdRes
  public static final int search_src_text = 2131363207;

  @IdRes
  public static final int search_voice_btn = 2131363208;

  @IdRes
  public static final int secondStarIv = 2131363209;

  @IdRes
  public static final int seekbar = 2131363223;

  @IdRes
  public static final int seekbar_value = 2131363224;

  @IdRes
  public static final int select_dialog_listview = 2131363225;

  @IdRes
  public static final int selected = 2131363226;

  @IdRes
  public static final int shortcut = 2131363255;

  @IdRes
  public static final int sin = 2131363275;

  @IdRes
  public static final int slide = 2131363286;

  @IdRes
  public static final int small = 2131363288;

  @IdRes
  public static final int smallLabel = 2131363289;

  @IdRes
  public static final int snackbar_action = 2131363290;

  @IdRes
  public static final int snackbar_text = 2131363291;

  @IdRes
  public static final int spacer = 2131363300;

  @IdRes
  public static final int spinner = 2131363301;

  @IdRes
  public static final int spline = 2131363305;

  @IdRes
  public static final int split_action_bar = 2131363306;

  @IdRes
  public static final int spread = 2131363307;

  @IdRes
  public static final int spread_inside = 2131363308;

  @IdRes
  public static final int square = 2131363309;

  @IdRes
  public static final int src_atop = 2131363310;

  @IdRes
  public static final int src_in = 2131363311;

  @IdRes
  public static final int src_over = 2131363312;

  @IdRes
  public static final int standard = 2131363313;

  @IdRes
  public static final int start = 2131363315;

  @IdRes
  public static final int startHorizontal = 2131363316;

  @IdRes
  public static final int startVertical = 2131363317;

  @IdRes
  public static final int staticLayout = 2131363319;

  @IdRes
  public static final int staticPostLayout = 2131363320;

  @IdRes
  public static final int status_bar_latest_event_content = 2131363328;

  @IdRes
  public static final int stop = 2131363332;

  @IdRes
  public static final int stretch = 2131363335;

  @IdRes
  public static final int submenuarrow = 2131363341;

  @IdRes
  public static final int submit_area = 2131363344;

  @IdRes
  public static final int subtitle = 2131363346;

  @IdRes
  public static final int switchWidget = 2131363365;

  @IdRes
  public static final int tabMode = 2131363366;

  /**
   * tag is an id value, not a tag object. If a caller uses it with View.setTag(int, Object), it
   * must pass the same constant to View.getTag(int) to read the value back; getTag() without an
   * argument reads a separate slot.
   */
  @IdRes
  public static final int tag = 2131363368;

  /**
   * The tag_ ids here are eight consecutive values, 2131363373 to 2131363380. terrain follows at
   * 2131363387.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131363373;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131363374;

  @IdRes
  public static final int tag_accessibility_heading = 2131363375;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131363376;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131363377;

  @IdRes
  public static final int tag_transition_group = 2131363378;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131363379;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131363380;

  @IdRes
  public static final int terrain = 2131363387;

  @IdRes
  public static final int test_checkbox_android_button_tint = 2131363388;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131363389;

  /**
   * text (2131363390) and text2 (2131363391) are adjacent but separate ids. textSpacerNoButtons
   * follows at 2131363393, so the gap pattern holds here too.
   */
  @IdRes
  public static final int text = 2131363390;

  @IdRes
  public static final int text2 = 2131363391;

  @IdRes
  public static final int textSpacerNoButtons = 2131363393;

  @IdRes
  public static final int textSpacerNoTitle = 2131363394;

  @IdRes
  public static final int text_input_end_icon = 2131363406;

  @IdRes
  public static final int text_input_start_icon = 2131363407;

  @IdRes
  public static final int textinput_counter = 2131363408;

  @IdRes
  public static final int textinput_error = 2131363409;

  @IdRes
  public static final int textinput_helper_text = 2131363410;

  @IdRes
  public static final int thirdStarIv = 2131363412;

  @IdRes
  public static final int time = 2131363416;

  @IdRes
  public static final int title = 2131363420;

  @IdRes
  public static final int titleDividerNoCustom = 2131363423;

  @IdRes
  public static final int title_template = 2131363426;

  @IdRes
  public static final int toolbar = 2131363428;

  @IdRes
  public static final int top = 2131363439;

  @IdRes
  public static final int topPanel = 2131363441;

  @IdRes
  public static final int touch_outside = 2131363455;

  @IdRes
  public static final int transition_current_scene = 2131363458;

  @IdRes
  public static final int transition_layout_save = 2131363459;

  @IdRes
  public static final int transition_position = 2131363460;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131363461;

  @IdRes
  public static final int transition_transform = 2131363462;

  @IdRes
  public static final int triangle = 2131363464;

  /**
   * tvHome through tvWork are 2131363466 to 2131363470, five consecutive values, with
   * tvNickNameError at 2131363467 among them. tvHome + 1 therefore yields tvNickNameError, not
   * tvOther, and tvOther, tvStore and tvWork sit at +2, +3 and +4.
   */
  @IdRes
  public static final int tvHome = 2131363466;

  @IdRes
  public static final int tvNickNameError = 2131363467;

  @IdRes
  public static final int tvOther = 2131363468;

  @IdRes
  public static final int tvStore = 2131363469;

  @IdRes
  public static final int tvWork = 2131363470;

  @IdRes
  public static final int unchecked = 2131363485;

  @IdRes
  public static final int uniform = 2131363486;

  @IdRes
  public static final int unknown = 2131363487;

  @IdRes
  public static final int unlabeled = 2131363488;

  @IdRes
  public static final int up = 2131363491;

  @IdRes
  public static final int view_offset_helper = 2131363518;

  /**
   * visible is 2131363519, while View.VISIBLE is 0. Passing this id to setVisibility would not
   * make a view visible.
   */
  @IdRes
  public static final int visible = 2131363519;

  /**
   * visible_removing_fragment_view_tag is 2131363520, directly after visible, only because of
   * where the names fall in the table. The two ids share nothing else.
   */
  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131363520;

  @IdRes
  public static final int wide = 2131363542;

  @IdRes
  public static final int wrap = 2131363546;

  /**
   * wrap_content is the largest value in the table, 2131363547, one above wrap. It is a view id,
   * not the layout size ViewGroup.LayoutParams.WRAP_CONTENT, which is -2, so it must not be given
   * as a width or height.
   */
  @IdRes
  public static final int wrap_content = 2131363547;
}
