/*
 * Holds int ids for animation resources, one public static final field per animation name. Most
 * fields get literal values inline. The rest are blank finals set in the static block, either to
 * literals or to the same-named fields of R.anim in another package. Values mostly climb by one in
 * declaration order, with some numbers skipped. Every field is set once when the class is
 * initialized, so the order of access doesn't matter.
 */
package app.res.strings;

/**
 * The class has only static fields, so it is used through its name and never needs an instance.
 */
public final class AnimRes {

    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int anim_alpha_enter_fragment = 2130771980;

    public static final int anim_alpha_exit_fragment = 2130771981;

    public static final int anim_alpha_pop_enter_fragment = 2130771982;

    public static final int anim_alpha_pop_exit_fragment = 2130771983;

    /**
     * This is a blank final whose value comes from the static block. Unlike the literal fields
     * above, it is not a constant expression: it can't serve as a switch case label, and it is
     * read from this class at run time instead of being copied into callers.
     */
    public static final int anim_slide_enter_fragment;

    public static final int anim_slide_exit_fragment;

    public static final int anim_slide_pop_enter_fragment;

    public static final int anim_slide_pop_exit_fragment;

    public static final int anim_slide_up_enter_fragment;

    public static final int anim_slide_up_exit_fragment;

    public static final int anim_slide_up_pop_enter_fragment;

    public static final int anim_slide_up_pop_exit_fragment;

    public static final int anim_translate_alpha_enter_fragment;

    public static final int anim_translate_alpha_exit_fragment;

    public static final int anim_translate_alpha_pop_enter_fragment;

    public static final int anim_translate_alpha_pop_exit_fragment;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771996;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771997;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771998;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771999;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772000;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772001;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772002;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772003;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772004;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772005;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772006;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772007;

    public static final int design_bottom_sheet_slide_in = 2130772008;

    public static final int design_bottom_sheet_slide_out = 2130772009;

    public static final int design_snackbar_in = 2130772010;

    public static final int design_snackbar_out = 2130772011;

    /**
     * Value 2130772012 is skipped, so no field here holds it; 2130772015 and 2130772017 are
     * skipped the same way below.
     */
    public static final int enter_from_bottm = 2130772013;

    public static final int exit_from_top = 2130772014;

    public static final int fade_in = 2130772016;

    public static final int fade_out = 2130772018;

    public static final int fragment_close_enter = 2130772019;

    public static final int fragment_close_exit = 2130772020;

    public static final int fragment_fade_enter = 2130772021;

    public static final int fragment_fade_exit = 2130772022;

    public static final int fragment_fast_out_extra_slow_in = 2130772023;

    public static final int fragment_open_enter = 2130772024;

    public static final int fragment_open_exit = 2130772025;

    public static final int image_enter = 2130772026;

    public static final int item_animation_fall_down = 2130772027;

    public static final int mtrl_bottom_sheet_slide_in = 2130772028;

    public static final int mtrl_bottom_sheet_slide_out = 2130772029;

    public static final int mtrl_card_lowers_interpolator = 2130772030;

    /**
     * The values jump from 2130772030 to 2130772038 here; the seven numbers between them have no
     * field in this class.
     */
    public static final int pay_item_animation_fall_down = 2130772038;

    public static final int pay_layout_animation_fall_down = 2130772039;

    public static final int pay_shake_anim_p2p_enter_amount = 2130772040;

    public static final int rorate_indefinitely = 2130772041;

    public static final int slide_from_bottom = 2130772042;

    public static final int slide_from_left = 2130772043;

    public static final int slide_from_right = 2130772044;

    /**
     * This field is set in the static block from R.anim.slide_in_from_bottom, so it carries that
     * field's value rather than a literal.
     */
    public static final int slide_in_from_bottom;

    public static final int slide_in_from_left;

    public static final int slide_in_from_right;

    /**
     * At 2130772048, this is one past slide_in_from_right's 2130772047, which is assigned in the
     * static block. Literal and block values interleave in a single sequence.
     */
    public static final int slide_in_from_right_long = 2130772048;

    public static final int slide_in_from_top;

    public static final int slide_out_from_bottom = 2130772050;

    public static final int slide_out_from_top = 2130772051;

    public static final int slide_out_to_bottom;

    public static final int slide_out_to_top;

    public static final int slide_to_bottom = 2130772054;

    public static final int slide_to_left = 2130772055;

    public static final int slide_to_right = 2130772056;

    /**
     * text_switcher_in and text_switcher_out get 2130772057 and 2130772058 in the static block,
     * right after slide_to_right's 2130772056. translate_horizontal then jumps to 2130772062.
     */
    public static final int text_switcher_in;

    public static final int text_switcher_out;

    public static final int translate_horizontal = 2130772062;

    static {
        // This block runs once, when the class is initialized and before any of these fields can
        // be read. Java requires each blank final to be assigned exactly once here, so dropping or
        // repeating a line fails to compile.
        anim_slide_enter_fragment = 2130771984;
        anim_slide_exit_fragment = 2130771985;
        anim_slide_pop_enter_fragment = 2130771986;
        anim_slide_pop_exit_fragment = 2130771987;
        anim_slide_up_enter_fragment = 2130771988;
        anim_slide_up_exit_fragment = 2130771989;
        anim_slide_up_pop_enter_fragment = 2130771990;
        anim_slide_up_pop_exit_fragment = 2130771991;
        anim_translate_alpha_enter_fragment = 2130771992;
        anim_translate_alpha_exit_fragment = 2130771993;
        anim_translate_alpha_pop_enter_fragment = 2130771994;
        anim_translate_alpha_pop_exit_fragment = 2130771995;
        // These four R.anim lookups tie the fields to the values defined in R.anim, so changing a
        // value there changes it here.
        slide_in_from_bottom = com.calvator.now.app.R.anim.slide_in_from_bottom;
        slide_in_from_left = 2130772046;
        slide_in_from_right = 2130772047;
        slide_in_from_top = com.calvator.now.app.R.anim.slide_in_from_top;
        slide_out_to_bottom = com.calvator.now.app.R.anim.slide_out_to_bottom;
        slide_out_to_top = com.calvator.now.app.R.anim.slide_out_to_top;
        text_switcher_in = 2130772057;
        text_switcher_out = 2130772058;
    }

}
