/*
 * The fragment shows route-selection rows in a RecyclerView and sends user actions to a presenter
 * supplied by PresenterDelegate. The presenter calls back through the ContentView methods to show
 * items, loading state, errors and status dialogs. The adapter's delegates call presenter methods
 * directly, so the presenter must be available when the adapter is first used in onViewCreated.
 * Picker results return through onResult with request codes 1 (pickup) and 2 (drop-off). A state
 * handed in before the view is bound is stored in appBarExpandedPending and passed to
 * presenter.setEnabled at the end of onViewCreated.
 */
package routeselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.android.hideKeyboard
import app.android.lazyNone
import app.bootstrap.config.ApplicationConfig
import k.h.d.callback.IndexedCallback
import app.decor.BottomSpaceDecoration
import app.fragment.showToast as showToastResource
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.DiffListManager
import app.listener.Listener
import app.resources.BaseFragment
import app.ui.extensions.findFirst
import app.ui.extensions.postKeyboardShow
import app.ui.layout.sync.attachListeners
import app.ui.layout.sync.ListenerPairs
import app.ui.layout.sync.decoration.DividerItemDecoration
import k.h.d.util.PresenterDelegate
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import api.model.AddressItem
import com.calvator.core.ui.orderstatus.OrderStatusOverlayController
import delivery.estimate.OrderFlow
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_route_selection.*
import melneto.R
import k.h.n.e.common.HelpAttachable

