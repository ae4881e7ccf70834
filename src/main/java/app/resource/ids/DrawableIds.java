/*
 * Holds named int constants, one per drawable name, that other code reads by name instead of by
 * number; the file has no logic, state or call order. Each field is static final with a literal
 * initializer, so Java treats it as a constant variable and copies the number into every class
 * that reads it when that class is compiled, which means a changed value only reaches readers that
 * are recompiled. Values do not follow declaration order everywhere and leave many gaps, so no
 * constant should be reached by adding to or subtracting from another.
 */
package app.resource.ids;

/**
 * Declared final so it cannot be subclassed, and all members are static, so callers write
 * DrawableIds.name without an instance. Because every initializer is a constant expression, the
 * fields can serve as case labels in a switch, where two equal values in one switch would fail to
 * compile.
 */
public final class DrawableIds {

	/**
	 * Opens a run of 86 constants that climbs by exactly one per declaration, from 2131230732 here
	 * to 2131230817 at abc_vector_test, so within this run declaration order and value order
	 * agree.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230732;

	public static final int abc_action_bar_item_background_material = 2131230733;

	public static final int abc_btn_borderless_material = 2131230734;

	public static final int abc_btn_check_material = 2131230735;

	public static final int abc_btn_check_material_anim = 2131230736;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230737;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230738;

	public static final int abc_btn_colored_material = 2131230739;

	public static final int abc_btn_default_mtrl_shape = 2131230740;

	public static final int abc_btn_radio_material = 2131230741;

	public static final int abc_btn_radio_material_anim = 2131230742;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230743;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230744;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230745;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230746;

	public static final int abc_cab_background_internal_bg = 2131230747;

	public static final int abc_cab_background_top_material = 2131230748;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230749;

	public static final int abc_control_background_material = 2131230750;

	public static final int abc_dialog_material_background = 2131230751;

	public static final int abc_edit_text_material = 2131230752;

	public static final int abc_ic_ab_back_material = 2131230753;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230754;

	public static final int abc_ic_clear_material = 2131230755;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230756;

	public static final int abc_ic_go_search_api_material = 2131230757;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230758;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230759;

	public static final int abc_ic_menu_overflow_material = 2131230760;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230761;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230762;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230763;

	public static final int abc_ic_search_api_material = 2131230764;

	public static final int abc_ic_star_black_16dp = 2131230765;

	public static final int abc_ic_star_black_36dp = 2131230766;

	public static final int abc_ic_star_black_48dp = 2131230767;

	public static final int abc_ic_star_half_black_16dp = 2131230768;

	public static final int abc_ic_star_half_black_36dp = 2131230769;

	public static final int abc_ic_star_half_black_48dp = 2131230770;

	public static final int abc_ic_voice_search_api_material = 2131230771;

	public static final int abc_item_background_holo_dark = 2131230772;

	public static final int abc_item_background_holo_light = 2131230773;

	public static final int abc_list_divider_material = 2131230774;

	public static final int abc_list_divider_mtrl_alpha = 2131230775;

	public static final int abc_list_focused_holo = 2131230776;

	public static final int abc_list_longpressed_holo = 2131230777;

	public static final int abc_list_pressed_holo_dark = 2131230778;

	public static final int abc_list_pressed_holo_light = 2131230779;

	/**
	 * The initializer wraps onto the next line only for width; the value 2131230780 still follows
	 * 2131230779 just above, and where a literal is broken has no effect on a constant's value.
	 */
	public static final int abc_list_selector_background_transition_holo_dark =
			2131230780;

	/**
	 * 2131230781 is one above the dark variant just declared, so the run stays unbroken across
	 * both wrapped declarations.
	 */
	public static final int abc_list_selector_background_transition_holo_light =
			2131230781;

	public static final int abc_list_selector_disabled_holo_dark = 2131230782;

	public static final int abc_list_selector_disabled_holo_light = 2131230783;

	public static final int abc_list_selector_holo_dark = 2131230784;

	public static final int abc_list_selector_holo_light = 2131230785;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;

	public static final int abc_popup_background_mtrl_mult = 2131230787;

	public static final int abc_ratingbar_indicator_material = 2131230788;

