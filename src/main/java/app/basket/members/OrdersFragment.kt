/*
 * Shows the user's orders as a paged list and forwards taps, pull-to-refresh and error buttons to
 * an injected OrdersScreenPresenter, which drives the screen back through the OrdersScreenView
 * callbacks. onViewCreated sets up the toolbar, list and refresh container, then attaches the
 * presenter. The list container, centered progress bar and error layout are switched by
 * visibility. setLoading(false) restores the list, while showErrorState fills the one shared error
 * layout for three cases.
 */
package app.basket.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import k.h.n.a.adapters.OrdersAdapter
import app.android.lazyNone
import app.deeplink.NavigationTarget
import app.feed.FeedManager
import app.order.model.Order
import app.order.view.OrderViewData
import app.presentation.base.BaseFragment
import app.res.strings.ColorResources
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.ui.extensions.setTextRes
import app.ui.extensions.setTitleRes
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_orders.*

class OrdersFragment : BaseFragment(), OrdersScreenView, OrdersAdapter.OrderClickListener {

    @Inject
    lateinit var presenter: OrdersScreenPresenter

    @Inject
    lateinit var helper: FeedManager

    // Built on first use and kept for the fragment's whole life, so it outlives each view; the
    // fragment is its order click listener.
    private val adapter: OrdersAdapter by lazyNone { OrdersAdapter(this) }

    // Wraps a lambda so showErrorState can install whichever button action the chosen state needs.
    private class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = action()
    }

    // Chosen by showGenericError, showSignedOutState and showSignedInEmptyState respectively, in
    // reverse order of declaration.
    enum class EmptyState { EMPTY_SIGNED_IN, EMPTY_SIGNED_OUT, GENERIC }

    // presenter is read in onViewCreated, so injection must have run before then.
    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(LayoutIds.fragment_orders, container, false)

    override fun onDestroyView() {
        // The adapter lives on the fragment, so detaching it here lets the destroyed RecyclerView
        // be released rather than kept reachable from the adapter.
        ordersRv.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        // Attached last, so any immediate callback finds the adapter and listeners in place; the
        // view lifecycle owner is passed, not the fragment.
        presenter.attach(this, viewLifecycleOwner)
    }

    override fun onOrderClick(order: Order) {
        presenter.onOrderSelected(order)
    }

    override fun showOrders(orders: androidx.paging.PagedList<OrderViewData>) {
        // Clears the pull-to-refresh spinner whenever data arrives.
        swipeToRefreshListContainer.isRefreshing = false
        adapter.submitList(orders)
    }

    override fun showGenericError() = showErrorState(EmptyState.GENERIC)

    override fun updateRating(orderId: Int, rating: Int) = adapter.updateQuantity(orderId, rating)

    override fun showSignedOutState() = showErrorState(EmptyState.EMPTY_SIGNED_OUT)

    override fun showSignedInEmptyState() = showErrorState(EmptyState.EMPTY_SIGNED_IN)

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ordersErrorLayout.visibility = View.GONE
            // During a pull the container shows its own spinner, so isRefreshing true gives a
            // hidden progress bar, avoiding two spinners.
            progressBar.isVisible = swipeToRefreshListContainer.isRefreshing.not()
            adapter.clearQuantities()
        } else {
            // Also brings the list back after an error state had hidden it.
            progressBar.visibility = View.GONE
            ordersErrorLayout.visibility = View.GONE
            swipeToRefreshListContainer.visibility = View.VISIBLE
            swipeToRefreshListContainer.isRefreshing = false
        }
    }

    private fun setupToolbar() {
        toolbar.setTitleRes(StringResourceIds.order_screenTitle)
        toolbar.setNavigationOnClickListener { goBack() }
    }

    private fun setupRecyclerView() {
        ordersRv.layoutManager = LinearLayoutManager(requireContext())
        // Dividers are added only when a context exists and the drawable resolves; the adapter is
        // set either way.
        context?.let {
            val defaultDividerDrawable = it.getDrawable(DrawableIds.list_item_vertical_divider)
            defaultDividerDrawable?.let {
                val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                divider.setDrawable(defaultDividerDrawable)
                ordersRv.addItemDecoration(divider)
            }
        }
        ordersRv.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        swipeToRefreshListContainer.setColorSchemeResources(ColorResources.calvatorGreen100)
        // A pull uses the same retry path as the generic error button.
        swipeToRefreshListContainer.setOnRefreshListener { presenter.onRetry() }
    }

    private fun showErrorState(emtpyState: EmptyState) {
        swipeToRefreshListContainer.visibility = View.GONE
        progressBar.visibility = View.GONE
        ordersErrorLayout.visibility = View.VISIBLE

        // Left unassigned so each when branch must set all five; a new EmptyState value without a
        // branch fails to compile.
        val genericErrorImageResId: Int
        val genericErrorTitleResId: Int
        val genericErrorSubtitleResId: Int
        val genericErrorActionCtaResId: Int
        val action: () -> Unit
        when (emtpyState) {
            EmptyState.GENERIC -> {
                genericErrorImageResId = DrawableIds.ic_technical_issues_cat
                genericErrorTitleResId = StringResourceIds.error_error
                genericErrorSubtitleResId = StringResourceIds.error_unknown
                genericErrorActionCtaResId = StringResourceIds.default_tryAgain
                action = { presenter.onRetry() }
            }

            EmptyState.EMPTY_SIGNED_OUT -> {
                genericErrorImageResId = DrawableIds.empty_orders
                genericErrorTitleResId = StringResourceIds.order_noDataLoggedOutTitle
                genericErrorSubtitleResId = StringResourceIds.order_noDataLoggedOutDescription
                genericErrorActionCtaResId = StringResourceIds.order_loginCta
                action = { presenter.onSignInClicked() }
            }

            EmptyState.EMPTY_SIGNED_IN -> {
                genericErrorImageResId = DrawableIds.empty_orders
                genericErrorTitleResId = StringResourceIds.order_noDataTitle
                genericErrorSubtitleResId = StringResourceIds.order_noDataDescription
                genericErrorActionCtaResId = StringResourceIds.order_placeOrderCta
                action = {
                    router.navigateWithLeadingSection(arrayOf(NavigationTarget.ParcelableTarget.Dismiss))
                }
            }
        }

        genericErrorImageIv.setImageResource(genericErrorImageResId)
        genericErrorTitleTv.setTextRes(genericErrorTitleResId)
        genericErrorSubtitle.setTextRes(genericErrorSubtitleResId)
        genericErrorActionBtn.setTextRes(genericErrorActionCtaResId)
        // Replaces the previous listener, so only the latest state's action runs.
        genericErrorActionBtn.setOnClickListener(ActionClickListener(action))
    }
}
