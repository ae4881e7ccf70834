package app.order.tracking.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import app.R.id
import app.R.layout
import app.chat.unreadbadge.ChatButtonView
import app.order.model.Captain
import app.order.model.Order
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import com.google.android.material.button.MaterialButton

class OrderTrackingFragment2 : OrderTrackingFragment() {

    /**
     * This layout has no map; every view looked up by id below must exist in it.
     */
    override val layoutRes: Int
        get() = layout.fragment_order_tracking_without_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener)
        // Attached after toolbar setup, passing the saved state for the presenter to restore from.
        presenter.attachView(getViewImpl(), savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // requireView() throws outside the view's lifetime, so setupToolbar must only run while
        // the view exists.
        requireView().findViewById<Toolbar>(id.toolbar).setNavigationOnClickListener {
            presenter.onResume()
        }
    }


    override fun getViewImpl(): OrderTrackingPresenterView {
        // The chat button comes from DummyFactory rather than from this layout.
        val chatButtonView: ChatButtonView = DummyFactory.create(ChatButtonView::class.java, DummyDefaults())
        return FragmentView(baseView, chatButtonView)
    }

    companion object {
    }

    /**
     * Most presenter callbacks are empty here, so loading, captain, order and error updates draw
     * nothing on this layout.
     */
    inner class FragmentView(
        baseView: OrderTrackingView,
        chatButtonView: ChatButtonView
    ) : OrderTrackingViewImpl(baseView, chatButtonView), OrderTrackingPresenterView {

        override fun setLoading(isLoading: Boolean) {}

        override fun showCaptain(captain: Captain) {}

        override fun hideCaptain() {}

        override fun showOrder(order: Order) {}

        /**
         * Always false, whatever order the presenter has shown.
         */
        override fun isOrderVisible(): Boolean = false

        override fun showError() {}

        override fun showLoading() {}

        override fun showActionButtons() {
            // Both buttons are hidden and then shown, so they end up visible whatever their
            // earlier state.
            hideActionButtons()
            requireView().findViewById<MaterialButton>(id.orderReceivedBtn).visibility = View.VISIBLE
            requireView().findViewById<Button>(id.orderNotReceivedBtn).visibility = View.VISIBLE
        }

        private fun hideActionButtons() {
            requireView().findViewById<MaterialButton>(id.orderReceivedBtn).visibility = View.GONE
            requireView().findViewById<Button>(id.orderNotReceivedBtn).visibility = View.GONE
        }
    }
}
