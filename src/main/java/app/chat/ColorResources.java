package app.chat;

/**
 * A final class that holds only static final int fields and declares no methods. Code reads a
 * field by name, such as ColorResources.white, and gets a fixed int; nothing here changes after
 * class initialization. The literal values rise strictly down the list and no two fields share a
 * value.
 */
public final class ColorResources {

	/**
	 * Each field with a literal initializer is a compile-time constant. The compiler copies its
	 * value into every class that reads it. If one of these numbers changes, callers compiled
	 * earlier keep the old number until they are recompiled too.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
	public static final int abc_background_cache_hint_selector_material_light = 2131099650;
	public static final int abc_btn_colored_borderless_text_material = 2131099651;
	public static final int abc_btn_colored_text_material = 2131099652;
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
	 * The sequence has gaps: abc_tint_switch_track is 2131099673 and accent_material_dark is
	 * 2131099675. Neighbouring names are therefore not always one apart, and a field's value
	 * cannot be worked out by adding one to the field above it.
	 */
	public static final int accent_material_dark = 2131099675;
	public static final int accent_material_light = 2131099676;
	/**
	 * Values follow a character-by-character ordering of the names. back_ground_grey (2131099700)
	 * comes before backgroundBlueTransparent (2131099701) because '_' (95) sorts before 'g' (103)
	 * at the fifth character.
	 */
	public static final int back_ground_grey = 2131099700;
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
	public static final int background_material_dark = 2131099724;
	public static final int background_material_light = 2131099725;
	// Assigned in the static initializer so they are not compile-time constants
	public static final int connectionAvailable;
	public static final int connectionNotAvailable;
	public static final int quickResponseTextColor;
	/**
	 * Names are compared as text, so black100 (2131099730) precedes black40 (2131099731). The
	 * numeric suffix does not set the order. The same holds for blue, butterscotch, gold, green,
	 * lightSlateBlue, orange and red below.
	 */
	public static final int black100 = 2131099730;
	public static final int black40 = 2131099731;
	public static final int black50 = 2131099732;
	public static final int black60 = 2131099733;
	public static final int black70 = 2131099734;
	public static final int black80 = 2131099735;
	public static final int black90 = 2131099736;
	/**
	 * black90 is 2131099736 and black_color jumps to 2131099744. This shows again that gaps can be
	 * several values wide.
	 */
	public static final int black_color = 2131099744;
	public static final int black_color_new = 2131099745;
	public static final int blue100 = 2131099747;
	public static final int blue110 = 2131099748;
	public static final int blue120 = 2131099749;
	public static final int blue60 = 2131099750;
	public static final int blue70 = 2131099751;
	public static final int blue80 = 2131099752;
	public static final int blue90 = 2131099753;
	public static final int borderError = 2131099754;
	public static final int borderOnDarkBackground = 2131099755;
	public static final int borderOnLightBackground = 2131099756;
	public static final int borderSelected = 2131099757;
	public static final int borderSeparatorOnDarkBackground = 2131099758;
	public static final int borderSeparatorOnLightBackground = 2131099759;
	public static final int borderSuccess = 2131099760;
	public static final int borderWarning = 2131099761;
	public static final int brandLoyalty = 2131099765;
	public static final int brandSafety = 2131099766;
	public static final int bright_foreground_disabled_material_dark = 2131099767;
	public static final int bright_foreground_disabled_material_light = 2131099768;
	public static final int bright_foreground_inverse_material_dark = 2131099769;
	public static final int bright_foreground_inverse_material_light = 2131099770;
	public static final int bright_foreground_material_dark = 2131099771;
	public static final int bright_foreground_material_light = 2131099772;
	/**
	 * butterscotch100 to butterscotch120 come before butterscotch60 to butterscotch90 because '1'
	 * sorts before '6'. The values run from 2131099778 to 2131099784 in that textual order.
	 */
	public static final int butterscotch100 = 2131099778;
	public static final int butterscotch110 = 2131099779;
	public static final int butterscotch120 = 2131099780;
	public static final int butterscotch60 = 2131099781;
	public static final int butterscotch70 = 2131099782;
	public static final int butterscotch80 = 2131099783;
	public static final int butterscotch90 = 2131099784;
	public static final int button_material_dark = 2131099793;
	public static final int button_material_light = 2131099794;
	public static final int carTypeIconPlaceholder = 2131099796;
	public static final int cardview_dark_background = 2131099797;
	public static final int cardview_light_background = 2131099798;
	public static final int cardview_shadow_end_color = 2131099799;
	public static final int cardview_shadow_start_color = 2131099800;
	public static final int checkbox_themeable_attribute_color = 2131099824;
	/**
	 * color_gray (2131099828) and dark_green (2131099914) leave a range that holds
	 * connectionAvailable (2131099896) and connectionNotAvailable (2131099897). By name those two
	 * also fall between color_gray and dark_green, so the runtime-assigned values keep the same
	 * name order as the literal ones.
	 */
	public static final int color_gray = 2131099828;
	public static final int dark_green = 2131099914;
	public static final int design_bottom_navigation_shadow_color = 2131099917;
	public static final int design_box_stroke_color = 2131099918;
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
	public static final int disputeAgentTimeDescription = 2131099959;
	public static final int disputeSupportDescription = 2131099960;
	public static final int error_color_material_dark = 2131099963;
	public static final int error_color_material_light = 2131099964;
	public static final int foreground_material_dark = 2131099966;
	public static final int foreground_material_light = 2131099967;
	public static final int gold100 = 2131099972;
	public static final int gold110 = 2131099973;
	public static final int gold120 = 2131099974;
	public static final int gold60 = 2131099975;
	public static final int gold70 = 2131099976;
	public static final int gold80 = 2131099977;
	public static final int gold90 = 2131099978;
	public static final int gray8 = 2131099988;
	public static final int green100 = 2131099991;
	public static final int green110 = 2131099992;
	public static final int green120 = 2131099993;
	/**
	 * Text ordering puts green50 (2131099994), then green6 (2131099995), then green60
	 * (2131099996). A single-digit suffix lands between two-digit ones that share its first digit.
	 */
	public static final int green50 = 2131099994;
	public static final int green6 = 2131099995;
	public static final int green60 = 2131099996;
	public static final int green70 = 2131099997;
	public static final int green80 = 2131099998;
	public static final int green90 = 2131099999;
	public static final int highlighted_text_material_dark = 2131100004;
	public static final int highlighted_text_material_light = 2131100005;
	public static final int iconDark = 2131100008;
	public static final int iconDarkSelected = 2131100009;
	public static final int iconDefault = 2131100010;
	public static final int iconDefaultSelected = 2131100011;
	public static final int iconLight = 2131100012;
	public static final int iconLightSelected = 2131100013;
	public static final int lightSlateBlue100 = 2131100026;
	public static final int lightSlateBlue110 = 2131100027;
	public static final int lightSlateBlue120 = 2131100028;
	public static final int lightSlateBlue60 = 2131100029;
	public static final int lightSlateBlue70 = 2131100030;
	public static final int lightSlateBlue80 = 2131100031;
	public static final int lightSlateBlue90 = 2131100032;
	public static final int material_blue_grey_800 = 2131100107;
	public static final int material_blue_grey_900 = 2131100108;
	public static final int material_blue_grey_950 = 2131100109;
	public static final int material_deep_teal_200 = 2131100110;
	public static final int material_deep_teal_500 = 2131100111;
	/**
	 * Name ordering again mixes the numeric suffixes: material_grey_100, _300, _50, _600, _800,
	 * _850 and _900 take 2131100112 to 2131100118 in that sequence.
	 */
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
	public static final int notification_action_color_filter = 2131100183;
	public static final int notification_icon_bg_color = 2131100184;
	public static final int onboarding_overlay = 2131100191;
	public static final int orange100 = 2131100192;
	public static final int orange110 = 2131100193;
	public static final int orange120 = 2131100194;
	public static final int orange60 = 2131100195;
	public static final int orange70 = 2131100196;
	public static final int orange80 = 2131100197;
	public static final int orange90 = 2131100198;
	public static final int pageHeaderBorder = 2131100206;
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
	 * reBran_Green2 (2131100244) directly follows quickResponseTextColor's 2131100243. That value
	 * is assigned in the static block, and by name it sorts just before the reBran_ entries.
	 */
	public static final int reBran_Green2 = 2131100244;
	public static final int reBran_Green3 = 2131100245;
	public static final int reBran_Green4 = 2131100246;
	public static final int reBran_Green5 = 2131100247;
	public static final int reBran_Green6 = 2131100248;
	/**
	 * Uppercase sorts before lowercase. reBrand_Gray1_divider through reBrand_Gray4 and
	 * reBrand_Green1 (2131100249 to 2131100253) therefore come before reBrand_black and the
	 * lowercase reBrand_gray entries. Among those, reBrand_gray10 (2131100257) precedes
	 * reBrand_gray5 (2131100261).
	 */
	public static final int reBrand_Gray1_divider = 2131100249;
	public static final int reBrand_Gray2 = 2131100250;
	public static final int reBrand_Gray3 = 2131100251;
	public static final int reBrand_Gray4 = 2131100252;
	public static final int reBrand_Green1 = 2131100253;
	public static final int reBrand_black = 2131100254;
	public static final int reBrand_darkGreen = 2131100255;
	public static final int reBrand_drawerHighlightGray = 2131100256;
	public static final int reBrand_gray10 = 2131100257;
	public static final int reBrand_gray11 = 2131100258;
	public static final int reBrand_gray12 = 2131100259;
	public static final int reBrand_gray13 = 2131100260;
	public static final int reBrand_gray5 = 2131100261;
	public static final int reBrand_gray6 = 2131100262;
	public static final int reBrand_gray7 = 2131100263;
	public static final int reBrand_gray8 = 2131100264;
	public static final int reBrand_gray9 = 2131100265;
	public static final int reBrand_green1_pressed = 2131100266;
	public static final int reBrand_lightGray = 2131100267;
	public static final int red100 = 2131100268;
	public static final int red110 = 2131100269;
	public static final int red120 = 2131100270;
	public static final int red60 = 2131100271;
	public static final int red70 = 2131100272;
	public static final int red80 = 2131100273;
	public static final int red90 = 2131100274;
	public static final int red_color = 2131100275;
	public static final int ripple_material_dark = 2131100276;
	public static final int ripple_material_light = 2131100277;
	public static final int secondaryGraphData1 = 2131100280;
	public static final int secondaryGraphData2 = 2131100281;
	public static final int secondaryGraphData3 = 2131100282;
	public static final int secondary_text_default_material_dark = 2131100283;
	public static final int secondary_text_default_material_light = 2131100284;
	public static final int secondary_text_disabled_material_dark = 2131100285;
	public static final int secondary_text_disabled_material_light = 2131100286;
	public static final int seperator_color = 2131100289;
	public static final int shimmeringColor = 2131100291;
	public static final int switch_thumb_disabled_material_dark = 2131100306;
	public static final int switch_thumb_disabled_material_light = 2131100307;
	public static final int switch_thumb_material_dark = 2131100308;
	public static final int switch_thumb_material_light = 2131100309;
	public static final int switch_thumb_normal_material_dark = 2131100310;
	public static final int switch_thumb_normal_material_light = 2131100311;
	public static final int test_mtrl_calendar_day = 2131100313;
	public static final int test_mtrl_calendar_day_selected = 2131100314;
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
	public static final int text_color_black_shade = 2131100327;
	public static final int tooltip_background_dark = 2131100331;
	public static final int tooltip_background_light = 2131100332;
	public static final int utilityConstructive = 2131100344;
	public static final int utilityDestructive = 2131100345;
	public static final int utilityDisabledState = 2131100346;
	public static final int utilityError = 2131100347;
	public static final int utilityOnTapStateOnDarkBackground = 2131100348;
	public static final int utilityOnTapStateOnLightBackground = 2131100349;
	public static final int utilityPrimary = 2131100350;
	public static final int utilitySuccess = 2131100351;
	/**
	 * white (2131100363) and white_color (2131100364) are the largest values in the class.
	 */
	public static final int white = 2131100363;
	public static final int white_color = 2131100364;

	static {
		// The static block runs once, when the class is initialized. Each of the three blank final
		// fields must be assigned exactly once on this path. Removing an assignment or adding a
		// second one is a compile error, and until the block runs the fields hold no value that
		// other code can see.
		connectionAvailable = 2131099896;
		connectionNotAvailable = 2131099897;
		quickResponseTextColor = 2131100243;
	}

}
