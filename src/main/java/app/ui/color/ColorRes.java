/*
 * Defines a fixed table of public int constants and nothing else: there are no methods, no mutable
 * state and no call order to respect. The field names describe colors for text, backgrounds,
 * borders, icons, widget tints and numbered shade families, yet no field holds a color value; each
 * is an opaque integer label that other code reads by name. Every value shares the upper half
 * 0x7f06, and the lower half rises strictly from each declaration to the next, so all values are
 * distinct. Declaration order, ascending value order and the plain character order of the names
 * agree throughout the file.
 */
package app.ui.color;

/**
 * Marked final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static. Each field
 * is a static final int set from a literal, which makes it a compile-time constant, so the
 * compiler copies the number into every class that reads it; after changing a value here, every
 * reader must be recompiled or it keeps the old number. The fields are plain ints with no type
 * tag, so passing one where some other int is expected still compiles.
 */
public final class ColorRes {
  /**
   * Values climb from 0x7f060001 here to 0x7f0602cb for white at the end, with no repeats. Any
   * group of these fields can therefore serve as case labels in one switch, which Java allows only
   * for distinct constant expressions. All values are positive because the top byte 0x7f leaves
   * the sign bit clear: 0x7f060001 is 2131099649 in decimal, so signed comparisons order the
   * fields the same way the hex does.
   */
  public static final int abc_background_cache_hint_selector_material_dark =
      0x7f060001;

  /**
   * Each name ending in _material_dark sits exactly one below its _material_light twin, as here
   * with 0x7f060001 and 0x7f060002. The tooltip_background_dark and tooltip_background_light pair
   * near the end follows the same pattern at 0x7f0602ab and 0x7f0602ac.
   */
  public static final int abc_background_cache_hint_selector_material_light =
      0x7f060002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

  public static final int abc_hint_foreground_material_dark = 0x7f060008;

  public static final int abc_hint_foreground_material_light = 0x7f060009;

  public static final int abc_primary_text_disable_only_material_dark =
      0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light =
      0x7f06000b;

  public static final int abc_primary_text_material_dark = 0x7f06000c;

  public static final int abc_primary_text_material_light = 0x7f06000d;

  /**
   * A name that is a prefix of others gets the lowest value in its group. abc_search_url_text is
   * 0x7f06000e, ahead of its _normal, _pressed and _selected variants at 0x7f06000f through
   * 0x7f060011.
   */
  public static final int abc_search_url_text = 0x7f06000e;

  public static final int abc_search_url_text_normal = 0x7f06000f;

  public static final int abc_search_url_text_pressed = 0x7f060010;

  public static final int abc_search_url_text_selected = 0x7f060011;

  public static final int abc_secondary_text_material_dark = 0x7f060012;

  public static final int abc_secondary_text_material_light = 0x7f060013;

  public static final int abc_tint_btn_checkable = 0x7f060014;

  public static final int abc_tint_default = 0x7f060015;

  public static final int abc_tint_edittext = 0x7f060016;

  public static final int abc_tint_seek_thumb = 0x7f060017;

  public static final int abc_tint_spinner = 0x7f060018;

  /**
   * abc_tint_spinner precedes abc_tint_switch_track because "sp" sorts before "sw".
   */
  public static final int abc_tint_switch_track = 0x7f060019;

  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  public static final int androidx_core_ripple_material_light = 0x7f060021;

  public static final int androidx_core_secondary_text_default_material_light =
      0x7f060022;

  /**
   * The camelCase background names from here down to backgroundWarningLight all take lower values
   * than background_floating_material_dark at 0x7f060049. Comparing the names character by
   * character, the capital letter after "background" sorts before the underscore.
   */
  public static final int backgroundBlueTransparent = 0x7f060035;

  public static final int backgroundCalvatorBlackTransparent = 0x7f060036;

  public static final int backgroundCalvatorGreenTransparent = 0x7f060037;

  public static final int backgroundDark = 0x7f060038;

