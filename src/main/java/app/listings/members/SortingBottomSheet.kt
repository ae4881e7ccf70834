/*
 * Shows sorting options in a list and hands the chosen one to the injected presenter. When the
 * view is created, the list is wired to a SortOptionAdapter, the presenter is attached and asked
 * to loadOptions, and it replies through showOptions with the items and the checked one. A tap
 * arrives in onItemSelected, which forwards it to selectOption and dismisses the sheet 200 ms
 * later.
 */
package app.listings.members

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import k.h.n.a.adapters.SelectableAdapter
import k.h.n.a.adapters.SortOptionAdapter
import app.decor.DividerFactory.createDrawableDivider
import app.discover.model.SortingOption
import app.favorites.listings.FavoritesTab
import app.presentation.base.BaseLegacyFragment
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.ui.extensions.setChangeAnimationEnabled
import javax.inject.Inject

class SortingBottomSheet : BaseLegacyFragment(), SortingView, SelectableAdapter.SelectionListener<SortingOption> {

    override fun getLayoutRes() = LayoutIds.bottom_sheet_sorting

    companion object {

        /**
         * Stores the screen name and source tab in the arguments under SCREEN_NAME and
         * FILTER_SOURCE_SCREEN; the tab goes in as a Serializable.
         */
        fun newInstance(
            screenName: String,
            filterSourceScreen: FavoritesTab
        ) = SortingBottomSheet().apply {
            arguments = Bundle().apply {
                putString("SCREEN_NAME", screenName)
                putSerializable(
                    "FILTER_SOURCE_SCREEN",
                    filterSourceScreen
                )
            }
        }
    }

    @Inject
    lateinit var presenter: SortingPresenterContract

    /**
     * Passing this as the listener routes taps to onItemSelected.
     */
    private val adapter by lazy { SortOptionAdapter(legacyStringRes, this) }

    override fun initInjection() = appComponent
        .inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        presenter.attach(this, viewLifecycleOwner)

        presenter.loadOptions()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.addressesRv).apply {
            setChangeAnimationEnabled(false)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(createDrawableDivider(context))
            adapter = this@SortingBottomSheet.adapter
        }
    }

    override fun showOptions(options: List<SortingOption>, checked: SortingOption) {
        adapter.setItems(options)
        adapter.toggleItemSilently(checked, false)
    }

    override fun onItemSelected(item: SortingOption) {
        presenter.selectOption(item)
        // Close the sheet shortly after the selection
        Handler().postDelayed({ dismiss() }, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
