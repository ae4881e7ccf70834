/*
 * Renders one order-status card. Each bind first hides every child view, then shows only the views
 * that the card's data calls for. The status mapping from toOrderStatus supplies colors, the
 * background and the icon. Three branches follow: a terminal status shows the icon, a processing
 * status shows the pending spinner with progress reset to zero, and any other status with positive
 * progress and tracking support animates the progress bar and the ETA switcher. The switcher is
 * configured on the first bind, and lastEta carries over between binds so an unchanged ETA is not
 * animated again.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setTextRes
import app.android.getColorCompat
import com.calvator.now.app.R
import app.discover.model.OrderStatusCard
import app.discover.model.toOrderStatus
import kotlinx.android.synthetic.main.view_order_status.view.*

class OrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseOrderStatusView(context, attrs, defStyleAttr) {

    // Inflates each child of the ETA switcher. The parent is null because the switcher attaches
    // the view and supplies its layout params.
    private val viewFactory = ViewSwitcher.ViewFactory {
        LayoutInflater.from(context).inflate(R.layout.view_delivery_eta, null)
    }
    // Stops setFactory from running twice. A ViewSwitcher throws if it is given more than two
    // children.
    private var switcherInitialized = false

    // Resets the views that an earlier bind made visible, so each bind starts from a blank card.
    private fun hideAllViews() {
        listOf(
            imageSpace,
            pendingOrderPb,
            deliveryDp,
            deliveryEtaTv,
            deliveryEtaLabelTv,
            orderStatusIv,
            orderStatusTv,
            orderRestaurantNameTv,
            orderStatusDescriptionTv
        ).forEach { it.visibility = View.GONE }
    }

    // Resetting the progress bar to 0 means a later tracking bind animates it up from zero.
    private fun showPendingState() {
        pendingOrderPb.visibility = View.VISIBLE
        deliveryDp.visibility = View.VISIBLE
        deliveryDp.progress = 0
    }

    // Holds the text last pushed to the switcher. It is left unchanged by binds that skip the
    // tracking branch.
    private var lastEta: String? = null
    override fun bind(orderStatusCard: OrderStatusCard) {
        with(orderStatusCard) {
            if (!switcherInitialized) {
                deliveryEtaTv.setFactory(viewFactory)
                deliveryEtaTv.inAnimation = AnimationUtils.loadAnimation(context, R.anim.text_switcher_in)
                deliveryEtaTv.outAnimation = AnimationUtils.loadAnimation(context, R.anim.text_switcher_out)
                // Gives an empty starting text with no animation, so the first real ETA animates
                // in.
                deliveryEtaTv.setCurrentText("")
                switcherInitialized = true
            }
            hideAllViews()
            imageSpace.visibility = View.VISIBLE
            orderStatusTv.visibility = View.VISIBLE
            orderStatusTv.text = title
            orderRestaurantNameTv.visibility = View.VISIBLE
            orderRestaurantNameTv.text = restaurantName
            // This one mapping supplies the text color, background, shadow color and icon below.
            val orderStatus = orderStatusCard.orderStatus.toOrderStatus()
            orderRestaurantNameTv.setTextColorRes(orderStatus.cardRestaurantTextColorId)
            // A null description leaves the view GONE from hideAllViews.
            if (description != null) {
                orderStatusDescriptionTv.visibility = View.VISIBLE
                orderStatusDescriptionTv.text = description
            }
            setBackgroundResource(orderStatus.cardBackground)
            // Outline shadow colors exist only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineAmbientShadowColor = context.getColorCompat(orderStatus.cardColorId)
                outlineSpotShadowColor = context.getColorCompat(orderStatus.cardColorId)
            }
            orderStatusIv.setImageResource(orderStatus.cardIcon)
            val deliveryProgress = orderStatusCard.deliveryProgress

            // Terminal is checked before processing, and every other status falls into the
            // delivery branch.
            if (orderStatusCard.orderStatus.isTerminal()) {
                orderStatusIv.visibility = View.VISIBLE
            } else if (orderStatusCard.orderStatus.isProcessing()) {
                showPendingState()
            } else {
                //when delivery progress is more than 0 show eta
                if (deliveryProgress > 0) {
                    if (orderStatusCard.supportsTracking) {
                        with(deliveryDp) {
                            visibility = View.VISIBLE
                            // Animates from the bar's current value to the new one over 100 ms,
                            // for example 30 to 60.
                            val startProgress = progress.toFloat()
                            val progressAnimation =
                                ProgressAnimation(deliveryDp, startProgress, deliveryProgress.toFloat())
                            progressAnimation.duration = 100L
                            startAnimation(progressAnimation)
                        }
                        deliveryEtaTv.visibility = View.VISIBLE
                        val newEta =
                            eta?.toString() ?: context.getString(R.string.orderTracking_notAvailableEta)
                        // setText plays the in/out animation, so it runs only when the text
                        // actually changed.
                        if (lastEta != newEta) {
                            deliveryEtaTv.setText(newEta)
                        }
                        lastEta = newEta
                        // A null eta shows the not-available string, which takes no unit label.
                        if (eta == null) {
                            deliveryEtaLabelTv.visibility = View.GONE
                        } else {
                            // Chooses between the minutes and minute strings: 5 uses minutes,
                            // while 1 or less uses minute.
                            if (eta!! > 1) {
                                deliveryEtaLabelTv.setTextRes(R.string.orderTracking_deliveryEtaMinutes)
                                deliveryEtaLabelTv.visibility = View.VISIBLE
                            } else {
                                deliveryEtaLabelTv.setTextRes(R.string.orderTracking_deliveryEtaMinute)
                                deliveryEtaLabelTv.visibility = View.VISIBLE
                            }
                        }
                    } else if (floating) {
                        // A floating card without tracking drops the image space and shows the
                        // expected arrival as its title.
                        imageSpace.visibility = View.GONE
                        if (expectedArrival != null) {
                            orderStatusTv.text =
                                context.getString(
                                    R.string.orderTracking_estimatedDeliveryDate,
                                    expectedArrival
                                )
                        } else {
                            // Shows the icon and keeps the title already set above.
                            orderStatusIv.visibility = View.VISIBLE
                            orderStatusTv.text = title
                        }
                    } else {
                        orderStatusIv.visibility = View.VISIBLE
                    }
                } else {
                    // Zero or negative progress shows only the icon.
                    orderStatusIv.visibility = View.VISIBLE
                }
            }
        }
    }
}
