/*
 * Holds named int identifiers for font resources as public static constants, ascending from
 * 2131296256 to 2131296279, with one of them assigned in a static block.
 */
package app.resources5;

public final class FontIds {
  public static final int calvator=2131296256;
  /**
   * A blank final set to 2131296257 in the static block below. It is read at run time rather than
   * copied into callers, and it cannot be a switch case label.
   */
  public static final int inter_bold;
  public static final int inter_bundle=2131296258;
  public static final int inter_medium=2131296259;
  public static final int inter_regular=2131296260;
  public static final int inter_semibold=2131296261;
  public static final int roboto=2131296262;
  public static final int roboto_black=2131296263;
  public static final int roboto_black_italic=2131296264;
  public static final int roboto_bold=2131296266;
  public static final int roboto_bold_italic=2131296267;
  public static final int roboto_italic=2131296270;
  public static final int roboto_light=2131296271;
  public static final int roboto_light_italic=2131296272;
  public static final int roboto_medium=2131296274;
  public static final int roboto_medium_italic=2131296275;
  public static final int roboto_thin=2131296278;
  public static final int roboto_thin_italic=2131296279;

  static {
    inter_bold=2131296257;
  }
}
