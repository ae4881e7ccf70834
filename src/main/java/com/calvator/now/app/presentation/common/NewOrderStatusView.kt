/*
 * Fills an order status card with a status icon, a title that depends on the order status, and a
 * description line. bind reads an OrderStatusCard and sets the views. It falls back to a shared
 * gradient placeholder icon and to a built description when the card lacks them. getEtaText turns
 * a minutes value into the title shown while the order is on the way or has arrived.
 */
package com.calvator.now.app.presentation.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.order.model.OrderStatus
import com.calvator.now.app.R
import app.discover.model.OrderStatusCard
import com.calvator.resources.drawable.GradientPlaceholderDrawable
import app.ui.extensions.setDrawable
import app.android.getColorCompat
import app.android.getFontCompat

class NewOrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseOrderStatusView(context, attrs, defStyleAttr) {

    companion object {
        private val gradientPositions: FloatArray = floatArrayOf(0.18f, 0.39f, 0.68f)
        private val gradientColors: FloatArray = floatArrayOf(1.0f, 0.4f, 0.1f)
    }

    /**
     * Built once per view and reused by every bind where the card has no icon.
     */
    private val placeholderDrawable =
        GradientPlaceholderDrawable(gradientPositions, gradientColors, context.getColorCompat(R.color.white))

    @SuppressLint("StringFormatMatches")
    fun getEtaText(eta: Int?, orderStatus: OrderStatus): String {
        return when {
            eta != null -> {
                when {
                    orderStatus.isOnTheWay() && eta > 1 -> context.getString(R.string.tracking_etaMins, eta)
                    orderStatus.isOnTheWay() && eta <= 1 -> context.getString(R.string.tracking_etaMin, eta)
                    orderStatus.isArrived() && eta > 1 -> context.getString(R.string.tracking_etaMinsAway, eta)
                    orderStatus.isArrived() && eta <= 1 -> context.getString(R.string.tracking_etaMinAway, eta)
                    else -> context.getString(R.string.orderTracking_notAvailableEta)
                }
            }
            else -> context.getString(R.string.orderTracking_notAvailableEta)
        }
    }

    override fun bind(orderStatusCard: OrderStatusCard) {
        val orderStatus = orderStatusCard.orderStatus

        // These shadow colour setters exist only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = context.getColorCompat(R.color.black100)
            outlineSpotShadowColor = context.getColorCompat(R.color.black100)
        }

        findViewById<AppCompatImageView>(R.id.newOrderStatusIv)
            .setDrawable(orderStatusCard.iconDrawable ?: placeholderDrawable)

        // Used when the card has no description: the title and restaurant name joined by the
        // separator string, with spaces around it.
        val emptyDescription = "${orderStatusCard.title} " + context.getString(
            R.string.default_dotSeparator) + " ${orderStatusCard.restaurantName}"

        findViewById<AppCompatTextView>(R.id.newOrderStatusDescription).text =
            orderStatusCard.description ?: emptyDescription

        findViewById<AppCompatTextView>(R.id.newOrderStatusDescription).maxLines =
            if (orderStatus.isTerminal()) 2 else 1

        // Terminal is checked first, so it wins over on-the-way or arrived, and a status matching
        // none of these shows the expected arrival text.
        findViewById<AppCompatTextView>(R.id.newOrderStatusTitle).text = when {
            orderStatus.isTerminal() -> {
                orderStatusCard.title
            }
            orderStatus.isOnTheWay() || orderStatus.isArrived() -> {
                getEtaText(orderStatusCard.eta, orderStatus)
            }
            else -> {
                orderStatusCard.expectedArrival
            }
        }

        findViewById<AppCompatTextView>(R.id.newOrderStatusTitle).typeface =
            context.getFontCompat(R.font.inter_bold)
    }
}
