package app.res.strings;

import com.calvator.now.app.R;

/**
 * The animator id table; each id is taken from the generated R.
 */
public final class AnimatorIds {

    public static final int scale_down_up = R.animator.scale_down_up;
}