	public static final int abc_ratingbar_material = 2131230789;

	public static final int abc_ratingbar_small_material = 2131230790;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230795;

	public static final int abc_seekbar_thumb_material = 2131230796;

	public static final int abc_seekbar_tick_mark_material = 2131230797;

	public static final int abc_seekbar_track_material = 2131230798;

	public static final int abc_spinner_mtrl_am_alpha = 2131230799;

	public static final int abc_spinner_textfield_background_material = 2131230800;

	public static final int abc_switch_thumb_material = 2131230801;

	public static final int abc_switch_track_mtrl_alpha = 2131230802;

	public static final int abc_tab_indicator_material = 2131230803;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230804;

	public static final int abc_text_cursor_material = 2131230805;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230806;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230807;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230808;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230809;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230810;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230811;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230812;

	public static final int abc_textfield_default_mtrl_alpha = 2131230813;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;

	public static final int abc_textfield_search_material = 2131230816;

	/**
	 * Last member of the 86-step run: 2131230732 plus 85 gives 2131230817, which matches, so no
	 * value inside the run is skipped.
	 */
	public static final int abc_vector_test = 2131230817;

	/**
	 * The run breaks here: 2131230827 is 10 above the previous 2131230817, so adding 1 to
	 * abc_vector_test would give 2131230818, a number no field in this class holds.
	 */
	public static final int avd_hide_password = 2131230827;

	public static final int avd_show_password = 2131230828;

	/**
	 * Another jump, from 2131230828 to 2131230841, a gap of 13; the three bg_bottom_sheet
	 * constants then run 2131230841, 2131230842 and 2131230843 without a break.
	 */
	public static final int bg_bottom_sheet = 2131230841;

	public static final int bg_bottom_sheet_line = 2131230842;

	public static final int bg_bottom_sheet_search = 2131230843;

	/**
	 * 2131230846 is followed by 2131230848 on the ripple variant, so 2131230847 belongs to no
	 * field here even though the two names pair up.
	 */
	public static final int bg_btn_capsule_primary_default = 2131230846;

	public static final int bg_btn_capsule_primary_ripple = 2131230848;

	/**
	 * Values 2131230849 to 2131230853 run contiguous across the three bg_btn_corner and two
	 * bg_buying_item constants, five values in a row.
	 */
	public static final int bg_btn_corner = 2131230849;

	public static final int bg_btn_corner_default = 2131230850;

	public static final int bg_btn_corner_disabled = 2131230851;

	public static final int bg_buying_item = 2131230852;

	public static final int bg_buying_item_existing = 2131230853;

	/**
	 * Resumes at 2131230857 after a gap of 4 from 2131230853; the two bg_circle values are
	 * adjacent, and the clickable group then restarts at 2131230861.
	 */
	public static final int bg_circle_accent = 2131230857;

	public static final int bg_circle_gray = 2131230858;

	/**
	 * Six consecutive values, 2131230861 through 2131230866, cover the five bg_clickable constants
	 * and bg_delivery_fee_change.
	 */
	public static final int bg_clickable = 2131230861;

	public static final int bg_clickable_borderless = 2131230862;

	public static final int bg_clickable_round = 2131230863;

	public static final int bg_clickable_round_gray = 2131230864;

	public static final int bg_clickable_round_green = 2131230865;

	public static final int bg_delivery_fee_change = 2131230866;

	/**
	 * From here the values step unevenly: 2131230868, 2131230872, then the adjacent map toolbar
	 * pair 2131230876 and 2131230877.
	 */
	public static final int bg_google_map_overlay = 2131230868;

	public static final int bg_held_amount = 2131230872;

	public static final int bg_map_toolbar_icon_button = 2131230876;

	public static final int bg_map_toolbar_text_button = 2131230877;

	/**
	 * The message backgrounds take 2131230889, 2131230891, 2131230892 and 2131230895, while
	 * 2131230890, 2131230893 and 2131230894 are held by no field here, so the colours cannot be
	 * stepped through by offset.
	 */
	public static final int bg_message_green = 2131230889;

	public static final int bg_message_red = 2131230891;

	public static final int bg_message_red_default = 2131230892;

