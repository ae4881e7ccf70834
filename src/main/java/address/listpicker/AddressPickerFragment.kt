/*
 * Shows a bottom-sheet dialog listing addresses to pick from. It sends every row tap, search-bar
 * event and confirmed removal to a presenter, and draws what the presenter sends back. Factory
 * functions store an Args parcel in the arguments bundle. The mode in that parcel sets the layout,
 * the title and whether a search bar is built. The presenter drives the sheet through
 * showAddresses, showProgress, close and returnSelectedLocation. A pick ends in dismissWithResult.
 */
package address.listpicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.strings.LayoutIds as LayoutResources
import app.address.picker.SearchBarView
import app.address.picker.SearchBarView.SearchBarListener
import app.address.picker.StringResources
import app.address.picker.ViewIds
import app.android.lazyNone
import app.android.showForResult
import app.android.showSingleFromCaller
import app.decor.DividerFactory
import app.fragment.showToast as showToastResource
import app.list.delegate.DelegatingDiffAdapter
import app.resources.BottomSheetPermissionDialog
import k.h.d.util.PermissionResult
import k.h.d.util.PresenterDelegate
import app.ui.extensions.setChangeAnimationEnabled
import app.ui.extensions.setTextRes
import api.model.LocationInfo
import api.model.AddressItem as LocationItem
import com.appboy.services.AppboyLocationService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AddressPickerFragment : BottomSheetPermissionDialog(), AddressPickerView, RemovalErrorListener, SearchBarListener {

    companion object {
        /**
         * newInstance writes the literal "args" rather than this constant, so the two must stay
         * equal or args will throw.
         */
        private const val ARG_ARGS = "args"

        fun newInstance(
            restaurantId: Int? = null,
            isCurrentLocationSelectedInitially: Boolean = false,
            mode: AddressScreenMode = AddressScreenMode.DEFAULT,
            preselectedLocationInfo: LocationInfo? = null
        ): AddressPickerFragment {
            return AddressPickerFragment().apply {
                arguments =
                    bundleOf("args" to Args(restaurantId, isCurrentLocationSelectedInitially, mode, preselectedLocationInfo))
            }
        }

        /**
         * CHECKOUT is the only mode isSearchable rejects, so this path opens the layout without a
         * search bar.
         */
        fun show(callerFragment: Fragment, restaurantId: Int, isCurrentLocationSelectedInitially: Boolean, requestCode: Int) {
            newInstance(
                restaurantId = restaurantId,
                isCurrentLocationSelectedInitially = isCurrentLocationSelectedInitially,
                mode = AddressScreenMode.CHECKOUT
            ).showForResult(callerFragment, requestCode)
        }

        fun startForSendConfig(callerFragment: Fragment, requestCode: Int, preselectedLocationInfo: LocationInfo?) {
            newInstance(mode = AddressScreenMode.SEND_PICKUP, preselectedLocationInfo = preselectedLocationInfo).showForResult(callerFragment,
                requestCode)
        }

        /**
         * Payment-method callers get DROP_OFF mode, whose title uses the drop-off label.
         */
        fun startForPaymentMethod(callerFragment: Fragment, requestCode: Int, preselectedLocationInfo: LocationInfo?) {
            newInstance(mode = AddressScreenMode.DROP_OFF, preselectedLocationInfo = preselectedLocationInfo).showForResult(callerFragment,
                requestCode)
        }

        /**
         * BUY_PICKUP mode hides the title in updateTitle.
         */
        fun startForAddress(callerFragment: Fragment, requestCode: Int, preselectedLocationInfo: LocationInfo?) {
            newInstance(mode = AddressScreenMode.BUY_PICKUP, preselectedLocationInfo = preselectedLocationInfo).showForResult(callerFragment,
                requestCode)
        }

        /**
         * Uses DEFAULT mode with no restaurant id and shows the sheet through showSingleFromCaller
         * instead of for a result.
         */
        fun showDefault(callerFragment: Fragment) {
            newInstance().showSingleFromCaller(callerFragment)
        }

        // OutletFragment opens the default picker under this name.
        fun show(callerFragment: Fragment) = showDefault(callerFragment)
    }

    var presenter: AddressPickerPresenter by PresenterDelegate(this, this, AddressPickerView::class.java, AddressPickerPresenter::class.java)
    /**
     * Throws IllegalArgumentException when the fragment was built without newInstance, because the
     * bundle then has no Args under ARG_ARGS.
     */
    val args by lazyNone {
        arguments?.getParcelable<Args>(ARG_ARGS)
            ?: throw IllegalArgumentException("Probably you didn't call one of showFor methods or newInstance method")
    }
    /**
     * Each row type forwards its clicks straight to the presenter. Removal is the exception: it
     * goes through onRemoveAddressClicked, so the user confirms before the presenter hears of it.
     */
    private val adapter by lazyNone {
        DelegatingDiffAdapter(
            addNewAddressDelegate(presenter::onAddNewAddressClick),
            currentLocationDelegate(presenter::onAddressSelected),
            SavedAddressDelegate(
                LocationState.Saved::class.java,
                { presenter.onAddressSelected(it.locationItem) },
                presenter::onEditAddressClicked,
                this::onRemoveAddressClicked,
                presenter::onHideAddressClicked
            ),
            newAddressDelegate(presenter::onSearchedAddressClicked)
        )
    }

    /**
     * The sheet drops back to half-expanded, which also shows the title again, before the
     * presenter is told the search was cancelled.
     */
    override fun onCancel() {
        setSheetExpanded(false)
        presenter.onSearchCancelled()
    }

    /**
     * Mirrors onCancel. The sheet opens fully and the title is hidden before the presenter is told
     * search began.
     */
    override fun onSearchExpanded() {
        setSheetExpanded(true)
        presenter.onSearchClicked()
    }

    /**
     * setSheetExpanded(false) later sets the title to VISIBLE whatever the mode, so the hiding
     * done here for BUY_PICKUP lasts only until the first collapse.
     */
    private fun updateTitle() {
        when (args.mode) {
            AddressScreenMode.CHECKOUT, AddressScreenMode.DEFAULT -> {
                requireView().findViewById<TextView>(ViewIds.titleTv).setTextRes(StringResources.discover_deliverTo)
            }
            AddressScreenMode.DROP_OFF -> {
                requireView().findViewById<TextView>(ViewIds.titleTv).setTextRes(StringResources.melneTo_dropOffLabel)
            }
            AddressScreenMode.SEND_PICKUP -> {
                requireView().findViewById<TextView>(ViewIds.titleTv).setTextRes(StringResources.melneTo_pickupLabel)
            }
            AddressScreenMode.BUY_PICKUP -> {
                requireView().findViewById<TextView>(ViewIds.titleTv).visibility = View.GONE
            }
        }
    }

    /**
     * Every mode except CHECKOUT gets the layout with the search bar, so the SearchBarView built
     * in onViewCreated has views to bind.
     */
    override fun getLayoutRes(): Int =
        if (isSearchable()) LayoutResources.bottom_sheet_address_picker_with_search
        else LayoutResources.bottom_sheet_address_picker

    override fun onStart() {
        super.onStart()
        // Makes the sheet container match the parent's height, so STATE_EXPANDED fills the screen.
        // By onStart the dialog exists, so it can be looked up here.
        dialog?.findViewById<View>(ViewIds.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps look up views through requireView, so they must run after the view is
        // created.
        setupRecyclerView()
        updateTitle()
        if (isSearchable()) {
            // The bar gets this fragment as its listener. Query changes, expansion and cancel come
            // back through onQueryChanged, onSearchExpanded and onCancel.
            SearchBarView(view, this, true)
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.addressesRv).apply {
            setChangeAnimationEnabled(false)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerFactory.createDrawableDivider(context))
            adapter = this@AddressPickerFragment.adapter
        }
    }

    fun setSheetExpanded(expanded: Boolean) {
        // Only two states are used: fully expanded while searching and half-expanded otherwise.
        // The title is visible only in the half-expanded state.
        bottomSheetBehavior?.state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
        requireView().findViewById<TextView>(ViewIds.titleTv).visibility = if (!expanded) View.VISIBLE else View.GONE
    }

    override fun close() {
        dismiss()
    }

    override fun showAddresses(items: List<LocationState>) {
        adapter.setItems(items)
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(ViewIds.progressFl).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun returnSelectedLocation(locationItem: LocationItem) {
        // Hands the chosen item back to the caller and closes the sheet in one step.
        dismissWithResult(locationItem)
    }

    /**
     * Suspends the presenter's coroutine until the permission callback fires, then resumes it with
     * that result. When the result is Granted and the fragment still has a context, the Appboy
     * location service is started with the application context.
     */
    override suspend fun requestLocationPermission() = suspendCoroutine<PermissionResult> { continuation ->
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, StringResources.error_turnOnLocation) { result ->
            if (result is PermissionResult.Granted) {
                context?.let { AppboyLocationService.requestInitialization(it.applicationContext) }
            }

            continuation.resume(result)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 3004 with RESULT_OK. Canceled results and other codes leave
        // the sheet open.
        if (requestCode == 3004 && resultCode == Activity.RESULT_OK) {
            // An OPTIONAL_SAVE of true wraps the address as RecentAddress. A false or missing flag
            // wraps it as LocalAddress. A missing ADDRESS extra gives null, and null is still
            // passed to dismissWithResult.
            val isSaved = data?.extras?.getBoolean("OPTIONAL_SAVE", false) ?: false
            val returnedItem = if (isSaved) {
                data?.extras?.getParcelable<LocationInfo>("ADDRESS")?.let { LocationItem.RecentAddress(it) }
            } else {
                data?.extras?.getParcelable<LocationInfo>("ADDRESS")?.let { LocationItem.LocalAddress(it) }
            }
            dismissWithResult(returnedItem)
        }
    }

    override fun onRemovalError() {
        showToastResource(StringResources.address_addressRemovingError)
    }

    /**
     * Only the Yes button forwards the removal to the presenter. No just closes the dialog.
     */
    private fun onRemoveAddressClicked(address: LocationState.Saved) {
        AlertDialog.Builder(requireContext()).setTitle(StringResources.address_removeAddress)
            .setMessage(StringResources.address_removeAddressMessage)
            .setPositiveButton(StringResources.default_yes) { _, _ ->
                presenter.onRemoveAddressConfirmed(address)
            }
            .setNegativeButton(StringResources.default_no, null)
            .show()
    }

    private fun isSearchable() = args.mode != AddressScreenMode.CHECKOUT

    override fun showHideSuccess() {
        showToastResource(StringResources.address_hideAddressSuccess)
    }

    override fun getRemovalListener(): RemovalErrorListener {
        // The presenter gets this fragment as its RemovalErrorListener, so a failed removal ends
        // in the toast from onRemovalError.
        return asFragment()
    }

    fun asFragment(): AddressPickerFragment = this

    override fun onQueryChanged(text: String) {
        presenter.onSearchTextChanged(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view still exists at this point. The adapter belongs to the fragment and lives
        // longer than the view, so it is detached from the RecyclerView here.
        requireView().findViewById<RecyclerView>(ViewIds.addressesRv).adapter = null
    }
}
