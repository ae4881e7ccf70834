/*
 * Holds int ids for raw resources: 13 fields numbered 2131886080 through 2131886092 with no gaps.
 */
package app.res.strings;

public final class RawRes {

    public static final int lottie_confetti = 2131886080;

    public static final int lottie_favorite = 2131886081;

    public static final int lottie_stars = 2131886082;

    public static final int lottie_wallet_success = 2131886083;

    public static final int loyalty_burn = 2131886084;

    public static final int loyalty_burn_audio = 2131886085;

    public static final int loyalty_gold_bg = 2131886086;

    public static final int map_style;

    public static final int onboarding;

    public static final int p2p_progress = 2131886089;

    public static final int pay_animation_failure = 2131886090;

    public static final int pay_animation_success = 2131886091;

    public static final int success_animation = 2131886092;

    static {
        // map_style and onboarding are the two blank finals. They fill 2131886087 and 2131886088
        // between loyalty_gold_bg and p2p_progress, and are assigned once when the class is
        // initialized.
        map_style = 2131886087;
        onboarding = 2131886088;
    }

}