	public static final int bg_message_yellow = 2131230895;

	public static final int bg_orders_tooltip = 2131230896;

	/**
	 * The complete and incomplete stages are adjacent, 2131230898 and 2131230899, complete first;
	 * swapping which name gets which literal would swap what every compiled reader receives for
	 * the two.
	 */
	public static final int bg_progress_bar_stage_complete = 2131230898;

	public static final int bg_progress_bar_stage_incomplete = 2131230899;

	public static final int bg_search_bubble = 2131230902;

	/**
	 * The checkbox group holds 2131230908 to 2131230911 in the order checked,
	 * checked-to-unchecked, unchecked, unchecked-to-checked; the radio group below repeats that
	 * shape at 2131230914 to 2131230917, with a gap of 2 between the groups.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230908;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
			2131230909;

	public static final int btn_checkbox_unchecked_mtrl = 2131230910;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
			2131230911;

	public static final int btn_radio_off_mtrl = 2131230914;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230915;

	public static final int btn_radio_on_mtrl = 2131230916;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230917;

	/**
	 * Starts at 2131230935 and, after skipping 2131230936, continues one per constant up to
	 * 2131230946 on the slideup background.
	 */
	public static final int com_appboy_card_background = 2131230935;

	public static final int com_appboy_content_cards_rounded_corner_background =
			2131230937;

	public static final int com_appboy_content_cards_unread_bar_background =
			2131230938;

	public static final int com_appboy_ic_left_arrow = 2131230939;

	public static final int com_appboy_ic_right_arrow = 2131230940;

	public static final int com_appboy_icon_background = 2131230941;

	public static final int com_appboy_inappmessage_button_background = 2131230942;

	public static final int com_appboy_inappmessage_button_close = 2131230943;

	public static final int com_appboy_inappmessage_chevron = 2131230944;

	public static final int com_appboy_inappmessage_modal_background = 2131230945;

	public static final int com_appboy_inappmessage_slideup_background = 2131230946;

	/**
	 * Opens an unbroken stretch of 38 constants, 2131230949 here through 2131230986 at the wrapped
	 * text_light_normal_background declaration that ends it, each one above the last, with no
	 * other field in the class using a value in that range.
	 */
	public static final int com_facebook_auth_dialog_background = 2131230949;

	public static final int com_facebook_auth_dialog_cancel_background = 2131230950;

	public static final int com_facebook_auth_dialog_header_background = 2131230951;

	public static final int com_facebook_button_background = 2131230952;

	public static final int com_facebook_button_icon = 2131230953;

	public static final int com_facebook_button_like_background = 2131230954;

	public static final int com_facebook_button_like_icon_selected = 2131230955;

	public static final int com_facebook_close = 2131230956;

	public static final int com_facebook_favicon_blue = 2131230957;

	public static final int com_facebook_profile_picture_blank_portrait =
			2131230958;

	public static final int com_facebook_profile_picture_blank_square = 2131230959;

	public static final int com_facebook_tooltip_black_background = 2131230960;

	public static final int com_facebook_tooltip_black_bottomnub = 2131230961;

	public static final int com_facebook_tooltip_black_topnub = 2131230962;

	public static final int com_facebook_tooltip_black_xout = 2131230963;

	public static final int com_facebook_tooltip_blue_background = 2131230964;

	public static final int com_facebook_tooltip_blue_bottomnub = 2131230965;

	public static final int com_facebook_tooltip_blue_topnub = 2131230966;

	public static final int com_facebook_tooltip_blue_xout = 2131230967;

	/**
	 * 2131230968 carries the stretch into the next name group without a gap; a change of name
	 * prefix does not imply a jump in the numbers.
	 */
	public static final int common_full_open_on_phone = 2131230968;

	public static final int common_google_signin_btn_icon_dark = 2131230969;

	public static final int common_google_signin_btn_icon_dark_focused = 2131230970;

	public static final int common_google_signin_btn_icon_dark_normal = 2131230971;

	public static final int common_google_signin_btn_icon_dark_normal_background =
			2131230972;

	public static final int common_google_signin_btn_icon_disabled = 2131230973;

	public static final int common_google_signin_btn_icon_light = 2131230974;

