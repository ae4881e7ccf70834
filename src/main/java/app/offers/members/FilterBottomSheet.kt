/*
 * Shows a filter sheet with three collapsible checkbox sections (cuisines, dietary tags,
 * promotions) and forwards each user action to FilterPresenterContract, which answers through the
 * FilterView methods implemented here. Once the view exists, the presenter is attached, buttons
 * and lists are wired, and onViewReady lets the presenter push options and state. Each checkbox
 * change goes to the presenter and then rebuilds the summary labels. The back key, hiding the
 * sheet, tapping clickableSpace and Save all leave by popping the back stack to the
 * DefaultScreenFragment entry.
 */
package app.offers.members

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.model.Cuisine
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.discover.model.ListItem
import app.discover.model.PromoType
import app.favorites.listings.FavoritesTab
import k.h.n.a.adapters.SectionCheckboxAdapter
import k.h.n.a.adapters.SelectableAdapter
import app.presentation.base.BaseFragment
import app.presentation.screens.DefaultScreenFragment
import com.calvator.now.app.presentation.screens.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.decor.DividerFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.bottom_sheet_filter.*
import tags.Tag
import app.ui.extensions.setChangeAnimationEnabled
import timber.log.Timber

class FilterBottomSheet: BaseFragment(),
    SelectableAdapter.SelectionListener<ListItem>, FilterView {

    @Inject
    lateinit var presenter: FilterPresenterContract

    /**
     * Read once, on first use, from the arguments; if the arguments bundle or the key is missing,
     * the value is false and the promotion section is shown.
     */
    private val promotionsExcluded: Boolean by lazy {
        arguments?.getBoolean("ARG_PROMOTIONS_EXCLUDED", false) ?: false
    }

    /**
     * Cuisine adapter, created on first access. Its listener passes only CuisineItem entries to
     * the presenter and ignores other item kinds, but refreshes all three summary labels either
     * way.
     */
    private val cuisineAdapter by lazy {
        SectionCheckboxAdapter(object : SelectableAdapter.SelectionListener<ListItem> {
            override fun onItemDeselected(item: ListItem) {
                (item as? ListItem.CuisineItem)?.cuisine?.let {
                    presenter.deselectCuisine(it)
                }
                refreshSelectedLabels()
            }

            override fun onItemSelected(item: ListItem) {
                (item as? ListItem.CuisineItem)?.cuisine?.let {
                    presenter.selectCuisine(it)
                }
                refreshSelectedLabels()
            }

            override fun onSelectionCleared() {
                super.onSelectionCleared()
            }
        })
    }

    /**
     * Works like the cuisine adapter, but only TagItem entries reach the presenter's dietary
     * calls.
     */
    private val dietaryAdapter by lazy {
        SectionCheckboxAdapter(object : SelectableAdapter.SelectionListener<ListItem> {
            override fun onItemDeselected(item: ListItem) {
                (item as? ListItem.TagItem)?.tag?.let {
                    presenter.deselectDietary(it)
                }
                refreshSelectedLabels()
            }

            override fun onItemSelected(item: ListItem) {
                (item as? ListItem.TagItem)?.tag?.let {
                    presenter.selectDietary(it)
                }
                refreshSelectedLabels()
            }

            override fun onSelectionCleared() {
                super.onSelectionCleared()
            }
        })
    }

    /**
     * Only PromoItem entries reach the presenter; this adapter is bound to a list only when
     * promotions are not excluded.
     */
    private val promotionAdapter by lazy {
        SectionCheckboxAdapter(object : SelectableAdapter.SelectionListener<ListItem> {
            override fun onItemDeselected(item: ListItem) {
                (item as? ListItem.PromoItem)?.promo?.let {
                    presenter.deselectPromotion(it)
                }
                refreshSelectedLabels()
            }

            override fun onItemSelected(item: ListItem) {
                (item as? ListItem.PromoItem)?.promo?.let {
                    presenter.selectPromotion(it)
                }
                refreshSelectedLabels()
            }

            override fun onSelectionCleared() {
                super.onSelectionCleared()
            }
        })
    }

    override fun onItemDeselected(item: ListItem) {
        super.onItemDeselected(item)
    }

    override fun onItemSelected(item: ListItem) {
        super.onItemSelected(item)
    }

    override fun onSelectionCleared() {
        super.onSelectionCleared()
    }

    /**
     * Joins the display names with a comma and a space. For example, two cuisines named Italian
     * and Thai give "Italian, Thai", and an empty selection gives an empty label. Promo items take
     * their text from a string resource.
     */
    private fun formatSelectedLabels(items: List<ListItem>) =
        items.asSequence()
            .map {
                when (it) {
                    is ListItem.CuisineItem -> it.cuisine.getNameLocalized()
                    is ListItem.TagItem -> it.tag.nameLocalized
                    is ListItem.PromoItem -> getString(it.promoLabel)
                }
            }
            .joinToString(", ")

    /**
     * The orders status stays hidden while the sheet is attached and is shown again on detach;
     * both calls do nothing when the host is not MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? MainActivity)?.hideOrdersStatus()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as? MainActivity)?.showOrdersStatus()
    }

    // Injects the presenter
    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.bottom_sheet_filter, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before any wiring, so the header and checkbox listeners set up
        // next reach a presenter that is already bound to this view and its view lifecycle.
        presenter.attach(this, viewLifecycleOwner)
        setupButtons()
        setupSections()
        // This call comes after the sections are wired, so any options the presenter pushes land
        // in adapters that are already attached to their RecyclerViews.
        presenter.onViewReady()
        view.apply {
            // The root view must be focusable and focused to receive key events through the
            // listener below.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            closeSheet()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the back key still goes through
                // normal dispatch after closeSheet.
                false
            }
        }
        setupBottomSheet()
        // Set status bar color
        statusBarColor = ColorResources.calvator_veil
    }

    private fun setupBottomSheet() {
        // filterBottomFrameLayout must be a CoordinatorLayout child with a BottomSheetBehavior;
        // otherwise from() throws.
        val behavior = BottomSheetBehavior.from(filterBottomFrameLayout)
        filterLayout.requestLayout()
        behavior
            .setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 5 is used when hidden slide downward. otherwise 3 used when expanded
                    if (newState == 5) {
                        // A hidden sheet is logged as an error and then handled like a dismissal:
                        // the back stack is popped, and back is also forwarded to the activity.
                        Timber.e(IllegalStateException("hidden bottomsheet"))
                        closeSheet()
                        this@FilterBottomSheet.activity?.onBackPressed()
                    }
                }

                override fun onSlide(p0: View, p1: Float) {

                }

            })

        clickableSpace.setOnClickListener {
            closeSheet()
            this@FilterBottomSheet.activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupSections() {
        dietaryRecyclerView.setupRecyclerView(dietaryAdapter)
        // Each header click passes no collapse flag for its own section and collapse = true for
        // the other two sections.
        cuisineHeaderLayout.setOnClickListener {
            presenter.clickedCuisinesHeader()
            presenter.clickedDietaryHeader(true)
            presenter.clickedPromotionsHeader(true)
        }
        cuisineRecyclerView.setupRecyclerView(cuisineAdapter)
        dietaryHeaderLayout.setOnClickListener {
            presenter.clickedCuisinesHeader(true)
            presenter.clickedDietaryHeader()
            presenter.clickedPromotionsHeader(true)
        }
        // When promotions are excluded, the promotion list never gets an adapter, and GONE removes
        // its header from the layout.
        if (!promotionsExcluded) {
            promotionRecyclerView.setupRecyclerView(promotionAdapter)
            promotionHeaderLayout.setOnClickListener {
                presenter.clickedCuisinesHeader(true)
                presenter.clickedDietaryHeader(true)
                presenter.clickedPromotionsHeader()
            }
        } else {
            promotionHeaderLayout.visibility = View.GONE
        }
    }

    private fun setupButtons() {
        clearFilterBtn.setOnClickListener { presenter.onClearFilter() }
        // The presenter saves first. Then closeSheet pops back to the default screen entry, and
        // popBackStack queues one more pop.
        saveFilterBtn.setOnClickListener {
            presenter.onSaveFilter()
            closeSheet()
            fragmentManager?.popBackStack()
        }
    }

    private fun closeSheet() {
        // Pops every entry above the one named by DefaultScreenFragment's canonical name; flag 0
        // keeps that entry. Nothing is popped if no entry has that name or fragmentManager is
        // null.
        fragmentManager?.popBackStackImmediate(DefaultScreenFragment::class.java.canonicalName, 0)
    }

    /**
     * Gives each section list the same vertical LinearLayoutManager, drawable divider and disabled
     * change animation before attaching its adapter.
     */
    private fun RecyclerView.setupRecyclerView(adapter: SectionCheckboxAdapter) {
        setChangeAnimationEnabled(false)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerFactory.createDrawableDivider(context))
        this.adapter = adapter
    }

    override fun showCuisinesExpanded(isExpanded: Boolean) {
        // The chevron turns to 180 degrees when expanded and back to 0 when collapsed; GONE
        // removes the list from the layout instead of only hiding it.
        cusineChevronIconIv.animate()
            .rotation(if (isExpanded) 180F else 0F)
            .start()
        cuisineRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun showDietaryExpanded(isExpanded: Boolean) {
        dietaryChevronIconIv.animate()
            .rotation(if (isExpanded) 180F else 0F)
            .start()
        dietaryRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun showPromotionsExpanded(isExpanded: Boolean) {
        promotionChevronIconIv.animate()
            .rotation(if (isExpanded) 180F else 0F)
            .start()
        promotionRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun showDietaryOptions(dietaryList: List<Tag>, selectedDietaryList: List<Tag>) {
        // setItems replaces the options. restoreSelection then gets newly wrapped selected tags,
        // so matching them to the listed items depends on how ListItem.TagItem compares. The
        // labels are refreshed afterwards to show the restored selection.
        dietaryAdapter.setItems(dietaryList.map { ListItem.TagItem(it) })
        dietaryAdapter.restoreSelection(selectedDietaryList.map { ListItem.TagItem(it) })
        refreshSelectedLabels()
    }

    override fun showCuisineOptions(cuisineList: List<Cuisine>, selectedCuisineList: List<Cuisine>) {
        cuisineAdapter.setItems(cuisineList.map { ListItem.CuisineItem(it) })
        cuisineAdapter.restoreSelection(selectedCuisineList.map{ ListItem.CuisineItem(it) })
        refreshSelectedLabels()
    }

    override fun showPromotionOptions(promotionList: List<PromoType>, selectedPromotionList: List<PromoType>) {
        // On a sheet where promotions are excluded, this adapter still receives the items even
        // though no list displays it.
        promotionAdapter.setItems(promotionList.map { ListItem.PromoItem(it) })
        promotionAdapter.restoreSelection(selectedPromotionList.map{ ListItem.PromoItem(it) })
        refreshSelectedLabels()
    }

    override fun setClearFilterVisible(visible: Boolean) {
        clearFilterBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun refreshSelectedLabels() {
        // Rebuilds all three summary texts from the adapters' current selections, so a single
        // checkbox change rewrites every label.
        cuisineSelectedItemsTv.text = formatSelectedLabels(cuisineAdapter.getSelectedItems())
        dietarySelectedItemsTv.text = formatSelectedLabels(dietaryAdapter.getSelectedItems())
        promotionSelectedItemsTv.text = formatSelectedLabels(promotionAdapter.getSelectedItems())
    }

    companion object FilterFragmentFactory {
        /**
         * The Bundle is assigned to the fragment first and filled afterwards; the values still
         * arrive because the fragment holds that same Bundle object.
         */
        fun newInstance(screenName: String, promotionsExcluded: Boolean, filterSourceScreen: FavoritesTab): FilterBottomSheet {
            val args = Bundle()
            val fragment = FilterBottomSheet()
            fragment.arguments = args
            args.putString("SCREEN_NAME", screenName)
            args.putBoolean("ARG_PROMOTIONS_EXCLUDED", promotionsExcluded)
            args.putSerializable("FILTER_SOURCE_SCREEN", filterSourceScreen)
            return fragment
        }
    }
}
