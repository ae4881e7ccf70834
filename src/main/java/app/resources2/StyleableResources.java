/*
 * Gives the design views the attribute arrays and indices of five styleables: four FixRatio views
 * with one factor attribute each, and ProgressButton with six. The class imports no R, so R here
 * resolves to the generated class in app.resources2 itself.
 */
package app.resources2;

/**
 * The styleable table the design views read their attributes with; the attribute arrays and indices
 * are taken from the generated R of this package.
 */
public final class StyleableResources {

    public static final int[] FixRatioImageView = R.styleable.FixRatioImageView;
    public static final int FixRatioImageView_factor = R.styleable.FixRatioImageView_factor;
    public static final int[] FixRatioRecyclerView = R.styleable.FixRatioRecyclerView;
    public static final int FixRatioRecyclerView_factor = R.styleable.FixRatioRecyclerView_factor;
    public static final int[] FixRatioView = R.styleable.FixRatioView;
    public static final int[] FixRatioViewPager = R.styleable.FixRatioViewPager;
    public static final int FixRatioViewPager_factor = R.styleable.FixRatioViewPager_factor;
    /**
     * ASCII name order puts FixRatioView_factor after the FixRatioViewPager entries, because an
     * uppercase P sorts before an underscore. It still indexes only the FixRatioView array.
     */
    public static final int FixRatioView_factor = R.styleable.FixRatioView_factor;
    /**
     * The pb_ indices below are positions in the TypedArray obtained with this array.
     */
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int ProgressButton_pb_bar_background_color = R.styleable.ProgressButton_pb_bar_background_color;
    public static final int ProgressButton_pb_bar_color = R.styleable.ProgressButton_pb_bar_color;
    public static final int ProgressButton_pb_enabled = R.styleable.ProgressButton_pb_enabled;
    public static final int ProgressButton_pb_text = R.styleable.ProgressButton_pb_text;
    public static final int ProgressButton_pb_text_color = R.styleable.ProgressButton_pb_text_color;
    public static final int ProgressButton_pb_text_size = R.styleable.ProgressButton_pb_text_size;
}
