/*
 * Declares a table of named int ids whose names describe colours, tints, selectors and colour
 * scales, with no methods and no mutable state. Each id is larger than the id declared on the line
 * above it, so no two fields share a value. Most fields take a literal in their declaration and
 * are therefore constant variables. The rest are blank finals that the static initializer at the
 * end fills once, when the class is first initialized. Callers simply read the fields; nothing
 * here depends on the order of those reads.
 */
package app.res.strings;

/**
 * Holds only static final int fields, and the final modifier stops subclasses. A field with a
 * literal initializer is a constant variable, so Java copies its value into every class that reads
 * it. Editing such a literal reaches those classes only after they are recompiled. Only constant
 * variables may appear as switch case labels or annotation values. The blank finals assigned in
 * the static block cannot be used there.
 */
public final class ColorResources {
    /**
     * The run of abc_ names starts the table at 2131099649 and climbs by one per line through
     * abc_tint_switch_track at 2131099673. Many names come in _dark and _light pairs with
     * neighbouring ids, for example 2131099649 and 2131099650 just below. Each member of a pair is
     * a separate id, so picking the wrong suffix reads a different entry, not a shade of the same
     * one.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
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
     * The ids keep climbing with declaration order but are not always one apart. Here 2131099676
     * is followed by 2131099678, so an id can never be worked out by adding one to its neighbour.
     */
    public static final int accent_green = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * Writing final static instead of static final changes nothing in Java. This field is a
     * constant variable like its neighbours, with the same meaning and the same inlining.
     */
    public final static int add_email_tag_bg_color = 2131099678;
    public static final int almost_white = 2131099679;
    /**
     * Declared blank and assigned 2131099680 in the static block. That value sits between
     * 2131099679 above and 2131099681 below, so the rising order of ids down the file still holds
     * for this field.
     */
    public static final int amethyst;
    public static final int androidx_core_ripple_material_light = 2131099681;
    public static final int androidx_core_secondary_text_default_material_light = 2131099682;
    /**
     * The id jumps from 2131099682 to 2131099686 at this line, another place where neighbouring
     * declarations are not one apart.
     */
    public static final int athens_gray = 2131099686;
    /**
     * Blank final set to 2131099687 in the static block, one above athens_gray. It is a separate
     * id, not a derived or lighter form of that value.
     */
    public static final int athens_gray_light;
    /**
     * The scale suffixes sort as text, not as numbers. So azure_100, azure_110 and azure_120 come
     * before azure_60, and the ids follow that text order: azure_100 is 2131099693 and azure_60 is
     * 2131099696. The bare name azure holds its own id, 2131099692, apart from every numbered
     * step.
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
     * The camelCase background names and the snake_case background_ names further down are
     * unrelated entries with their own ids. backgroundDefault is 2131099705, while
     * background_material_light is 2131099725.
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
    /**
     * The step from 2131099722 to 2131099724 on the second line below is one more gap in the
     * sequence.
     */
    public static final int background_floating_material_dark = 2131099721;
    public static final int background_floating_material_light = 2131099722;
    public static final int background_material_dark = 2131099724;
    public static final int background_material_light = 2131099725;
    public static final int beige = 2131099726;
    public static final int bg_agent_message = 2131099727;
    /**
     * Blank final, assigned 2131099728 in the static block, which falls between bg_agent_message
     * (2131099727) and black (2131099729).
     */
    public static final int bittersweet;
    /**
     * Two parallel black scales follow. One has no separator, as in black100, and the other has an
     * underscore, as in black_100, and every step in each has its own id. black100 is a blank
     * final set to 2131099730, while black_100 is 2131099737. Swapping one spelling for the other
     * makes code read a different id, even though the names differ by one character.
     */
    public static final int black = 2131099729;
    /**
     * Four of the seven undivided black steps (100, 50, 60, 70 and 90 here, apart from 40 and 80)
     * are blank finals set in the static block. black40 and black80 keep literal initializers, so
     * only those two of the scale are constant variables.
     */
    public static final int black100;
    public static final int black40 = 2131099731;
    public static final int black50;
    public static final int black60;
    public static final int black70;
    public static final int black80 = 2131099735;
    public static final int black90;
    public static final int black_100 = 2131099737;
    public static final int black_40 = 2131099738;
    public static final int black_50 = 2131099739;
    public static final int black_60 = 2131099740;
    public static final int black_70 = 2131099741;
    public static final int black_80 = 2131099742;
    public static final int black_90 = 2131099743;
    /**
     * black_color, black_color_new and black_transparent are three separate ids, 2131099744 to
     * 2131099746. They are not aliases of black (2131099729).
     */
    public static final int black_color = 2131099744;
    public static final int black_color_new = 2131099745;
    public static final int black_transparent = 2131099746;
    /**
     * The blue scale here has only numbered steps and no bare blue field. Code that needs a base
     * entry must name one of the steps.
     */
    public static final int blue100 = 2131099747;
    public static final int blue110 = 2131099748;
    public static final int blue120 = 2131099749;
    public static final int blue60 = 2131099750;
    public static final int blue70 = 2131099751;
    public static final int blue80 = 2131099752;
    public static final int blue90 = 2131099753;
    /**
     * The border names share one prefix and run contiguously from 2131099754 to 2131099761, one id
     * per line.
     */
    public static final int borderError = 2131099754;
    public static final int borderOnDarkBackground = 2131099755;
    public static final int borderOnLightBackground = 2131099756;
    public static final int borderSelected = 2131099757;
    public static final int borderSeparatorOnDarkBackground = 2131099758;
    public static final int borderSeparatorOnLightBackground = 2131099759;
    public static final int borderSuccess = 2131099760;
    public static final int borderWarning = 2131099761;
    public static final int bottomMenuInactiveColor = 2131099762;
    /**
     * Another final static spelling. It is still a constant variable with the literal 2131099763.
     */
    public final static int bottom_bar_item_color = 2131099763;
    public static final int bottom_nav_inactive = 2131099764;
    public static final int brandLoyalty = 2131099765;
    public static final int brandSafety = 2131099766;
    public static final int bright_foreground_disabled_material_dark = 2131099767;
    public static final int bright_foreground_disabled_material_light = 2131099768;
    public static final int bright_foreground_inverse_material_dark = 2131099769;
    public static final int bright_foreground_inverse_material_light = 2131099770;
    public static final int bright_foreground_material_dark = 2131099771;
    public static final int bright_foreground_material_light = 2131099772;
    public static final int browser_actions_bg_grey = 2131099773;
    public static final int browser_actions_divider_color = 2131099774;
    public final static int browser_actions_text_color = 2131099775;
    public static final int browser_actions_title_color = 2131099776;
    /**
     * Three butterscotch families coexist: the bare name (2131099777), an undivided scale such as
     * butterscotch110 (2131099779) and an underscored scale such as butterscotch_110 (2131099786).
     * Within the undivided scale only butterscotch100 is a blank final. Its value, 2131099778,
     * comes from the static block.
     */
    public static final int butterscotch = 2131099777;
    public static final int butterscotch100;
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
    public static final int button_background_color = 2131099792;
    public static final int button_material_dark = 2131099793;
    public static final int button_material_light = 2131099794;
    public static final int button_text_color = 2131099795;
    /**
     * The ids keep rising by declaration line even where the names leave alphabetical order.
     * cardview_shadow_start_color below is 2131099800, and calvatorGreen after it is 2131099801,
     * although calvator would sort before cardview. Line position, not name sort, tracks the ids.
     */
    public static final int carTypeIconPlaceholder = 2131099796;
    public static final int cardview_dark_background = 2131099797;
    public static final int cardview_light_background = 2131099798;
    public static final int cardview_shadow_end_color = 2131099799;
    public static final int cardview_shadow_start_color = 2131099800;
    /**
     * In the undivided calvatorGreen scale, the 100 and 120 steps are blank finals (2131099802 and
     * 2131099804 in the static block), and the other steps have literals.
     */
    public static final int calvatorGreen = 2131099801;
    public static final int calvatorGreen100;
    public static final int calvatorGreen110 = 2131099803;
    public static final int calvatorGreen120;
    public static final int calvatorGreen60 = 2131099805;
    public static final int calvatorGreen70 = 2131099806;
    public static final int calvatorGreen80 = 2131099807;
    public static final int calvatorGreen90 = 2131099808;
    /**
     * Blank final set to 2131099809 in the static block, one below calvator_green at 2131099810.
     */
    public static final int calvator_alert;
    /**
     * The underscored calvator_green scale has a _50 step and a _115 step, which the undivided
     * calvatorGreen scale above lacks. A value picked for one scale may therefore have no
     * counterpart in the other. Its _100 step is a blank final, 2131099811.
     */
    public static final int calvator_green = 2131099810;
    public static final int calvator_green_100;
    public static final int calvator_green_110 = 2131099812;
    public static final int calvator_green_115 = 2131099813;
    public static final int calvator_green_120 = 2131099814;
    public static final int calvator_green_50 = 2131099815;
    public static final int calvator_green_60 = 2131099816;
    public static final int calvator_green_70 = 2131099817;
    public static final int calvator_green_80 = 2131099818;
    public static final int calvator_green_90 = 2131099819;
    public static final int calvator_text_hint = 2131099820;
    /**
     * calvator_veil is a blank final (2131099821), and calvator_veil_light just below has the
     * literal 2131099822. Only the light variant can be used where a compile-time constant is
     * needed.
     */
    public static final int calvator_veil;
    public static final int calvator_veil_light = 2131099822;
    public static final int checkable_item = 2131099823;
    public static final int checkbox_themeable_attribute_color = 2131099824;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are three consecutive ids, 2131099825 to
     * 2131099827, and are not derived from one another.
     */
    public static final int colorAccent = 2131099825;
    public static final int colorPrimary = 2131099826;
    public static final int colorPrimaryDark = 2131099827;
    public static final int color_gray = 2131099828;
    public static final int color_state_btn = 2131099829;
    /**
     * The com_appboy_ entries run one per line up to com_appboy_card_title_container at
     * 2131099836. They then resume at 2131099841, so the ids across this block are not contiguous.
     */
    public static final int com_appboy_button = 2131099830;
    public static final int com_appboy_button_disabled = 2131099831;
    public static final int com_appboy_button_enabled = 2131099832;
    public static final int com_appboy_card_background = 2131099833;
    public static final int com_appboy_card_background_border = 2131099834;
    public static final int com_appboy_card_background_shadow = 2131099835;
    public static final int com_appboy_card_title_container = 2131099836;
    public static final int com_appboy_content_cards_action_hint_text_color = 2131099841;
    public static final int com_appboy_content_cards_description = 2131099842;
    public static final int com_appboy_content_cards_display_background_color = 2131099843;
    public static final int com_appboy_content_cards_swipe_refresh_color_1 = 2131099844;
    public static final int com_appboy_content_cards_swipe_refresh_color_2 = 2131099845;
    public static final int com_appboy_content_cards_swipe_refresh_color_3 = 2131099846;
    public static final int com_appboy_content_cards_swipe_refresh_color_4 = 2131099847;
    public static final int com_appboy_content_cards_title = 2131099848;
    public static final int com_appboy_content_cards_unread_bar_color = 2131099849;
    public static final int com_appboy_custom_notification_content = 2131099850;
    public static final int com_appboy_custom_notification_time = 2131099851;
    public static final int com_appboy_custom_notification_title = 2131099852;
    public static final int com_appboy_description = 2131099853;
    public static final int com_appboy_domain = 2131099854;
    public static final int com_appboy_inappmessage_background_light = 2131099855;
    public static final int com_appboy_inappmessage_background_slideup = 2131099856;
    public static final int com_appboy_inappmessage_button_bg_light = 2131099857;
    public static final int com_appboy_inappmessage_button_ripple = 2131099858;
    public static final int com_appboy_inappmessage_button_text_light = 2131099859;
    public static final int com_appboy_inappmessage_chevron = 2131099860;
    public static final int com_appboy_inappmessage_frame_light = 2131099861;
    public static final int com_appboy_inappmessage_header_text = 2131099862;
    public static final int com_appboy_inappmessage_icon = 2131099863;
    public static final int com_appboy_inappmessage_icon_background = 2131099864;
    public static final int com_appboy_inappmessage_text = 2131099865;
    public static final int com_appboy_inappmessage_text_slideup = 2131099866;
    public static final int com_appboy_newsfeed_swipe_refresh_color_1 = 2131099867;
    public static final int com_appboy_newsfeed_swipe_refresh_color_2 = 2131099868;
    public static final int com_appboy_newsfeed_swipe_refresh_color_3 = 2131099869;
    public static final int com_appboy_newsfeed_swipe_refresh_color_4 = 2131099870;
    public static final int com_appboy_title = 2131099871;
    /**
     * The com_facebook_ names run contiguously from 2131099872 to 2131099883, with separate ids
     * for the normal, disabled and pressed variants of each button colour.
     */
    public static final int com_facebook_blue = 2131099872;
    public static final int com_facebook_button_background_color = 2131099873;
    public static final int com_facebook_button_background_color_disabled = 2131099874;
    public static final int com_facebook_button_background_color_pressed = 2131099875;
    public static final int com_facebook_button_text_color = 2131099876;
    public static final int com_facebook_device_auth_text = 2131099877;
    public static final int com_facebook_likeboxcountview_border_color = 2131099878;
    public static final int com_facebook_likeboxcountview_text_color = 2131099879;
    public static final int com_facebook_likeview_text_color = 2131099880;
    public static final int com_facebook_primary_button_disabled_text_color = 2131099881;
    public static final int com_facebook_primary_button_pressed_text_color = 2131099882;
    public static final int com_facebook_primary_button_text_color = 2131099883;
    public static final int com_smart_login_code = 2131099884;
    /**
     * This block has a dark and a light family, each with a base name and then default, disabled,
     * focused and pressed variants. Every variant is its own id; for example, the dark base is
     * 2131099885 and dark_pressed is 2131099889.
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
    /**
     * connectionAvailable (2131099896) and connectionNotAvailable (2131099897) are two distinct
     * ids. Neither is computed from the other.
     */
    public static final int connectionAvailable = 2131099896;
    public static final int connectionNotAvailable = 2131099897;
    /**
     * The coral_pink scale follows the same text-sorted step order as azure: base, then 100, 110,
     * 120, 60, 70, 80 and 90, with ids 2131099898 to 2131099905.
     */
    public static final int coral_pink = 2131099898;
    public static final int coral_pink_100 = 2131099899;
    public static final int coral_pink_110 = 2131099900;
    public static final int coral_pink_120 = 2131099901;
    public static final int coral_pink_60 = 2131099902;
    public static final int coral_pink_70 = 2131099903;
    public static final int coral_pink_80 = 2131099904;
    public static final int coral_pink_90 = 2131099905;
    /**
     * The danger scale uses the same eight-entry layout, base first and then the text-sorted
     * steps, from 2131099906 to 2131099913.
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
    public static final int dark_transparent = 2131099915;
    /**
     * Blank final, set to 2131099916 in the static block, which fills the slot between
     * dark_transparent (2131099915) and design_bottom_navigation_shadow_color (2131099917).
     */
    public static final int deliveries_selected_tint_color;
    /**
     * The design_ names split into a design_dark_default_color_ set and a design_default_color_
     * set with matching suffixes. For example, the dark primary is 2131099926 and the default
     * primary is 2131099939, so each suffix appears twice with different ids.
     */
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
    /**
     * Single design_ entries for error, shadows, strokes, icon tint and the snackbar background,
     * each one id higher than the last, from 2131099945 to 2131099954.
     */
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
     * The two dispute names are adjacent ids, 2131099959 and 2131099960.
     */
    public static final int disputeAgentTimeDescription = 2131099959;
    public static final int disputeSupportDescription = 2131099960;
    public static final int editText_underline_color = 2131099961;
    public static final int editText_underline_color_focused = 2131099962;
    /**
     * After error_color_material_light (2131099964), the next declared id is 2131099966, another
     * gap of one.
     */
    public static final int error_color_material_dark = 2131099963;
    public static final int error_color_material_light = 2131099964;
    public static final int foreground_material_dark = 2131099966;
    public static final int foreground_material_light = 2131099967;
    /**
     * french_lilac and fuchsia_blue are blank finals given 2131099968 and 2131099969 in the static
     * block. Their ids come right before fuzzy_wuzzy_brown's literal 2131099970.
     */
    public static final int french_lilac;
    public static final int fuchsia_blue;
    public static final int fuzzy_wuzzy_brown = 2131099970;
    /**
     * gold has the same two parallel scales as black and butterscotch. gold100 is 2131099972 and
     * gold_100 is 2131099979, and all fourteen steps plus the bare name have literal ids.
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
    /**
     * The overlay end colour is declared before the start colour and so gets the lower id: end is
     * 2131099986 and start is 2131099987.
     */
    public static final int google_map_overlay_end_color = 2131099986;
    public static final int google_map_overlay_start_color = 2131099987;
    /**
     * This block spells the word gray, while names such as grey_calvator_pay and lightGrey below
     * use grey. A search for one spelling misses the other. gray_suit is a blank final set to
     * 2131099990.
     */
    public static final int gray8 = 2131099988;
    public static final int gray_light = 2131099989;
    public static final int gray_suit;
    /**
     * Because steps sort as text, green50 and green6 fall before green60, and green6 holds
     * 2131099995 between green50 (2131099994) and green60 (2131099996). green6 is a step of its
     * own, not the same as green60.
     */
    public static final int green100 = 2131099991;
    public static final int green110 = 2131099992;
    public static final int green120 = 2131099993;
    public static final int green50 = 2131099994;
    public static final int green6 = 2131099995;
    public static final int green60 = 2131099996;
    public static final int green70 = 2131099997;
    public static final int green80 = 2131099998;
    public static final int green90 = 2131099999;
    /**
     * Blank final given 2131100000 in the static block. That value continues the run from green90
     * (2131099999) to green_lighter (2131100001).
     */
    public static final int green_good;
    public static final int green_lighter = 2131100001;
    public static final int grey_calvator_pay = 2131100002;
    /**
     * The ids skip from 2131100002 to 2131100004 here and again from 2131100005 to 2131100008 two
     * lines down.
     */
    public static final int highlighted_text_material_dark = 2131100004;
    public static final int highlighted_text_material_light = 2131100005;
    /**
     * Each icon name has a Selected partner with the next id, for example iconDark at 2131100008
     * and iconDarkSelected at 2131100009. The two are looked up separately.
     */
    public static final int iconDark = 2131100008;
    public static final int iconDarkSelected = 2131100009;
    public static final int iconDefault = 2131100010;
    public static final int iconDefaultSelected = 2131100011;
    public static final int iconLight = 2131100012;
    public static final int iconLightSelected = 2131100013;
    /**
     * info is 2131100015 and infoBoxBackgroundColor is a blank final set to 2131100016. The info_
     * steps continue from 2131100017.
     */
    public static final int info = 2131100015;
    public static final int infoBoxBackgroundColor;
    public static final int info_100 = 2131100017;
    public static final int info_110 = 2131100018;
    public static final int info_120 = 2131100019;
    public static final int info_60 = 2131100020;
    public static final int info_70 = 2131100021;
    public static final int info_80 = 2131100022;
    public static final int info_90 = 2131100023;
    public static final int jaffa = 2131100024;
    public static final int lightGrey = 2131100025;
    /**
     * lightSlateBlue100 and light_slate_blue_100 are separate scales with separate ids, 2131100026
     * and 2131100035. Only the underscored form has a bare base name, light_slate_blue, at
     * 2131100034 after a skipped value.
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
    public static final int light_transparent = 2131100042;
    /**
     * The loyalty_ names form one contiguous run from 2131100045 to 2131100105, one id per line,
     * after a gap from light_transparent at 2131100042. The numbers inside these names are part of
     * each name and are not steps of the shared scale layout used by azure, danger or gold.
     */
    public static final int loyalty_black = 2131100045;
    public static final int loyalty_black_10 = 2131100046;
    public static final int loyalty_black_33 = 2131100047;
    public static final int loyalty_black_80_alpha_10 = 2131100048;
    public static final int loyalty_black_84 = 2131100049;
    public static final int loyalty_black_90_alpha_10 = 2131100050;
    public static final int loyalty_black_text = 2131100051;
    public static final int loyalty_brand_green = 2131100052;
    public static final int loyalty_brand_green_10 = 2131100053;
    public static final int loyalty_brand_green_dark = 2131100054;
    public static final int loyalty_brand_green_light_90 = 2131100055;
    public static final int loyalty_discovery_anim_circle = 2131100056;
    public static final int loyalty_discovery_bg_tint = 2131100057;
    public static final int loyalty_discovery_icon_tint = 2131100058;
    public static final int loyalty_emirates_red = 2131100059;
    public static final int loyalty_expired_red = 2131100060;
    public static final int loyalty_gold = 2131100061;
    public static final int loyalty_gold_00 = 2131100062;
    public static final int loyalty_gold_70 = 2131100063;
    public static final int loyalty_gold_97 = 2131100064;
    public static final int loyalty_gold_crown_tint = 2131100065;
    public static final int loyalty_gold_dark = 2131100066;
    public static final int loyalty_gold_dark_light = 2131100067;
    public static final int loyalty_gold_how_it_works_icon_tint = 2131100068;
    public static final int loyalty_gold_light = 2131100069;
    public static final int loyalty_gold_rides_description_text_tint = 2131100070;
    public static final int loyalty_gold_ring_background = 2131100071;
    public static final int loyalty_gold_text_tint = 2131100072;
    public static final int loyalty_green_110 = 2131100073;
    public static final int loyalty_grey = 2131100074;
    public static final int loyalty_grey_dark = 2131100075;
    public static final int loyalty_grey_dark_10 = 2131100076;
    public static final int loyalty_grey_light = 2131100077;
    public static final int loyalty_grey_lighter = 2131100078;
    public static final int loyalty_grey_lightest = 2131100079;
    public static final int loyalty_history_gold_bg = 2131100080;
    public static final int loyalty_home_screen_gift_icon_tint = 2131100081;
    public static final int loyalty_home_screen_text_tint = 2131100082;
    public static final int loyalty_how_it_works_icon_bg = 2131100083;
    public static final int loyalty_how_it_works_icon_tint = 2131100084;
    public static final int loyalty_locked_offer_image_color_dark = 2131100085;
    public static final int loyalty_locked_offer_image_color_light = 2131100086;
    public static final int loyalty_pale_gold = 2131100087;
    public static final int loyalty_pale_gold_00 = 2131100088;
    public static final int loyalty_pale_gold_70 = 2131100089;
    public static final int loyalty_pale_gold_97 = 2131100090;
    public static final int loyalty_pale_silver = 2131100091;
    public static final int loyalty_red = 2131100092;
    public static final int loyalty_shimmer = 2131100093;
    public static final int loyalty_shimmer_dark = 2131100094;
    public static final int loyalty_side_menu_gift_icon_tint = 2131100095;
    public static final int loyalty_side_menu_pointer_tint = 2131100096;
    public static final int loyalty_text_color = 2131100097;
    public static final int loyalty_tile_grey = 2131100098;
    public static final int loyalty_tile_header_background = 2131100099;
    public static final int loyalty_white = 2131100100;
    public static final int loyalty_white_10 = 2131100101;
    public static final int loyalty_white_20 = 2131100102;
    public static final int loyalty_white_50 = 2131100103;
    public static final int loyalty_white_70 = 2131100104;
    public static final int loyalty_window_background = 2131100105;
    /**
     * The material_ block runs contiguously from 2131100107. Its numeric suffixes sort as text
     * here too, so material_grey_50 (2131100114) sits between material_grey_300 and
     * material_grey_600.
     */
    public static final int maps_circle = 2131100106;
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
     * milk is a blank final set to 2131100128, and milk_dark follows with the literal 2131100129.
     */
    public static final int milk;
    public static final int milk_dark = 2131100129;
    /**
     * The mtrl_ names occupy one uninterrupted run of ids from 2131100130 to 2131100181, fifty-two
     * declarations long.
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
     * The navbar and three notification entries are consecutive ids from 2131100182 to 2131100185.
     */
    public static final int navbar_text_color = 2131100182;
    public static final int notification_action_color_filter = 2131100183;
    public static final int notification_icon_bg_color = 2131100184;
    public static final int notification_material_background_media_default_color = 2131100185;
    /**
     * now_black80 is a blank final (2131100186), while the two now_red steps have literals. The
     * now_ family has only these three entries.
     */
    public static final int now_black80;
    public static final int now_red100 = 2131100187;
    public static final int now_red60 = 2131100188;
    /**
     * Another final static field, and the id skips 2131100189 between now_red60 and this line.
     */
    public final static int onBoarding_fields_text_color = 2131100190;
    public static final int onboarding_overlay = 2131100191;
    /**
     * orange has an undivided scale from 2131100192 and an underscored scale from 2131100199, and
     * neither has a bare orange field.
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
    public static final int pay_material_radio_chip_text = 2131100207;
    public static final int persian_green_with_alpha_11 = 2131100208;
    /**
     * Blank final given 2131100209 in the static block. The next declared id jumps to 2131100215,
     * so the literal below is not persimmon plus one.
     */
    public static final int persimmon;
    public static final int preference_fallback_accent_color = 2131100215;
    /**
     * The three primary graph ids (2131100216 to 2131100218) and the three secondary graph ids
     * further down (2131100280 to 2131100282) are unrelated numbers, so an index into one set
     * cannot be reused for the other.
     */
    public static final int primaryGraphData1 = 2131100216;
    public static final int primaryGraphData2 = 2131100217;
    public static final int primaryGraphData3 = 2131100218;
    /**
     * Each gradient end has a _with_alpha partner holding the next id. The plain and alpha forms
     * are separate entries.
     */
    public static final int primary_button_light_gradient_end = 2131100219;
    public static final int primary_button_light_gradient_end_with_alpha = 2131100220;
    public static final int primary_button_light_gradient_start = 2131100221;
    public static final int primary_button_light_gradient_start_with_alpha = 2131100222;
    public static final int primary_dark_material_dark = 2131100223;
    public static final int primary_dark_material_light = 2131100224;
    public static final int primary_material_dark = 2131100225;
    public static final int primary_material_light = 2131100226;
    public static final int primary_text_default_material_dark = 2131100227;
    public static final int primary_text_default_material_light = 2131100228;
    public static final int primary_text_disabled_material_dark = 2131100229;
    public static final int primary_text_disabled_material_light = 2131100230;
    public static final int promotion_item_page_indicator_unselected = 2131100231;
    public static final int promotion_item_primary_text = 2131100232;
    public static final int promotion_item_secondary_text = 2131100233;
    /**
     * Text sorting puts purple_10_percent_opacity between purple_100 and purple_110. After the
     * shared prefix purple_10, the character 0 sorts below the underscore and the underscore sorts
     * below 1. Its id, 2131100236, matches that slot.
     */
    public static final int purple = 2131100234;
    public static final int purple_100 = 2131100235;
    public static final int purple_10_percent_opacity = 2131100236;
    public static final int purple_110 = 2131100237;
    public static final int purple_120 = 2131100238;
    public static final int purple_60 = 2131100239;
    public static final int purple_70 = 2131100240;
    public static final int purple_80 = 2131100241;
    public static final int purple_90 = 2131100242;
    /**
     * quickResponseTextColor is 2131100243, immediately before the reBran_ block.
     */
    public static final int quickResponseTextColor = 2131100243;
    /**
     * The prefixes reBran_ (Green2 to Green6) and reBrand_ (Green1 and the gray and other names)
     * differ by one letter, so a search on either misses the other. All of these use final static
     * and remain constant variables. Their gray steps sort as text, so reBrand_gray10 (2131100257)
     * precedes reBrand_gray5 (2131100261).
     */
    public final static int reBran_Green2 = 2131100244;
    public final static int reBran_Green3 = 2131100245;
    public final static int reBran_Green4 = 2131100246;
    public final static int reBran_Green5 = 2131100247;
    public final static int reBran_Green6 = 2131100248;
    public final static int reBrand_Gray1_divider = 2131100249;
    public final static int reBrand_Gray2 = 2131100250;
    public final static int reBrand_Gray3 = 2131100251;
    public final static int reBrand_Gray4 = 2131100252;
    public final static int reBrand_Green1 = 2131100253;
    public final static int reBrand_black = 2131100254;
    public final static int reBrand_darkGreen = 2131100255;
    public final static int reBrand_drawerHighlightGray = 2131100256;
    public final static int reBrand_gray10 = 2131100257;
    public final static int reBrand_gray11 = 2131100258;
    public final static int reBrand_gray12 = 2131100259;
    public final static int reBrand_gray13 = 2131100260;
    public final static int reBrand_gray5 = 2131100261;
    public final static int reBrand_gray6 = 2131100262;
    public final static int reBrand_gray7 = 2131100263;
    public final static int reBrand_gray8 = 2131100264;
    public final static int reBrand_gray9 = 2131100265;
    public final static int reBrand_green1_pressed = 2131100266;
    public final static int reBrand_lightGray = 2131100267;
    /**
     * The red scale has no bare red field and no underscored twin. red_color is a separate id,
     * 2131100275.
     */
    public static final int red100 = 2131100268;
    public static final int red110 = 2131100269;
    public static final int red120 = 2131100270;
    public static final int red60 = 2131100271;
    public static final int red70 = 2131100272;
    public static final int red80 = 2131100273;
    public static final int red90 = 2131100274;
    public static final int red_color = 2131100275;
    /**
     * The ripple, romantic and screen_background entries continue the ids one per line, from
     * 2131100276 to 2131100279.
     */
    public static final int ripple_material_dark = 2131100276;
    public static final int ripple_material_light = 2131100277;
    public static final int romantic = 2131100278;
    public static final int screen_background = 2131100279;
    public static final int secondaryGraphData1 = 2131100280;
    public static final int secondaryGraphData2 = 2131100281;
    public static final int secondaryGraphData3 = 2131100282;
    public static final int secondary_text_default_material_dark = 2131100283;
    public static final int secondary_text_default_material_light = 2131100284;
    public static final int secondary_text_disabled_material_dark = 2131100285;
    public static final int secondary_text_disabled_material_light = 2131100286;
    /**
     * separatorLightGrey and seperator_color are spelled differently and hold distinct ids
     * (2131100288 and 2131100289). The same applies to shimmer_color and shimmeringColor just
     * below.
     */
    public static final int selector_checkbox = 2131100287;
    public static final int separatorLightGrey = 2131100288;
    public static final int seperator_color = 2131100289;
    public static final int shimmer_color = 2131100290;
    public static final int shimmeringColor = 2131100291;
    public static final int skeletonLoadingBlue = 2131100292;
    /**
     * solitude is 2131100294 after skeletonLoadingBlue's 2131100292, so the value between them is
     * skipped.
     */
    public static final int solitude = 2131100294;
    /**
     * status_bar_light is a blank final set to 2131100295, while status_bar_light_lollipop has the
     * literal 2131100296. Only the latter is a compile-time constant.
     */
    public static final int status_bar_light;
    public static final int status_bar_light_lollipop = 2131100296;
    public static final int stroke_chat_input = 2131100297;
    /**
     * The success scale uses the base-plus-seven layout with ids 2131100298 to 2131100305.
     */
    public static final int success = 2131100298;
    public static final int success_100 = 2131100299;
    public static final int success_110 = 2131100300;
    public static final int success_120 = 2131100301;
    public static final int success_60 = 2131100302;
    public static final int success_70 = 2131100303;
    public static final int success_80 = 2131100304;
    public static final int success_90 = 2131100305;
    /**
     * Each switch thumb state has a dark and a light entry on adjacent ids, from 2131100306 to
     * 2131100311.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100306;
    public static final int switch_thumb_disabled_material_light = 2131100307;
    public static final int switch_thumb_material_dark = 2131100308;
    public static final int switch_thumb_material_light = 2131100309;
    public static final int switch_thumb_normal_material_dark = 2131100310;
    public static final int switch_thumb_normal_material_light = 2131100311;
    public static final int tag_filter_text = 2131100312;
    public static final int test_mtrl_calendar_day = 2131100313;
    public static final int test_mtrl_calendar_day_selected = 2131100314;
    /**
     * The camelCase text names run contiguously from 2131100315 to 2131100325. The snake_case
     * text_ names that follow are separate entries and not aliases.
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
    public static final int text_black = 2131100326;
    public static final int text_color_black_shade = 2131100327;
    public static final int text_held_amount = 2131100328;
    /**
     * text_hint (2131100329) and txt_hint_color (2131100343) are two unrelated ids despite their
     * similar names.
     */
    public final static int text_hint = 2131100329;
    public static final int text_input_outline_box = 2131100330;
    public static final int tooltip_background_dark = 2131100331;
    public static final int tooltip_background_light = 2131100332;
    public static final int topup_unselected_color = 2131100333;
    /**
     * Blank final set to 2131100334 in the static block, directly before turquoise at 2131100335.
     */
    public static final int transparent;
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
     * The utility names run from 2131100344 to 2131100351. After them the ids skip to 2131100354
     * at voucher_code_state.
     */
    public static final int utilityConstructive = 2131100344;
    public static final int utilityDestructive = 2131100345;
    public static final int utilityDisabledState = 2131100346;
    public static final int utilityError = 2131100347;
    public static final int utilityOnTapStateOnDarkBackground = 2131100348;
    public static final int utilityOnTapStateOnLightBackground = 2131100349;
    public static final int utilityPrimary = 2131100350;
    public static final int utilitySuccess = 2131100351;
    public static final int voucher_code_state = 2131100354;
    /**
     * The warning scale writes its 120 step as warning120, without an underscore, while the other
     * steps use warning_ with one. A lookup for warning_120 therefore finds no field.
     */
    public static final int warning = 2131100355;
    public static final int warning120 = 2131100356;
    public static final int warning_100 = 2131100357;
    public static final int warning_110 = 2131100358;
    public static final int warning_60 = 2131100359;
    public static final int warning_70 = 2131100360;
    public static final int warning_80 = 2131100361;
    public static final int warning_90 = 2131100362;
    /**
     * white is a blank final set to 2131100363, and white_color with the literal 2131100364 is a
     * different id, as is white_pressed at 2131100365.
     */
    public static final int white;
    public static final int white_color = 2131100364;
    public static final int white_pressed = 2131100365;

