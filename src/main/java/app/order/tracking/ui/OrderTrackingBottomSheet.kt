/*
 * Shows a bottom sheet for an order, with a help-centre button and a cancel button that works only
 * while the order is waiting for a driver. The companion show method stores the order id and
 * status in the arguments, and the buttons are wired from them once the view exists. A successful
 * cancellation result with code 101 dismisses the sheet with the returned Order.
 */
package app.order.tracking.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.R
import app.analytics.adjust.TrackerGroup
import app.android.getColorCompat
import app.android.showForResult
import app.deeplink.NavigationTarget.LaunchableTarget.HelpTarget.HelpCentre
import app.deeplink.NavigationTarget.LaunchableTarget.OrderTarget
import app.order.model.Order
import app.order.model.OrderStatus
import app.presentation.base.BaseLegacyFragment
import javax.inject.Inject

class OrderTrackingBottomSheet : BaseLegacyFragment() {

    override fun initInjection() {
        appComponent.inject(this)
    }

    @Inject
    lateinit var trackersManager: TrackerGroup

    companion object {
        /**
         * The keys written here must match the ones read in setupCancelButton; otherwise the sheet
         * falls back to order id 0 and no status.
         */
        fun show(caller: Fragment, requestCode: Int, orderId: Int, orderStatus: OrderStatus) {
            val sheet = OrderTrackingBottomSheet()
            sheet.arguments = Bundle().apply {
                putInt("ORDER_ID", orderId)
                putSerializable("ORDER_STATUS_KEY", orderStatus)
            }
            sheet.showForResult(caller, requestCode)
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int =
        R.layout.bottom_sheet_order_tracking

    private fun setupCancelButton() {
        // Without arguments the id is 0 and the status is null, which takes the non-cancellable
        // branch below.
        val orderId = arguments?.getInt("ORDER_ID") ?: 0
        val orderStatus: OrderStatus? = arguments?.getSerializable("ORDER_STATUS_KEY") as? OrderStatus

        if (orderStatus?.isWaitingForDriver() == true) {
            requireView().findViewById<TextView>(R.id.orderTrackingCancelOrderBtn).setOnClickListener {
                trackersManager.forEachTracker { TrackCancelAction(it) }
                // Request code 101 must match the check in onActivityResult, which closes the
                // sheet on success.
                router.openSections(arrayOf(
                    OrderTarget.OrderCancellation(orderId)
                        .apply { requestCode = 101 }),
                    fragment = this
                )

            }
        } else {
            // No click listener is set in this branch, so the button only looks disabled; the
            // colour falls back to 0 when the fragment has no context.
            requireView().findViewById<TextView>(R.id.orderTrackingCancelOrderBtn).apply {
                setTextColor(this@OrderTrackingBottomSheet.context?.getColorCompat(R.color.black70) ?: 0)
            }
            requireView().findViewById<View>(R.id.orderTrackingCancelWarningTv).visibility = View.VISIBLE
        }
    }

    private fun setupFaqButton() {
        requireView().findViewById<TextView>(R.id.orderTrackingFaqBtn).setOnClickListener {
            router.openAppSections(HelpCentre(false))
        }
        // Called from here so that both buttons are set up only after the view exists, since each
        // one uses requireView.
        setupCancelButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result goes to the base class; a missing ORDER extra passes
        // null to dismissWithResult.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dismissWithResult(data?.getParcelableExtra<Order>("ORDER"))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFaqButton()
    }
}
