/*
 * Gives screens 20 dimension resource ids under the names their R.dimen entries carry, so they
 * reach them through app.res.strings without importing the app's generated R. The values are
 * resource ids, not sizes, so a caller still resolves each one through Resources, for example with
 * getDimension or getDimensionPixelSize.
 */
package app.res.strings;

import com.calvator.now.app.R;

/**
 * The dimension id table the screens import (also read as DimenResources and DimenRes). Each id is
 * taken from the generated R.
 */
public final class DimenIds {

    /**
     * Fields are listed in name order. The three locationIconHolderView entries share their prefix
     * with the LocationIconHolderView attributes in Styleables.
     */
    public static final int locationIconHolderViewIconPadding = R.dimen.locationIconHolderViewIconPadding;
    public static final int locationIconHolderViewLineLength = R.dimen.locationIconHolderViewLineLength;
    public static final int locationIconHolderViewStrokeWidth = R.dimen.locationIconHolderViewStrokeWidth;
    public static final int loyalty_burn_option_image_height = R.dimen.loyalty_burn_option_image_height;
    public static final int loyalty_burn_option_image_width = R.dimen.loyalty_burn_option_image_width;
    public static final int loyalty_burn_option_rounded_corner = R.dimen.loyalty_burn_option_rounded_corner;
    public static final int loyalty_qr_border = R.dimen.loyalty_qr_border;
    public static final int margin_large = R.dimen.margin_large;
    public static final int margin_micro = R.dimen.margin_micro;
    public static final int margin_normal = R.dimen.margin_normal;
    public static final int margin_small = R.dimen.margin_small;
    public static final int micro = R.dimen.micro;
    /**
     * Although its name says ratio, this is still a dimension id and is read through the same
     * dimension getters as the others.
     */
    public static final int order_tracking_google_map_padding_ratio = R.dimen.order_tracking_google_map_padding_ratio;
    public static final int radius_corner_def = R.dimen.radius_corner_def;
    public static final int ratingRestaurantSize = R.dimen.ratingRestaurantSize;
    public static final int ratingTextWidth = R.dimen.ratingTextWidth;
    public static final int restaurantAverageMinWidth = R.dimen.restaurantAverageMinWidth;
    public static final int restaurantImageWidth = R.dimen.restaurantImageWidth;
    public static final int search_bar_height_big = R.dimen.search_bar_height_big;
    public static final int width_popup_list_def = R.dimen.width_popup_list_def;
}
