/*
 * Gives custom views the attribute arrays and indices of two styleables, BadgeTextView and
 * LocationIconHolderView, under the names R.styleable uses.
 */
package app.res.strings;

import com.calvator.now.app.R;

/**
 * The styleable table the custom views import. Each attribute array and index is taken from the
 * generated R, so it always matches the compiled resources.
 */
public final class Styleables {

    /**
     * This array is passed to obtainStyledAttributes. Each BadgeTextView_ index below is a
     * position in the TypedArray that call returns, so it is read only against this array and
     * never against another styleable's array.
     */
    public static final int[] BadgeTextView = R.styleable.BadgeTextView;
    public static final int BadgeTextView_btvBorderAlpha = R.styleable.BadgeTextView_btvBorderAlpha;
    public static final int BadgeTextView_btvBorderColor = R.styleable.BadgeTextView_btvBorderColor;
    public static final int BadgeTextView_btvBorderWidth = R.styleable.BadgeTextView_btvBorderWidth;
    public static final int BadgeTextView_btvGradientEnd = R.styleable.BadgeTextView_btvGradientEnd;
    public static final int BadgeTextView_btvGradientStart = R.styleable.BadgeTextView_btvGradientStart;
    public static final int BadgeTextView_btvType = R.styleable.BadgeTextView_btvType;

    /**
     * LocationIconHolderView pairs the same way: its six indices address the TypedArray obtained
     * with this array.
     */
    public static final int[] LocationIconHolderView = R.styleable.LocationIconHolderView;
    /**
     * The padding, line length and stroke width attributes share names with the
     * locationIconHolderView dimens in DimenIds.
     */
    public static final int LocationIconHolderView_iconPadding = R.styleable.LocationIconHolderView_iconPadding;
    public static final int LocationIconHolderView_iconSrc = R.styleable.LocationIconHolderView_iconSrc;
    public static final int LocationIconHolderView_lineLength = R.styleable.LocationIconHolderView_lineLength;
    public static final int LocationIconHolderView_linePosition = R.styleable.LocationIconHolderView_linePosition;
    public static final int LocationIconHolderView_strokeColor = R.styleable.LocationIconHolderView_strokeColor;
    public static final int LocationIconHolderView_strokeWidth = R.styleable.LocationIconHolderView_strokeWidth;
}