	public static final int common_google_signin_btn_icon_light_focused =
			2131230975;

	public static final int common_google_signin_btn_icon_light_normal = 2131230976;

	public static final int common_google_signin_btn_icon_light_normal_background =
			2131230977;

	public static final int common_google_signin_btn_text_dark = 2131230978;

	public static final int common_google_signin_btn_text_dark_focused =
			2131230979;

	public static final int common_google_signin_btn_text_dark_normal = 2131230980;

	public static final int common_google_signin_btn_text_dark_normal_background =
			2131230981;

	public static final int common_google_signin_btn_text_disabled = 2131230982;

	public static final int common_google_signin_btn_text_light = 2131230983;

	public static final int common_google_signin_btn_text_light_focused =
			2131230984;

	public static final int common_google_signin_btn_text_light_normal = 2131230985;

	public static final int common_google_signin_btn_text_light_normal_background =
			2131230986;

	/**
	 * From 2131230986 to 2131231239 is a step of 253 with no field holding any value in between;
	 * the six design_ constants then run 2131231239 to 2131231244 contiguously.
	 */
	public static final int design_bottom_navigation_item_background = 2131231239;

	public static final int design_fab_background = 2131231240;

	public static final int design_ic_visibility = 2131231241;

	public static final int design_ic_visibility_off = 2131231242;

	public static final int design_password_eye = 2131231243;

	public static final int design_snackbar_background = 2131231244;

	/**
	 * Paired by name with the bg_clickable group, yet 2131231255 sits 394 above bg_clickable's
	 * 2131230861, so names that pair up do not imply values that pair up.
	 */
	public static final int fg_clickable = 2131231255;

	public static final int googleg_disabled_color_18 = 2131231257;

	public static final int googleg_standard_color_18 = 2131231258;

	public static final int ic_american_express = 2131231271;

	public static final int ic_arrow_back_black = 2131231272;

	/**
	 * Declaration order and value order part here: ic_arrow_forward_white is 2131231279, yet the
	 * next two constants are smaller, 2131231275 and 2131231277, so code assuming ascending values
	 * by position would misplace these three.
	 */
	public static final int ic_arrow_forward_white = 2131231279;

	public static final int ic_arrow_back_white_new = 2131231275;

	public static final int ic_arrow_down_24dp = 2131231277;

	/**
	 * Ascending again from 2131231285; each following value keeps rising until the two now_
	 * constants placed after the notes icons.
	 */
	public static final int ic_back_arrow_black100 = 2131231285;

	public static final int ic_buy_72dp = 2131231293;

	public static final int ic_calendar_black_24dp = 2131231294;

	public static final int ic_cancel_clear = 2131231297;

	public static final int ic_calvator_logo_24dp = 2131231302;

	public static final int ic_calvator_pay_green = 2131231304;

	public static final int ic_calvator_pay_grey = 2131231305;

	public static final int ic_cash = 2131231309;

	public static final int ic_checked = 2131231313;

	public static final int ic_chevron_down = 2131231315;

	public static final int ic_clear_black_24dp = 2131231320;

	public static final int ic_close_black100 = 2131231323;

	public static final int ic_close_inner = 2131231328;

	public static final int ic_cross_to_back_arrow = 2131231334;

	public static final int ic_edit_black_24dp = 2131231349;

	public static final int ic_error = 2131231351;

	public static final int ic_fake = 2131231359;

	public static final int ic_food_72dp = 2131231362;

	public static final int ic_google_logo = 2131231371;

	public static final int ic_graph_rise = 2131231373;

	public static final int ic_home = 2131231382;

	public static final int ic_info_new = 2131231388;

	public static final int ic_info_new_16dp = 2131231389;

	public static final int ic_info_order_confirmation = 2131231390;

	public static final int ic_item_count_badge = 2131231394;

	public static final int ic_keyboard_arrow_left_black_24dp = 2131231395;

	public static final int ic_keyboard_arrow_right_black_24dp = 2131231396;

	public static final int ic_location_pin_plain = 2131231401;

	public static final int ic_maestro = 2131231405;

	public static final int ic_mastercard = 2131231406;

	public static final int ic_menu_arrow_down_black_24dp = 2131231407;

