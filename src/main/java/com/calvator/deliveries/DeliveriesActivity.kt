/*
 * Lets the user choose between a courier flow (OrderFlow.SEND) and a shop flow (OrderFlow.BUY),
 * then hands the choice to SplashActivity as a deep link. A feed config flag picks one of two
 * modes. Without a call-to-action, tapping a section opens its link at once and the continue
 * button is hidden. Otherwise taps toggle one selection held in selectedOption and mirrored in the
 * views, and the continue button opens the link for it. Opening a link always finishes this
 * activity.
 */
package com.calvator.deliveries

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.android.lazyNone
import app.feed.CtaVariant
import app.feed.FeedManager
import app.presentation.base.BaseFragmentActivity
import app.res.strings.ColorResources
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.resource.ids.MelneToAnalytics
import app.ui.extensions.setCircleImage
import app.ui.extensions.setTextRes
import app.ui.extensions.setTintRes
import app.view.click.setSafeOnClickListener
import com.calvator.now.app.presentation.screens.splash.SplashActivity
import com.google.android.material.button.MaterialButton
import delivery.estimate.OrderFlow
import javax.inject.Inject

class DeliveriesActivity : BaseFragmentActivity(LayoutIds.now_activity_deliveries) {

    @Inject
    lateinit var featureManager: FeedManager

    @Inject
    lateinit var analytics: MelneToAnalytics

    /**
     * Null while nothing is picked; toggleOption keeps the continue button's enabled state in step
     * with this value.
     */
    private var selectedOption: OrderFlow? = null
    /**
     * Computed once, on first use, so featureManager must already be injected by then. Later
     * config changes do not switch the mode of this instance.
     */
    private val withoutCta by lazyNone { featureManager.config.ctaVariant == CtaVariant.WITHOUT_CTA }

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        analytics.orderEvents.onConfirmationShown()
    }

    private fun setupViews() {
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<ImageView>(ViewIds.courierIcon).setCircleImage(DrawableIds.now_img_courier_58dp)
        findViewById<ImageView>(ViewIds.shopIcon).setCircleImage(DrawableIds.now_img_shop_58dp)

        findViewById<ConstraintLayout>(ViewIds.courierContainerCl).setSafeOnClickListener {
            handleOptionClick(OrderFlow.SEND)
        }

        findViewById<ConstraintLayout>(ViewIds.shopContainerCl).setSafeOnClickListener {
            handleOptionClick(OrderFlow.BUY)
        }

        if (withoutCta) {
            findViewById<TextView>(ViewIds.courierDescriptionTv).setTextRes(
                StringResourceIds.deliveries_courierSectionDescriptionNoCta
            )

            findViewById<TextView>(ViewIds.shopDescriptionTv).setTextRes(
                StringResourceIds.deliveries_shopSectionDescriptionNoCta
            )

            findViewById<MaterialButton>(ViewIds.continueBtn).visibility = View.GONE
        } else {
            findViewById<MaterialButton>(ViewIds.continueBtn).setSafeOnClickListener {
                // A tap with no selection does nothing.
                selectedOption?.let {
                    openDeepLink(it)

                    analytics.orderEvents.onCancelled(it)
                }
            }
        }
    }

    /**
     * Routes a section tap by mode: navigate at once without a call-to-action, otherwise change
     * the selection.
     */
    private fun handleOptionClick(flow: OrderFlow) {
        if (withoutCta) {
            openDeepLink(flow)
        } else {
            toggleOption(flow)
        }
    }

    /**
     * Keeps at most one option selected. Both sections are un-highlighted first, then the tapped
     * flow is compared with the previous value, which clearSelection leaves in place. With SEND
     * selected, tapping SEND leaves nothing selected and disables continue. Tapping BUY instead
     * highlights the shop, logs the confirmation and stores BUY.
     */
    private fun toggleOption(flow: OrderFlow) {
        if (selectedOption != null) {
            clearSelection()
        }

        selectedOption = if (flow == selectedOption) {
            null
        } else when (flow) {
            OrderFlow.SEND -> {
                selectedOption = OrderFlow.SEND
                setCourierSelected(true)

                analytics.orderEvents.onConfirmed(OrderFlow.SEND)

                OrderFlow.SEND
            }
            OrderFlow.BUY -> {
                selectedOption = OrderFlow.BUY
                setShopSelected(true)

                analytics.orderEvents.onConfirmed(OrderFlow.BUY)

                OrderFlow.BUY
            }
        }

        setContinueEnabled(selectedOption != null)
    }

    /**
     * Passes the flow's link to SplashActivity as intent data, then finishes this screen.
     */
    private fun openDeepLink(flow: OrderFlow) {
        val intent = Intent(this, SplashActivity::class.java)
        val dataUrl = when (flow) {
            // The app's own link scheme, the one SplashActivity registers and DeepLinkManager parses.
            OrderFlow.SEND -> "mealorders://delivery"
            OrderFlow.BUY -> "mealorders://shop"
        }
        intent.data = Uri.parse(dataUrl)
        startActivity(intent)
        finish()
    }

    /**
     * Resets only the visuals of both sections; the caller decides selectedOption.
     */
    private fun clearSelection() {
        setCourierSelected(false)
        setShopSelected(false)
    }

    private fun setContinueEnabled(enabled: Boolean) {
        findViewById<MaterialButton>(ViewIds.continueBtn).isEnabled = enabled
    }

    /**
     * One flag drives the container and icon selected states, a tint that switches to a
     * transparent color when off, and the check icon's visibility. setShopSelected does the same
     * for the shop views.
     */
    private fun setCourierSelected(isSelected: Boolean) {
        findViewById<ConstraintLayout>(ViewIds.courierContainerCl).isSelected = isSelected
        findViewById<ImageView>(ViewIds.courierIcon).isSelected = isSelected
        findViewById<ImageView>(ViewIds.courierIcon).setTintRes(
            if (isSelected) {
                ColorResources.deliveries_selected_tint_color
            } else {
                ColorResources.transparent
            }
        )
        findViewById<ImageView>(ViewIds.courierSelectedIcon).visibility =
            if (isSelected) View.VISIBLE else View.GONE
    }

    private fun setShopSelected(isSelected: Boolean) {
        findViewById<ConstraintLayout>(ViewIds.shopContainerCl).isSelected = isSelected
        findViewById<ImageView>(ViewIds.shopIcon).isSelected = isSelected
        findViewById<ImageView>(ViewIds.shopIcon).setTintRes(
            if (isSelected) {
                ColorResources.deliveries_selected_tint_color
            } else {
                ColorResources.transparent
            }
        )
        findViewById<ImageView>(ViewIds.shopSelectedIcon).visibility =
            if (isSelected) View.VISIBLE else View.GONE
    }
}
