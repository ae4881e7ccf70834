/*
 * Publishes a fixed table of named int values as fields of one final class with no methods and no
 * instance state. Most fields are compile-time constants initialized where declared. Four are
 * blank finals assigned once in the static block at the end. Values from one numeric sequence are
 * spread over several runs of declarations, so finding a value or its neighbours means searching
 * the whole class.
 */
package app.resources2;

/**
 * Every field is public, static, final and of type int. No two fields hold the same value, so each
 * value maps back to at most one name here. Fields with an initializer are constant variables, so
 * callers copy their values in at compile time. A caller compiled against an old value keeps it
 * until it is recompiled.
 */
public final class ColorRes {
  /**
   * In this run, values climb by one from 2131099651 to 2131099661 and then jump to 2131099669.
   * The seven values between them, 2131099662 to 2131099668, sit in the later run that starts at
   * abc_search_url_text.
   */
  public final static int abc_btn_colored_borderless_text_material = 2131099651;
  public final static int abc_btn_colored_text_material = 2131099652;
  public final static int abc_color_highlight_material = 2131099653;
  public final static int abc_decor_view_status_guard = 2131099654;
  public final static int abc_decor_view_status_guard_light = 2131099655;
  public final static int abc_hint_foreground_material_dark = 2131099656;
  public final static int abc_hint_foreground_material_light = 2131099657;
  public final static int abc_primary_text_disable_only_material_dark = 2131099658;
  public final static int abc_primary_text_disable_only_material_light = 2131099659;
  public final static int abc_primary_text_material_dark = 2131099660;
  public final static int abc_primary_text_material_light = 2131099661;
  /**
   * abc_tint_default through abc_tint_switch_track run from 2131099669 to 2131099673. This follows
   * directly on abc_tint_btn_checkable (2131099668), which is declared far below.
   */
  public final static int abc_tint_default = 2131099669;
  public final static int abc_tint_edittext = 2131099670;
  public final static int abc_tint_seek_thumb = 2131099671;
  public final static int abc_tint_spinner = 2131099672;
  public final static int abc_tint_switch_track = 2131099673;
  /**
   * accent_material_dark (2131099675) is one below accent_material_light (2131099676) in the later
   * run. Each entry in this block up to utilitySuccess slots into a numeric sequence declared
   * elsewhere.
   */
  public final static int accent_material_dark = 2131099675;
  /**
   * button_material_light is 2131099794, one above button_material_dark (2131099793) in the later
   * run.
   */
  public final static int button_material_light = 2131099794;
  /**
   * 2131099954 sits between design_icon_tint (2131099953) and
   * dim_foreground_disabled_material_dark (2131099955), both declared further down.
   */
  public final static int design_snackbar_background_color = 2131099954;
  public final static int error_color_material_dark = 2131099963;
  public final static int error_color_material_light = 2131099964;
  public final static int highlighted_text_material_dark = 2131100004;
  public final static int highlighted_text_material_light = 2131100005;
  /**
   * mtrl_scrim_color (2131100170) falls between mtrl_popupmenu_overlay_color (2131100169) and
   * mtrl_tabs_colored_ripple_color (2131100171) in the later mtrl run.
   */
  public final static int mtrl_scrim_color = 2131100170;
  public final static int notification_icon_bg_color = 2131100184;
  public final static int preference_fallback_accent_color = 2131100215;
  public final static int primary_material_dark = 2131100225;
  public final static int secondary_text_default_material_dark = 2131100283;
  /**
   * The switch_thumb values interleave across runs. Disabled dark is 2131100306 and disabled light
   * is 2131100307. material_dark below is 2131100308 and material_light here is 2131100309. The
   * two normal entries below are 2131100310 and 2131100311.
   */
  public final static int switch_thumb_disabled_material_dark = 2131100306;
  public final static int switch_thumb_disabled_material_light = 2131100307;
  public final static int switch_thumb_material_light = 2131100309;
  public final static int test_mtrl_calendar_day = 2131100313;
  /**
   * utilityConstructive through utilitySuccess are eight unbroken values, 2131100344 to
   * 2131100351, rising in the alphabetical order of their names.
   */
  public final static int utilityConstructive = 2131100344;
  public final static int utilityDestructive = 2131100345;
  public final static int utilityDisabledState = 2131100346;
  public final static int utilityError = 2131100347;
  public final static int utilityOnTapStateOnDarkBackground = 2131100348;
  public final static int utilityOnTapStateOnLightBackground = 2131100349;
  public final static int utilityPrimary = 2131100350;
  public final static int utilitySuccess = 2131100351;
  /**
   * From here to white, values rise with the names in plain string order, not in the order of
   * their numeric suffixes. black100 (2131099730) comes before black40 (2131099731) because the
   * character 1 sorts before 4. Likewise blue100 (2131099747) is below blue60 (2131099750). A
   * shade's place in the sequence follows that string rule, not the number in its name.
   */
  public final static int athens_gray_light = 2131099687;
  /**
   * backgroundBlueTransparent through backgroundWarningLight are twenty consecutive values,
   * 2131099701 to 2131099720. background_floating_material_dark (2131099721) in the later run
   * comes directly after them.
   */
  public final static int backgroundBlueTransparent = 2131099701;
  public final static int backgroundCalvatorBlackTransparent = 2131099702;
  public final static int backgroundCalvatorGreenTransparent = 2131099703;
  public final static int backgroundDark = 2131099704;
  public final static int backgroundDefault = 2131099705;
  public final static int backgroundGoldTransparent = 2131099706;
  public final static int backgroundLight = 2131099707;
  public final static int backgroundLightSlateBlueTransparent = 2131099708;
  public final static int backgroundNegative = 2131099709;
  public final static int backgroundNegativeLight = 2131099710;
  public final static int backgroundOrangeTransparent = 2131099711;
  public final static int backgroundOverlayDark = 2131099712;
  public final static int backgroundOverlayLight = 2131099713;
  public final static int backgroundPageDefault = 2131099714;
  public final static int backgroundPageLight = 2131099715;
  public final static int backgroundPositive = 2131099716;
  public final static int backgroundPositiveLight = 2131099717;
  public final static int backgroundSelected = 2131099718;
  public final static int backgroundWarning = 2131099719;
  public final static int backgroundWarningLight = 2131099720;
  /**
   * The black shades here skip 2131099732 and 2131099735. Those go to black50 and black80,
   * assigned in the static block. So black60 (2131099733) and black90 (2131099736) each sit one
   * step past them.
   */
  public final static int black100 = 2131099730;
  public final static int black40 = 2131099731;
  public final static int black60 = 2131099733;
  public final static int black70 = 2131099734;
  public final static int black90 = 2131099736;
  /**
   * The blue scale is seven consecutive values, 2131099747 to 2131099753, with 100, 110 and 120
   * first. The butterscotch, gold, lightSlateBlue, orange and red scales below each follow the
   * same seven-entry pattern.
   */
  public final static int blue100 = 2131099747;
  public final static int blue110 = 2131099748;
  public final static int blue120 = 2131099749;
  public final static int blue60 = 2131099750;
  public final static int blue70 = 2131099751;
  public final static int blue80 = 2131099752;
  public final static int blue90 = 2131099753;
  /**
   * The eight border values, 2131099754 to 2131099761, continue straight on from blue90
   * (2131099753).
   */
  public final static int borderError = 2131099754;
  public final static int borderOnDarkBackground = 2131099755;
  public final static int borderOnLightBackground = 2131099756;
  public final static int borderSelected = 2131099757;
  public final static int borderSeparatorOnDarkBackground = 2131099758;
  public final static int borderSeparatorOnLightBackground = 2131099759;
  public final static int borderSuccess = 2131099760;
  public final static int borderWarning = 2131099761;
  public final static int brandLoyalty = 2131099765;
  public final static int brandSafety = 2131099766;
  /**
   * The six bright_foreground entries are consecutive, 2131099767 to 2131099772, with dark before
   * light for each pair.
   */
  public final static int bright_foreground_disabled_material_dark = 2131099767;
  public final static int bright_foreground_disabled_material_light = 2131099768;
  public final static int bright_foreground_inverse_material_dark = 2131099769;
  public final static int bright_foreground_inverse_material_light = 2131099770;
  public final static int bright_foreground_material_dark = 2131099771;
  public final static int bright_foreground_material_light = 2131099772;
  public final static int butterscotch100 = 2131099778;
  public final static int butterscotch110 = 2131099779;
  public final static int butterscotch120 = 2131099780;
  public final static int butterscotch60 = 2131099781;
  public final static int butterscotch70 = 2131099782;
  public final static int butterscotch80 = 2131099783;
  public final static int butterscotch90 = 2131099784;
  /**
   * The four cardview entries take 2131099797 to 2131099800, the values just before calvatorGreen
   * (2131099801).
   */
  public final static int cardview_dark_background = 2131099797;
  public final static int cardview_light_background = 2131099798;
  public final static int cardview_shadow_end_color = 2131099799;
  public final static int cardview_shadow_start_color = 2131099800;
  public final static int checkbox_themeable_attribute_color = 2131099824;
  public final static int gold100 = 2131099972;
  public final static int gold110 = 2131099973;
  public final static int gold120 = 2131099974;
  public final static int gold60 = 2131099975;
  public final static int gold70 = 2131099976;
  public final static int gold80 = 2131099977;
  public final static int gold90 = 2131099978;
  /**
   * The six icon entries are consecutive, 2131100008 to 2131100013, each plain name directly
   * followed by its Selected variant.
   */
  public final static int iconDark = 2131100008;
  public final static int iconDarkSelected = 2131100009;
  public final static int iconDefault = 2131100010;
  public final static int iconDefaultSelected = 2131100011;
  public final static int iconLight = 2131100012;
  public final static int iconLightSelected = 2131100013;
  public final static int lightSlateBlue100 = 2131100026;
  public final static int lightSlateBlue110 = 2131100027;
  public final static int lightSlateBlue120 = 2131100028;
  public final static int lightSlateBlue60 = 2131100029;
  public final static int lightSlateBlue70 = 2131100030;
  public final static int lightSlateBlue80 = 2131100031;
  public final static int lightSlateBlue90 = 2131100032;
  /**
   * milk (2131100128) falls between material_on_surface_emphasis_medium (2131100127) and
   * mtrl_bottom_nav_colored_item_tint (2131100130), both in the later run.
   */
  public final static int milk = 2131100128;
  /**
   * now_red100 (2131100187) is one above now_black80 (2131100186), which is declared in the later
   * run.
   */
  public final static int now_red100 = 2131100187;
  public final static int now_red60 = 2131100188;
  public final static int orange100 = 2131100192;
  public final static int orange110 = 2131100193;
  public final static int orange120 = 2131100194;
  public final static int orange60 = 2131100195;
  public final static int orange70 = 2131100196;
  public final static int orange80 = 2131100197;
  public final static int orange90 = 2131100198;
  public final static int pageHeaderBorder = 2131100206;
  /**
   * The three primaryGraphData values are 2131100216 to 2131100218. secondaryGraphData below runs
   * 2131100280 to 2131100282 and is followed by secondary_text_default_material_dark at
   * 2131100283.
   */
  public final static int primaryGraphData1 = 2131100216;
  public final static int primaryGraphData2 = 2131100217;
  public final static int primaryGraphData3 = 2131100218;
  public final static int red100 = 2131100268;
  public final static int red110 = 2131100269;
  public final static int red120 = 2131100270;
  public final static int red60 = 2131100271;
  public final static int red70 = 2131100272;
  public final static int red80 = 2131100273;
  public final static int red90 = 2131100274;
  public final static int secondaryGraphData1 = 2131100280;
  public final static int secondaryGraphData2 = 2131100281;
  public final static int secondaryGraphData3 = 2131100282;
  public final static int solitude = 2131100294;
  /**
   * textLabelOnDarkBackground through textWarning are eleven consecutive values, 2131100315 to
   * 2131100325.
   */
  public final static int textLabelOnDarkBackground = 2131100315;
  public final static int textLabelOnLightBackground = 2131100316;
  public final static int textLinkPrimary = 2131100317;
  public final static int textLinkSecondary = 2131100318;
  public final static int textNegative = 2131100319;
  public final static int textPlaceholder = 2131100320;
  public final static int textPositive = 2131100321;
  public final static int textPrimary = 2131100322;
  public final static int textSecondary = 2131100323;
  public final static int textTertiary = 2131100324;
  public final static int textWarning = 2131100325;
  public final static int transparent = 2131100334;
  public final static int white = 2131100363;
  /**
   * This run opens with the two smallest values in the class, 2131099649 and 2131099650. They are
   * one and two below abc_btn_colored_borderless_text_material (2131099651) near the top.
   */
  public final static int abc_background_cache_hint_selector_material_dark = 2131099649;
  public final static int abc_background_cache_hint_selector_material_light = 2131099650;
  /**
   * These seven entries, 2131099662 to 2131099668, fill the jump in the first run between
   * abc_primary_text_material_light and abc_tint_default.
   */
  public final static int abc_search_url_text = 2131099662;
  public final static int abc_search_url_text_normal = 2131099663;
  public final static int abc_search_url_text_pressed = 2131099664;
  public final static int abc_search_url_text_selected = 2131099665;
  public final static int abc_secondary_text_material_dark = 2131099666;
  public final static int abc_secondary_text_material_light = 2131099667;
  public final static int abc_tint_btn_checkable = 2131099668;
  public final static int accent_material_light = 2131099676;
  public final static int androidx_core_ripple_material_light = 2131099681;
  public final static int androidx_core_secondary_text_default_material_light = 2131099682;
  public final static int background_floating_material_dark = 2131099721;
  public final static int background_floating_material_light = 2131099722;
  public final static int background_material_dark = 2131099724;
  public final static int background_material_light = 2131099725;
  public final static int button_material_dark = 2131099793;
  /**
   * calvatorGreen100 is not in this run. It is one of the blank finals set in the static block, at
   * 2131099802, between calvatorGreen at 2131099801 and calvatorGreen110 at 2131099803.
   */
  public final static int calvatorGreen = 2131099801;
  public final static int calvatorGreen110 = 2131099803;
  public final static int calvatorGreen120 = 2131099804;
  public final static int calvatorGreen60 = 2131099805;
  public final static int calvatorGreen70 = 2131099806;
  public final static int calvatorGreen80 = 2131099807;
  public final static int calvatorGreen90 = 2131099808;
  /**
   * calvator_alert (2131099809) comes directly after calvatorGreen90 (2131099808).
   */
  public final static int calvator_alert = 2131099809;
  public final static int calvator_text_hint = 2131099820;
  public final static int calvator_veil = 2131099821;
  public final static int calvator_veil_light = 2131099822;
  /**
   * design_bottom_navigation_shadow_color through design_icon_tint take every value from
   * 2131099917 to 2131099953. The next value, 2131099954, is design_snackbar_background_color near
   * the top of the class.
   */
  public final static int design_bottom_navigation_shadow_color = 2131099917;
  public final static int design_box_stroke_color = 2131099918;
  public final static int design_dark_default_color_background = 2131099919;
  public final static int design_dark_default_color_error = 2131099920;
  public final static int design_dark_default_color_on_background = 2131099921;
  public final static int design_dark_default_color_on_error = 2131099922;
  public final static int design_dark_default_color_on_primary = 2131099923;
  public final static int design_dark_default_color_on_secondary = 2131099924;
  public final static int design_dark_default_color_on_surface = 2131099925;
  public final static int design_dark_default_color_primary = 2131099926;
  public final static int design_dark_default_color_primary_dark = 2131099927;
  public final static int design_dark_default_color_primary_variant = 2131099928;
  public final static int design_dark_default_color_secondary = 2131099929;
  public final static int design_dark_default_color_secondary_variant = 2131099930;
  public final static int design_dark_default_color_surface = 2131099931;
  /**
   * The dark set above and this default set have thirteen entries each, with the same suffixes in
   * the same order. So each dark entry is exactly 13 below its default counterpart. For example,
   * design_dark_default_color_error is 2131099920 and design_default_color_error is 2131099933.
   */
  public final static int design_default_color_background = 2131099932;
  public final static int design_default_color_error = 2131099933;
  public final static int design_default_color_on_background = 2131099934;
  public final static int design_default_color_on_error = 2131099935;
  public final static int design_default_color_on_primary = 2131099936;
  public final static int design_default_color_on_secondary = 2131099937;
  public final static int design_default_color_on_surface = 2131099938;
  public final static int design_default_color_primary = 2131099939;
  public final static int design_default_color_primary_dark = 2131099940;
  public final static int design_default_color_primary_variant = 2131099941;
  public final static int design_default_color_secondary = 2131099942;
  public final static int design_default_color_secondary_variant = 2131099943;
  public final static int design_default_color_surface = 2131099944;
  public final static int design_error = 2131099945;
  public final static int design_fab_shadow_end_color = 2131099946;
  public final static int design_fab_shadow_mid_color = 2131099947;
  public final static int design_fab_shadow_start_color = 2131099948;
  public final static int design_fab_stroke_end_inner_color = 2131099949;
  public final static int design_fab_stroke_end_outer_color = 2131099950;
  public final static int design_fab_stroke_top_inner_color = 2131099951;
  public final static int design_fab_stroke_top_outer_color = 2131099952;
  public final static int design_icon_tint = 2131099953;
  public final static int dim_foreground_disabled_material_dark = 2131099955;
  public final static int dim_foreground_disabled_material_light = 2131099956;
  public final static int dim_foreground_material_dark = 2131099957;
  public final static int dim_foreground_material_light = 2131099958;
  public final static int foreground_material_dark = 2131099966;
  public final static int foreground_material_light = 2131099967;
  public final static int google_map_overlay_end_color = 2131099986;
  public final static int google_map_overlay_start_color = 2131099987;
  /**
   * green has eight entries including green50 (2131099994). The step from green50 to green60
   * (2131099996) is two, not one.
   */
  public final static int green100 = 2131099991;
  public final static int green110 = 2131099992;
  public final static int green120 = 2131099993;
  public final static int green50 = 2131099994;
  public final static int green60 = 2131099996;
  public final static int green70 = 2131099997;
  public final static int green80 = 2131099998;
  public final static int green90 = 2131099999;
  /**
   * The material entries run without a break from 2131100107 to 2131100127, and milk follows at
   * 2131100128.
   */
  public final static int material_blue_grey_800 = 2131100107;
  public final static int material_blue_grey_900 = 2131100108;
  public final static int material_blue_grey_950 = 2131100109;
  public final static int material_deep_teal_200 = 2131100110;
  public final static int material_deep_teal_500 = 2131100111;
  public final static int material_grey_100 = 2131100112;
  public final static int material_grey_300 = 2131100113;
  public final static int material_grey_50 = 2131100114;
  public final static int material_grey_600 = 2131100115;
  public final static int material_grey_800 = 2131100116;
  public final static int material_grey_850 = 2131100117;
  public final static int material_grey_900 = 2131100118;
  public final static int material_on_background_disabled = 2131100119;
  public final static int material_on_background_emphasis_high_type = 2131100120;
  public final static int material_on_background_emphasis_medium = 2131100121;
  public final static int material_on_primary_disabled = 2131100122;
  public final static int material_on_primary_emphasis_high_type = 2131100123;
  public final static int material_on_primary_emphasis_medium = 2131100124;
  public final static int material_on_surface_disabled = 2131100125;
  public final static int material_on_surface_emphasis_high_type = 2131100126;
  public final static int material_on_surface_emphasis_medium = 2131100127;
  /**
   * The mtrl entries run from 2131100130 to 2131100181. Only 2131100170 in that range is declared
   * elsewhere, as mtrl_scrim_color near the top.
   */
  public final static int mtrl_bottom_nav_colored_item_tint = 2131100130;
  public final static int mtrl_bottom_nav_colored_ripple_color = 2131100131;
  public final static int mtrl_bottom_nav_item_tint = 2131100132;
  public final static int mtrl_bottom_nav_ripple_color = 2131100133;
  public final static int mtrl_btn_bg_color_selector = 2131100134;
  public final static int mtrl_btn_ripple_color = 2131100135;
  public final static int mtrl_btn_stroke_color_selector = 2131100136;
  public final static int mtrl_btn_text_btn_bg_color_selector = 2131100137;
  public final static int mtrl_btn_text_btn_ripple_color = 2131100138;
  public final static int mtrl_btn_text_color_disabled = 2131100139;
  public final static int mtrl_btn_text_color_selector = 2131100140;
  public final static int mtrl_btn_transparent_bg_color = 2131100141;
  public final static int mtrl_calendar_item_stroke_color = 2131100142;
  public final static int mtrl_calendar_selected_range = 2131100143;
  public final static int mtrl_card_view_foreground = 2131100144;
  public final static int mtrl_card_view_ripple = 2131100145;
  public final static int mtrl_chip_background_color = 2131100146;
  public final static int mtrl_chip_close_icon_tint = 2131100147;
  public final static int mtrl_chip_ripple_color = 2131100148;
  public final static int mtrl_chip_surface_color = 2131100149;
  public final static int mtrl_chip_text_color = 2131100150;
  public final static int mtrl_choice_chip_background_color = 2131100151;
  public final static int mtrl_choice_chip_ripple_color = 2131100152;
  public final static int mtrl_choice_chip_text_color = 2131100153;
  public final static int mtrl_error = 2131100154;
  public final static int mtrl_extended_fab_bg_color_selector = 2131100155;
  public final static int mtrl_extended_fab_ripple_color = 2131100156;
  public final static int mtrl_extended_fab_text_color_selector = 2131100157;
  public final static int mtrl_fab_ripple_color = 2131100158;
  public final static int mtrl_filled_background_color = 2131100159;
  public final static int mtrl_filled_icon_tint = 2131100160;
  public final static int mtrl_filled_stroke_color = 2131100161;
  public final static int mtrl_indicator_text_color = 2131100162;
  public final static int mtrl_navigation_item_background_color = 2131100163;
  public final static int mtrl_navigation_item_icon_tint = 2131100164;
  public final static int mtrl_navigation_item_text_color = 2131100165;
  public final static int mtrl_on_primary_text_btn_text_color_selector = 2131100166;
  public final static int mtrl_outlined_icon_tint = 2131100167;
  public final static int mtrl_outlined_stroke_color = 2131100168;
  public final static int mtrl_popupmenu_overlay_color = 2131100169;
  public final static int mtrl_tabs_colored_ripple_color = 2131100171;
  public final static int mtrl_tabs_icon_color_selector = 2131100172;
  public final static int mtrl_tabs_icon_color_selector_colored = 2131100173;
  public final static int mtrl_tabs_legacy_text_color_selector = 2131100174;
  public final static int mtrl_tabs_ripple_color = 2131100175;
  public final static int mtrl_text_btn_text_color_selector = 2131100176;
  public final static int mtrl_textinput_default_box_stroke_color = 2131100177;
  public final static int mtrl_textinput_disabled_color = 2131100178;
  public final static int mtrl_textinput_filled_box_default_background_color = 2131100179;
  public final static int mtrl_textinput_focused_box_stroke_color = 2131100180;
  public final static int mtrl_textinput_hovered_box_stroke_color = 2131100181;
  public final static int notification_action_color_filter = 2131100183;
  public final static int now_black80 = 2131100186;
  /**
   * primary_dark_material_dark and primary_dark_material_light are 2131100223 and 2131100224.
   * primary_material_dark (2131100225), near the top, sits between them and primary_material_light
   * here.
   */
  public final static int primary_dark_material_dark = 2131100223;
  public final static int primary_dark_material_light = 2131100224;
  public final static int primary_material_light = 2131100226;
  public final static int primary_text_default_material_dark = 2131100227;
  public final static int primary_text_default_material_light = 2131100228;
  public final static int primary_text_disabled_material_dark = 2131100229;
  public final static int primary_text_disabled_material_light = 2131100230;
  public final static int ripple_material_dark = 2131100276;
  public final static int ripple_material_light = 2131100277;
  public final static int secondary_text_default_material_light = 2131100284;
  public final static int secondary_text_disabled_material_dark = 2131100285;
  public final static int secondary_text_disabled_material_light = 2131100286;
  public final static int selector_checkbox = 2131100287;
  public final static int switch_thumb_material_dark = 2131100308;
  public final static int switch_thumb_normal_material_dark = 2131100310;
  public final static int switch_thumb_normal_material_light = 2131100311;
  /**
   * test_mtrl_calendar_day_selected is one above test_mtrl_calendar_day (2131100313), declared
   * near the top.
   */
  public final static int test_mtrl_calendar_day_selected = 2131100314;
  public final static int text_input_outline_box = 2131100330;
  public final static int tooltip_background_dark = 2131100331;
  public final static int tooltip_background_light = 2131100332;

  /**
   * Blank final, so it is not a constant variable. Code that reads it loads the value from
   * ColorRes at run time instead of copying it in. That means it cannot be a switch case label or
   * an annotation value. The first such read runs the static block.
   */
  public final static int color_state_btn;

  /**
   * A blank final like color_state_btn, so callers read it at run time and cannot use it as a case
   * label.
   */
  public final static int black80;

  /**
   * A blank final like color_state_btn, read at run time rather than copied into callers.
   */
  public final static int black50;

  /**
   * Unlike calvatorGreen and its other shades, this field is not a compile-time constant. A switch
   * over this scale can use every shade as a label except this one.
   */
  public final static int calvatorGreen100;

  static {
    // Each blank final must be assigned exactly once here or the class does not compile. The block
    // runs once, when ColorRes is first initialized. None of the four assignments reads another,
    // so their order has no effect.
    black50 = 2131099732;
    black80 = 2131099735;
    calvatorGreen100 = 2131099802;
    // 2131099829 is five above checkbox_themeable_attribute_color (2131099824), the nearest value
    // among the initialized fields.
    color_state_btn = 2131099829;
  }

}
