/*
 * Holds int ids for font resources, one field per font name. The values run without gaps from
 * 2131296256 for calvator to 2131296280 for roboto_thinitalic, 25 fields in all. inter_bold,
 * inter_medium and inter_regular are set in the static block to the three values the literal
 * fields skip.
 */
package app.res.strings;

public final class FontRes {

    public static final int calvator = 2131296256;

    public static final int inter_bold;

    public static final int inter_bundle = 2131296258;

    public static final int inter_medium;

    public static final int inter_regular;

    public static final int inter_semibold = 2131296261;

    public static final int roboto = 2131296262;

    public static final int roboto_black = 2131296263;

    public static final int roboto_black_italic = 2131296264;

    public static final int roboto_blackitalic = 2131296265;

    public static final int roboto_bold = 2131296266;

    public static final int roboto_bold_italic = 2131296267;

    public static final int roboto_bolditalic = 2131296268;

    public static final int roboto_bundle = 2131296269;

    public static final int roboto_italic = 2131296270;

    public static final int roboto_light = 2131296271;

    public static final int roboto_light_italic = 2131296272;

    public static final int roboto_lightitalic = 2131296273;

    public static final int roboto_medium = 2131296274;

    public static final int roboto_medium_italic = 2131296275;

    public static final int roboto_mediumitalic = 2131296276;

    public static final int roboto_regular = 2131296277;

    public static final int roboto_thin = 2131296278;

    public static final int roboto_thin_italic = 2131296279;

    public static final int roboto_thinitalic = 2131296280;

    static {
        // These three are blank finals, so they are read at run time and can't be used as switch
        // case labels. Each must be assigned exactly once here.
        inter_bold = 2131296257;
        inter_medium = 2131296259;
        inter_regular = 2131296260;
    }

}
