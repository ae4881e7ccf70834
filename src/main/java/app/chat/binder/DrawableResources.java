/*
 * Holds drawable resource ids as public static final int constants, one per drawable name, listed
 * by name with the values rising in the same order. Each value is a compile-time constant, so Java
 * copies it into every class that reads it. A change here therefore reaches callers only after
 * they are recompiled. Nothing in the class computes or looks up an id.
 */
package app.chat.binder;

/**
 * Final, so no subclass can add ids or hide these constants.
 */
public final class DrawableResources {

    /**
     * This run climbs by exactly one per name, from 2131230732 here to 2131230817 at
     * abc_vector_test, which gives 86 consecutive values.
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

    public static final int abc_vector_test = 2131230817;

    /**
     * The value jumps from 2131230817 to 2131230827 here, so the ids do not form a dense range and
     * cannot be treated as offsets from the first constant.
     */
    public static final int avd_hide_password = 2131230827;

    public static final int avd_show_password = 2131230828;

    public static final int background_customer_quick_response_item = 2131230832;

    public static final int background_typing_box = 2131230833;

    public static final int btn_checkbox_checked_mtrl = 2131230908;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230909;

    public static final int btn_checkbox_unchecked_mtrl = 2131230910;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;

    public static final int btn_close_black_attachment = 2131230913;

    public static final int btn_radio_off_mtrl = 2131230914;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230915;

    public static final int btn_radio_on_mtrl = 2131230916;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230917;

    public static final int button_green_border = 2131230918;

    public static final int chat_bubble_green_drawable = 2131230922;

    public static final int chat_bubble_grey_drawable = 2131230923;

    public static final int chat_warning_chat_started_rectangle_background = 2131230924;

    public static final int chat_warning_rectangle_background = 2131230925;

    /**
     * The gap before this value, from 2131230925 to 2131231239, is 314, the largest between
     * neighbouring constants in the class.
     */
    public static final int design_bottom_navigation_item_background = 2131231239;

    public static final int design_fab_background = 2131231240;

    public static final int design_ic_visibility = 2131231241;

    public static final int design_ic_visibility_off = 2131231242;

    public static final int design_password_eye = 2131231243;

    public static final int design_snackbar_background = 2131231244;

    public static final int ic_back_chat = 2131231287;

    public static final int ic_calendar_black_24dp = 2131231294;

    public static final int ic_camera = 2131231296;

    public static final int ic_clear_black_24dp = 2131231320;

    public static final int ic_edit_black_24dp = 2131231349;

    public static final int ic_keyboard_arrow_left_black_24dp = 2131231395;

    public static final int ic_keyboard_arrow_right_black_24dp = 2131231396;

    public static final int ic_launcher_background = 2131231397;

    public static final int ic_menu_arrow_down_black_24dp = 2131231407;

    public static final int ic_menu_arrow_up_black_24dp = 2131231408;

    /**
     * Four consecutive values, 2131231412 to 2131231415, run from here to
     * ic_mtrl_chip_close_circle.
     */
    public static final int ic_mtrl_checked_circle = 2131231412;

    public static final int ic_mtrl_chip_checked_black = 2131231413;

    public static final int ic_mtrl_chip_checked_circle = 2131231414;

    public static final int ic_mtrl_chip_close_circle = 2131231415;

    public static final int ic_offline_chat = 2131231441;

    public static final int ic_online_chat = 2131231442;

    public static final int ic_phone_chat = 2131231463;

    public static final int ic_refresh = 2131231482;

    public static final int ic_send = 2131231501;

    public static final int ic_send_message = 2131231503;

    public static final int ic_waving_hand = 2131231532;

    public static final int icon_thumbs_down = 2131231539;

    public static final int icon_thumbs_down_selected = 2131231540;

    public static final int icon_thumbs_up = 2131231541;

    public static final int icon_thumbs_up_selected = 2131231542;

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
     * Twelve consecutive values, 2131231623 to 2131231634, run from here through
     * notify_panel_notification_icon_bg.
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

    public static final int onboarding_separator = 2131231652;

    public static final int quick_response_background = 2131231697;

    public static final int quick_response_item_bg = 2131231698;

    public static final int test_custom_background = 2131231743;

    public static final int tooltip_frame_dark = 2131231746;

    public static final int tooltip_frame_light = 2131231747;

    /**
     * This is the highest value, 2131231750, which is 1018 above the lowest; 164 constants are
     * spread across that range.
     */
    public static final int user_status_chat = 2131231750;
}
