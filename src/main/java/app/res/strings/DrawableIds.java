/*
 * Holds one int identifier per drawable name as public static final fields of a final class with
 * no methods, so callers only ever read a field such as DrawableIds.ic_close. The first block
 * gives each field its value in the declaration, which makes it a compile-time constant; the 88
 * fields after it are blank finals that the static initializer at the end assigns, so their values
 * exist only once the class is initialized. Within each block the values rise from top to bottom,
 * no two fields in the class share a value, and every value set in the static initializer fills a
 * hole in the first block's sequence. For example, bg_bottom_sheet gets 2131230841, the number
 * between bg_basket_promo_info (2131230840) and bg_bottom_sheet_line (2131230842). Some numbers
 * inside the span 2131230732 to 2131231759 belong to no field at all.
 */
package app.res.strings;

/**
 * Contains identifiers to drawables included in resources file.
 */
final public class DrawableIds {

    /**
     * Lowest value in the class. The 86 fields from here through abc_vector_test take 2131230732
     * to 2131230817 with no gap, each one above the field before it. Each is a static final int
     * set from a literal, so Java treats it as a constant variable. javac copies the number into
     * every class that reads it, and such a class keeps the old number after a change here until
     * it is recompiled.
     */
    static final public int abc_ab_share_pack_mtrl_alpha = 2131230732;
    static final public int abc_action_bar_item_background_material = 2131230733;
    static final public int abc_btn_borderless_material = 2131230734;
    /**
     * abc_btn_check_material (2131230735) comes directly before abc_btn_check_material_anim
     * (2131230736). Here, as in many other pairs in this file, a name that is a prefix of a longer
     * one gets the smaller number.
     */
    static final public int abc_btn_check_material = 2131230735;
    static final public int abc_btn_check_material_anim = 2131230736;
    /**
     * The suffixes 000 and 015 are compared character by character as text, so 000 takes
     * 2131230737 and 015 takes the next number, 2131230738.
     */
    static final public int abc_btn_check_to_on_mtrl_000 = 2131230737;
    static final public int abc_btn_check_to_on_mtrl_015 = 2131230738;
    static final public int abc_btn_colored_material = 2131230739;
    static final public int abc_btn_default_mtrl_shape = 2131230740;
    static final public int abc_btn_radio_material = 2131230741;
    static final public int abc_btn_radio_material_anim = 2131230742;
    static final public int abc_btn_radio_to_on_mtrl_000 = 2131230743;
    static final public int abc_btn_radio_to_on_mtrl_015 = 2131230744;
    static final public int abc_btn_switch_to_on_mtrl_00001 = 2131230745;
    static final public int abc_btn_switch_to_on_mtrl_00012 = 2131230746;
    static final public int abc_cab_background_internal_bg = 2131230747;
    static final public int abc_cab_background_top_material = 2131230748;
    static final public int abc_cab_background_top_mtrl_alpha = 2131230749;
    static final public int abc_control_background_material = 2131230750;
    static final public int abc_dialog_material_background = 2131230751;
    static final public int abc_edit_text_material = 2131230752;
    static final public int abc_ic_ab_back_material = 2131230753;
    static final public int abc_ic_arrow_drop_right_black_24dp = 2131230754;
    static final public int abc_ic_clear_material = 2131230755;
    static final public int abc_ic_commit_search_api_mtrl_alpha = 2131230756;
    static final public int abc_ic_go_search_api_material = 2131230757;
    static final public int abc_ic_menu_copy_mtrl_am_alpha = 2131230758;
    static final public int abc_ic_menu_cut_mtrl_alpha = 2131230759;
    static final public int abc_ic_menu_overflow_material = 2131230760;
    static final public int abc_ic_menu_paste_mtrl_am_alpha = 2131230761;
    static final public int abc_ic_menu_selectall_mtrl_alpha = 2131230762;
    static final public int abc_ic_menu_share_mtrl_alpha = 2131230763;
    static final public int abc_ic_search_api_material = 2131230764;
    static final public int abc_ic_star_black_16dp = 2131230765;
    static final public int abc_ic_star_black_36dp = 2131230766;
    static final public int abc_ic_star_black_48dp = 2131230767;
    static final public int abc_ic_star_half_black_16dp = 2131230768;
    static final public int abc_ic_star_half_black_36dp = 2131230769;
    static final public int abc_ic_star_half_black_48dp = 2131230770;
    static final public int abc_ic_voice_search_api_material = 2131230771;
    static final public int abc_item_background_holo_dark = 2131230772;
    static final public int abc_item_background_holo_light = 2131230773;
    static final public int abc_list_divider_material = 2131230774;
    static final public int abc_list_divider_mtrl_alpha = 2131230775;
    static final public int abc_list_focused_holo = 2131230776;
    static final public int abc_list_longpressed_holo = 2131230777;
    static final public int abc_list_pressed_holo_dark = 2131230778;
    static final public int abc_list_pressed_holo_light = 2131230779;
    static final public int abc_list_selector_background_transition_holo_dark = 2131230780;
    static final public int abc_list_selector_background_transition_holo_light = 2131230781;
    static final public int abc_list_selector_disabled_holo_dark = 2131230782;
    static final public int abc_list_selector_disabled_holo_light = 2131230783;
    static final public int abc_list_selector_holo_dark = 2131230784;
    static final public int abc_list_selector_holo_light = 2131230785;
    static final public int abc_menu_hardkey_panel_mtrl_mult = 2131230786;
    static final public int abc_popup_background_mtrl_mult = 2131230787;
    static final public int abc_ratingbar_indicator_material = 2131230788;
    static final public int abc_ratingbar_material = 2131230789;
    static final public int abc_ratingbar_small_material = 2131230790;
    static final public int abc_scrubber_control_off_mtrl_alpha = 2131230791;
    static final public int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
    static final public int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
    static final public int abc_scrubber_primary_mtrl_alpha = 2131230794;
    static final public int abc_scrubber_track_mtrl_alpha = 2131230795;
    static final public int abc_seekbar_thumb_material = 2131230796;
    static final public int abc_seekbar_tick_mark_material = 2131230797;
    static final public int abc_seekbar_track_material = 2131230798;
    static final public int abc_spinner_mtrl_am_alpha = 2131230799;
    static final public int abc_spinner_textfield_background_material = 2131230800;
    static final public int abc_switch_thumb_material = 2131230801;
    static final public int abc_switch_track_mtrl_alpha = 2131230802;
    static final public int abc_tab_indicator_material = 2131230803;
    static final public int abc_tab_indicator_mtrl_alpha = 2131230804;
    static final public int abc_text_cursor_material = 2131230805;
    static final public int abc_text_select_handle_left_mtrl_dark = 2131230806;
    static final public int abc_text_select_handle_left_mtrl_light = 2131230807;
    static final public int abc_text_select_handle_middle_mtrl_dark = 2131230808;
    static final public int abc_text_select_handle_middle_mtrl_light = 2131230809;
    static final public int abc_text_select_handle_right_mtrl_dark = 2131230810;
    static final public int abc_text_select_handle_right_mtrl_light = 2131230811;
    static final public int abc_textfield_activated_mtrl_alpha = 2131230812;
    static final public int abc_textfield_default_mtrl_alpha = 2131230813;
    static final public int abc_textfield_search_activated_mtrl_alpha = 2131230814;
    static final public int abc_textfield_search_default_mtrl_alpha = 2131230815;
    static final public int abc_textfield_search_material = 2131230816;
    /**
     * abc_vector_test ends the first unbroken run at 2131230817. The next field,
     * avd_hide_password, takes 2131230827, so 2131230818 through 2131230826 belong to no field in
     * either block.
     */
    static final public int abc_vector_test = 2131230817;
    /**
     * The avd_ pair takes 2131230827 and 2131230828. The field after it starts at 2131230832, so
     * 2131230829 to 2131230831 are held by no field here.
     */
    static final public int avd_hide_password = 2131230827;
    static final public int avd_show_password = 2131230828;
    /**
     * background_customer_quick_response_item and background_typing_box take 2131230832 and
     * 2131230833. bg_address_message then takes 2131230835, leaving 2131230834 held by no field in
     * the class.
     */
    static final public int background_customer_quick_response_item = 2131230832;
    static final public int background_typing_box = 2131230833;
    static final public int bg_address_message = 2131230835;
    /**
     * The five bg_basket_ fields take 2131230836 through 2131230840 in a row. The next number,
     * 2131230841, goes to bg_bottom_sheet, which the static initializer sets rather than a
     * declaration here.
     */
    static final public int bg_basket_chip = 2131230836;
    static final public int bg_basket_chip_checked_ripple = 2131230837;
    static final public int bg_basket_chip_default_ripple = 2131230838;
    static final public int bg_basket_comment = 2131230839;
    static final public int bg_basket_promo_info = 2131230840;
    /**
     * bg_bottom_sheet_line is 2131230842, one above bg_bottom_sheet (2131230841, set in the static
     * initializer). bg_bottom_sheet is a prefix of this name and gets the lower number.
     */
    static final public int bg_bottom_sheet_line = 2131230842;
    static final public int bg_bottom_sheet_search = 2131230843;
    /**
     * bg_btn_capsule_primary (2131230844) comes before its variants, which then follow in text
     * order: _dark_default 2131230845, _default 2131230846, _disabled 2131230847 and _ripple
     * 2131230848. _dark_default precedes _default because, after the shared 'd', 'a' is lower than
     * 'e'.
     */
    static final public int bg_btn_capsule_primary = 2131230844;
    static final public int bg_btn_capsule_primary_dark_default = 2131230845;
    static final public int bg_btn_capsule_primary_default = 2131230846;
    static final public int bg_btn_capsule_primary_disabled = 2131230847;
    static final public int bg_btn_capsule_primary_ripple = 2131230848;
    static final public int bg_btn_corner = 2131230849;
    static final public int bg_btn_corner_default = 2131230850;
    static final public int bg_btn_corner_disabled = 2131230851;
    static final public int bg_buying_item = 2131230852;
    static final public int bg_buying_item_existing = 2131230853;
    static final public int bg_chat_input = 2131230854;
    static final public int bg_chip_checked = 2131230855;
    static final public int bg_chip_default = 2131230856;
    /**
     * bg_circle_accent is 2131230857 and the next line, bg_circle_white, is 2131230860. The two
     * numbers between them go to bg_circle_gray (2131230858) and bg_circle_green_chat (2131230859)
     * in the static initializer, and "gra" sorts before "gre".
     */
    static final public int bg_circle_accent = 2131230857;
    static final public int bg_circle_white = 2131230860;
    static final public int bg_clickable = 2131230861;
    static final public int bg_clickable_borderless = 2131230862;
    static final public int bg_clickable_round = 2131230863;
    static final public int bg_clickable_round_gray = 2131230864;
    static final public int bg_clickable_round_green = 2131230865;
    static final public int bg_delivery_fee_change = 2131230866;
    /**
     * bg_eta is 2131230867 and bg_grad_white_milk is 2131230869. 2131230868 belongs to
     * bg_google_map_overlay in the static initializer, which fits between them because "goo" sorts
     * before "gra".
     */
    static final public int bg_eta = 2131230867;
    static final public int bg_grad_white_milk = 2131230869;
    static final public int bg_gradient_black_to_trans_vert = 2131230870;
    static final public int bg_gradient_trans_to_black_vert = 2131230871;
    /**
     * bg_held_amount is 2131230872 and bg_map_toolbar_icon_button is 2131230876. The static
     * initializer fills 2131230873 to 2131230875 with bg_list_item_light, bg_loyalty_gold and
     * bg_loyalty_silver, in that text order.
     */
    static final public int bg_held_amount = 2131230872;
    static final public int bg_map_toolbar_icon_button = 2131230876;
    static final public int bg_map_toolbar_text_button = 2131230877;
    static final public int bg_message_agent = 2131230878;
    static final public int bg_message_choice_agent = 2131230879;
    static final public int bg_message_choice_agent_bottom = 2131230880;
    static final public int bg_message_choice_agent_bottom_default = 2131230881;
    static final public int bg_message_choice_agent_bottom_ripple = 2131230882;
    static final public int bg_message_choice_agent_bottom_selected = 2131230883;
    static final public int bg_message_choice_agent_default = 2131230884;
    static final public int bg_message_choice_top = 2131230885;
    static final public int bg_message_choice_top_default = 2131230886;
    static final public int bg_message_choice_top_ripple = 2131230887;
    static final public int bg_message_choice_top_selected = 2131230888;
    static final public int bg_message_green = 2131230889;
    static final public int bg_message_image_agent = 2131230890;
    /**
     * bg_message_red is 2131230891, and its longer form bg_message_red_default takes 2131230892 in
     * the static initializer. That is why bg_message_user below skips to 2131230893.
     */
    static final public int bg_message_red = 2131230891;
    static final public int bg_message_user = 2131230893;
    /**
     * bg_message_video_veil is 2131230894 and bg_orders_tooltip is 2131230896. The number between
     * them, 2131230895, is bg_message_yellow in the static initializer ("video" sorts before
     * "yellow").
     */
    static final public int bg_message_video_veil = 2131230894;
    static final public int bg_orders_tooltip = 2131230896;
    static final public int bg_pin_description = 2131230897;
    static final public int bg_progress_bar_stage_complete = 2131230898;
    static final public int bg_progress_bar_stage_incomplete = 2131230899;
    static final public int bg_promotion_rounded = 2131230900;
    static final public int bg_rounded_corners_normal = 2131230901;
    static final public int bg_search_bubble = 2131230902;
    static final public int bg_tags = 2131230904;
    static final public int bg_typing_message_indicator = 2131230905;
    static final public int bg_warning_black = 2131230906;
    static final public int black_background_rounded_rectangle = 2131230907;
    static final public int btn_checkbox_checked_mtrl = 2131230908;
    static final public int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230909;
    static final public int btn_checkbox_unchecked_mtrl = 2131230910;
    static final public int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;
    static final public int btn_circle_accent = 2131230912;
    static final public int btn_close_black_attachment = 2131230913;
    static final public int btn_radio_off_mtrl = 2131230914;
    static final public int btn_radio_off_to_on_mtrl_animation = 2131230915;
    static final public int btn_radio_on_mtrl = 2131230916;
    static final public int btn_radio_on_to_off_mtrl_animation = 2131230917;
    static final public int button_green_border = 2131230918;
    static final public int card_back = 2131230919;
    static final public int card_front = 2131230920;
    static final public int chat_bubble_green_drawable = 2131230922;
    static final public int chat_bubble_grey_drawable = 2131230923;
    static final public int chat_warning_chat_started_rectangle_background = 2131230924;
    static final public int chat_warning_rectangle_background = 2131230925;
    static final public int circle_divider = 2131230926;
    static final public int circle_divider_shape = 2131230927;
    static final public int circle_divider_with_inset = 2131230928;
    static final public int circle_green = 2131230929;
    static final public int circle_outline_shape = 2131230930;
    /**
     * circle_white_shape is 2131230931 and the next field is 2131230933. 2131230932 is held by no
     * field in either block.
     */
    static final public int circle_white_shape = 2131230931;
    static final public int clickable_shape_rounded_rect_purple = 2131230933;
    /**
     * closed_view_background is 2131230934 and the field after it is 2131230935. The line after
     * that starts at 2131230937, so 2131230936 belongs to no field in the class.
     */
    static final public int closed_view_background = 2131230934;
    static final public int com_appboy_card_background = 2131230935;
    static final public int com_appboy_content_cards_rounded_corner_background = 2131230937;
    static final public int com_appboy_content_cards_unread_bar_background = 2131230938;
    static final public int com_appboy_ic_left_arrow = 2131230939;
    static final public int com_appboy_ic_right_arrow = 2131230940;
    static final public int com_appboy_icon_background = 2131230941;
    static final public int com_appboy_inappmessage_button_background = 2131230942;
    static final public int com_appboy_inappmessage_button_close = 2131230943;
    static final public int com_appboy_inappmessage_chevron = 2131230944;
    static final public int com_appboy_inappmessage_modal_background = 2131230945;
    /**
     * This field takes 2131230946 and the next line takes 2131230949. 2131230947 and 2131230948
     * are held by no field in either block.
     */
    static final public int com_appboy_inappmessage_slideup_background = 2131230946;
    /**
     * The nineteen fields from here on take 2131230949 through 2131230967, one per line with no
     * gap.
     */
    static final public int com_facebook_auth_dialog_background = 2131230949;
    static final public int com_facebook_auth_dialog_cancel_background = 2131230950;
    static final public int com_facebook_auth_dialog_header_background = 2131230951;
    static final public int com_facebook_button_background = 2131230952;
    static final public int com_facebook_button_icon = 2131230953;
    static final public int com_facebook_button_like_background = 2131230954;
    static final public int com_facebook_button_like_icon_selected = 2131230955;
    static final public int com_facebook_close = 2131230956;
    static final public int com_facebook_favicon_blue = 2131230957;
    static final public int com_facebook_profile_picture_blank_portrait = 2131230958;
    static final public int com_facebook_profile_picture_blank_square = 2131230959;
    static final public int com_facebook_tooltip_black_background = 2131230960;
    static final public int com_facebook_tooltip_black_bottomnub = 2131230961;
    static final public int com_facebook_tooltip_black_topnub = 2131230962;
    static final public int com_facebook_tooltip_black_xout = 2131230963;
    static final public int com_facebook_tooltip_blue_background = 2131230964;
    static final public int com_facebook_tooltip_blue_bottomnub = 2131230965;
    static final public int com_facebook_tooltip_blue_topnub = 2131230966;
    static final public int com_facebook_tooltip_blue_xout = 2131230967;
    /**
     * From here to the end of the country_flag2_ fields, values climb by exactly one per line.
     * This field is 2131230968, the field nineteen lines down is 2131230986, and the first flag
     * follows at 2131230987.
     */
    static final public int common_full_open_on_phone = 2131230968;
    static final public int common_google_signin_btn_icon_dark = 2131230969;
    static final public int common_google_signin_btn_icon_dark_focused = 2131230970;
    static final public int common_google_signin_btn_icon_dark_normal = 2131230971;
    static final public int common_google_signin_btn_icon_dark_normal_background = 2131230972;
    static final public int common_google_signin_btn_icon_disabled = 2131230973;
    static final public int common_google_signin_btn_icon_light = 2131230974;
    static final public int common_google_signin_btn_icon_light_focused = 2131230975;
    static final public int common_google_signin_btn_icon_light_normal = 2131230976;
    static final public int common_google_signin_btn_icon_light_normal_background = 2131230977;
    static final public int common_google_signin_btn_text_dark = 2131230978;
    static final public int common_google_signin_btn_text_dark_focused = 2131230979;
    static final public int common_google_signin_btn_text_dark_normal = 2131230980;
    static final public int common_google_signin_btn_text_dark_normal_background = 2131230981;
    static final public int common_google_signin_btn_text_disabled = 2131230982;
    static final public int common_google_signin_btn_text_light = 2131230983;
    static final public int common_google_signin_btn_text_light_focused = 2131230984;
    static final public int common_google_signin_btn_text_light_normal = 2131230985;
    static final public int common_google_signin_btn_text_light_normal_background = 2131230986;
    /**
     * The 252 country_flag2_ fields take 2131230987 to 2131231238, one per line with no gap. A
     * flag's value is therefore 2131230987 plus its zero-based position in this run;
     * country_flag2_ae, at position 1, is 2131230988, and country_flag2_zw, at 251, is 2131231238.
     * Most suffixes have two letters, but the longer ones lgbt, sami and torn sit in the same run.
     */
    static final public int country_flag2_ad = 2131230987;
    static final public int country_flag2_ae = 2131230988;
    static final public int country_flag2_af = 2131230989;
    static final public int country_flag2_ag = 2131230990;
    static final public int country_flag2_ai = 2131230991;
    static final public int country_flag2_al = 2131230992;
    static final public int country_flag2_am = 2131230993;
    static final public int country_flag2_an = 2131230994;
    static final public int country_flag2_ao = 2131230995;
    static final public int country_flag2_ar = 2131230996;
    static final public int country_flag2_as = 2131230997;
    static final public int country_flag2_at = 2131230998;
    static final public int country_flag2_au = 2131230999;
    static final public int country_flag2_aw = 2131231000;
    static final public int country_flag2_ax = 2131231001;
    static final public int country_flag2_az = 2131231002;
    static final public int country_flag2_ba = 2131231003;
    static final public int country_flag2_bb = 2131231004;
    static final public int country_flag2_bd = 2131231005;
    static final public int country_flag2_be = 2131231006;
    static final public int country_flag2_bf = 2131231007;
    static final public int country_flag2_bg = 2131231008;
    static final public int country_flag2_bh = 2131231009;
    static final public int country_flag2_bi = 2131231010;
    static final public int country_flag2_bj = 2131231011;
    static final public int country_flag2_bl = 2131231012;
    static final public int country_flag2_bm = 2131231013;
    static final public int country_flag2_bn = 2131231014;
    static final public int country_flag2_bo = 2131231015;
    static final public int country_flag2_br = 2131231016;
    static final public int country_flag2_bs = 2131231017;
    static final public int country_flag2_bt = 2131231018;
    static final public int country_flag2_bv = 2131231019;
    static final public int country_flag2_bw = 2131231020;
    static final public int country_flag2_by = 2131231021;
    static final public int country_flag2_bz = 2131231022;
    static final public int country_flag2_ca = 2131231023;
    static final public int country_flag2_cc = 2131231024;
    static final public int country_flag2_cd = 2131231025;
    static final public int country_flag2_cf = 2131231026;
    static final public int country_flag2_cg = 2131231027;
    static final public int country_flag2_ch = 2131231028;
    static final public int country_flag2_ci = 2131231029;
    static final public int country_flag2_ck = 2131231030;
    static final public int country_flag2_cl = 2131231031;
    static final public int country_flag2_cm = 2131231032;
    static final public int country_flag2_cn = 2131231033;
    static final public int country_flag2_co = 2131231034;
    static final public int country_flag2_cr = 2131231035;
    static final public int country_flag2_cu = 2131231036;
    static final public int country_flag2_cv = 2131231037;
    static final public int country_flag2_cw = 2131231038;
    static final public int country_flag2_cx = 2131231039;
    static final public int country_flag2_cy = 2131231040;
    static final public int country_flag2_cz = 2131231041;
    static final public int country_flag2_de = 2131231042;
    static final public int country_flag2_dj = 2131231043;
    static final public int country_flag2_dk = 2131231044;
    static final public int country_flag2_dm = 2131231045;
    static final public int country_flag2_do = 2131231046;
    static final public int country_flag2_dz = 2131231047;
    static final public int country_flag2_ec = 2131231048;
    static final public int country_flag2_ee = 2131231049;
    static final public int country_flag2_eg = 2131231050;
    static final public int country_flag2_er = 2131231051;
    static final public int country_flag2_es = 2131231052;
    static final public int country_flag2_et = 2131231053;
    static final public int country_flag2_eu = 2131231054;
    static final public int country_flag2_fi = 2131231055;
    static final public int country_flag2_fj = 2131231056;
    static final public int country_flag2_fk = 2131231057;
    static final public int country_flag2_fm = 2131231058;
    static final public int country_flag2_fo = 2131231059;
    static final public int country_flag2_fr = 2131231060;
    static final public int country_flag2_ga = 2131231061;
    static final public int country_flag2_gb = 2131231062;
    static final public int country_flag2_gd = 2131231063;
    static final public int country_flag2_ge = 2131231064;
    static final public int country_flag2_gf = 2131231065;
    static final public int country_flag2_gg = 2131231066;
    static final public int country_flag2_gh = 2131231067;
    static final public int country_flag2_gi = 2131231068;
    static final public int country_flag2_gl = 2131231069;
    static final public int country_flag2_gm = 2131231070;
    static final public int country_flag2_gn = 2131231071;
    static final public int country_flag2_gp = 2131231072;
    static final public int country_flag2_gq = 2131231073;
    static final public int country_flag2_gr = 2131231074;
    static final public int country_flag2_gs = 2131231075;
    static final public int country_flag2_gt = 2131231076;
    static final public int country_flag2_gu = 2131231077;
    static final public int country_flag2_gw = 2131231078;
    static final public int country_flag2_gy = 2131231079;
    static final public int country_flag2_hk = 2131231080;
    static final public int country_flag2_hm = 2131231081;
    static final public int country_flag2_hn = 2131231082;
    static final public int country_flag2_hr = 2131231083;
    static final public int country_flag2_ht = 2131231084;
    static final public int country_flag2_hu = 2131231085;
    static final public int country_flag2_id = 2131231086;
    static final public int country_flag2_ie = 2131231087;
    static final public int country_flag2_il = 2131231088;
    static final public int country_flag2_im = 2131231089;
    static final public int country_flag2_in = 2131231090;
    static final public int country_flag2_io = 2131231091;
    static final public int country_flag2_iq = 2131231092;
    static final public int country_flag2_ir = 2131231093;
    static final public int country_flag2_is = 2131231094;
    static final public int country_flag2_it = 2131231095;
    static final public int country_flag2_je = 2131231096;
    static final public int country_flag2_jm = 2131231097;
    static final public int country_flag2_jo = 2131231098;
    static final public int country_flag2_jp = 2131231099;
    static final public int country_flag2_ke = 2131231100;
    static final public int country_flag2_kg = 2131231101;
    static final public int country_flag2_kh = 2131231102;
    static final public int country_flag2_ki = 2131231103;
    static final public int country_flag2_km = 2131231104;
    static final public int country_flag2_kn = 2131231105;
    static final public int country_flag2_kp = 2131231106;
    static final public int country_flag2_kr = 2131231107;
    static final public int country_flag2_kw = 2131231108;
    static final public int country_flag2_ky = 2131231109;
    static final public int country_flag2_kz = 2131231110;
    static final public int country_flag2_la = 2131231111;
    static final public int country_flag2_lb = 2131231112;
    static final public int country_flag2_lc = 2131231113;
    /**
     * country_flag2_lc (2131231113), country_flag2_lgbt (2131231114) and country_flag2_li
     * (2131231115) are in text order. All three share 'l', and after it 'c' < 'g' < 'i'.
     */
    static final public int country_flag2_lgbt = 2131231114;
    static final public int country_flag2_li = 2131231115;
    static final public int country_flag2_lk = 2131231116;
    static final public int country_flag2_lr = 2131231117;
    static final public int country_flag2_ls = 2131231118;
    static final public int country_flag2_lt = 2131231119;
    static final public int country_flag2_lu = 2131231120;
    static final public int country_flag2_lv = 2131231121;
    static final public int country_flag2_ly = 2131231122;
    static final public int country_flag2_ma = 2131231123;
    static final public int country_flag2_mc = 2131231124;
    static final public int country_flag2_md = 2131231125;
    static final public int country_flag2_me = 2131231126;
    static final public int country_flag2_mg = 2131231127;
    static final public int country_flag2_mh = 2131231128;
    static final public int country_flag2_mk = 2131231129;
    static final public int country_flag2_ml = 2131231130;
    static final public int country_flag2_mm = 2131231131;
    static final public int country_flag2_mn = 2131231132;
    static final public int country_flag2_mo = 2131231133;
    static final public int country_flag2_mp = 2131231134;
    static final public int country_flag2_mq = 2131231135;
    static final public int country_flag2_mr = 2131231136;
    static final public int country_flag2_ms = 2131231137;
    static final public int country_flag2_mt = 2131231138;
    static final public int country_flag2_mu = 2131231139;
    static final public int country_flag2_mv = 2131231140;
    static final public int country_flag2_mw = 2131231141;
    static final public int country_flag2_mx = 2131231142;
    static final public int country_flag2_my = 2131231143;
    static final public int country_flag2_mz = 2131231144;
    static final public int country_flag2_na = 2131231145;
    static final public int country_flag2_nc = 2131231146;
    static final public int country_flag2_ne = 2131231147;
    static final public int country_flag2_nf = 2131231148;
    static final public int country_flag2_ng = 2131231149;
    static final public int country_flag2_ni = 2131231150;
    static final public int country_flag2_nl = 2131231151;
    static final public int country_flag2_no = 2131231152;
    static final public int country_flag2_np = 2131231153;
    static final public int country_flag2_nr = 2131231154;
    static final public int country_flag2_nu = 2131231155;
    static final public int country_flag2_nz = 2131231156;
    static final public int country_flag2_om = 2131231157;
    static final public int country_flag2_pa = 2131231158;
    static final public int country_flag2_pe = 2131231159;
    static final public int country_flag2_pf = 2131231160;
    static final public int country_flag2_pg = 2131231161;
    static final public int country_flag2_ph = 2131231162;
    static final public int country_flag2_pk = 2131231163;
    static final public int country_flag2_pl = 2131231164;
    static final public int country_flag2_pm = 2131231165;
    static final public int country_flag2_pn = 2131231166;
    static final public int country_flag2_pr = 2131231167;
    static final public int country_flag2_ps = 2131231168;
    static final public int country_flag2_pt = 2131231169;
    static final public int country_flag2_pw = 2131231170;
    static final public int country_flag2_py = 2131231171;
    static final public int country_flag2_qa = 2131231172;
    static final public int country_flag2_re = 2131231173;
    static final public int country_flag2_ro = 2131231174;
    static final public int country_flag2_rs = 2131231175;
    static final public int country_flag2_ru = 2131231176;
    static final public int country_flag2_rw = 2131231177;
    static final public int country_flag2_sa = 2131231178;
    /**
     * country_flag2_sa (2131231178) is a prefix of country_flag2_sami, so sa gets the lower number
     * and sami takes 2131231179. sami then precedes sb (2131231180) because its second letter 'a'
     * is lower than 'b'.
     */
    static final public int country_flag2_sami = 2131231179;
    static final public int country_flag2_sb = 2131231180;
    static final public int country_flag2_sc = 2131231181;
    static final public int country_flag2_sd = 2131231182;
    static final public int country_flag2_se = 2131231183;
    static final public int country_flag2_sg = 2131231184;
    static final public int country_flag2_sh = 2131231185;
    static final public int country_flag2_si = 2131231186;
    static final public int country_flag2_sj = 2131231187;
    static final public int country_flag2_sk = 2131231188;
    static final public int country_flag2_sl = 2131231189;
    static final public int country_flag2_sm = 2131231190;
    static final public int country_flag2_sn = 2131231191;
    static final public int country_flag2_so = 2131231192;
    static final public int country_flag2_sr = 2131231193;
    static final public int country_flag2_ss = 2131231194;
    static final public int country_flag2_st = 2131231195;
    static final public int country_flag2_sv = 2131231196;
    static final public int country_flag2_sx = 2131231197;
    static final public int country_flag2_sy = 2131231198;
    static final public int country_flag2_sz = 2131231199;
    static final public int country_flag2_tc = 2131231200;
    static final public int country_flag2_td = 2131231201;
    static final public int country_flag2_tf = 2131231202;
    static final public int country_flag2_tg = 2131231203;
    static final public int country_flag2_th = 2131231204;
    static final public int country_flag2_tj = 2131231205;
    static final public int country_flag2_tk = 2131231206;
    static final public int country_flag2_tl = 2131231207;
    static final public int country_flag2_tm = 2131231208;
    static final public int country_flag2_tn = 2131231209;
    static final public int country_flag2_to = 2131231210;
    /**
     * country_flag2_to (2131231210) is a prefix of country_flag2_torn, which takes 2131231211.
     * torn precedes tr (2131231212) because 'o' is lower than 'r'.
     */
    static final public int country_flag2_torn = 2131231211;
    static final public int country_flag2_tr = 2131231212;
    static final public int country_flag2_tt = 2131231213;
    static final public int country_flag2_tv = 2131231214;
    static final public int country_flag2_tw = 2131231215;
    static final public int country_flag2_tz = 2131231216;
    static final public int country_flag2_ua = 2131231217;
    static final public int country_flag2_ug = 2131231218;
    static final public int country_flag2_um = 2131231219;
    static final public int country_flag2_us = 2131231220;
    static final public int country_flag2_uy = 2131231221;
    static final public int country_flag2_uz = 2131231222;
    static final public int country_flag2_va = 2131231223;
    static final public int country_flag2_vc = 2131231224;
    static final public int country_flag2_ve = 2131231225;
    static final public int country_flag2_vg = 2131231226;
    static final public int country_flag2_vi = 2131231227;
    static final public int country_flag2_vn = 2131231228;
    static final public int country_flag2_vu = 2131231229;
    static final public int country_flag2_wf = 2131231230;
    static final public int country_flag2_ws = 2131231231;
    /**
     * The two-letter suffix ww (2131231232) sits in plain text order between ws (2131231231) and
     * xk (2131231233), like the country codes around it.
     */
    static final public int country_flag2_ww = 2131231232;
    static final public int country_flag2_xk = 2131231233;
    static final public int country_flag2_ye = 2131231234;
    static final public int country_flag2_yt = 2131231235;
    static final public int country_flag2_za = 2131231236;
    static final public int country_flag2_zm = 2131231237;
    /**
     * country_flag2_zw closes the flag run at 2131231238, and
     * design_bottom_navigation_item_background continues at 2131231239 with no gap.
     */
    static final public int country_flag2_zw = 2131231238;
    /**
     * The thirteen fields from here through the one taking 2131231251 are consecutive. The next
     * number, 2131231252, is empty_orders, which the static initializer sets.
     */
    static final public int design_bottom_navigation_item_background = 2131231239;
    static final public int design_fab_background = 2131231240;
    static final public int design_ic_visibility = 2131231241;
    static final public int design_ic_visibility_off = 2131231242;
    static final public int design_password_eye = 2131231243;
    static final public int design_snackbar_background = 2131231244;
    static final public int discounts_dummy_bg = 2131231245;
    static final public int discounts_redeemable_action_bg = 2131231246;
    static final public int dish_unavailable_status_disabled_bg = 2131231247;
    static final public int drawable_logo_border = 2131231248;
    static final public int edittext_bg = 2131231249;
    static final public int edittext_bg_focused = 2131231250;
    static final public int emirates_input_bg = 2131231251;
    /**
     * empty_search is 2131231253, one above empty_orders (2131231252, set in the static
     * initializer), because "empty_o" sorts before "empty_s". empty_state follows at 2131231254.
     */
    static final public int empty_search = 2131231253;
    static final public int empty_state = 2131231254;
    /**
     * googleg_disabled_color_18 is 2131231257. Of the two numbers below it, 2131231255 is
     * fg_clickable in the static initializer, which fits between empty_state and googleg_, and
     * 2131231256 belongs to no field.
     */
    static final public int googleg_disabled_color_18 = 2131231257;
    static final public int googleg_standard_color_18 = 2131231258;
    /**
     * googleg_standard_color_18 is 2131231258 and green_button_background is 2131231260.
     * 2131231259 is held by no field in either block.
     */
    static final public int green_button_background = 2131231260;
    static final public int green_round_corners = 2131231261;
    static final public int green_round_corners_border = 2131231262;
    /**
     * green_round_corners_border is 2131231262 and grey_circle_120 is 2131231265. 2131231263 and
     * 2131231264 belong to no field in the class.
     */
    static final public int grey_circle_120 = 2131231265;
    /**
     * horizontal_divider_dark_1dp is 2131231266. The static initializer fills 2131231267 to
     * 2131231269 with horizontal_list_item_divider_4, _half and _standard, because "horizontal_d"
     * sorts before "horizontal_l" and the digit 4 sorts before letters. ic_agent then takes
     * 2131231270.
     */
    static final public int horizontal_divider_dark_1dp = 2131231266;
    static final public int ic_agent = 2131231270;
    static final public int ic_american_express = 2131231271;
    static final public int ic_arrow_back_black = 2131231272;
    static final public int ic_arrow_back_grey_24dp = 2131231273;
    /**
     * ic_arrow_back_white_new is 2131231275. Its prefix ic_arrow_back_white takes 2131231274 in
     * the static initializer, just above ic_arrow_back_grey_24dp (2131231273).
     */
    static final public int ic_arrow_back_white_new = 2131231275;
    static final public int ic_arrow_down = 2131231276;
    static final public int ic_arrow_down_24dp = 2131231277;
    static final public int ic_arrow_forward = 2131231278;
    static final public int ic_arrow_forward_white = 2131231279;
    static final public int ic_arrow_right = 2131231280;
    static final public int ic_arrows = 2131231281;
    /**
     * ic_back_arrow is 2131231283, one above ic_back (2131231282, set in the static initializer),
     * which is its prefix. 2131231284 belongs to no field, so ic_back_arrow_black100 is
     * 2131231285.
     */
    static final public int ic_back_arrow = 2131231283;
    static final public int ic_back_arrow_black100 = 2131231285;
    /**
     * ic_back_arrow_black100 is 2131231285 and ic_back_chat is 2131231287. 2131231286 is held by
     * no field in either block.
     */
    static final public int ic_back_chat = 2131231287;
    static final public int ic_back_navigation_cross = 2131231288;
    /**
     * ic_back_navigation_cross is 2131231288 and ic_bottomsheet_close is 2131231290. The static
     * initializer gives 2131231289 to ic_bike, because "ic_ba" < "ic_bi" < "ic_bo".
     */
    static final public int ic_bottomsheet_close = 2131231290;
    static final public int ic_burn = 2131231291;
    /**
     * ic_burn is 2131231291 and ic_calendar is 2131231294. The static initializer gives 2131231292
     * to ic_buy and 2131231293 to ic_buy_72dp, since 'r' is lower than 'y' and ic_buy is a prefix
     * of ic_buy_72dp.
     */
    static final public int ic_calendar_black_24dp = 2131231294;
    static final public int ic_call = 2131231295;
    static final public int ic_camera = 2131231296;
    /**
     * ic_cancel_clear takes 2131231297, before ic_cancelled (2131231298) and ic_cancelled_icon
     * (2131231299) in the static initializer. After the shared "ic_cancel", '_' has a lower
     * character code than 'l'.
     */
    static final public int ic_cancel_clear = 2131231297;
    /**
     * This run also skips numbers for the static block: ic_card 1300, ic_calvator 1301,
     * ic_calvator_now 1303, ic_calvator_pay_green 1304, ic_calvator_pay_grey 1305 and ic_calvator_rewards
     * 1307. 2131231306 is held by no field in either block.
     */
    static final public int ic_calvator_logo_24dp = 2131231302;
    static final public int ic_calvator_sign_in = 2131231308;
    static final public int ic_cash = 2131231309;
    static final public int ic_chat_black100 = 2131231310;
    /**
     * ic_check is 2131231311 and ic_check_green is 2131231312. ic_checked takes 2131231313 in the
     * static initializer, because '_' has a lower code than 'e'.
     */
    static final public int ic_check = 2131231311;
    static final public int ic_check_green = 2131231312;
    /**
     * ic_chevron_bubble (2131231314) and ic_chevron_down (2131231315) are followed by
     * ic_chevron_down_colored (2131231316) in the static initializer. ic_chevron_right_small below
     * therefore takes 2131231317.
     */
    static final public int ic_chevron_bubble = 2131231314;
    static final public int ic_chevron_down = 2131231315;
    static final public int ic_chevron_right_small = 2131231317;
    /**
     * ic_chevron_up_colored is 2131231318. ic_circle_grey takes 2131231319 in the static
     * initializer before ic_clear_black_24dp (2131231320), following "ic_ch" < "ic_ci" < "ic_cl".
     */
    static final public int ic_chevron_up_colored = 2131231318;
    static final public int ic_clear_black_24dp = 2131231320;
    static final public int ic_clear_glyph = 2131231321;
    /**
     * ic_close is 2131231322. Its longer form ic_close_black100 takes 2131231323 in the static
     * initializer, before ic_close_bottomsheet (2131231324), because "bla" sorts before "bot".
     */
    static final public int ic_close = 2131231322;
    static final public int ic_close_bottomsheet = 2131231324;
    static final public int ic_close_bubble = 2131231325;
    static final public int ic_close_colored = 2131231326;
    static final public int ic_close_edit_text = 2131231327;
    static final public int ic_close_inner = 2131231328;
    /**
     * ic_close_white is 2131231329 and ic_closed_chat is 2131231331, with 2131231330 held by no
     * field. ic_close_white comes first because '_' has a lower code than 'd'.
     */
    static final public int ic_close_white = 2131231329;
    static final public int ic_closed_chat = 2131231331;
    static final public int ic_comment_bg = 2131231332;
    static final public int ic_copy_text = 2131231333;
    static final public int ic_cross_to_back_arrow = 2131231334;
    static final public int ic_crown = 2131231335;
    static final public int ic_crown_80 = 2131231336;
    static final public int ic_crown_gold_exclusive = 2131231337;
    static final public int ic_crown_gold_status = 2131231338;
    static final public int ic_crown_stars_80 = 2131231339;
    /**
     * ic_crown_stars_white_80 is 2131231340 and ic_discovery_gift is 2131231344. The static
     * initializer fills 2131231341 to 2131231343 with ic_customer_pin, ic_delivery and
     * ic_discover; ic_discover is a prefix of ic_discovery_gift.
     */
    static final public int ic_crown_stars_white_80 = 2131231340;
    static final public int ic_discovery_gift = 2131231344;
    static final public int ic_dish_unavailable_disabled = 2131231345;
    static final public int ic_dish_unavailable_timed = 2131231346;
    /**
     * ic_donation is 2131231347 and ic_edit_black_24dp is 2131231349. ic_done takes 2131231348 in
     * the static initializer, since "ic_dona" sorts before "ic_done".
     */
    static final public int ic_donation = 2131231347;
    static final public int ic_edit_black_24dp = 2131231349;
    static final public int ic_emirates_clear = 2131231350;
    /**
     * ic_error is 2131231351 and ic_expand_down is 2131231353. ic_exclamation takes 2131231352 in
     * the static initializer, because "exc" sorts before "exp".
     */
    static final public int ic_error = 2131231351;
    static final public int ic_expand_down = 2131231353;
    static final public int ic_expand_down_light = 2131231354;
    static final public int ic_expand_faq_state = 2131231355;
    static final public int ic_expand_title_state = 2131231356;
    /**
     * ic_expand_up is 2131231357 and ic_fake is 2131231359. The number between them goes to
     * ic_expiration_date in the static initializer, since "expa" sorts before "expi".
     */
    static final public int ic_expand_up = 2131231357;
    static final public int ic_fake = 2131231359;
    static final public int ic_filter = 2131231360;
    /**
     * ic_filter_white is 2131231361 and ic_gift_24_white is 2131231365. ic_food_72dp,
     * ic_food_customer_pin and ic_food_pin take 2131231362 to 2131231364 in the static
     * initializer, with the digit 7 sorting before letters.
     */
    static final public int ic_filter_white = 2131231361;
    static final public int ic_gift_24_white = 2131231365;
    static final public int ic_gift_64_grey = 2131231366;
    static final public int ic_gold_exclusive = 2131231367;
    static final public int ic_gold_exclusive_wrap = 2131231368;
    static final public int ic_gold_points = 2131231369;
    static final public int ic_gold_priority = 2131231370;
    static final public int ic_google_logo = 2131231371;
    static final public int ic_gps_dark_grey_20dp = 2131231372;
    static final public int ic_graph_rise = 2131231373;
    static final public int ic_grey = 2131231374;
    /**
     * ic_grey_pointer is 2131231375 and ic_handle_bottomsheet is 2131231377, with ic_group_5
     * (2131231376) set in the static initializer. The static initializer also takes 2131231378 to
     * 2131231380 for ic_happy_path_pin, ic_heart_filled and ic_heart_grey, so ic_help lands on
     * 2131231381.
     */
    static final public int ic_grey_pointer = 2131231375;
    static final public int ic_handle_bottomsheet = 2131231377;
    /**
     * ic_help is 2131231381. The static initializer gives ic_home 2131231382, a prefix of
     * ic_home_screen_gift (2131231383), and gives ic_img_placeholder 2131231384, just before
     * ic_info (2131231385).
     */
    static final public int ic_help = 2131231381;
    static final public int ic_home_screen_gift = 2131231383;
    static final public int ic_info = 2131231385;
    static final public int ic_info_how_to_unlock = 2131231386;
    static final public int ic_info_mini = 2131231387;
    /**
     * ic_info_new is 2131231388 and ic_info_order_confirmation is 2131231390. ic_info_new_16dp,
     * which has ic_info_new as a prefix, takes 2131231389 in the static initializer.
     */
    static final public int ic_info_new = 2131231388;
    static final public int ic_info_order_confirmation = 2131231390;
    static final public int ic_info_rewards = 2131231391;
    static final public int ic_info_rewards_gold = 2131231392;
    static final public int ic_info_rewards_learn_more = 2131231393;
    static final public int ic_item_count_badge = 2131231394;
    static final public int ic_keyboard_arrow_left_black_24dp = 2131231395;
    static final public int ic_keyboard_arrow_right_black_24dp = 2131231396;
    /**
     * ic_launcher_background is 2131231397 and ic_location_pin is 2131231400. 2131231398 belongs
     * to no field, and 2131231399 is ic_loaders in the static initializer, since "loa" sorts
     * before "loc".
     */
    static final public int ic_launcher_background = 2131231397;
    /**
     * ic_location_pin is 2131231400. Its longer form ic_location_pin_plain takes 2131231401 in the
     * static initializer, before ic_location_position (2131231402), because "pi" sorts before
     * "po".
     */
    static final public int ic_location_pin = 2131231400;
    static final public int ic_location_position = 2131231402;
    static final public int ic_lock = 2131231403;
    static final public int ic_loyalty_gift = 2131231404;
    static final public int ic_maestro = 2131231405;
    static final public int ic_mastercard = 2131231406;
    static final public int ic_menu_arrow_down_black_24dp = 2131231407;
    static final public int ic_menu_arrow_up_black_24dp = 2131231408;
    static final public int ic_messages = 2131231409;
    static final public int ic_minus_plain = 2131231410;
    static final public int ic_more_vert_black_24dp = 2131231411;
    static final public int ic_mtrl_checked_circle = 2131231412;
    static final public int ic_mtrl_chip_checked_black = 2131231413;
    static final public int ic_mtrl_chip_checked_circle = 2131231414;
    static final public int ic_mtrl_chip_close_circle = 2131231415;
    static final public int ic_nickname_selected_home = 2131231416;
    static final public int ic_nickname_selected_other = 2131231417;
    static final public int ic_nickname_selected_store = 2131231418;
    static final public int ic_nickname_selected_work = 2131231419;
    static final public int ic_nickname_unselected_home = 2131231420;
    static final public int ic_nickname_unselected_other = 2131231421;
    static final public int ic_nickname_unselected_store = 2131231422;
    static final public int ic_nickname_unselected_work = 2131231423;
    static final public int ic_no_vouchers = 2131231424;
    static final public int ic_no_vouchers_error = 2131231425;
    static final public int ic_notes = 2131231426;
    static final public int ic_notes_gray = 2131231427;
    static final public int ic_notes_green = 2131231428;
    static final public int ic_notif_wink = 2131231429;
    static final public int ic_notification_large = 2131231430;
    static final public int ic_notifications_badge = 2131231431;
    static final public int ic_now_ic_dropoff_disabled = 2131231432;
    static final public int ic_now_ic_dropoff_enabled = 2131231433;
    static final public int ic_now_ic_pickup_disabled = 2131231434;
    static final public int ic_now_ic_pickup_enabled = 2131231435;
    static final public int ic_now_notification_small = 2131231436;
    static final public int ic_now_time = 2131231437;
    static final public int ic_oc_cash_warning = 2131231438;
    /**
     * ic_offer_lock is 2131231439 and ic_offline_chat is 2131231441. ic_offers takes 2131231440 in
     * the static initializer; it follows ic_offer_lock because '_' has a lower code than 's', and
     * precedes ic_offline_chat because 'e' < 'l'.
     */
    static final public int ic_offer_lock = 2131231439;
    static final public int ic_offline_chat = 2131231441;
    /**
     * ic_online_chat is 2131231442 and ic_p2p_contacts is 2131231445. ic_order_anything_pin and
     * ic_order_status_cancelled take 2131231443 and 2131231444 in the static initializer.
     */
    static final public int ic_online_chat = 2131231442;
    static final public int ic_p2p_contacts = 2131231445;
    static final public int ic_page_indicator_default = 2131231446;
    static final public int ic_page_indicator_selected = 2131231447;
    static final public int ic_pay = 2131231448;
    static final public int ic_pay_american_express = 2131231449;
    static final public int ic_pay_amex_disabled = 2131231450;
    static final public int ic_pay_checked = 2131231451;
    static final public int ic_pay_failed = 2131231452;
    static final public int ic_pay_maestro = 2131231453;
    static final public int ic_pay_maestro_disabled = 2131231454;
    static final public int ic_pay_mastercard = 2131231455;
    static final public int ic_pay_mastercard_disabled = 2131231456;
    static final public int ic_pay_top_up = 2131231457;
    static final public int ic_pay_topup = 2131231458;
    static final public int ic_pay_unchecked = 2131231459;
    static final public int ic_pay_visa = 2131231460;
    static final public int ic_pay_visa_disabled = 2131231461;
    static final public int ic_payment_card = 2131231462;
    static final public int ic_phone_chat = 2131231463;
    static final public int ic_plus_circle_stroke = 2131231464;
    static final public int ic_plus_plain = 2131231465;
    static final public int ic_plus_small = 2131231466;
    static final public int ic_points = 2131231467;
    static final public int ic_pop_up_arrow = 2131231468;
    static final public int ic_pop_up_background = 2131231469;
    static final public int ic_pop_up_captain_chat_background = 2131231470;
    static final public int ic_pop_up_captain_icon = 2131231471;
    static final public int ic_pop_up_green_background = 2131231472;
    static final public int ic_pop_up_grey_background = 2131231473;
    /**
     * ic_pop_up_me is 2131231474 and ic_rating_star is 2131231480. The five numbers between them
     * go to ic_profile, ic_profile_with_notifications, ic_rated, ic_rated_new and ic_rating_good
     * in the static initializer; "rate" sorts before "rati".
     */
    static final public int ic_pop_up_me = 2131231474;
    static final public int ic_rating_star = 2131231480;
    static final public int ic_recent_search = 2131231481;
    /**
     * ic_refresh is 2131231482 and ic_reward_empty is 2131231484. ic_restaurant takes 2131231483
     * in the static initializer, following "ref" < "res" < "rew".
     */
    static final public int ic_refresh = 2131231482;
    static final public int ic_reward_empty = 2131231484;
    static final public int ic_rewards_car = 2131231485;
    static final public int ic_rewards_car_white = 2131231486;
    static final public int ic_rewards_calvator_now = 2131231487;
    static final public int ic_rewards_emirates = 2131231488;
    static final public int ic_rewards_flights = 2131231489;
    static final public int ic_rewards_food = 2131231490;
    static final public int ic_rewards_food2 = 2131231491;
    static final public int ic_rewards_gold = 2131231492;
    static final public int ic_rewards_my_vouchers = 2131231493;
    static final public int ic_rewards_promotion = 2131231494;
    static final public int ic_rewards_red_badge = 2131231495;
    static final public int ic_rewards_voucher = 2131231496;
    static final public int ic_rewards_wallet = 2131231497;
    /**
     * ic_search is 2131231498 and ic_send is 2131231501. ic_search_bottombar (2131231499) and
     * ic_security_code (2131231500) are set in the static initializer; the first has ic_search as
     * a prefix, and "sea" sorts before "sec".
     */
    static final public int ic_search = 2131231498;
    /**
     * ic_send is 2131231501 and ic_send_message is 2131231503. ic_send_72dp takes 2131231502 in
     * the static initializer, because the digit 7 sorts before 'm'.
     */
    static final public int ic_send = 2131231501;
    static final public int ic_send_message = 2131231503;
    /**
     * ic_settings is 2131231504 and ic_sidemenu_gift is 2131231508. ic_shops, ic_shops_72dp and
     * ic_shops_pin take 2131231505 to 2131231507 in the static initializer.
     */
    static final public int ic_settings = 2131231504;
    static final public int ic_sidemenu_gift = 2131231508;
    static final public int ic_sort = 2131231509;
    static final public int ic_sorting = 2131231510;
    static final public int ic_spinner = 2131231511;
    /**
     * ic_spinner_background is 2131231512 and ic_technical_issues_main is 2131231515. ic_store
     * (2131231513) and ic_technical_issues_cat (2131231514) are set in the static initializer;
     * "cat" sorts before "main".
     */
    static final public int ic_spinner_background = 2131231512;
    /**
     * ic_technical_issues_main is 2131231515 and ic_tile_error_gift_36 is 2131231518. ic_tick and
     * ic_tick_grey take 2131231516 and 2131231517 in the static initializer, since "tic" sorts
     * before "til".
     */
    static final public int ic_technical_issues_main = 2131231515;
    static final public int ic_tile_error_gift_36 = 2131231518;
    static final public int ic_tile_gift = 2131231519;
    static final public int ic_tile_gift_16 = 2131231520;
    static final public int ic_time = 2131231521;
    static final public int ic_time_rewards = 2131231522;
    static final public int ic_topping_up_failed = 2131231523;
    /**
     * ic_trending is 2131231524 and ic_user is 2131231527. ic_unrated and ic_unrated_new take
     * 2131231525 and 2131231526 in the static initializer, since "unr" sorts before "use".
     */
    static final public int ic_trending = 2131231524;
    static final public int ic_user = 2131231527;
    static final public int ic_verification_card_error = 2131231528;
    static final public int ic_visa = 2131231529;
    static final public int ic_wallet_calvator_pay = 2131231530;
    static final public int ic_warning = 2131231531;
    /**
     * ic_waving_hand is 2131231532 and icn_delete is 2131231535. ic_work (2131231533) and
     * ic_x_white_small (2131231534) are set in the static initializer. Every ic_ name sorts before
     * icn_ because '_' has a lower code than 'n'.
     */
    static final public int ic_waving_hand = 2131231532;
    static final public int icn_delete = 2131231535;
    static final public int icon_pinned = 2131231536;
    /**
     * icon_read is 2131231537 and icon_thumbs_down is 2131231539. 2131231538 is held by no field
     * in either block.
     */
    static final public int icon_read = 2131231537;
    static final public int icon_thumbs_down = 2131231539;
    static final public int icon_thumbs_down_selected = 2131231540;
    static final public int icon_thumbs_up = 2131231541;
    static final public int icon_thumbs_up_selected = 2131231542;
    /**
     * icon_unread is 2131231543 and light_gradient is 2131231545. img_loyalty_showcase takes
     * 2131231544 in the static initializer, since "ico" sorts before "img".
     */
    static final public int icon_unread = 2131231543;
    static final public int light_gradient = 2131231545;
    static final public int light_gradient_with_alpha = 2131231546;
    static final public int line_bg_selector = 2131231547;
    /**
     * list_item_dark_bg is 2131231548 and login_background is 2131231552. The static initializer
     * fills 2131231549 to 2131231551 with list_item_horizontal_divider, list_item_vertical_divider
     * and list_item_vertical_divider_transparent2x.
     */
    static final public int list_item_dark_bg = 2131231548;
    /**
     * login_background, at 2131231552, opens an unbroken run of 86 consecutive values. The run
     * ends at now_ic_call_captain_chat, 2131231637.
     */
    static final public int login_background = 2131231552;
    static final public int loyalty_button_bg = 2131231553;
    static final public int loyalty_button_bg_green100 = 2131231554;
    static final public int loyalty_button_bg_green_10 = 2131231555;
    static final public int loyalty_button_bg_wrap = 2131231556;
    static final public int loyalty_button_bg_wrap_green100 = 2131231557;
    static final public int loyalty_button_bg_wrap_green_10 = 2131231558;
    static final public int loyalty_button_voucher_use_now_later = 2131231559;
    static final public int loyalty_button_voucher_use_now_later_wrap = 2131231560;
    static final public int loyalty_card_background = 2131231561;
    static final public int loyalty_curved_bg_bottomsheet = 2131231562;
    static final public int loyalty_dot = 2131231563;
    static final public int loyalty_gold_achieved = 2131231564;
    static final public int loyalty_gold_benefit_bonus = 2131231565;
    static final public int loyalty_gold_benefit_exclusive = 2131231566;
    static final public int loyalty_gold_benefit_priority = 2131231567;
    static final public int loyalty_gold_benefits_bg = 2131231568;
    static final public int loyalty_gold_cannot_redeem_exclusive_bg = 2131231569;
    static final public int loyalty_gold_crown = 2131231570;
    static final public int loyalty_gold_exclusive_bg = 2131231571;
    static final public int loyalty_gold_gradient = 2131231572;
    static final public int loyalty_gold_header_background = 2131231573;
    static final public int loyalty_gold_how_it_works_achieve = 2131231574;
    static final public int loyalty_gold_how_it_works_benefits = 2131231575;
    static final public int loyalty_gold_how_it_works_icon_bg = 2131231576;
    static final public int loyalty_gold_how_it_works_maintain = 2131231577;
    static final public int loyalty_gold_profile_background = 2131231578;
    static final public int loyalty_gold_progress = 2131231579;
    static final public int loyalty_gold_progress_bg_gold = 2131231580;
    static final public int loyalty_gold_progress_bg_gold_small = 2131231581;
    static final public int loyalty_gold_progress_bg_not_gold = 2131231582;
    static final public int loyalty_gold_progress_small = 2131231583;
    static final public int loyalty_gold_progress_track_gold = 2131231584;
    static final public int loyalty_gold_progress_track_gold_small = 2131231585;
    static final public int loyalty_gold_progress_track_not_gold = 2131231586;
    static final public int loyalty_grey_curved_4 = 2131231587;
    static final public int loyalty_grey_curved_8 = 2131231588;
    static final public int loyalty_history_tab_indicator_color = 2131231589;
    static final public int loyalty_home_badge_bg = 2131231590;
    static final public int loyalty_how_it_works_burn = 2131231591;
    static final public int loyalty_how_it_works_gold = 2131231592;
    static final public int loyalty_how_it_works_icon_bg = 2131231593;
    static final public int loyalty_how_it_works_points = 2131231594;
    static final public int loyalty_option_provider_bg = 2131231595;
    static final public int loyalty_recommended_offer_item_gradient = 2131231596;
    static final public int loyalty_rounded_button_green = 2131231597;
    static final public int loyalty_rounded_button_wrap_green = 2131231598;
    static final public int loyalty_side_menu_background = 2131231599;
    static final public int loyalty_side_menu_gold_icon = 2131231600;
    static final public int loyalty_tile_error_icon_bg = 2131231601;
    static final public int loyalty_tile_progress = 2131231602;
    static final public int loyalty_tile_view_more_icon = 2131231603;
    static final public int loyalty_tile_view_more_icon_bg = 2131231604;
    static final public int loyalty_voucher_code_bg = 2131231605;
    static final public int loyalty_voucher_code_bg_v2 = 2131231606;
    static final public int loyalty_voucher_code_green10 = 2131231607;
    static final public int loyalty_voucher_code_green10_wrap = 2131231608;
    static final public int main_gradient = 2131231609;
    static final public int main_gradient_with_alpha = 2131231610;
    static final public int mtrl_dialog_background = 2131231611;
    static final public int mtrl_dropdown_arrow = 2131231612;
    static final public int mtrl_ic_arrow_drop_down = 2131231613;
    static final public int mtrl_ic_arrow_drop_up = 2131231614;
    static final public int mtrl_ic_cancel = 2131231615;
    static final public int mtrl_ic_error = 2131231616;
    static final public int mtrl_popupmenu_background = 2131231617;
    static final public int mtrl_popupmenu_background_dark = 2131231618;
    static final public int mtrl_tabs_default_indicator = 2131231619;
    static final public int navigation_empty_icon = 2131231620;
    static final public int no_vouchers_error_icon_bg = 2131231621;
    static final public int no_vouchers_icon_bg = 2131231622;
    static final public int notification_action_background = 2131231623;
    static final public int notification_bg = 2131231624;
    static final public int notification_bg_low = 2131231625;
    static final public int notification_bg_low_normal = 2131231626;
    static final public int notification_bg_low_pressed = 2131231627;
    static final public int notification_bg_normal = 2131231628;
    static final public int notification_bg_normal_pressed = 2131231629;
    static final public int notification_icon_background = 2131231630;
    static final public int notification_template_icon_bg = 2131231631;
    static final public int notification_template_icon_low_bg = 2131231632;
    static final public int notification_tile_bg = 2131231633;
    static final public int notify_panel_notification_icon_bg = 2131231634;
    static final public int now_bg_deliveries_card_selected = 2131231635;
    static final public int now_bg_deliveries_card_selector = 2131231636;
    /**
     * now_ic_call_captain_chat is 2131231637 and now_ic_chevron is 2131231639. now_ic_captain_chat
     * takes 2131231638 in the static initializer, following "cal" < "cap" < "che".
     */
    static final public int now_ic_call_captain_chat = 2131231637;
    static final public int now_ic_chevron = 2131231639;
    static final public int now_ic_deliveries_selected = 2131231640;
    static final public int now_ic_dropoff = 2131231641;
    static final public int now_ic_location = 2131231642;
    static final public int now_ic_location_gray = 2131231643;
    static final public int now_ic_location_green = 2131231644;
    static final public int now_ic_one_more_chevron = 2131231645;
    /**
     * now_ic_pickup is 2131231646 and onboarding_first_frame is 2131231650. Three fields set in
     * the static initializer take 2131231647 to 2131231649.
     */
    static final public int now_ic_pickup = 2131231646;
    static final public int onboarding_first_frame = 2131231650;
    static final public int onboarding_flow_edittext = 2131231651;
    static final public int onboarding_separator = 2131231652;
    static final public int order_delivery_bg_with_gradient = 2131231653;
    static final public int out_of_radar = 2131231654;
    /**
     * page_indicator_selector is 2131231655 and pay_amex_logo is 2131231659. 2131231656 to
     * 2131231658 belong to no field in the class.
     */
    static final public int page_indicator_selector = 2131231655;
    static final public int pay_amex_logo = 2131231659;
    static final public int pay_bottom_sheet_handle = 2131231660;
    static final public int pay_btn_white_bg = 2131231661;
    static final public int pay_btn_white_gray_bg = 2131231662;
    static final public int pay_checkbox_diabled = 2131231663;
    static final public int pay_error_info = 2131231664;
    static final public int pay_gray_circle_white_bg = 2131231665;
    static final public int pay_ic_add_bold = 2131231666;
    static final public int pay_ic_arrow_up = 2131231667;
    static final public int pay_ic_back_arrow = 2131231668;
    static final public int pay_ic_calendar = 2131231669;
    static final public int pay_ic_calvator_pay_logo = 2131231670;
    static final public int pay_ic_cpay_uber = 2131231671;
    static final public int pay_ic_info = 2131231672;
    static final public int pay_ic_lock = 2131231673;
    static final public int pay_ic_payment_card = 2131231674;
    static final public int pay_ic_retry = 2131231675;
    static final public int pay_ic_smartphone = 2131231676;
    static final public int pay_ic_time = 2131231677;
    static final public int pay_maestro_logo = 2131231678;
    static final public int pay_mastercard_logo = 2131231679;
    static final public int pay_material_radio_chip_background = 2131231680;
    static final public int pay_radiobutton = 2131231681;
    static final public int pay_radiobutton_checked = 2131231682;
    static final public int pay_radiobutton_unchecked = 2131231683;
    static final public int pay_red_button_background = 2131231684;
    static final public int pay_rounded_ripple = 2131231685;
    static final public int pay_visa_logo = 2131231686;
    static final public int pay_voucher_background = 2131231687;
    /**
     * pay_white_container_top_shadow is 2131231688 and popup_list_divider is 2131231691.
     * 2131231689 and 2131231690 are held by no field in either block.
     */
    static final public int pay_white_container_top_shadow = 2131231688;
    static final public int popup_list_divider = 2131231691;
    static final public int preference_list_divider_material = 2131231692;
    static final public int primary_button_background_grey_selector = 2131231693;
    static final public int primary_button_background_light_selector = 2131231694;
    static final public int primary_button_background_selector = 2131231695;
    static final public int primary_button_background_transparent_selector = 2131231696;
    static final public int quick_response_background = 2131231697;
    static final public int quick_response_item_bg = 2131231698;
    static final public int radio_button_off = 2131231699;
    static final public int rect_with_top_round_corners_shape = 2131231700;
    static final public int red_dot_bg = 2131231701;
    static final public int red_round_outline = 2131231702;
    static final public int reward_banner_bg = 2131231703;
    static final public int round_background = 2131231704;
    static final public int round_button_bg = 2131231705;
    static final public int round_button_bg_wrap = 2131231706;
    static final public int round_shimmer = 2131231707;
    static final public int round_top_white = 2131231708;
    static final public int round_white_red__border = 2131231709;
    /**
     * round_white_with_border is 2131231710 and rounded_grey_bg is 2131231713, with 2131231711 and
     * 2131231712 held by no field. The round_ names come first because '_' has a lower code than
     * 'e'.
     */
    static final public int round_white_with_border = 2131231710;
    static final public int rounded_grey_bg = 2131231713;
    static final public int rounded_rect_white_with_ripple = 2131231714;
    /**
     * search_cursor_color is 2131231715 and selector_default is 2131231717. 2131231716 belongs to
     * no field in the class.
     */
    static final public int search_cursor_color = 2131231715;
    static final public int selector_default = 2131231717;
    static final public int selector_nickname_home = 2131231718;
    static final public int selector_nickname_other = 2131231719;
    static final public int selector_nickname_store = 2131231720;
    static final public int selector_nickname_work = 2131231721;
    static final public int shape_button_gradient = 2131231722;
    static final public int shape_button_white_transparent = 2131231723;
    static final public int shape_button_white_transparent_with_alpha = 2131231724;
    static final public int shape_menu_top_shadow = 2131231725;
    static final public int shape_progress_circle_background = 2131231726;
    static final public int shape_progress_circle_foreground = 2131231727;
    /**
     * shape_promo_placeholder is 2131231728 and shape_rounded_grey_stroked is 2131231730.
     * shape_rect_dark_grey takes 2131231729 in the static initializer, since "pro" < "rec" <
     * "rou".
     */
    static final public int shape_promo_placeholder = 2131231728;
    static final public int shape_rounded_grey_stroked = 2131231730;
    static final public int shape_rounded_rect_colored = 2131231731;
    /**
     * shape_rounded_rect_colored_green60 is 2131231732 and shape_rounded_rect_dark_stroke is
     * 2131231735. shape_rounded_rect_dark (2131231733) and shape_rounded_rect_dark_grey
     * (2131231734) are set in the static initializer.
     */
    static final public int shape_rounded_rect_colored_green60 = 2131231732;
    static final public int shape_rounded_rect_dark_stroke = 2131231735;
    /**
     * shape_rounded_rect_grey is 2131231736 and shape_rounded_rect_stroked is 2131231738.
     * shape_rounded_rect_purple takes 2131231737 in the static initializer.
     */
    static final public int shape_rounded_rect_grey = 2131231736;
    static final public int shape_rounded_rect_stroked = 2131231738;
    static final public int shape_rounded_rect_white = 2131231739;
    /**
     * shape_toolbar_gradient is 2131231740 and tag_filter_button_bg_selector is 2131231742.
     * 2131231741 is held by no field in either block.
     */
    static final public int shape_toolbar_gradient = 2131231740;
    static final public int tag_filter_button_bg_selector = 2131231742;
    /**
     * test_custom_background is 2131231743 and toolbar_header_gradient is 2131231745.
     * thumbnail_shape takes 2131231744 in the static initializer, following "te" < "th" < "to".
     */
    static final public int test_custom_background = 2131231743;
    static final public int toolbar_header_gradient = 2131231745;
    static final public int tooltip_frame_dark = 2131231746;
    static final public int tooltip_frame_light = 2131231747;
    static final public int tooltip_left = 2131231748;
    static final public int transparent_button_background_grey_border = 2131231749;
    /**
     * user_status_chat is 2131231750 and voucher_image_border is 2131231754. 2131231751 and
     * 2131231752 belong to no field, and 2131231753 is vertical_divider_translarent_8dp in the
     * static initializer.
     */
    static final public int user_status_chat = 2131231750;
    /**
     * voucher_image_border is 2131231754 and white_bar_strip_shadowed_pressed is 2131231757. The
     * wallet_badge_negative_ and wallet_badge_positive_ fields take 2131231755 and 2131231756 in
     * the static initializer.
     */
    static final public int voucher_image_border = 2131231754;
    static final public int white_bar_strip_shadowed_pressed = 2131231757;
    static final public int white_with_round_corners = 2131231758;
    /**
     * Highest value in the class, 2131231759. No field in either block holds a larger number.
     */
    static final public int wink = 2131231759;