  public static final int backgroundDefault = 0x7f060039;

  public static final int backgroundGoldTransparent = 0x7f06003a;

  public static final int backgroundLight = 0x7f06003b;

  public static final int backgroundLightSlateBlueTransparent = 0x7f06003c;

  public static final int backgroundNegative = 0x7f06003d;

  public static final int backgroundNegativeLight = 0x7f06003e;

  public static final int backgroundOrangeTransparent = 0x7f06003f;

  public static final int backgroundOverlayDark = 0x7f060040;

  public static final int backgroundOverlayLight = 0x7f060041;

  public static final int backgroundPageDefault = 0x7f060042;

  public static final int backgroundPageLight = 0x7f060043;

  public static final int backgroundPositive = 0x7f060044;

  public static final int backgroundPositiveLight = 0x7f060045;

  public static final int backgroundSelected = 0x7f060046;

  public static final int backgroundWarning = 0x7f060047;

  public static final int backgroundWarningLight = 0x7f060048;

  public static final int background_floating_material_dark = 0x7f060049;

  public static final int background_floating_material_light = 0x7f06004a;

  public static final int background_material_dark = 0x7f06004c;

  public static final int background_material_light = 0x7f06004d;

  /**
   * A larger numeric suffix does not mean a larger value. black100 is 0x7f060052, below black40 at
   * 0x7f060053, because the names are compared as text and "1" sorts before "4". The same ordering
   * puts the 100, 110 and 120 entries ahead of the 50 to 90 entries in the blue, butterscotch,
   * gold, green, lightSlateBlue, orange and red families.
   */
  public static final int black100 = 0x7f060052;

  public static final int black40 = 0x7f060053;

  public static final int black50 = 0x7f060054;

  public static final int black60 = 0x7f060055;

  public static final int black70 = 0x7f060056;

  public static final int black80 = 0x7f060057;

  public static final int black90 = 0x7f060058;

  public static final int blue100 = 0x7f060063;

  public static final int blue110 = 0x7f060064;

  public static final int blue120 = 0x7f060065;

  public static final int blue60 = 0x7f060066;

  public static final int blue70 = 0x7f060067;

  public static final int blue80 = 0x7f060068;

  public static final int blue90 = 0x7f060069;

  public static final int borderError = 0x7f06006a;

  public static final int borderOnDarkBackground = 0x7f06006b;

  public static final int borderOnLightBackground = 0x7f06006c;

  public static final int borderSelected = 0x7f06006d;

  public static final int borderSeparatorOnDarkBackground = 0x7f06006e;

  public static final int borderSeparatorOnLightBackground = 0x7f06006f;

  public static final int borderSuccess = 0x7f060070;

  public static final int borderWarning = 0x7f060071;

  public static final int brandLoyalty = 0x7f060075;

  public static final int brandSafety = 0x7f060076;

  public static final int bright_foreground_disabled_material_dark = 0x7f060077;

  public static final int bright_foreground_disabled_material_light = 0x7f060078;

  public static final int bright_foreground_inverse_material_dark = 0x7f060079;

  public static final int bright_foreground_inverse_material_light = 0x7f06007a;

  public static final int bright_foreground_material_dark = 0x7f06007b;

  public static final int bright_foreground_material_light = 0x7f06007c;

  public static final int butterscotch100 = 0x7f060082;

  public static final int butterscotch110 = 0x7f060083;

  public static final int butterscotch120 = 0x7f060084;

  public static final int butterscotch60 = 0x7f060085;

  public static final int butterscotch70 = 0x7f060086;

  public static final int butterscotch80 = 0x7f060087;

  public static final int butterscotch90 = 0x7f060088;

  public static final int button_material_dark = 0x7f060091;

  public static final int button_material_light = 0x7f060092;

  public static final int cardview_dark_background = 0x7f060095;

  public static final int cardview_light_background = 0x7f060096;

