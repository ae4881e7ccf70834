/*
 * Holds integer ids for animation resources so that code in this package can refer to them by
 * name. Most entries are compile-time constants. The one exception is rorate_indefinitely, which
 * is copied from another R class when this class is first initialized.
 */
package app.cardverify.binding;

public final class AnimationRes {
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

  public static final int mtrl_bottom_sheet_slide_in = 2130772028;

  public static final int mtrl_bottom_sheet_slide_out = 2130772029;

  public static final int mtrl_card_lowers_interpolator = 2130772030;

  public static final int pay_item_animation_fall_down = 2130772038;

  public static final int pay_layout_animation_fall_down = 2130772039;

  public static final int pay_shake_anim_p2p_enter_amount = 2130772040;

  /**
   * This field has no initializer and gets its value in the static block, so it is not a
   * compile-time constant. Code that reads it is therefore not given an inlined value; each read
   * goes through this class and sees whatever value the other R class held when this class was
   * initialized.
   */
  public static final int rorate_indefinitely;

  public static final int slide_in_from_bottom = 2130772045;

  public static final int slide_in_from_right = 2130772047;

  public static final int slide_out_from_bottom = 2130772050;

  public static final int slide_out_from_top = 2130772051;

  static {
    // This static block runs once, on first initialization of AnimationRes, and it is the only
    // place this blank final field may be assigned. If the referenced class cannot be loaded,
    // initialization of AnimationRes fails.
    rorate_indefinitely = com.calvator.now.app.R.anim.rorate_indefinitely;
  }
}