    // Assigned here, so these ids are not compile-time constants.
    static {
        // The block runs once, when the class is initialized, and that happens at the first read
        // of any blank final listed here. Reads of the literal-initialized fields are copied into
        // the reading class and do not trigger it. Java requires each blank final to be assigned
        // exactly once in this block, so dropping or repeating an assignment fails to compile.
        // Order does not matter because every value is a literal.
        amethyst = 2131099680;
        athens_gray_light = 2131099687;
        bittersweet = 2131099728;
        black100 = 2131099730;
        black50 = 2131099732;
        black60 = 2131099733;
        black70 = 2131099734;
        black90 = 2131099736;
        butterscotch100 = 2131099778;
        calvatorGreen100 = 2131099802;
        calvatorGreen120 = 2131099804;
        calvator_alert = 2131099809;
        calvator_green_100 = 2131099811;
        calvator_veil = 2131099821;
        deliveries_selected_tint_color = 2131099916;
        french_lilac = 2131099968;
        fuchsia_blue = 2131099969;
        gray_suit = 2131099990;
        green_good = 2131100000;
        infoBoxBackgroundColor = 2131100016;
        milk = 2131100128;
        now_black80 = 2131100186;
        persimmon = 2131100209;
        status_bar_light = 2131100295;
        transparent = 2131100334;
        // This is the last of the twenty-six blank-final assignments. Adding a new blank final
        // above needs a matching assignment here.
        white = 2131100363;
    }
}
