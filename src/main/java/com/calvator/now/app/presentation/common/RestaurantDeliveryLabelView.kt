/*
 * A card label that shows delivery range and unit text plus an optional no-tracking notice. The
 * card becomes clickable only when nonTrackable is true and a callback is set. The observers on
 * both properties recompute this through updateClickable, so they can be set in either order.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import app.ui.extensions.setStringIfChanged
import app.ui.extensions.toTvDrawable
import app.android.getColorCompat
import app.android.lazyNone
import app.view.click.inflate as inflate2
import app.view.click.setSafeOnClickListener
import com.calvator.now.app.R
import kotlinx.android.synthetic.main.view_restaurant_delivery_label.view.*
import kotlin.properties.Delegates

class RestaurantDeliveryLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The getter reads the text back from the view, and the setter writes only when the value
     * differs.
     */
    var deliveryRange: String
        get() = restaurantDeliveryRangeTv.text.toString()
        set(v) {
            restaurantDeliveryRangeTv.setStringIfChanged(v)
        }

    var deliveryUnit: String
        get() = restaurantDeliveryUnitTv.text.toString()
        set(v) {
            restaurantDeliveryUnitTv.setStringIfChanged(v)
        }

    /**
     * Starts false. Delegates.observable does not call the observer for the initial value.
     */
    var nonTrackable: Boolean by Delegates.observable(false) { _, _, new ->
        restaurantNoTrackingTv.visibility = if (new) View.VISIBLE else View.GONE
        updateClickable()
    }

    /**
     * Adds the info icon whenever a callback is set, whether or not nonTrackable is true.
     */
    var onLabelClicked: (() -> Unit)? by Delegates.observable(null) { _, _, new ->
        restaurantNoTrackingTv.toTvDrawable().setEndDrawable(infoDrawable.takeIf { new != null })
        updateClickable()
    }

    /**
     * Built once on first use. mutate keeps the white tint off other users of the same drawable,
     * and explicit bounds are needed for it to draw as a compound drawable. The result may be
     * null.
     */
    private val infoDrawable by lazyNone {
        context.resources.getDrawable(R.drawable.ic_info_new_16dp)?.run {
            mutate().apply {
                setTint(context.getColorCompat(R.color.white))
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
    }

    init {
        // The layout must be inflated before any property setter runs, because the observers touch
        // these child views.
        inflate2(R.layout.view_restaurant_delivery_label, attachToRoot = true)
        radius = resources.getDimension(R.dimen.radius_corner_def)
        elevation = resources.getDimension(R.dimen.elevation_def)
    }

    private fun updateClickable() {
        // Copies the property to a local so the check and the listener use the same value.
        val onLabelClicked = onLabelClicked
        when (onLabelClicked != null && nonTrackable) {
            true -> {
                foreground = context.getDrawable(R.drawable.fg_clickable)
                // The listener calls the callback captured at this point, so replacing the
                // callback re-registers the listener through its observer.
                setSafeOnClickListener { onLabelClicked?.invoke() }
            }
            false -> {
                // Removes the ripple and the listener when either condition fails.
                foreground = null
                setOnClickListener(null)
            }
        }
    }
}