class RouteSelectionFragment :
    BaseFragment(),
    ContentView,
    InfoListener,
    IndexedCallback<Any?>,
    HelpAttachable,
    Listener {

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    /**
     * Registers this fragment as both the view and the presenter container, so the presenter
     * property below is read and written through this delegate.
     */
    private val presenterDelegate = PresenterDelegate(
        view = this,
        presenterContainer = this,
        viewClass = ContentView::class.java,
        presenterClass = FlowView::class.java
    )
    var presenter: FlowView by presenterDelegate

    /**
     * Holds the pairs returned by attachListeners, so onDestroyView can remove the same listeners
     * it added.
     */
    private var overlay: ListenerPairs? = null

    /**
     * Written by applyAppBarExpanded while the presenter is unbound, read in onViewCreated, and
     * cleared by setSelection.
     */
    private var appBarExpandedPending = false

    /**
     * Only the most recently posted runnable is kept, and onDestroyView removes only that one from
     * appBarLayout.
     */
    private var scrollRunnable: Runnable? = null

    init {
        // The controller receives this fragment and is not stored in any field here.
        OrderStatusOverlayController(this)
    }

    /**
     * Each assignment removes the previous decoration before adding the new one, so at most one
     * decoration from this property is attached. For example, onProgress(5) attaches
     * BottomSpaceDecoration(5), and a later onComplete removes it.
     */
    private var overlayDecoration: RecyclerView.ItemDecoration? by Delegates.observable<RecyclerView.ItemDecoration?>(null) { _, old, new ->
        if (old != null) {
            recyclerView.removeItemDecoration(old)
        }
        if (new != null) {
            recyclerView.addItemDecoration(new)
        }
    }

    private val adapter by lazyNone {
        DelegatingDiffAdapter<RouteSelectionItem>(
            { DiffListManager(it) { oldList, newList -> RouteSelectionDiffCallback(oldList, newList) } },
            subtitleDelegate(),
            notesDelegate(presenter::onNoteChanged),
            locationDelegate(presenter::onLocationClicked),
            proceedDelegate(presenter::onProceedClicked)
        )
    }

    override val layoutRes: Int
        get() = R.layout.fragment_route_selection

    /**
     * Sets up the toolbar's back and help actions
     */
    private fun setupToolbar() {
        appBarLayout.setLiftable(true)

        // hide the back icon when not running as super app
        if (!applicationConfig.runningSuperapp) {
            // Only the icon is cleared; the click listener below is still set.
            toolbar.navigationIcon = null
        }
        // make back icon act as back button
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // The toolbar help action triggers presenter.refresh.
        toolbar.attachHelp(presenter::refresh)
    }

    /**
     * Creates the status dialogs, or a dummy when there is no context
     */
    override fun createDialog(help: () -> Unit, close: () -> Unit): ActionHandler = context?.let {
        // Without a context, a DummyFactory ActionHandler is returned, so callers always get a
        // non-null handler.
        StatusDialogs(it, help, close)
    } ?: DummyFactory.create(ActionHandler::class.java, DummyDefaults())

    /**
     * Show an error message when there are no captains available
     */
    override fun showLowCaptainAvailabilityError(message: String) {
        // With no context, no dialog is shown and the presenter is not notified.
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle(R.string.melneTo_lowCaptainAvailabilityErrorTitle)
                setMessage(message)
                // No cancel listener is set, so closing the dialog without this button does not
                // call the presenter.
                setPositiveButton(R.string.melneTo_serviceErrorPositiveButton) { _, _ ->
                    presenter.onLowCaptainAvailabilityConfirmed()
                }
            }.show()
        }
    }

    /**
     * Show the out of area error
     */
    override fun showOutOfAreaError() =
        showToastResource(R.string.melneTo_errorOutOfAres)

    /**
     * Only request codes 1 and 2 are handled, and any result that is not an AddressItem, including
     * null, is ignored.
     */
    override fun onResult(requestCode: Int, result: Any?) {
        // If the result is not an AddressItem, or the request code is not 1 or 2, the call does
        // nothing.
        val locationValue = result as? AddressItem
        if (locationValue != null) {
            when (requestCode) {
                1 -> presenter.onPickupSelected(locationValue)
                2 -> presenter.onDropOffSelected(locationValue)
            }
        }
    }

    /**
     * The flow is stored as an ordinal; missing arguments give 0, the first OrderFlow constant. An
     * ordinal outside the enum's range makes values() indexing throw.
     */
    val flow by lazy {
        OrderFlow.values()[arguments?.getInt("FLOW", 0) ?: 0]
    }

    companion object {
        /**
         * Creates the fragment for the given order flow
         */
        fun newInstance(flow: OrderFlow): RouteSelectionFragment {
            return RouteSelectionFragment().apply {
                val args = Bundle()
                // Only the ordinal is saved, so reordering OrderFlow constants changes which flow
                // a restored fragment gets.
                args.putInt("FLOW", flow.ordinal)
                arguments = args
            }
        }
    }

    override fun openPickupPicker() {
        // Both pickers use request code 1, which onResult maps to onPickupSelected.
        if (flow == OrderFlow.BUY) {
            presenter.openBuyPickupPicker(1)
        } else {
            presenter.openSendPickupPicker(1)
        }
    }

    override fun reset() = presenter.setStep(3)

    // MainActivity: the Shop tab opened again reloads the rows; the Courier tab rebuilds them from
    // the order draft first, and with resetFlow also scrolls to the notes row. A tab not shown yet
    // loads its rows in onViewCreated.
    fun refresh() {
        // Nothing happens unless the fragment is added and the presenter's view is bound.
        if (isAdded && presenter.isViewBound) presenter.setEnabled(false)
    }

    fun reset(resetFlow: Boolean) = applyAppBarExpanded(resetFlow)

    /**
     * Request code 2 matches the drop-off branch in onResult.
     */
    override fun openDropOffPicker() = presenter.openDropOffPicker(2)

    override fun onComplete() {
        overlayDecoration = null
    }

    override fun onProgress(position: Int) {
        overlayDecoration = BottomSpaceDecoration(position)
    }

    /**
     * Show a loading UI while processing a request
     */
    override fun setLoading(loading: Boolean) {
        // The spinner and the list are always in opposite visibility states.
        loadingPb.visibility = if (loading) View.VISIBLE else View.GONE
        recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Sets up the toolbar and the list
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        recyclerView.apply {
            // The qualified this is needed because inside apply the bare name would mean the
            // RecyclerView's own adapter.
            adapter = this@RouteSelectionFragment.adapter

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            overScrollMode = View.OVER_SCROLL_NEVER
            // list separators
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    R.dimen.offset_route_selection_divider,
                    R.dimen.margin_route_selection_items_title,
                    R.dimen.margin_normal,
                    R.color.black60
                )
            )
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An empty list counts as being at the top; otherwise the first fully visible
                // position must be 0. The cast assumes a LinearLayoutManager.
                val isAtTop = if (recyclerView.childCount != 0) {
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                } else {
                    true
                }
                // The lift change is posted, and each scroll event replaces the stored runnable
                // with a new one.
                scrollRunnable = Runnable {
                    appBarLayout.setLifted(!isAtTop)
                }
                appBarLayout.post(scrollRunnable)
            }
        })

        overlay = attachListeners(recyclerView)
        // Runs after the listeners are attached, handing over any state stored while the presenter
        // was unbound.
        presenter.setEnabled(appBarExpandedPending)
    }

    /**
     * Place the items in the recycler view
     */
    override fun showItems(items: List<RouteSelectionItem>) {
        adapter.setItems(items)
    }

    /**
     * Passes the state to the presenter when it is bound, otherwise keeps it for later
     */
    fun applyAppBarExpanded(status: Boolean = false) {
        // When bound, the value goes to presenter.setLoading; otherwise it is stored for
        // onViewCreated.
        if (isAdded && presenter.isViewBound) {
            presenter.setLoading(status)
        } else {
            appBarExpandedPending = status
        }
    }

    /**
     * Scrolls to the item and shows the keyboard for its text field
     */
    override fun setSelection(airportItemIndex: Int) {
        // Clearing the pending value means a later onViewCreated passes false.
        appBarExpandedPending = false
        // The list is scrolled first, and the row's view is looked up in a later post, once layout
        // after the scroll has placed it.
        recyclerView.delay(100L) { root: RecyclerView ->
            root.scrollToPosition(airportItemIndex)

            root.postDelayed({
                // If the row is not laid out, container is null and nothing further happens.
                val container = root.layoutManager?.findViewByPosition(airportItemIndex)
                val editText = container?.findFirst(EditText::class.java)

                // focus the text field when shown, else click the item holding it
                if (editText != null) {
                    // A visible field gets the keyboard; a hidden one makes the row handle a
                    // click. If the row has no EditText, nothing is done.
                    if (editText.visibility == View.VISIBLE) {
                        editText.postKeyboardShow()
                    } else {
                        container?.performClick()
                    }
                }
            }, 1L)
        }
    }

    override val listener: InfoListener
        get() = asRouteSelection()

    override fun dismissKeyboard() {
        hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 3 with RESULT_OK proceeds; every other result goes to the base class.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            presenter.onProceedClicked()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Listeners and the pending lift runnable are removed before the view is torn down, so
        // they cannot touch views that are gone.
        overlay?.removeListeners()
        overlay = null
        scrollRunnable?.let {
            appBarLayout.removeCallbacks(it)
        }
        // Detaching lets the RecyclerView release the adapter, while the lazily created adapter
        // stays in this fragment and is reused by the next view.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showUnknownError() {
        showToastResource(R.string.error_unknown)
    }

    /**
     * The listener property returns this fragment itself as the InfoListener.
     */
    private fun asRouteSelection(): RouteSelectionFragment = this

    /**
     * Each status method shows one dialog. The positive button or a cancel runs closeAction, and
     * the negative button runs helpAction.
     */
    class StatusDialogs(
        private val context: Context,
        private val helpAction: () -> Unit,
        private val closeAction: () -> Unit
    ) : ActionHandler {

        override fun showServiceUnavailable() =
            showDialog(
                R.string.melneTo_errorServiceUnavailableTitle,
                R.string.melneTo_errorServiceUnavailable
            )

        override fun showCityOff() =
            showDialog(
                R.string.melneTo_statusCityOffTitle,
                R.string.melneTo_statusCityOffDescription
            )

        override fun showHoursClosed() =
            showDialog(
                R.string.melneTo_statusHoursClosedTitle,
                R.string.melneTo_statusHoursClosedDescription
            )

        override fun showTemporarilyOff() =
            showDialog(
                R.string.melneTo_statusTempOffTitle,
                R.string.melneTo_statusTempOffDescription
            )

        fun showDialog(
            @StringRes title: Int,
            @StringRes message: Int
        ) {
            AlertDialog.Builder(context).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.melneTo_serviceErrorPositiveButton) { _, _ ->
                    closeAction()
                }
                setNegativeButton(R.string.melneTo_serviceErrorNegativeButton) { _, _ ->
                    helpAction()
                }
                // Cancelling, for example with back or by touching outside, is handled like the
                // positive button.
                setOnCancelListener {
                    closeAction()
                }
            }.show()
        }
    }
}