  public static final int cardview_shadow_end_color = 0x7f060097;

  public static final int cardview_shadow_start_color = 0x7f060098;

  public static final int checkbox_themeable_attribute_color = 0x7f0600b0;

  public static final int design_bottom_navigation_shadow_color = 0x7f06010d;

  public static final int design_box_stroke_color = 0x7f06010e;

  /**
   * The design_dark_default_color_ run and the design_default_color_ run carry the same thirteen
   * suffixes in the same order, so each dark entry sits exactly 0x0d below its plain partner. For
   * example, design_dark_default_color_error is 0x7f060110 and design_default_color_error is
   * 0x7f06011d.
   */
  public static final int design_dark_default_color_background = 0x7f06010f;

  public static final int design_dark_default_color_error = 0x7f060110;

  public static final int design_dark_default_color_on_background = 0x7f060111;

  public static final int design_dark_default_color_on_error = 0x7f060112;

  public static final int design_dark_default_color_on_primary = 0x7f060113;

  public static final int design_dark_default_color_on_secondary = 0x7f060114;

  public static final int design_dark_default_color_on_surface = 0x7f060115;

  public static final int design_dark_default_color_primary = 0x7f060116;

  /**
   * This name ends in _dark but has no light twin one step higher. The next value, 0x7f060118, is
   * design_dark_default_color_primary_variant; design_default_color_primary_dark below behaves the
   * same way.
   */
  public static final int design_dark_default_color_primary_dark = 0x7f060117;

  public static final int design_dark_default_color_primary_variant = 0x7f060118;

  public static final int design_dark_default_color_secondary = 0x7f060119;

  public static final int design_dark_default_color_secondary_variant = 0x7f06011a;

  public static final int design_dark_default_color_surface = 0x7f06011b;

  public static final int design_default_color_background = 0x7f06011c;

  public static final int design_default_color_error = 0x7f06011d;

  public static final int design_default_color_on_background = 0x7f06011e;

  public static final int design_default_color_on_error = 0x7f06011f;

  public static final int design_default_color_on_primary = 0x7f060120;

  public static final int design_default_color_on_secondary = 0x7f060121;

  public static final int design_default_color_on_surface = 0x7f060122;

  public static final int design_default_color_primary = 0x7f060123;

  public static final int design_default_color_primary_dark = 0x7f060124;

  public static final int design_default_color_primary_variant = 0x7f060125;

  public static final int design_default_color_secondary = 0x7f060126;

  public static final int design_default_color_secondary_variant = 0x7f060127;

  public static final int design_default_color_surface = 0x7f060128;

  public static final int design_error = 0x7f060129;

  public static final int design_fab_shadow_end_color = 0x7f06012a;

  public static final int design_fab_shadow_mid_color = 0x7f06012b;

  public static final int design_fab_shadow_start_color = 0x7f06012c;

  public static final int design_fab_stroke_end_inner_color = 0x7f06012d;

  public static final int design_fab_stroke_end_outer_color = 0x7f06012e;

  public static final int design_fab_stroke_top_inner_color = 0x7f06012f;

  public static final int design_fab_stroke_top_outer_color = 0x7f060130;

  public static final int design_icon_tint = 0x7f060131;

  public static final int design_snackbar_background_color = 0x7f060132;

  /**
   * The _disabled_material entries come before the plain _material entries because "d" sorts
   * before "m". So dim_foreground_disabled_material_dark is 0x7f060133 and
   * dim_foreground_material_dark is 0x7f060135.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060133;

  public static final int dim_foreground_disabled_material_light = 0x7f060134;

  public static final int dim_foreground_material_dark = 0x7f060135;

  public static final int dim_foreground_material_light = 0x7f060136;

  public static final int error_color_material_dark = 0x7f06013b;

  public static final int error_color_material_light = 0x7f06013c;

  public static final int foreground_material_dark = 0x7f06013e;

  public static final int foreground_material_light = 0x7f06013f;

  /**
   * gold sorts ahead of green because "o" comes before "r", so every gold value is below every
   * green value.
   */
  public static final int gold100 = 0x7f060144;