	public static final int ic_menu_arrow_up_black_24dp = 2131231408;

	public static final int ic_minus_plain = 2131231410;

	public static final int ic_more_vert_black_24dp = 2131231411;

	public static final int ic_mtrl_checked_circle = 2131231412;

	public static final int ic_mtrl_chip_checked_black = 2131231413;

	public static final int ic_mtrl_chip_checked_circle = 2131231414;

	public static final int ic_mtrl_chip_close_circle = 2131231415;

	/**
	 * The eight nickname icons are contiguous, 2131231416 to 2131231423, with the four selected
	 * states first in home, other, store, work order and the unselected ones after in the same
	 * order, so each unselected value is 4 above its selected one, as home's 2131231416 and
	 * 2131231420 show; readers should still use the names rather than that spacing.
	 */
	public static final int ic_nickname_selected_home = 2131231416;

	public static final int ic_nickname_selected_other = 2131231417;

	public static final int ic_nickname_selected_store = 2131231418;

	public static final int ic_nickname_selected_work = 2131231419;

	public static final int ic_nickname_unselected_home = 2131231420;

	public static final int ic_nickname_unselected_other = 2131231421;

	public static final int ic_nickname_unselected_store = 2131231422;

	public static final int ic_nickname_unselected_work = 2131231423;

	/**
	 * The three notes icons take 2131231426 to 2131231428 in a row, the top of the ascending
	 * stretch that began at ic_back_arrow_black100.
	 */
	public static final int ic_notes = 2131231426;

	public static final int ic_notes_gray = 2131231427;

	public static final int ic_notes_green = 2131231428;

	/**
	 * Placed among the ic_ constants, but its value 2131231641 fills the hole between
	 * now_ic_deliveries_selected at 2131231640 and now_ic_location at 2131231642 further down, so
	 * searching near those neighbours would miss it.
	 */
	public static final int now_ic_dropoff = 2131231641;

	/**
	 * Likewise 2131231646 slots between now_ic_one_more_chevron at 2131231645 and the constant at
	 * 2131231647 further down.
	 */
	public static final int now_ic_pickup = 2131231646;

	/**
	 * Values drop back to 2131231432 and run up one at a time to 2131231438 at ic_oc_cash_warning;
	 * in each dropoff and pickup pair the disabled value is one below the enabled one.
	 */
	public static final int ic_now_ic_dropoff_disabled = 2131231432;

	public static final int ic_now_ic_dropoff_enabled = 2131231433;

	public static final int ic_now_ic_pickup_disabled = 2131231434;

	public static final int ic_now_ic_pickup_enabled = 2131231435;

	public static final int ic_now_notification_small = 2131231436;

	public static final int ic_now_time = 2131231437;

	public static final int ic_oc_cash_warning = 2131231438;

	/**
	 * A step of 26 from 2131231438 to 2131231464; the two plus icons are adjacent at 2131231464
	 * and 2131231465.
	 */
	public static final int ic_plus_circle_stroke = 2131231464;

	public static final int ic_plus_plain = 2131231465;

	/**
	 * The rated and unrated icons sit 48 apart: ic_rated 2131231477 against ic_unrated 2131231525,
	 * and ic_rated_new 2131231478 against ic_unrated_new 2131231526.
	 */
	public static final int ic_rated = 2131231477;

	public static final int ic_rated_new = 2131231478;

	public static final int ic_refresh = 2131231482;

	public static final int ic_search = 2131231498;

	public static final int ic_send_72dp = 2131231502;

	public static final int ic_shops_72dp = 2131231506;

	public static final int ic_store = 2131231513;

	public static final int ic_technical_issues_cat = 2131231514;

	public static final int ic_technical_issues_main = 2131231515;

	public static final int ic_unrated = 2131231525;

	public static final int ic_unrated_new = 2131231526;

	public static final int ic_visa = 2131231529;

	public static final int ic_warning = 2131231531;

	public static final int ic_work = 2131231533;

	/**
	 * icon_pinned and icon_read are adjacent, 2131231536 and 2131231537, but icon_unread jumps to
	 * 2131231543, so read and unread differ by 6.
	 */
	public static final int icon_pinned = 2131231536;

