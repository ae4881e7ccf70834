/*
 * Lets the user search for a location by typing, and shows the results the injected presenter
 * returns for each settled, non-empty query. Input passes through a 500 ms RxBinding debounce into
 * notifyQueryChanged, which either calls presenter.searchLocations or clears the list locally. The
 * presenter replies through the LocationSearchView methods: it fills the AddressAdapter, toggles
 * the loading dialog or ends the activity. Taps on results go from the adapter straight to
 * presenter.onItemClicked, so presenter, a lateinit field, must be injected before anything
 * touches it.
 */
package app.cart.members

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import k.h.d.callback.ConditionCheck
import api.model.Address
import k.h.n.a.adapters.AddressAdapter
import app.android.hideKeyboard
import app.decor.DividerFactory.createDrawableDivider
import app.discover.model.AutocompleteAddress
import app.fragment.showToast as showToastResource
import app.order.tracking.observeOnUiObservable
import app.presentation.base.BaseFragment
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.extensions.setTextRes
import app.ui.extensions.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import app.view.ext.setVisible
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocationSearchFragment : BaseFragment(), LocationSearchView, ConditionCheck {

    override fun setupViews() {
        appComponent.inject(this)
    }

    @Inject
    lateinit var presenter: LocationSearchPresenterContract

    /**
     * Built on first use; the bound reference presenter::onItemClicked captures the presenter at
     * that moment, so the first access must come after injection.
     */
    private val adapter by lazy { AddressAdapter(requireContext(), presenter::onItemClicked) }
    /**
     * The lookup runs once and its result is cached, so a first access made while view is still
     * null keeps returning null.
     */
    private val locationsRecyclerView by lazy { view?.findViewById<RecyclerView>(ViewIds.locationRv) }
    private var loadingDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        presenter.observeLifecycle(this, viewLifecycleOwner)
        statusBarColor = ColorResources.calvatorGreen120
        return inflater.inflate(LayoutIds.fragment_location_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this, viewLifecycleOwner)

        setupListeners()
        setupRecyclerView()

        requireView().findViewById<TextInputEditText>(ViewIds.searchInputTiet).showKeyboard()

        requireView().findViewById<TextView>(ViewIds.deliverToSubTitleTextView)
            .setTextRes(legacyStringRes.manualSearch.manualSearchSubtitle)
    }

    @SuppressLint("CheckResult")
    private fun setupListeners() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            hideKeyboard()
            presenter.onNavigateUp()
        }

        requireView().findViewById<Button>(ViewIds.cancelSearchBtn).setOnClickListener {
            hideKeyboard()
            presenter.onCancelSearch()
        }

        requireView().findViewById<ImageButton>(ViewIds.clearSearchInputBtn).setOnClickListener {
            // Clearing the text flows through the debounced stream below like any other edit, and
            // ends in the empty-query branch of notifyQueryChanged.
            requireView().findViewById<TextInputEditText>(ViewIds.searchInputTiet).setText("")
        }

        // textChanges emits the current text on subscribe, so the initially empty field also
        // reaches notifyQueryChanged. debounce passes a value only after 500 ms with no newer one,
        // so typing "ber" quickly yields a single search for "ber". debounce emits on a background
        // scheduler by default, which is why observeOnUiObservable comes before the subscriber
        // touches views.
        RxTextView
            .textChanges(requireView().findViewById<TextInputEditText>(ViewIds.searchInputTiet))
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOnUiObservable()
            .subscribe(
                { notifyQueryChanged(it.toString()) },
                { Timber.e(it) }
            )

        requireView().findViewById<ConstraintLayout>(ViewIds.searchBarCl).setOnClickListener {
            requireView().findViewById<TextInputEditText>(ViewIds.searchInputTiet).showKeyboard()
        }
    }

    /**
     * An empty query hides the clear button and empties the list without asking the presenter; any
     * other text starts a search.
     */
    private fun notifyQueryChanged(query: String) {
        adapter.query = query
        requireView().findViewById<ImageButton>(ViewIds.clearSearchInputBtn).isVisible =
            query.isNotEmpty()
        if (query.isNotEmpty()) {
            presenter.searchLocations(query)
        } else {
            adapter.submitAddresses(emptyList())
        }
    }

    private fun setupRecyclerView() {
        locationsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(createDrawableDivider(context))
            adapter = this@LocationSearchFragment.adapter
        }
    }

    override fun showLoadingError() {
        showToastResource(StringResourceIds.address_addressesLoadingError)
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun finish() {
        activity?.finish()
    }

    override fun hideCancelButton() {
        requireView().findViewById<Button>(ViewIds.cancelSearchBtn).isGone = true
    }

    /**
     * Sets RESULT_OK in both cases. Only a non-null address is attached, under the extra key
     * ADDRESS_SEARCH, so the caller tells the two cases apart by that extra.
     */
    override fun finishWithResult(address: Address?) {
        activity?.apply {
            if (address != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra("ADDRESS_SEARCH", address))
            } else {
                setResult(Activity.RESULT_OK)
            }
            hideKeyboard()
            finish()
        }
    }

    /**
     * Hands back handling to the presenter and always returns true.
     */
    override fun canShow(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun showLocations(locations: List<AutocompleteAddress>) {
        // With no results, the deliverToLayout block takes the list's place; the adapter keeps its
        // previous items while hidden.
        if (locations.isEmpty()) {
            requireView().findViewById<LinearLayout>(ViewIds.deliverToLayout).isVisible =
                true
            locationsRecyclerView?.let { it.setVisible(false) }
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.deliverToLayout).isVisible =
                false
            locationsRecyclerView?.let { it.setVisible(true) }
            adapter.submitAddresses(locations)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Any dialog already shown is hidden first, so repeated true calls leave only the newest
        // dialog visible, and false just hides.
        loadingDialog?.hide()

        if (isLoading) {
            loadingDialog =
                ProgressDialog.show(activity, "", getString(StringResourceIds.default_loading))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
