/*
 * Mirrors the PulsatorLayout styleable arrays and indices from this package's R under the same
 * names, so each value always equals R's. An attribute removed from resources makes its line here
 * fail to compile.
 */
package app.base;

/**
 * The PulsatorLayout styleable table; the attribute arrays and indices are taken from the generated
 * R of this package.
 */
public final class PulsatorAttrs {

    /**
     * Attribute array for the layout itself; every PulsatorLayout_pulse_ index below is a position
     * in this array, as used with obtainStyledAttributes.
     */
    public static final int[] PulsatorLayout = R.styleable.PulsatorLayout;
    /**
     * Separate array for child layout params. PulsatorLayout_Layout_layout_epicenter indexes this
     * array, not PulsatorLayout, so reading it against the other array gives a different
     * attribute.
     */
    public static final int[] PulsatorLayout_Layout = R.styleable.PulsatorLayout_Layout;
    public static final int PulsatorLayout_Layout_layout_epicenter = R.styleable.PulsatorLayout_Layout_layout_epicenter;
    public static final int PulsatorLayout_pulse_autoStart = R.styleable.PulsatorLayout_pulse_autoStart;
    public static final int PulsatorLayout_pulse_color = R.styleable.PulsatorLayout_pulse_color;
    public static final int PulsatorLayout_pulse_count = R.styleable.PulsatorLayout_pulse_count;
    public static final int PulsatorLayout_pulse_delay = R.styleable.PulsatorLayout_pulse_delay;
    public static final int PulsatorLayout_pulse_duration = R.styleable.PulsatorLayout_pulse_duration;
    public static final int PulsatorLayout_pulse_endAlpha = R.styleable.PulsatorLayout_pulse_endAlpha;
    public static final int PulsatorLayout_pulse_endScale = R.styleable.PulsatorLayout_pulse_endScale;
    public static final int PulsatorLayout_pulse_radius = R.styleable.PulsatorLayout_pulse_radius;
    public static final int PulsatorLayout_pulse_repeat = R.styleable.PulsatorLayout_pulse_repeat;
    public static final int PulsatorLayout_pulse_repeatCount = R.styleable.PulsatorLayout_pulse_repeatCount;
    public static final int PulsatorLayout_pulse_repeatDelay = R.styleable.PulsatorLayout_pulse_repeatDelay;
    public static final int PulsatorLayout_pulse_startAlpha = R.styleable.PulsatorLayout_pulse_startAlpha;
    /**
     * Indices follow R's numbering, not the order of these lines, so reordering the lines changes
     * nothing.
     */
    public static final int PulsatorLayout_pulse_startScale = R.styleable.PulsatorLayout_pulse_startScale;
}
