/*
 * Holds resource ids for one gold benefit's icon, title and description.
 */
package k.h.l.gold

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GoldBenefit(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
)
