/*
 * Maps each named font to a fixed integer id, with values rising from 2131296256 to 2131296279. No
 * field holds 2131296265, 2131296268, 2131296269, 2131296273, 2131296276 or 2131296277. Two
 * entries are blank finals set in the static initializer, so reads of them are not inlined.
 */
package app.address.picker;

public final class FontIds {

    public static final int calvator = 2131296256;
    /**
     * Blank final, assigned 2131296257 below, between calvator (2131296256) and inter_bundle
     * (2131296258).
     */
    public static final int inter_bold;
    public static final int inter_bundle = 2131296258;
    /**
     * Blank final, assigned 2131296259 below, between inter_bundle (2131296258) and inter_regular
     * (2131296260). With inter_bold, the inter fields hold the five consecutive values 2131296257
     * through 2131296261.
     */
    public static final int inter_medium;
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

    // Set at class initialization, so these ids are not compile-time constants.
    static {
        // Both assignments are required; a blank static final left unassigned here fails to
        // compile.
        inter_bold = 2131296257;
        inter_medium = 2131296259;
    }
}