	public static final int icon_read = 2131231537;

	public static final int icon_unread = 2131231543;

	public static final int line_bg_selector = 2131231547;

	/**
	 * The two dividers are adjacent, 2131231549 and 2131231550, followed by a gap of 61 before
	 * 2131231611.
	 */
	public static final int list_item_horizontal_divider = 2131231549;

	public static final int list_item_vertical_divider = 2131231550;

	/**
	 * Ten consecutive values, 2131231611 through 2131231620, cover the nine mtrl_ constants and
	 * navigation_empty_icon.
	 */
	public static final int mtrl_dialog_background = 2131231611;

	public static final int mtrl_dropdown_arrow = 2131231612;

	public static final int mtrl_ic_arrow_drop_down = 2131231613;

	public static final int mtrl_ic_arrow_drop_up = 2131231614;

	public static final int mtrl_ic_cancel = 2131231615;

	public static final int mtrl_ic_error = 2131231616;

	public static final int mtrl_popupmenu_background = 2131231617;

	public static final int mtrl_popupmenu_background_dark = 2131231618;

	public static final int mtrl_tabs_default_indicator = 2131231619;

	public static final int navigation_empty_icon = 2131231620;

	/**
	 * After skipping 2131231621 and 2131231622, the twelve constants from here to
	 * notify_panel_notification_icon_bg run 2131231623 to 2131231634 with no gap.
	 */
	public static final int notification_action_background = 2131231623;

	public static final int notification_bg = 2131231624;

	public static final int notification_bg_low = 2131231625;

	public static final int notification_bg_low_normal = 2131231626;

	public static final int notification_bg_low_pressed = 2131231627;

	public static final int notification_bg_normal = 2131231628;

	public static final int notification_bg_normal_pressed = 2131231629;

	public static final int notification_icon_background = 2131231630;

	public static final int notification_template_icon_bg = 2131231631;

	public static final int notification_template_icon_low_bg = 2131231632;

	public static final int notification_tile_bg = 2131231633;

	public static final int notify_panel_notification_icon_bg = 2131231634;

	/**
	 * The now_ group continues straight on at 2131231635; together with the two now_ constants
	 * declared earlier, it fills every value from 2131231635 to 2131231649 except 2131231637 and
	 * 2131231638.
	 */
	public static final int now_bg_deliveries_card_selected = 2131231635;

	public static final int now_bg_deliveries_card_selector = 2131231636;

	public static final int now_ic_chevron = 2131231639;

	public static final int now_ic_deliveries_selected = 2131231640;

	public static final int now_ic_location = 2131231642;

	public static final int now_ic_location_gray = 2131231643;

	public static final int now_ic_location_green = 2131231644;

	public static final int now_ic_one_more_chevron = 2131231645;

	public static final int now_ic_whatsapp_38dp = 2131231647;

	public static final int now_img_courier_58dp = 2131231648;

	public static final int now_img_shop_58dp = 2131231649;

	/**
	 * 2131231654 is followed by steps of 38 and 26: 2131231692 for
	 * preference_list_divider_material, then the selectors from 2131231718.
	 */
	public static final int out_of_radar = 2131231654;

	public static final int preference_list_divider_material = 2131231692;

	/**
	 * The four nickname selectors, 2131231718 to 2131231721, follow the same home, other, store,
	 * work order as the nickname icons, though at values unrelated to theirs.
	 */
	public static final int selector_nickname_home = 2131231718;

	public static final int selector_nickname_other = 2131231719;

	public static final int selector_nickname_store = 2131231720;

	public static final int selector_nickname_work = 2131231721;

	public static final int shape_rounded_rect_dark_grey = 2131231734;

	public static final int shape_rounded_rect_dark_stroke = 2131231735;

	public static final int test_custom_background = 2131231743;

	/**
	 * The tooltip frames close the class at 2131231746 and 2131231747; the light value is the
	 * highest here and the lowest is 2131230732, a span of 1015, and every literal stays below
	 * 2147483647, the largest value an int literal may take and still compile.
	 */
	public static final int tooltip_frame_dark = 2131231746;

	public static final int tooltip_frame_light = 2131231747;
}