  public static final int gold110 = 0x7f060145;

  public static final int gold120 = 0x7f060146;

  public static final int gold60 = 0x7f060147;

  public static final int gold70 = 0x7f060148;

  public static final int gold80 = 0x7f060149;

  public static final int gold90 = 0x7f06014a;

  public static final int green100 = 0x7f060157;

  public static final int green110 = 0x7f060158;

  public static final int green120 = 0x7f060159;

  public static final int green50 = 0x7f06015a;

  public static final int green60 = 0x7f06015c;

  public static final int green70 = 0x7f06015d;

  public static final int green80 = 0x7f06015e;

  public static final int green90 = 0x7f06015f;

  public static final int highlighted_text_material_dark = 0x7f060164;

  public static final int highlighted_text_material_light = 0x7f060165;

  public static final int iconDark = 0x7f060168;

  public static final int iconDarkSelected = 0x7f060169;

  public static final int iconDefault = 0x7f06016a;

  public static final int iconDefaultSelected = 0x7f06016b;

  public static final int iconLight = 0x7f06016c;

  public static final int iconLightSelected = 0x7f06016d;

  public static final int lightSlateBlue100 = 0x7f06017a;

  public static final int lightSlateBlue110 = 0x7f06017b;

  public static final int lightSlateBlue120 = 0x7f06017c;

  public static final int lightSlateBlue60 = 0x7f06017d;

  public static final int lightSlateBlue70 = 0x7f06017e;

  public static final int lightSlateBlue80 = 0x7f06017f;

  public static final int lightSlateBlue90 = 0x7f060180;

  public static final int material_blue_grey_800 = 0x7f0601cb;

  public static final int material_blue_grey_900 = 0x7f0601cc;

  public static final int material_blue_grey_950 = 0x7f0601cd;

  public static final int material_deep_teal_200 = 0x7f0601ce;

  public static final int material_deep_teal_500 = 0x7f0601cf;

  public static final int material_grey_100 = 0x7f0601d0;

  public static final int material_grey_300 = 0x7f0601d1;

  /**
   * material_grey_50 falls between material_grey_300 and material_grey_600 because, as text, "5"
   * sorts after "3" and before "6".
   */
  public static final int material_grey_50 = 0x7f0601d2;

  public static final int material_grey_600 = 0x7f0601d3;

  public static final int material_grey_800 = 0x7f0601d4;

  public static final int material_grey_850 = 0x7f0601d5;

  public static final int material_grey_900 = 0x7f0601d6;

  /**
   * The three material_on_ groups follow the names: background, then primary, then surface. Within
   * each group, disabled comes first, then emphasis_high_type, then emphasis_medium.
   */
  public static final int material_on_background_disabled = 0x7f0601d7;

  public static final int material_on_background_emphasis_high_type = 0x7f0601d8;

  public static final int material_on_background_emphasis_medium = 0x7f0601d9;

  public static final int material_on_primary_disabled = 0x7f0601da;

  public static final int material_on_primary_emphasis_high_type = 0x7f0601db;

  public static final int material_on_primary_emphasis_medium = 0x7f0601dc;

  public static final int material_on_surface_disabled = 0x7f0601dd;

  public static final int material_on_surface_emphasis_high_type = 0x7f0601de;

  public static final int material_on_surface_emphasis_medium = 0x7f0601df;

  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601e2;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601e3;

  public static final int mtrl_bottom_nav_item_tint = 0x7f0601e4;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f0601e5;

  /**
   * mtrl_btn_ entries follow the mtrl_bottom_nav_ entries because "bo" sorts before "bt".
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0601e6;

  public static final int mtrl_btn_ripple_color = 0x7f0601e7;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0601e8;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601e9;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601ea;

  public static final int mtrl_btn_text_color_disabled = 0x7f0601eb;

  public static final int mtrl_btn_text_color_selector = 0x7f0601ec;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601ed;

  /**
   * mtrl_calendar_ entries precede mtrl_card_view_ entries because "cal" sorts before "car".
   */
  public static final int mtrl_calendar_item_stroke_color = 0x7f0601ee;