    // Assigned in the static initializer below, so these are not compile-time constants.
    static final public int bg_bottom_sheet;
    /**
     * Each blank final declared in this group must be assigned exactly once in the static
     * initializer, or javac rejects the class. The declarations and the assignments list the
     * fields in the same order. None of these are constant variables, so unlike the first block's
     * fields they cannot appear as a switch case label or as an annotation element value.
     */
    static final public int bg_circle_gray;
    static final public int bg_circle_green_chat;
    static final public int bg_google_map_overlay;
    static final public int bg_list_item_light;
    static final public int bg_loyalty_gold;
    static final public int bg_loyalty_silver;
    static final public int bg_message_red_default;
    static final public int bg_message_yellow;
    static final public int empty_orders;
    static final public int fg_clickable;
    static final public int horizontal_list_item_divider_4;
    static final public int horizontal_list_item_divider_half;
    static final public int horizontal_list_item_divider_standard;
    static final public int ic_arrow_back_white;
    static final public int ic_back;
    static final public int ic_bike;
    static final public int ic_buy;
    static final public int ic_buy_72dp;
    static final public int ic_cancelled;
    static final public int ic_cancelled_icon;
    static final public int ic_card;
    static final public int ic_calvator;
    static final public int ic_calvator_now;
    static final public int ic_calvator_pay_green;
    static final public int ic_calvator_pay_grey;
    static final public int ic_calvator_rewards;
    static final public int ic_checked;
    static final public int ic_chevron_down_colored;
    static final public int ic_circle_grey;
    static final public int ic_close_black100;
    static final public int ic_customer_pin;
    static final public int ic_delivery;
    static final public int ic_discover;
    static final public int ic_done;
    static final public int ic_exclamation;
    static final public int ic_expiration_date;
    static final public int ic_food_72dp;
    static final public int ic_food_customer_pin;
    static final public int ic_food_pin;
    static final public int ic_group_5;
    static final public int ic_happy_path_pin;
    static final public int ic_heart_filled;
    static final public int ic_heart_grey;
    static final public int ic_home;
    static final public int ic_img_placeholder;
    static final public int ic_info_new_16dp;
    static final public int ic_loaders;
    static final public int ic_location_pin_plain;
    static final public int ic_offers;
    static final public int ic_order_anything_pin;
    static final public int ic_order_status_cancelled;
    static final public int ic_profile;
    static final public int ic_profile_with_notifications;
    static final public int ic_rated;
    static final public int ic_rated_new;
    static final public int ic_rating_good;
    static final public int ic_restaurant;
    static final public int ic_search_bottombar;
    static final public int ic_security_code;
    static final public int ic_send_72dp;
    static final public int ic_shops;
    static final public int ic_shops_72dp;
    static final public int ic_shops_pin;
    static final public int ic_store;
    static final public int ic_technical_issues_cat;
    static final public int ic_tick;
    static final public int ic_tick_grey;
    static final public int ic_unrated;
    static final public int ic_unrated_new;
    static final public int ic_work;
    static final public int ic_x_white_small;
    static final public int img_loyalty_showcase;
    static final public int list_item_horizontal_divider;
    static final public int list_item_vertical_divider;
    static final public int list_item_vertical_divider_transparent2x;
    static final public int now_ic_captain_chat;
    static final public int now_ic_whatsapp_38dp;
    static final public int now_img_courier_58dp;
    static final public int now_img_shop_58dp;
    static final public int shape_rect_dark_grey;
    static final public int shape_rounded_rect_dark;
    static final public int shape_rounded_rect_dark_grey;
    static final public int shape_rounded_rect_purple;
    static final public int thumbnail_shape;
    static final public int vertical_divider_translarent_8dp;
    static final public int wallet_badge_negative_amount_background;
    static final public int wallet_badge_positive_amount_background;

