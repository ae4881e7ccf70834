/*
 * Holds int constants keyed by font name, each copied into reading classes at compile time, so a
 * changed value needs those classes recompiled; values rise by declaration from 2131296256 to
 * 2131296279 but skip 2131296265, 2131296268, 2131296269, 2131296273, 2131296276 and 2131296277.
 */
package app.resource.ids;

public final class FontIds {

	public static final int calvator = 2131296256;

	public static final int inter_bold = 2131296257;

	public static final int inter_bundle = 2131296258;

	public static final int inter_medium = 2131296259;

	public static final int inter_regular = 2131296260;

	public static final int inter_semibold = 2131296261;

	public static final int roboto = 2131296262;

	public static final int roboto_black = 2131296263;

	public static final int roboto_black_italic = 2131296264;

	public static final int roboto_bold = 2131296266;

	public static final int roboto_bold_italic = 2131296267;

	public static final int roboto_italic = 2131296270;

	public static final int roboto_light = 2131296271;

	public static final int roboto_light_italic = 2131296272;

	public static final int roboto_medium = 2131296274;

	public static final int roboto_medium_italic = 2131296275;

	public static final int roboto_thin = 2131296278;

	public static final int roboto_thin_italic = 2131296279;
}