  public static final int mtrl_calendar_selected_range = 0x7f0601ef;

  public static final int mtrl_card_view_foreground = 0x7f0601f0;

  public static final int mtrl_card_view_ripple = 0x7f0601f1;

  public static final int mtrl_chip_background_color = 0x7f0601f2;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601f3;

  public static final int mtrl_chip_ripple_color = 0x7f0601f4;

  public static final int mtrl_chip_surface_color = 0x7f0601f5;

  public static final int mtrl_chip_text_color = 0x7f0601f6;

  /**
   * mtrl_choice_chip_ entries come after all the mtrl_chip_ entries because "chi" sorts before
   * "cho".
   */
  public static final int mtrl_choice_chip_background_color = 0x7f0601f7;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601f8;

  public static final int mtrl_choice_chip_text_color = 0x7f0601f9;

  public static final int mtrl_error = 0x7f0601fa;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f0601fb;

  public static final int mtrl_extended_fab_ripple_color = 0x7f0601fc;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f0601fd;

  public static final int mtrl_fab_ripple_color = 0x7f0601fe;

  public static final int mtrl_filled_background_color = 0x7f0601ff;

  public static final int mtrl_filled_icon_tint = 0x7f060200;

  public static final int mtrl_filled_stroke_color = 0x7f060201;

  public static final int mtrl_indicator_text_color = 0x7f060202;

  public static final int mtrl_navigation_item_background_color = 0x7f060203;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060204;

  public static final int mtrl_navigation_item_text_color = 0x7f060205;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060206;

  public static final int mtrl_outlined_icon_tint = 0x7f060207;

  public static final int mtrl_outlined_stroke_color = 0x7f060208;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060209;

  public static final int mtrl_scrim_color = 0x7f06020a;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f06020b;

  public static final int mtrl_tabs_icon_color_selector = 0x7f06020c;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06020d;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06020e;

  public static final int mtrl_tabs_ripple_color = 0x7f06020f;

  /**
   * mtrl_text_btn_text_color_selector at 0x7f060210 precedes the mtrl_textinput_ entries because
   * the underscore sorts before the letter "i".
   */
  public static final int mtrl_text_btn_text_color_selector = 0x7f060210;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060211;

  public static final int mtrl_textinput_disabled_color = 0x7f060212;

  public static final int mtrl_textinput_filled_box_default_background_color =
      0x7f060213;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060214;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060215;

  public static final int notification_action_color_filter = 0x7f060217;

  public static final int notification_icon_bg_color = 0x7f060218;

  public static final int orange100 = 0x7f060220;

  public static final int orange110 = 0x7f060221;

  public static final int orange120 = 0x7f060222;

  public static final int orange60 = 0x7f060223;

  public static final int orange70 = 0x7f060224;

  public static final int orange80 = 0x7f060225;

  public static final int orange90 = 0x7f060226;

  public static final int pageHeaderBorder = 0x7f06022e;

  /**
   * primaryGraphData1 through primaryGraphData3 come before primary_dark_material_dark because the
   * capital "G" sorts before the underscore. The secondaryGraphData entries further down are
   * ordered ahead of secondary_text_ for the same reason.
   */
  public static final int primaryGraphData1 = 0x7f060238;

  public static final int primaryGraphData2 = 0x7f060239;

  public static final int primaryGraphData3 = 0x7f06023a;

  /**
   * Here the _dark in the middle of the name belongs to the name itself, and the final suffix
   * decides the twin. primary_dark_material_dark at 0x7f06023f pairs with
   * primary_dark_material_light at 0x7f060240.
   */
  public static final int primary_dark_material_dark = 0x7f06023f;