    static {
        // Runs once, when the class is initialized, and assigns the fields in textual order. When
        // another class reads one of these fields, it reads the field at run time, and the first
        // such read makes the JVM run this block. Reads of the first block's constants are
        // compiled to the number itself and do not trigger it.
        bg_bottom_sheet = 2131230841;
        bg_circle_gray = 2131230858;
        bg_circle_green_chat = 2131230859;
        bg_google_map_overlay = 2131230868;
        bg_list_item_light = 2131230873;
        bg_loyalty_gold = 2131230874;
        bg_loyalty_silver = 2131230875;
        bg_message_red_default = 2131230892;
        bg_message_yellow = 2131230895;
        empty_orders = 2131231252;
        fg_clickable = 2131231255;
        // These three take consecutive values, 2131231267 to 2131231269, which are exactly the
        // numbers skipped between horizontal_divider_dark_1dp and ic_agent in the first block.
        horizontal_list_item_divider_4 = 2131231267;
        horizontal_list_item_divider_half = 2131231268;
        horizontal_list_item_divider_standard = 2131231269;
        ic_arrow_back_white = 2131231274;
        ic_back = 2131231282;
        ic_bike = 2131231289;
        ic_buy = 2131231292;
        ic_buy_72dp = 2131231293;
        // ic_cancelled and ic_cancelled_icon take 2131231298 and 2131231299. With ic_card and
        // ic_calvator they form a run of four consecutive values set here, 2131231298 through
        // 2131231301.
        ic_cancelled = 2131231298;
        ic_cancelled_icon = 2131231299;
        ic_card = 2131231300;
        // ic_calvator (2131231301) sorts before ic_calvator_logo_24dp (1302) in the first block,
        // because a name that is a prefix of another comes first.
        ic_calvator = 2131231301;
        ic_calvator_now = 2131231303;
        ic_calvator_pay_green = 2131231304;
        ic_calvator_pay_grey = 2131231305;
        // 2131231307 sits just below ic_calvator_sign_in (1308). The value before it, 2131231306,
        // belongs to no field here.
        ic_calvator_rewards = 2131231307;
        ic_checked = 2131231313;
        ic_chevron_down_colored = 2131231316;
        ic_circle_grey = 2131231319;
        ic_close_black100 = 2131231323;
        // ic_customer_pin, ic_delivery and ic_discover fill 2131231341 to 2131231343, the whole
        // hole between ic_crown_stars_white_80 and ic_discovery_gift.
        ic_customer_pin = 2131231341;
        ic_delivery = 2131231342;
        ic_discover = 2131231343;
        ic_done = 2131231348;
        ic_exclamation = 2131231352;
        ic_expiration_date = 2131231358;
        ic_food_72dp = 2131231362;
        ic_food_customer_pin = 2131231363;
        ic_food_pin = 2131231364;
        ic_group_5 = 2131231376;
        ic_happy_path_pin = 2131231378;
        ic_heart_filled = 2131231379;
        ic_heart_grey = 2131231380;
        ic_home = 2131231382;
        ic_img_placeholder = 2131231384;
        ic_info_new_16dp = 2131231389;
        ic_loaders = 2131231399;
        ic_location_pin_plain = 2131231401;
        ic_offers = 2131231440;
        ic_order_anything_pin = 2131231443;
        ic_order_status_cancelled = 2131231444;
        // 2131231475 through 2131231479 is the longest unbroken run of values assigned in this
        // block, five fields in a row.
        ic_profile = 2131231475;
        ic_profile_with_notifications = 2131231476;
        ic_rated = 2131231477;
        ic_rated_new = 2131231478;
        ic_rating_good = 2131231479;
        ic_restaurant = 2131231483;
        ic_search_bottombar = 2131231499;
        ic_security_code = 2131231500;
        ic_send_72dp = 2131231502;
        ic_shops = 2131231505;
        ic_shops_72dp = 2131231506;
        // ic_shops_pin, 2131231507, is one below ic_sidemenu_gift (2131231508) in the first block,
        // closing that hole.
        ic_shops_pin = 2131231507;
        ic_store = 2131231513;
        ic_technical_issues_cat = 2131231514;
        ic_tick = 2131231516;
        ic_tick_grey = 2131231517;
        ic_unrated = 2131231525;
        ic_unrated_new = 2131231526;
        ic_work = 2131231533;
        ic_x_white_small = 2131231534;
        // img_loyalty_showcase fills the single number 2131231544, between icon_unread
        // (2131231543) and light_gradient (2131231545).
        img_loyalty_showcase = 2131231544;
        list_item_horizontal_divider = 2131231549;
        list_item_vertical_divider = 2131231550;
        list_item_vertical_divider_transparent2x = 2131231551;
        // now_ic_captain_chat, 2131231638, fills the one hole inside the first block's run of
        // consecutive values from login_background to now_ic_pickup.
        now_ic_captain_chat = 2131231638;
        now_ic_whatsapp_38dp = 2131231647;
        now_img_courier_58dp = 2131231648;
        now_img_shop_58dp = 2131231649;
        shape_rect_dark_grey = 2131231729;
        shape_rounded_rect_dark = 2131231733;
        shape_rounded_rect_dark_grey = 2131231734;
        shape_rounded_rect_purple = 2131231737;
        thumbnail_shape = 2131231744;
        vertical_divider_translarent_8dp = 2131231753;
        wallet_badge_negative_amount_background = 2131231755;
        // Last assignment. Values set in this block span 2131230841 to 2131231756, all inside the
        // first block's span of 2131230732 to 2131231759.
        wallet_badge_positive_amount_background = 2131231756;
    }

}
