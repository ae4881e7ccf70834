/*
 * Holds named int identifiers as static final fields, one per name, with no methods and no state
 * that changes at run time. Every initializer is a literal, so each field is a compile-time
 * constant that javac copies into any class that reads it; changing a number here has no effect on
 * callers that are already compiled until they are rebuilt. The values rise strictly from the
 * first field to the last, so no two names share a number. The sequence has gaps, so callers must
 * look a value up by its name, not by its position or by adding an offset to a neighbour.
 */
package app.base;

/**
 * Declared final, so it cannot be subclassed; with no explicit constructor Java still supplies a
 * public no-argument one, but an instance would carry nothing because every member is static. The
 * 306 fields span 2131230732 to 2131231754, a range of 1023 values, so 717 numbers inside that
 * range have no name here, and a lookup by value that finds no field is an expected result.
 */
public final class DrawableIds {
	/**
	 * Starts the longest unbroken run: the abc_ fields step by exactly one from 2131230732 to
	 * 2131230817, 86 names for 86 values. Within this block a field's value equals 2131230732 plus
	 * its offset from this field, so abc_btn_check_material, three fields below, is 2131230735.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230732;
	public static final int abc_action_bar_item_background_material = 2131230733;
	public static final int abc_btn_borderless_material = 2131230734;
	public static final int abc_btn_check_material = 2131230735;
	/**
	 * A name ending in _anim has its own value, one above the name it extends (2131230735 becomes
	 * 2131230736); the two are separate literals, and neither is computed from the other.
	 */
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
	/**
	 * Because every field is a compile-time constant, any of them can serve as a case label in a
	 * switch, where two equal labels would not compile; the strictly rising values rule that out
	 * for any mix of these fields.
	 */
	public static final int abc_list_divider_material = 2131230774;
	public static final int abc_list_divider_mtrl_alpha = 2131230775;
	public static final int abc_list_focused_holo = 2131230776;
	public static final int abc_list_longpressed_holo = 2131230777;
	public static final int abc_list_pressed_holo_dark = 2131230778;
	public static final int abc_list_pressed_holo_light = 2131230779;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
	public static final int abc_list_selector_background_transition_holo_light = 2131230781;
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
	 * Ends the abc_ run at 2131230817. The next field jumps to 2131230827, so the nine values
	 * 2131230818 to 2131230826 are unnamed here, and counting upward from this field would reach
	 * numbers this class does not declare.
	 */
	public static final int abc_vector_test = 2131230817;
	/**
	 * The two avd_ fields are adjacent, 2131230827 and 2131230828.
	 */
	public static final int avd_hide_password = 2131230827;
	public static final int avd_show_password = 2131230828;
	/**
	 * Jumps from 2131230828 to 2131230908, skipping 79 values; the four btn_checkbox_ fields then
	 * run without a break from 2131230908 to 2131230911.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230908;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230909;
	public static final int btn_checkbox_unchecked_mtrl = 2131230910;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;
	/**
	 * Two values, 2131230912 and 2131230913, are skipped before the four btn_radio_ fields, which
	 * run from 2131230914 to 2131230917, so the checkbox and radio blocks are not contiguous even
	 * though their names pair up.
	 */
	public static final int btn_radio_off_mtrl = 2131230914;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230915;
	public static final int btn_radio_on_mtrl = 2131230916;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230917;
	/**
	 * After 31 unnamed values (2131230918 to 2131230948), a run of 38 consecutive values begins,
	 * 2131230949 to 2131230986, and it crosses two name prefixes: the first nineteen fields take
	 * 2131230949 to 2131230967.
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
	public static final int com_facebook_profile_picture_blank_portrait = 2131230958;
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
	 * Continues directly from 2131230967 with no gap; the nineteen common_ fields end at
	 * 2131230986, which is 2131230968 plus 18.
	 */
	public static final int common_full_open_on_phone = 2131230968;
	public static final int common_google_signin_btn_icon_dark = 2131230969;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230970;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230971;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230972;
	public static final int common_google_signin_btn_icon_disabled = 2131230973;
	public static final int common_google_signin_btn_icon_light = 2131230974;
	public static final int common_google_signin_btn_icon_light_focused = 2131230975;
	public static final int common_google_signin_btn_icon_light_normal = 2131230976;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230977;
	public static final int common_google_signin_btn_text_dark = 2131230978;
	public static final int common_google_signin_btn_text_dark_focused = 2131230979;
	public static final int common_google_signin_btn_text_dark_normal = 2131230980;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230981;
	public static final int common_google_signin_btn_text_disabled = 2131230982;
	public static final int common_google_signin_btn_text_light = 2131230983;
	public static final int common_google_signin_btn_text_light_focused = 2131230984;
	public static final int common_google_signin_btn_text_light_normal = 2131230985;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230986;
	/**
	 * This is the widest gap in the list: nothing is named from 2131230987 to 2131231238, which is
	 * 252 values. The eight design_ and discounts_ fields that follow are consecutive, from
	 * 2131231239 to 2131231246.
	 */
	public static final int design_bottom_navigation_item_background = 2131231239;
	public static final int design_fab_background = 2131231240;
	public static final int design_ic_visibility = 2131231241;
	public static final int design_ic_visibility_off = 2131231242;
	public static final int design_password_eye = 2131231243;
	public static final int design_snackbar_background = 2131231244;
	public static final int discounts_dummy_bg = 2131231245;
	public static final int discounts_redeemable_action_bg = 2131231246;
	/**
	 * Resumes at 2131231251 after skipping four values. Up to green_round_corners_border
	 * (2131231262), each following step then skips exactly two numbers, for example 2131231252 and
	 * 2131231253 before empty_state.
	 */
	public static final int emirates_input_bg = 2131231251;
	public static final int empty_state = 2131231254;
	public static final int googleg_disabled_color_18 = 2131231257;
	public static final int googleg_standard_color_18 = 2131231258;
	public static final int green_round_corners = 2131231261;
	public static final int green_round_corners_border = 2131231262;
	/**
	 * Opens the ic_ fields after a 17-value gap. The 70 ic_ names span 2131231280 to 2131231522, a
	 * range of 243 values, so 173 numbers inside that span are unnamed here.
	 */
	public static final int ic_arrow_right = 2131231280;
	public static final int ic_arrows = 2131231281;
	public static final int ic_back = 2131231282;
	public static final int ic_burn = 2131231291;
	public static final int ic_calendar_black_24dp = 2131231294;
	public static final int ic_clear_black_24dp = 2131231320;
	public static final int ic_close = 2131231322;
	public static final int ic_close_bottomsheet = 2131231324;
	public static final int ic_copy_text = 2131231333;
	/**
	 * The six crown fields form one consecutive block, 2131231335 to 2131231340.
	 */
	public static final int ic_crown = 2131231335;
	public static final int ic_crown_80 = 2131231336;
	public static final int ic_crown_gold_exclusive = 2131231337;
	public static final int ic_crown_gold_status = 2131231338;
	public static final int ic_crown_stars_80 = 2131231339;
	public static final int ic_crown_stars_white_80 = 2131231340;
	public static final int ic_discovery_gift = 2131231344;
	public static final int ic_donation = 2131231347;
	public static final int ic_edit_black_24dp = 2131231349;
	public static final int ic_emirates_clear = 2131231350;
	public static final int ic_expand_down = 2131231353;
	public static final int ic_expand_down_light = 2131231354;
	public static final int ic_expand_faq_state = 2131231355;
	public static final int ic_expand_title_state = 2131231356;
	public static final int ic_expand_up = 2131231357;
	public static final int ic_gift_24_white = 2131231365;
	public static final int ic_gift_64_grey = 2131231366;
	public static final int ic_gold_exclusive = 2131231367;
	public static final int ic_gold_exclusive_wrap = 2131231368;
	public static final int ic_gold_points = 2131231369;
	public static final int ic_gold_priority = 2131231370;
	public static final int ic_grey_pointer = 2131231375;
	public static final int ic_handle_bottomsheet = 2131231377;
	public static final int ic_home_screen_gift = 2131231383;
	public static final int ic_info_how_to_unlock = 2131231386;
	public static final int ic_info_rewards = 2131231391;
	public static final int ic_info_rewards_gold = 2131231392;
	public static final int ic_info_rewards_learn_more = 2131231393;
	public static final int ic_keyboard_arrow_left_black_24dp = 2131231395;
	public static final int ic_keyboard_arrow_right_black_24dp = 2131231396;
	public static final int ic_menu_arrow_down_black_24dp = 2131231407;
	public static final int ic_menu_arrow_up_black_24dp = 2131231408;
	public static final int ic_mtrl_checked_circle = 2131231412;
	public static final int ic_mtrl_chip_checked_black = 2131231413;
	public static final int ic_mtrl_chip_checked_circle = 2131231414;
	public static final int ic_mtrl_chip_close_circle = 2131231415;
	public static final int ic_no_vouchers = 2131231424;
	public static final int ic_no_vouchers_error = 2131231425;
	public static final int ic_offer_lock = 2131231439;
	/**
	 * Stands alone at 2131231467, 27 values after ic_offer_lock and 16 before ic_reward_empty.
	 */
	public static final int ic_points = 2131231467;
	/**
	 * Begins fourteen consecutive values, 2131231484 to 2131231497, the longest unbroken stretch
	 * among the ic_ fields.
	 */
	public static final int ic_reward_empty = 2131231484;
	public static final int ic_rewards_car = 2131231485;
	public static final int ic_rewards_car_white = 2131231486;
	/**
	 * Declaration order follows numeric order, not spelling: this name would sort before
	 * ic_rewards_car alphabetically, yet its value, 2131231487, comes after both car fields.
	 */
	public static final int ic_rewards_calvator_now = 2131231487;
	public static final int ic_rewards_emirates = 2131231488;
	public static final int ic_rewards_flights = 2131231489;
	public static final int ic_rewards_food = 2131231490;
	public static final int ic_rewards_food2 = 2131231491;
	public static final int ic_rewards_gold = 2131231492;
	public static final int ic_rewards_my_vouchers = 2131231493;
	public static final int ic_rewards_promotion = 2131231494;
	public static final int ic_rewards_red_badge = 2131231495;
	public static final int ic_rewards_voucher = 2131231496;
	public static final int ic_rewards_wallet = 2131231497;
	public static final int ic_settings = 2131231504;
	public static final int ic_sidemenu_gift = 2131231508;
	public static final int ic_tile_error_gift_36 = 2131231518;
	public static final int ic_tile_gift = 2131231519;
	public static final int ic_tile_gift_16 = 2131231520;
	public static final int ic_time = 2131231521;
	public static final int ic_time_rewards = 2131231522;
	/**
	 * After 30 unnamed values (2131231523 to 2131231552), the 56 loyalty_ fields run without a
	 * break from 2131231553 to 2131231608, the second-longest run in the list.
	 */
	public static final int loyalty_button_bg = 2131231553;
	public static final int loyalty_button_bg_green100 = 2131231554;
	public static final int loyalty_button_bg_green_10 = 2131231555;
	public static final int loyalty_button_bg_wrap = 2131231556;
	public static final int loyalty_button_bg_wrap_green100 = 2131231557;
	public static final int loyalty_button_bg_wrap_green_10 = 2131231558;
	public static final int loyalty_button_voucher_use_now_later = 2131231559;
	public static final int loyalty_button_voucher_use_now_later_wrap = 2131231560;
	public static final int loyalty_card_background = 2131231561;
	public static final int loyalty_curved_bg_bottomsheet = 2131231562;
	public static final int loyalty_dot = 2131231563;
	public static final int loyalty_gold_achieved = 2131231564;
	public static final int loyalty_gold_benefit_bonus = 2131231565;
	public static final int loyalty_gold_benefit_exclusive = 2131231566;
	public static final int loyalty_gold_benefit_priority = 2131231567;
	public static final int loyalty_gold_benefits_bg = 2131231568;
	public static final int loyalty_gold_cannot_redeem_exclusive_bg = 2131231569;
	public static final int loyalty_gold_crown = 2131231570;
	public static final int loyalty_gold_exclusive_bg = 2131231571;
	public static final int loyalty_gold_gradient = 2131231572;
	public static final int loyalty_gold_header_background = 2131231573;
	public static final int loyalty_gold_how_it_works_achieve = 2131231574;
	public static final int loyalty_gold_how_it_works_benefits = 2131231575;
	public static final int loyalty_gold_how_it_works_icon_bg = 2131231576;
	public static final int loyalty_gold_how_it_works_maintain = 2131231577;
	public static final int loyalty_gold_profile_background = 2131231578;
	public static final int loyalty_gold_progress = 2131231579;
	public static final int loyalty_gold_progress_bg_gold = 2131231580;
	public static final int loyalty_gold_progress_bg_gold_small = 2131231581;
	public static final int loyalty_gold_progress_bg_not_gold = 2131231582;
	public static final int loyalty_gold_progress_small = 2131231583;
	public static final int loyalty_gold_progress_track_gold = 2131231584;
	public static final int loyalty_gold_progress_track_gold_small = 2131231585;
	public static final int loyalty_gold_progress_track_not_gold = 2131231586;
	public static final int loyalty_grey_curved_4 = 2131231587;
	public static final int loyalty_grey_curved_8 = 2131231588;
	public static final int loyalty_history_tab_indicator_color = 2131231589;
	public static final int loyalty_home_badge_bg = 2131231590;
	public static final int loyalty_how_it_works_burn = 2131231591;
	public static final int loyalty_how_it_works_gold = 2131231592;
	public static final int loyalty_how_it_works_icon_bg = 2131231593;
	public static final int loyalty_how_it_works_points = 2131231594;
	public static final int loyalty_option_provider_bg = 2131231595;
	public static final int loyalty_recommended_offer_item_gradient = 2131231596;
	public static final int loyalty_rounded_button_green = 2131231597;
	public static final int loyalty_rounded_button_wrap_green = 2131231598;
	public static final int loyalty_side_menu_background = 2131231599;
	public static final int loyalty_side_menu_gold_icon = 2131231600;
	public static final int loyalty_tile_error_icon_bg = 2131231601;
	public static final int loyalty_tile_progress = 2131231602;
	public static final int loyalty_tile_view_more_icon = 2131231603;
	public static final int loyalty_tile_view_more_icon_bg = 2131231604;
	public static final int loyalty_voucher_code_bg = 2131231605;
	public static final int loyalty_voucher_code_bg_v2 = 2131231606;
	public static final int loyalty_voucher_code_green10 = 2131231607;
	public static final int loyalty_voucher_code_green10_wrap = 2131231608;
	/**
	 * Two values, 2131231609 and 2131231610, are skipped. From here 24 consecutive values run to
	 * 2131231634 across the mtrl_, navigation_, no_vouchers_, notification_ and notify_ names.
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
	public static final int no_vouchers_error_icon_bg = 2131231621;
	public static final int no_vouchers_icon_bg = 2131231622;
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
	 * Jumps over 66 unnamed values (2131231635 to 2131231700); the three fields from here run
	 * consecutively to 2131231703.
	 */
	public static final int red_dot_bg = 2131231701;
	public static final int red_round_outline = 2131231702;
	public static final int reward_banner_bg = 2131231703;
	/**
	 * Sits alone at 2131231743 after 39 unnamed values; 2131231744 is also skipped before the
	 * tooltip and toolbar block at 2131231745 to 2131231747.
	 */
	public static final int test_custom_background = 2131231743;
	public static final int toolbar_header_gradient = 2131231745;
	public static final int tooltip_frame_dark = 2131231746;
	public static final int tooltip_frame_light = 2131231747;
	/**
	 * Highest value, 2131231754, reached after six unnamed values; any number above it, or below
	 * 2131230732, has no name here.
	 */
	public static final int voucher_image_border = 2131231754;
}