  public static final int primary_dark_material_light = 0x7f060240;

  public static final int primary_material_dark = 0x7f060241;

  public static final int primary_material_light = 0x7f060242;

  public static final int primary_text_default_material_dark = 0x7f060243;

  public static final int primary_text_default_material_light = 0x7f060244;

  public static final int primary_text_disabled_material_dark = 0x7f060245;

  public static final int primary_text_disabled_material_light = 0x7f060246;

  public static final int red100 = 0x7f06026c;

  public static final int red110 = 0x7f06026d;

  public static final int red120 = 0x7f06026e;

  public static final int red60 = 0x7f06026f;

  public static final int red70 = 0x7f060270;

  public static final int red80 = 0x7f060271;

  public static final int red90 = 0x7f060272;

  public static final int ripple_material_dark = 0x7f060274;

  public static final int ripple_material_light = 0x7f060275;

  public static final int secondaryGraphData1 = 0x7f060278;

  public static final int secondaryGraphData2 = 0x7f060279;

  public static final int secondaryGraphData3 = 0x7f06027a;

  public static final int secondary_text_default_material_dark = 0x7f06027b;

  public static final int secondary_text_default_material_light = 0x7f06027c;

  public static final int secondary_text_disabled_material_dark = 0x7f06027d;

  public static final int secondary_text_disabled_material_light = 0x7f06027e;

  public static final int switch_thumb_disabled_material_dark = 0x7f060292;

  public static final int switch_thumb_disabled_material_light = 0x7f060293;

  public static final int switch_thumb_material_dark = 0x7f060294;

  public static final int switch_thumb_material_light = 0x7f060295;

  public static final int switch_thumb_normal_material_dark = 0x7f060296;

  public static final int switch_thumb_normal_material_light = 0x7f060297;

  /**
   * test_mtrl_calendar_day sorts ahead of the textLabel entries because "tes" comes before "tex".
   * The two test_ values, 0x7f060299 and 0x7f06029a, are ordinary ids like all the others.
   */
  public static final int test_mtrl_calendar_day = 0x7f060299;

  public static final int test_mtrl_calendar_day_selected = 0x7f06029a;

  public static final int textLabelOnDarkBackground = 0x7f06029b;

  public static final int textLabelOnLightBackground = 0x7f06029c;

  public static final int textLinkPrimary = 0x7f06029d;

  public static final int textLinkSecondary = 0x7f06029e;

  public static final int textNegative = 0x7f06029f;

  public static final int textPlaceholder = 0x7f0602a0;

  public static final int textPositive = 0x7f0602a1;

  /**
   * textPositive precedes textPrimary because "Po" sorts before "Pr", so the text entries do not
   * follow any grouping by meaning.
   */
  public static final int textPrimary = 0x7f0602a2;

  public static final int textSecondary = 0x7f0602a3;

  public static final int textTertiary = 0x7f0602a4;

  public static final int textWarning = 0x7f0602a5;

  public static final int tooltip_background_dark = 0x7f0602ab;

  public static final int tooltip_background_light = 0x7f0602ac;

  public static final int utilityConstructive = 0x7f0602b8;

  public static final int utilityDestructive = 0x7f0602b9;

  /**
   * utilityDisabledState follows utilityDestructive because "De" sorts before "Di".
   */
  public static final int utilityDisabledState = 0x7f0602ba;

  public static final int utilityError = 0x7f0602bb;

  public static final int utilityOnTapStateOnDarkBackground = 0x7f0602bc;

  public static final int utilityOnTapStateOnLightBackground = 0x7f0602bd;

  public static final int utilityPrimary = 0x7f0602be;

  public static final int utilitySuccess = 0x7f0602bf;

  /**
   * This is the highest value in the table, 0x7f0602cb. Its lower half, 0x02cb, is 715 in decimal
   * and is the largest lower half of any field.
   */
  public static final int white = 0x7f0602cb;
}
