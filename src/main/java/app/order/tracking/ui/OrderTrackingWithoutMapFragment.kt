/*
 * Order-tracking screen built on its own layout, without a map. After the base setup it sends
 * toolbar navigation to the presenter, consumes the system window insets and attaches a
 * FragmentView to the presenter. Most of the presenter's view calls are empty in FragmentView. Its
 * own code acts only on the order-received and order-not-received buttons and reports that it is
 * inactive and not an item-list layout.
 */
package app.order.tracking.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import app.android.lazyNone
import app.R
import app.R.layout
import app.chat.unreadbadge.ChatButtonView
import api.model.Address
import app.order.model.Captain
import app.order.model.Order
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import com.google.android.material.button.MaterialButton

class OrderTrackingWithoutMapFragment : OrderTrackingFragment() {

    override val layoutRes: Int
        get() = layout.fragment_order_tracking_without_map

    /**
     * setupButtons runs before attachView, so the toolbar listener is already in place when the
     * presenter starts driving the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtons()

        // Every system window inset is consumed here, so the fragment's child views receive none.
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener)
        presenter.attachView(invocationTarget, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupButtons() {
        super.setupButtons()
        // The toolbar's navigation click goes to the presenter rather than popping the fragment
        // directly, so the presenter decides what back does.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.onBackPressed()
        }
    }


    /**
     * Built once, on first access, from baseView and a ChatButtonView made by DummyFactory with
     * DummyDefaults. The chat button is not taken from this layout.
     */
    override val invocationTarget: OrderTrackingPresenterView by lazyNone {
        val chatButtonView: ChatButtonView = DummyFactory.create(ChatButtonView::class.java, DummyDefaults())
        FragmentView(baseView, chatButtonView)
    }

    companion object {
    }

    /**
     * Each button method calls requireView() at the moment it runs, so it acts on the fragment's
     * current view and holds no view references between calls.
     */
    inner class FragmentView(
        baseView: OrderTrackingView,
        chatButtonView: ChatButtonView
    ) : OrderTrackingViewImpl(baseView, chatButtonView), OrderTrackingPresenterView {

        override fun setButtonEnabled(isLoading: Boolean) {}

        override fun showCaptain(captain: Captain) {}

        override fun hideCaptain() {}

        override fun updateOrder(order: Order) {}

        /**
         * Always reports this view as inactive to the presenter.
         */
        override fun isActive(): Boolean = false

        override fun showCaptainChatTooltip() {}

        override fun toggleStatusDetails() {}

        /**
         * Resets both buttons through hideActionButtons, then makes both visible. The net result
         * is that both buttons are shown.
         */
        override fun showOrderReceivedButtons() {
            hideActionButtons()
            requireView().findViewById<MaterialButton>(R.id.orderReceivedBtn).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.orderNotReceivedBtn).visibility = View.VISIBLE
        }

        // The presenter's calls for the item-list layout (details and captain rows, confirm-delivery
        // loading) and for the map do nothing on this layout, as on OrderTrackingFragment3's.
        override fun isItemListLayout(): Boolean = false

        override fun hideMap() {}

        override fun showAddress(address: Address) {}

        override fun hideDeliveryDetails() {}

        override fun hideCaptainDetails() {}

        override fun showConfirmDeliveryLoading(loading: Boolean) {}

        /**
         * GONE removes both buttons from the layout, so they take no space. Being private, this
         * method is called only by showOrderReceivedButtons.
         */
        private fun hideActionButtons() {
            requireView().findViewById<MaterialButton>(R.id.orderReceivedBtn).visibility = View.GONE
            requireView().findViewById<Button>(R.id.orderNotReceivedBtn).visibility = View.GONE
        }
    }
}
