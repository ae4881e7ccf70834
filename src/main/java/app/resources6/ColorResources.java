/*
 * Holds one int constant per named color entry, and nothing in it computes or looks up a value:
 * other code reads these static final fields directly and passes the number on as an id. Every
 * field except white is a compile-time constant, which javac copies into each class that reads it.
 * A changed value here therefore reaches a caller only after that caller is rebuilt. white gets
 * its value in the static block at the end, so it is read from this class at run time and not
 * copied.
 */
package app.resources6;

/**
 * Resource ids of the colors.
 */
public final class ColorResources {
  /**
   * The fields run in strictly rising order of value from here to white_pressed, and no two fields
   * share a value. That order follows the numbers, not the names: calvator_green comes after
   * cardview_shadow_start_color because its value is larger. Keep a new entry at the place its
   * value puts it, so a duplicate or out-of-order value stands out when the list is read.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
  public static final int abc_background_cache_hint_selector_material_light = 2131099650;
  public static final int abc_btn_colored_borderless_text_material = 2131099651;
  public static final int abc_btn_colored_text_material = 2131099652;
  /**
   * Values are not contiguous. abc_color_highlight_material is 2131099653 and
   * abc_hint_foreground_material_dark is 2131099656, so two numbers in between belong to no field
   * here. An id can never be worked out from a neighbour by adding one; always name the field.
   */
  public static final int abc_color_highlight_material = 2131099653;
  public static final int abc_hint_foreground_material_dark = 2131099656;
  public static final int abc_hint_foreground_material_light = 2131099657;
  public static final int abc_primary_text_disable_only_material_dark = 2131099658;
  public static final int abc_primary_text_disable_only_material_light = 2131099659;
  public static final int abc_primary_text_material_dark = 2131099660;
  public static final int abc_primary_text_material_light = 2131099661;
  public static final int abc_search_url_text = 2131099662;
  public static final int abc_search_url_text_normal = 2131099663;
  public static final int abc_search_url_text_pressed = 2131099664;
  public static final int abc_search_url_text_selected = 2131099665;
  public static final int abc_secondary_text_material_dark = 2131099666;
  public static final int abc_secondary_text_material_light = 2131099667;
  public static final int abc_tint_btn_checkable = 2131099668;
  public static final int abc_tint_default = 2131099669;
  public static final int abc_tint_edittext = 2131099670;
  public static final int abc_tint_seek_thumb = 2131099671;
  public static final int abc_tint_spinner = 2131099672;
  public static final int abc_tint_switch_track = 2131099673;
  /**
   * The single entry accent_green sits among the paired dark and light entries. Its value,
   * 2131099674, falls between abc_tint_switch_track (2131099673) and accent_material_dark
   * (2131099675), as the ordering rule requires.
   */
  public static final int accent_green = 2131099674;
  public static final int accent_material_dark = 2131099675;
  public static final int accent_material_light = 2131099676;
  /**
   * Within a shade family the suffixed entries follow the order of their name text (100, 110, 120,
   * 60, 70, 80, 90), and the values rise in that same order. So azure_120 is 2131099695 and
   * azure_60 is the larger 2131099696. A bigger suffix never means a bigger id, and no shade can
   * be inferred from the number.
   */
  public static final int azure = 2131099692;
  public static final int azure_100 = 2131099693;
  public static final int azure_110 = 2131099694;
  public static final int azure_120 = 2131099695;
  public static final int azure_60 = 2131099696;
  public static final int azure_70 = 2131099697;
  public static final int azure_80 = 2131099698;
  public static final int azure_90 = 2131099699;
  /**
   * The background group uses camelCase names, unlike the underscore names around it, and the
   * values run unbroken from 2131099701 to 2131099720. backgroundNegative and
   * backgroundNegativeLight are separate entries with their own ids, 2131099709 and 2131099710,
   * and are not derived from each other.
   */
  public static final int backgroundBlueTransparent = 2131099701;
  public static final int backgroundCalvatorBlackTransparent = 2131099702;
  public static final int backgroundCalvatorGreenTransparent = 2131099703;
  public static final int backgroundDark = 2131099704;
  public static final int backgroundDefault = 2131099705;
  public static final int backgroundGoldTransparent = 2131099706;
  public static final int backgroundLight = 2131099707;
  public static final int backgroundLightSlateBlueTransparent = 2131099708;
  public static final int backgroundNegative = 2131099709;
  public static final int backgroundNegativeLight = 2131099710;
  public static final int backgroundOrangeTransparent = 2131099711;
  public static final int backgroundOverlayDark = 2131099712;
  public static final int backgroundOverlayLight = 2131099713;
  public static final int backgroundPageDefault = 2131099714;
  public static final int backgroundPageLight = 2131099715;
  public static final int backgroundPositive = 2131099716;
  public static final int backgroundPositiveLight = 2131099717;
  public static final int backgroundSelected = 2131099718;
  public static final int backgroundWarning = 2131099719;
  public static final int backgroundWarningLight = 2131099720;
  public static final int background_floating_material_dark = 2131099721;
  public static final int background_floating_material_light = 2131099722;
  /**
   * background_material_dark is 2131099724, two more than background_floating_material_light at
   * 2131099722. As elsewhere, the skipped number is not owned by any field in this class.
   */
  public static final int background_material_dark = 2131099724;
  public static final int background_material_light = 2131099725;
  public static final int black = 2131099729;
  /**
   * black100 and black_100 are two distinct entries, 2131099730 and 2131099737, not two spellings
   * of one. A caller that swaps one name for the other gets a different id and so possibly a
   * different color. The same holds for butterscotch, gold and orange, whose plain and underscored
   * series each carry their own values.
   */
  public static final int black100 = 2131099730;
  public static final int black40 = 2131099731;
  public static final int black50 = 2131099732;
  public static final int black60 = 2131099733;
  public static final int black70 = 2131099734;
  public static final int black80 = 2131099735;
  public static final int black90 = 2131099736;
  public static final int black_100 = 2131099737;
  public static final int black_40 = 2131099738;
  public static final int black_50 = 2131099739;
  public static final int black_60 = 2131099740;
  public static final int black_70 = 2131099741;
  public static final int black_80 = 2131099742;
  public static final int black_90 = 2131099743;
  /**
   * This series has no bare blue entry and no underscored twin, only the seven numbered names. A
   * caller cannot assume every family has the same set of members; check the list before writing a
   * reference such as blue or blue_100.
   */
  public static final int blue100 = 2131099747;
  public static final int blue110 = 2131099748;
  public static final int blue120 = 2131099749;
  public static final int blue60 = 2131099750;
  public static final int blue70 = 2131099751;
  public static final int blue80 = 2131099752;
  public static final int blue90 = 2131099753;
  /**
   * The border entries pair success, warning and error states with on-light and on-dark variants.
   * Each is its own id from 2131099754 to 2131099761 in one unbroken run, and nothing here links a
   * variant to its partner.
   */
  public static final int borderError = 2131099754;
  public static final int borderOnDarkBackground = 2131099755;
  public static final int borderOnLightBackground = 2131099756;
  public static final int borderSelected = 2131099757;
  public static final int borderSeparatorOnDarkBackground = 2131099758;
  public static final int borderSeparatorOnLightBackground = 2131099759;
  public static final int borderSuccess = 2131099760;
  public static final int borderWarning = 2131099761;
  /**
   * brandLoyalty and brandSafety sit in a small group of their own, 2131099765 and 2131099766. The
   * ordering rule places them after borderWarning and before the bright_foreground entries.
   */
  public static final int brandLoyalty = 2131099765;
  public static final int brandSafety = 2131099766;
  public static final int bright_foreground_disabled_material_dark = 2131099767;
  public static final int bright_foreground_disabled_material_light = 2131099768;
  public static final int bright_foreground_inverse_material_dark = 2131099769;
  public static final int bright_foreground_inverse_material_light = 2131099770;
  public static final int bright_foreground_material_dark = 2131099771;
  public static final int bright_foreground_material_light = 2131099772;
  /**
   * The butterscotch family has a bare entry, a numbered series without underscores and an
   * underscored series. That makes fifteen separate ids from 2131099777 to 2131099791, and none of
   * them aliases another.
   */
  public static final int butterscotch = 2131099777;
  public static final int butterscotch100 = 2131099778;
  public static final int butterscotch110 = 2131099779;
  public static final int butterscotch120 = 2131099780;
  public static final int butterscotch60 = 2131099781;
  public static final int butterscotch70 = 2131099782;
  public static final int butterscotch80 = 2131099783;
  public static final int butterscotch90 = 2131099784;
  public static final int butterscotch_100 = 2131099785;
  public static final int butterscotch_110 = 2131099786;
  public static final int butterscotch_120 = 2131099787;
  public static final int butterscotch_60 = 2131099788;
  public static final int butterscotch_70 = 2131099789;
  public static final int butterscotch_80 = 2131099790;
  public static final int butterscotch_90 = 2131099791;
  public static final int button_material_dark = 2131099793;
  public static final int button_material_light = 2131099794;
  public static final int cardview_dark_background = 2131099797;
  public static final int cardview_light_background = 2131099798;
  public static final int cardview_shadow_end_color = 2131099799;
  public static final int cardview_shadow_start_color = 2131099800;
  /**
   * The calvator_green family alone has the suffixes 50 and 115. The 115 entry, 2131099813, lies
   * between 110 and 120 in both name order and value. The 50 entry, 2131099815, comes after 120
   * because "5" sorts after "1" as text.
   */
  public static final int calvator_green = 2131099810;
  public static final int calvator_green_100 = 2131099811;
  public static final int calvator_green_110 = 2131099812;
  public static final int calvator_green_115 = 2131099813;
  public static final int calvator_green_120 = 2131099814;
  public static final int calvator_green_50 = 2131099815;
  public static final int calvator_green_60 = 2131099816;
  public static final int calvator_green_70 = 2131099817;
  public static final int calvator_green_80 = 2131099818;
  public static final int calvator_green_90 = 2131099819;
  /**
   * checkbox_themeable_attribute_color and color_gray are lone entries whose values, 2131099824
   * and 2131099828, leave gaps on both sides. Nothing in this class groups them with any family.
   */
  public static final int checkbox_themeable_attribute_color = 2131099824;
  public static final int color_gray = 2131099828;
  /**
   * The common_google_signin_btn entries come in dark and light sets, each with a base id and
   * default, disabled, focused and pressed variants, followed by one tint id. All eleven values
   * are consecutive, from 2131099885 to 2131099895.
   */
  public static final int common_google_signin_btn_text_dark = 2131099885;
  public static final int common_google_signin_btn_text_dark_default = 2131099886;
  public static final int common_google_signin_btn_text_dark_disabled = 2131099887;
  public static final int common_google_signin_btn_text_dark_focused = 2131099888;
  public static final int common_google_signin_btn_text_dark_pressed = 2131099889;
  public static final int common_google_signin_btn_text_light = 2131099890;
  public static final int common_google_signin_btn_text_light_default = 2131099891;
  public static final int common_google_signin_btn_text_light_disabled = 2131099892;
  public static final int common_google_signin_btn_text_light_focused = 2131099893;
  public static final int common_google_signin_btn_text_light_pressed = 2131099894;
  public static final int common_google_signin_btn_tint = 2131099895;
  public static final int coral_pink = 2131099898;
  public static final int coral_pink_100 = 2131099899;
  public static final int coral_pink_110 = 2131099900;
  public static final int coral_pink_120 = 2131099901;
  public static final int coral_pink_60 = 2131099902;
  public static final int coral_pink_70 = 2131099903;
  public static final int coral_pink_80 = 2131099904;
  public static final int coral_pink_90 = 2131099905;
  /**
   * danger has the same eight-member layout as azure and coral_pink: a bare name plus seven
   * suffixed ids in name-text order. danger_60, 2131099910, is therefore larger than danger_120,
   * 2131099909.
   */
  public static final int danger = 2131099906;
  public static final int danger_100 = 2131099907;
  public static final int danger_110 = 2131099908;
  public static final int danger_120 = 2131099909;
  public static final int danger_60 = 2131099910;
  public static final int danger_70 = 2131099911;
  public static final int danger_80 = 2131099912;
  public static final int danger_90 = 2131099913;
  public static final int dark_green = 2131099914;
  public static final int design_bottom_navigation_shadow_color = 2131099917;
  public static final int design_box_stroke_color = 2131099918;
  /**
   * The design_dark_default entries and the design_default entries below them follow the same
   * thirteen-name pattern. Each dark id is thirteen less than its counterpart:
   * design_dark_default_color_background is 2131099919 and design_default_color_background is
   * 2131099932. That gap holds only while the two runs stay unbroken, so do not compute one from
   * the other.
   */
  public static final int design_dark_default_color_background = 2131099919;
  public static final int design_dark_default_color_error = 2131099920;
  public static final int design_dark_default_color_on_background = 2131099921;
  public static final int design_dark_default_color_on_error = 2131099922;
  public static final int design_dark_default_color_on_primary = 2131099923;
  public static final int design_dark_default_color_on_secondary = 2131099924;
  public static final int design_dark_default_color_on_surface = 2131099925;
  public static final int design_dark_default_color_primary = 2131099926;
  public static final int design_dark_default_color_primary_dark = 2131099927;
  public static final int design_dark_default_color_primary_variant = 2131099928;
  public static final int design_dark_default_color_secondary = 2131099929;
  public static final int design_dark_default_color_secondary_variant = 2131099930;
  public static final int design_dark_default_color_surface = 2131099931;
  public static final int design_default_color_background = 2131099932;
  public static final int design_default_color_error = 2131099933;
  public static final int design_default_color_on_background = 2131099934;
  public static final int design_default_color_on_error = 2131099935;
  public static final int design_default_color_on_primary = 2131099936;
  public static final int design_default_color_on_secondary = 2131099937;
  public static final int design_default_color_on_surface = 2131099938;
  public static final int design_default_color_primary = 2131099939;
  public static final int design_default_color_primary_dark = 2131099940;
  public static final int design_default_color_primary_variant = 2131099941;
  public static final int design_default_color_secondary = 2131099942;
  public static final int design_default_color_secondary_variant = 2131099943;
  public static final int design_default_color_surface = 2131099944;
  public static final int design_error = 2131099945;
  public static final int design_fab_shadow_end_color = 2131099946;
  public static final int design_fab_shadow_mid_color = 2131099947;
  public static final int design_fab_shadow_start_color = 2131099948;
  public static final int design_fab_stroke_end_inner_color = 2131099949;
  public static final int design_fab_stroke_end_outer_color = 2131099950;
  public static final int design_fab_stroke_top_inner_color = 2131099951;
  public static final int design_fab_stroke_top_outer_color = 2131099952;
  public static final int design_icon_tint = 2131099953;
  public static final int design_snackbar_background_color = 2131099954;
  public static final int dim_foreground_disabled_material_dark = 2131099955;
  public static final int dim_foreground_disabled_material_light = 2131099956;
  public static final int dim_foreground_material_dark = 2131099957;
  public static final int dim_foreground_material_light = 2131099958;
  /**
   * The two editText_underline entries mix camelCase and underscores in one name. Use them exactly
   * as spelled, because a field reference must match the declared name character for character.
   */
  public static final int editText_underline_color = 2131099961;
  public static final int editText_underline_color_focused = 2131099962;
  public static final int error_color_material_dark = 2131099963;
  public static final int error_color_material_light = 2131099964;
  public static final int foreground_material_dark = 2131099966;
  public static final int foreground_material_light = 2131099967;
  /**
   * gold follows the butterscotch layout of bare, plain-numbered and underscored entries. gold100
   * (2131099972) and gold_100 (2131099979) are seven apart, and the two series are still
   * independent ids.
   */
  public static final int gold = 2131099971;
  public static final int gold100 = 2131099972;
  public static final int gold110 = 2131099973;
  public static final int gold120 = 2131099974;
  public static final int gold60 = 2131099975;
  public static final int gold70 = 2131099976;
  public static final int gold80 = 2131099977;
  public static final int gold90 = 2131099978;
  public static final int gold_100 = 2131099979;
  public static final int gold_110 = 2131099980;
  public static final int gold_120 = 2131099981;
  public static final int gold_60 = 2131099982;
  public static final int gold_70 = 2131099983;
  public static final int gold_80 = 2131099984;
  public static final int gold_90 = 2131099985;
  public static final int gray_light = 2131099989;
  /**
   * green50 is 2131099994 and green60 is 2131099996, so a number is skipped inside this family.
   * There is also no bare green field, only green_lighter further down.
   */
  public static final int green100 = 2131099991;
  public static final int green110 = 2131099992;
  public static final int green120 = 2131099993;
  public static final int green50 = 2131099994;
  public static final int green60 = 2131099996;
  public static final int green70 = 2131099997;
  public static final int green80 = 2131099998;
  public static final int green90 = 2131099999;
  public static final int green_lighter = 2131100001;
  public static final int highlighted_text_material_dark = 2131100004;
  public static final int highlighted_text_material_light = 2131100005;
  public static final int iconDark = 2131100008;
  public static final int iconDarkSelected = 2131100009;
  public static final int iconDefault = 2131100010;
  public static final int iconDefaultSelected = 2131100011;
  public static final int iconLight = 2131100012;
  public static final int iconLightSelected = 2131100013;
  /**
   * info is 2131100015 and info_100 is 2131100017, so even a bare name and its first suffixed
   * member need not be adjacent.
   */
  public static final int info = 2131100015;
  public static final int info_100 = 2131100017;
  public static final int info_110 = 2131100018;
  public static final int info_120 = 2131100019;
  public static final int info_60 = 2131100020;
  public static final int info_70 = 2131100021;
  public static final int info_80 = 2131100022;
  public static final int info_90 = 2131100023;
  /**
   * lightSlateBlue and light_slate_blue are two families with different names and values. The
   * camelCase set has no bare member. The underscored set starts with the bare light_slate_blue at
   * 2131100034, two above lightSlateBlue90's 2131100032.
   */
  public static final int lightSlateBlue100 = 2131100026;
  public static final int lightSlateBlue110 = 2131100027;
  public static final int lightSlateBlue120 = 2131100028;
  public static final int lightSlateBlue60 = 2131100029;
  public static final int lightSlateBlue70 = 2131100030;
  public static final int lightSlateBlue80 = 2131100031;
  public static final int lightSlateBlue90 = 2131100032;
  public static final int light_slate_blue = 2131100034;
  public static final int light_slate_blue_100 = 2131100035;
  public static final int light_slate_blue_110 = 2131100036;
  public static final int light_slate_blue_120 = 2131100037;
  public static final int light_slate_blue_60 = 2131100038;
  public static final int light_slate_blue_70 = 2131100039;
  public static final int light_slate_blue_80 = 2131100040;
  public static final int light_slate_blue_90 = 2131100041;
  /**
   * The material_grey entries keep the name-text order, so material_grey_50 (2131100114) sits
   * between material_grey_300 and material_grey_600. Its value matches that spot, not the size of
   * the number in its name.
   */
  public static final int material_blue_grey_800 = 2131100107;
  public static final int material_blue_grey_900 = 2131100108;
  public static final int material_blue_grey_950 = 2131100109;
  public static final int material_deep_teal_200 = 2131100110;
  public static final int material_deep_teal_500 = 2131100111;
  public static final int material_grey_100 = 2131100112;
  public static final int material_grey_300 = 2131100113;
  public static final int material_grey_50 = 2131100114;
  public static final int material_grey_600 = 2131100115;
  public static final int material_grey_800 = 2131100116;
  public static final int material_grey_850 = 2131100117;
  public static final int material_grey_900 = 2131100118;
  public static final int material_on_background_disabled = 2131100119;
  public static final int material_on_background_emphasis_high_type = 2131100120;
  public static final int material_on_background_emphasis_medium = 2131100121;
  public static final int material_on_primary_disabled = 2131100122;
  public static final int material_on_primary_emphasis_high_type = 2131100123;
  public static final int material_on_primary_emphasis_medium = 2131100124;
  public static final int material_on_surface_disabled = 2131100125;
  public static final int material_on_surface_emphasis_high_type = 2131100126;
  public static final int material_on_surface_emphasis_medium = 2131100127;
  /**
   * The mtrl entries form one unbroken run from 2131100130 to 2131100181. Within the run, names
   * ending in selector sit next to plain colour names with no split in the values, so the name
   * alone does not tell which kind of entry an id refers to.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100130;
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100131;
  public static final int mtrl_bottom_nav_item_tint = 2131100132;
  public static final int mtrl_bottom_nav_ripple_color = 2131100133;
  public static final int mtrl_btn_bg_color_selector = 2131100134;
  public static final int mtrl_btn_ripple_color = 2131100135;
  public static final int mtrl_btn_stroke_color_selector = 2131100136;
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100137;
  public static final int mtrl_btn_text_btn_ripple_color = 2131100138;
  public static final int mtrl_btn_text_color_disabled = 2131100139;
  public static final int mtrl_btn_text_color_selector = 2131100140;
  public static final int mtrl_btn_transparent_bg_color = 2131100141;
  public static final int mtrl_calendar_item_stroke_color = 2131100142;
  public static final int mtrl_calendar_selected_range = 2131100143;
  public static final int mtrl_card_view_foreground = 2131100144;
  public static final int mtrl_card_view_ripple = 2131100145;
  public static final int mtrl_chip_background_color = 2131100146;
  public static final int mtrl_chip_close_icon_tint = 2131100147;
  public static final int mtrl_chip_ripple_color = 2131100148;
  public static final int mtrl_chip_surface_color = 2131100149;
  public static final int mtrl_chip_text_color = 2131100150;
  public static final int mtrl_choice_chip_background_color = 2131100151;
  public static final int mtrl_choice_chip_ripple_color = 2131100152;
  public static final int mtrl_choice_chip_text_color = 2131100153;
  public static final int mtrl_error = 2131100154;
  public static final int mtrl_extended_fab_bg_color_selector = 2131100155;
  public static final int mtrl_extended_fab_ripple_color = 2131100156;
  public static final int mtrl_extended_fab_text_color_selector = 2131100157;
  public static final int mtrl_fab_ripple_color = 2131100158;
  public static final int mtrl_filled_background_color = 2131100159;
  public static final int mtrl_filled_icon_tint = 2131100160;
  public static final int mtrl_filled_stroke_color = 2131100161;
  public static final int mtrl_indicator_text_color = 2131100162;
  public static final int mtrl_navigation_item_background_color = 2131100163;
  public static final int mtrl_navigation_item_icon_tint = 2131100164;
  public static final int mtrl_navigation_item_text_color = 2131100165;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100166;
  public static final int mtrl_outlined_icon_tint = 2131100167;
  public static final int mtrl_outlined_stroke_color = 2131100168;
  public static final int mtrl_popupmenu_overlay_color = 2131100169;
  public static final int mtrl_scrim_color = 2131100170;
  public static final int mtrl_tabs_colored_ripple_color = 2131100171;
  public static final int mtrl_tabs_icon_color_selector = 2131100172;
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100173;
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100174;
  public static final int mtrl_tabs_ripple_color = 2131100175;
  public static final int mtrl_text_btn_text_color_selector = 2131100176;
  public static final int mtrl_textinput_default_box_stroke_color = 2131100177;
  public static final int mtrl_textinput_disabled_color = 2131100178;
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100179;
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100180;
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100181;
  /**
   * The two notification entries, 2131100183 and 2131100184, and onBoarding_fields_text_color,
   * 2131100190, are not grouped with anything else. The gaps around them belong to no field here.
   */
  public static final int notification_action_color_filter = 2131100183;
  public static final int notification_icon_bg_color = 2131100184;
  public static final int onBoarding_fields_text_color = 2131100190;
  /**
   * orange repeats the gold pattern but has no bare orange member. It has only the plain-numbered
   * and underscored series, fourteen ids from 2131100192 to 2131100205.
   */
  public static final int orange100 = 2131100192;
  public static final int orange110 = 2131100193;
  public static final int orange120 = 2131100194;
  public static final int orange60 = 2131100195;
  public static final int orange70 = 2131100196;
  public static final int orange80 = 2131100197;
  public static final int orange90 = 2131100198;
  public static final int orange_100 = 2131100199;
  public static final int orange_110 = 2131100200;
  public static final int orange_120 = 2131100201;
  public static final int orange_60 = 2131100202;
  public static final int orange_70 = 2131100203;
  public static final int orange_80 = 2131100204;
  public static final int orange_90 = 2131100205;
  public static final int pageHeaderBorder = 2131100206;
  /**
   * The primaryGraphData and secondaryGraphData triples are each consecutive, 2131100216 to
   * 2131100218 and 2131100280 to 2131100282. The numbers in the names are only part of the names.
   */
  public static final int primaryGraphData1 = 2131100216;
  public static final int primaryGraphData2 = 2131100217;
  public static final int primaryGraphData3 = 2131100218;
  public static final int primary_dark_material_dark = 2131100223;
  public static final int primary_dark_material_light = 2131100224;
  public static final int primary_material_dark = 2131100225;
  public static final int primary_material_light = 2131100226;
  public static final int primary_text_default_material_dark = 2131100227;
  public static final int primary_text_default_material_light = 2131100228;
  public static final int primary_text_disabled_material_dark = 2131100229;
  public static final int primary_text_disabled_material_light = 2131100230;
  /**
   * purple_100 is 2131100235 and purple_110 is 2131100237, so one value inside this family is
   * skipped. This shows again that an id cannot be found by offset from its neighbour.
   */
  public static final int purple = 2131100234;
  public static final int purple_100 = 2131100235;
  public static final int purple_110 = 2131100237;
  public static final int purple_120 = 2131100238;
  public static final int purple_60 = 2131100239;
  public static final int purple_70 = 2131100240;
  public static final int purple_80 = 2131100241;
  public static final int purple_90 = 2131100242;
  /**
   * red has only the seven numbered entries, with no bare or underscored form, and starts at
   * 2131100268. That is a gap of 26 after purple_90 at 2131100242.
   */
  public static final int red100 = 2131100268;
  public static final int red110 = 2131100269;
  public static final int red120 = 2131100270;
  public static final int red60 = 2131100271;
  public static final int red70 = 2131100272;
  public static final int red80 = 2131100273;
  public static final int red90 = 2131100274;
  public static final int ripple_material_dark = 2131100276;
  public static final int ripple_material_light = 2131100277;
  public static final int secondaryGraphData1 = 2131100280;
  public static final int secondaryGraphData2 = 2131100281;
  public static final int secondaryGraphData3 = 2131100282;
  public static final int secondary_text_default_material_dark = 2131100283;
  public static final int secondary_text_default_material_light = 2131100284;
  public static final int secondary_text_disabled_material_dark = 2131100285;
  public static final int secondary_text_disabled_material_light = 2131100286;
  /**
   * success follows the eight-member layout used by danger and info, in one consecutive run from
   * 2131100298 to 2131100305.
   */
  public static final int success = 2131100298;
  public static final int success_100 = 2131100299;
  public static final int success_110 = 2131100300;
  public static final int success_120 = 2131100301;
  public static final int success_60 = 2131100302;
  public static final int success_70 = 2131100303;
  public static final int success_80 = 2131100304;
  public static final int success_90 = 2131100305;
  public static final int switch_thumb_disabled_material_dark = 2131100306;
  public static final int switch_thumb_disabled_material_light = 2131100307;
  public static final int switch_thumb_material_dark = 2131100308;
  public static final int switch_thumb_material_light = 2131100309;
  public static final int switch_thumb_normal_material_dark = 2131100310;
  public static final int switch_thumb_normal_material_light = 2131100311;
  /**
   * The two test_mtrl_calendar entries are ordinary constants like every other field. Nothing in
   * this class treats them differently, and any caller can read them.
   */
  public static final int test_mtrl_calendar_day = 2131100313;
  public static final int test_mtrl_calendar_day_selected = 2131100314;
  /**
   * The text entries run unbroken from 2131100315 to 2131100325. Their alphabetical order and
   * their value order agree, so textPlaceholder comes before textPositive.
   */
  public static final int textLabelOnDarkBackground = 2131100315;
  public static final int textLabelOnLightBackground = 2131100316;
  public static final int textLinkPrimary = 2131100317;
  public static final int textLinkSecondary = 2131100318;
  public static final int textNegative = 2131100319;
  public static final int textPlaceholder = 2131100320;
  public static final int textPositive = 2131100321;
  public static final int textPrimary = 2131100322;
  public static final int textSecondary = 2131100323;
  public static final int textTertiary = 2131100324;
  public static final int textWarning = 2131100325;
  public static final int tooltip_background_dark = 2131100331;
  public static final int tooltip_background_light = 2131100332;
  public static final int topup_unselected_color = 2131100333;
  /**
   * transparent is an id like any other field, 2131100334. It is not an alpha or colour value, so
   * it can't be used in place of a colour number.
   */
  public static final int transparent = 2131100334;
  public static final int turquoise = 2131100335;
  public static final int turquoise_100 = 2131100336;
  public static final int turquoise_110 = 2131100337;
  public static final int turquoise_120 = 2131100338;
  public static final int turquoise_60 = 2131100339;
  public static final int turquoise_70 = 2131100340;
  public static final int turquoise_80 = 2131100341;
  public static final int turquoise_90 = 2131100342;
  public static final int txt_hint_color = 2131100343;
  /**
   * The utility entries are eight consecutive ids from 2131100344 to 2131100351. The state names
   * in them, such as OnTapStateOnDarkBackground, are part of the names and not flags combined into
   * the value.
   */
  public static final int utilityConstructive = 2131100344;
  public static final int utilityDestructive = 2131100345;
  public static final int utilityDisabledState = 2131100346;
  public static final int utilityError = 2131100347;
  public static final int utilityOnTapStateOnDarkBackground = 2131100348;
  public static final int utilityOnTapStateOnLightBackground = 2131100349;
  public static final int utilityPrimary = 2131100350;
  public static final int utilitySuccess = 2131100351;
  public static final int warning = 2131100355;
  /**
   * warning120 has no underscore, unlike its siblings warning_100 to warning_90. Because its
   * value, 2131100356, is smaller than warning_100's 2131100357, it appears first, which again
   * shows the list follows the values.
   */
  public static final int warning120 = 2131100356;
  public static final int warning_100 = 2131100357;
  public static final int warning_110 = 2131100358;
  public static final int warning_60 = 2131100359;
  public static final int warning_70 = 2131100360;
  public static final int warning_80 = 2131100361;
  public static final int warning_90 = 2131100362;
  /**
   * white is a blank final and gets no initializer here. Because of that it is not a constant
   * variable, so javac does not copy its value into callers. Each read goes through this class and
   * triggers its initialization first. For the same reason white cannot be used as a switch case
   * label or an annotation element value, unlike every other field here.
   */
  public static final int white;
  /**
   * white_pressed is 2131100365, two above white's 2131100363, and it is a normal compile-time
   * constant. Unlike white, it can be used in case labels and is copied into callers when they are
   * compiled.
   */
  public static final int white_pressed = 2131100365;

  static {
    // This assignment runs once, when the class is initialized, before any read of white can see a
    // value. A final field must be assigned exactly once on every path through the static
    // initializers, so removing this line or adding a second assignment is a compile error.
    white = 2131100363;
  }
}
