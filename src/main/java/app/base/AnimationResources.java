/*
 * Holds integer ids for animation resources as constant fields, so code can name an animation by
 * field instead of writing a literal. Most fields carry a fixed literal, while fade_in, fade_out,
 * slide_from_right, slide_to_left, slide_to_right and translate_horizontal copy their value from
 * com.calvator.now.app.R.anim when this class is compiled. The class has no methods and no state;
 * it only supplies values.
 */
package app.base;

/**
 * These compile-time constants are copied into every class that reads them, so a changed value
 * does not reach code compiled against the old one. The ids are not contiguous. Never derive one
 * id by adding an offset to another. The anim fields the code reads (fade_in, fade_out, slide_*,
 * translate_horizontal) take the generated R's value: aapt v1 gives type 0x01 to attr, so anim ids
 * cannot be pinned to the numbers above.
 */
public final class AnimationResources {
    /**
     * The twelve abc_ values from here to abc_tooltip_exit rise by exactly one each, 2130771968
     * through 2130771979, but the next field jumps to 2130771996, so a table indexed by id must
     * read each field by name rather than by position.
     */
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
     * Unlike their literal neighbours, fade_in and fade_out follow whatever R.anim.fade_in and
     * R.anim.fade_out hold when this class is compiled, so a change to those resources reaches
     * these fields without editing this file.
     */
    public static final int fade_in = com.calvator.now.app.R.anim.fade_in;
    public static final int fade_out = com.calvator.now.app.R.anim.fade_out;
    public static final int fragment_close_enter = 2130772019;
    public static final int fragment_close_exit = 2130772020;
    public static final int fragment_fade_enter = 2130772021;
    public static final int fragment_fade_exit = 2130772022;
    public static final int fragment_fast_out_extra_slow_in = 2130772023;
    public static final int fragment_open_enter = 2130772024;
    public static final int fragment_open_exit = 2130772025;
    public static final int image_enter = 2130772026;
    public static final int mtrl_bottom_sheet_slide_in = 2130772028;
    public static final int mtrl_bottom_sheet_slide_out = 2130772029;
    public static final int mtrl_card_lowers_interpolator = 2130772030;
    /**
     * slide_from_bottom, slide_from_left and slide_to_bottom stay literal although
     * slide_from_right, slide_to_left and slide_to_right read R.anim, so the slide_ group mixes
     * both sources; check which kind a field is before renumbering it.
     */
    public static final int slide_from_bottom = 2130772042;
    public static final int slide_from_left = 2130772043;
    public static final int slide_from_right = com.calvator.now.app.R.anim.slide_from_right;
    public static final int slide_to_bottom = 2130772054;
    public static final int slide_to_left = com.calvator.now.app.R.anim.slide_to_left;
    public static final int slide_to_right = com.calvator.now.app.R.anim.slide_to_right;
    public static final int translate_horizontal = com.calvator.now.app.R.anim.translate_horizontal;
}
