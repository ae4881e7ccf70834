/*
 * Shows a searchable list of one restaurant's menu and a basket overlay. The presenter is attached
 * in onViewCreated and pushes data back through showBasket, which stores the restaurant and fills
 * the adapter with every group. Each non-blank keystroke filters those stored groups locally and
 * also passes the query to the presenter. Blank text restores the full list. Item callbacks from
 * the adapter go to the presenter, which can call showItemDialog to open the add-to-basket sheet.
 */
package k.h.n.a.c0.f.n.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.calvator.now.app.presentation.common.PreCachingLayoutManager
import app.android.hideKeyboard
import app.ui.extensions.showKeyboard
import app.android.reload
import app.android.showSingle
import app.android.spanned
import app.R
import app.presentation.base.BaseFragment
import app.menu.adapter.LinearMenuAdapter
import app.menu.adapter.MenuAdapter
import app.menu.adapter.MenuItemCallback
import addtobasket.AddToBasketFragment
import app.ui.util.EmptyTextWatcher
import app.cache.inject.AuthRepository
import orderfood.donations.model.Basket
import app.format.money.CurrencyFormatter.formatDouble
import app.menu.MenuGroup
import app.menu.MenuItem
import app.menu.Restaurant
import app.decor.BottomSpaceDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_item_search.*
import timber.log.Timber

class SearchFragment : BaseFragment(), SearchView, MenuItemCallback
{

    @Inject
    internal lateinit var presenter: SearchPresenter

    @Inject
    internal lateinit var configRepository: AuthRepository

    // Stays null until setupRecyclerView runs, and every use goes through ?., so adapter calls
    // made before then do nothing.
    private var adapter: MenuAdapter? = null

    // Set only by showBasket. Until then a search matches nothing and shows the no-result text,
    // and clearing the text restores nothing.
    private var restaurant: Restaurant? = null

    override fun setupViews() {
        // Fills presenter and configRepository, which onViewCreated and later callbacks read, so
        // this must have run before them.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_item_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance always stores this key; without it, view creation fails with
        // IllegalArgumentException. The name is used for the hint below.
        val restaurantName =
            arguments?.getString("RESTAURANT_NAME") ?: throw IllegalArgumentException("No restaurant name provided")
        // setupRecyclerView runs after this. A showBasket delivered during attach therefore finds
        // adapter null, and only restaurant and the overlay update.
        presenter.attach(this, viewLifecycleOwner)

		setupRecyclerView()

        clearSearchInputBtn.visibility = View.GONE
        with(editText) {
            addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s.toString()
                    // Whitespace-only text counts as blank. It restores all groups, clears the
                    // subtitle and hides the no-result text.
                    if (text.isBlank()) {
                        clearSearchInputBtn.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        noResultTv.visibility = View.GONE
                        adapter?.subtitle = ""
                        restaurant?.menu?.groups?.let {
                            this@SearchFragment.adapter?.setData(it)
                        }
                        return
                    }
                    clearSearchInputBtn.visibility = View.VISIBLE

                    // filterItems lowercases names too, so matching ignores case.
                    val lowercaseQuery = text.toLowerCase()
                    filterItems(lowercaseQuery)
                }
            })
        }
        textView_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@SearchFragment.hideKeyboard()
                // Hides the keyboard first, then leaves through the activity's back handling.
                activity?.onBackPressed()
            }
        }
        )

        clearSearchInputBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Emptying the text fires onTextChanged with blank text, which restores the full
                // list and hides this button.
                editText.setText("")
            }
        })

        // The keyboard opens 1000 ms after the view is created.
        postDelayedOnView(editText, 1000) { showKeyboard() }

        editText.hint =
            getString(legacyStringRes.menu.placeholderSearch, restaurantName)

        overlayLayoutBasket.setOnClickListener {
            presenter.onBasketClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 6178 with RESULT_OK reloads the activity; any other code or result is
        // ignored.
        if (requestCode == 6178 && resultCode == Activity.RESULT_OK) {
            activity?.reload()
        }
    }

    // Each call resets the list to all groups, even while a query is typed. The basket and
    // currency are set on the adapter before the data.
    override fun showBasket(basket: Basket, restaurant: Restaurant) {
        adapter?.setBasket(basket)
        showBasketOverlay(basket)
        adapter?.setMenuConfig(restaurant.currency)
        this.restaurant = restaurant
        restaurant.menu?.groups?.let {
            adapter?.setData(it)
        }
    }

    override fun onItemClick(item: MenuItem, position: Int) = presenter.onItemAddClick(item, position)

    // An item being shown is forwarded to presenter.onItemClick, and a click on an item to
    // presenter.onItemAddClick.
    override fun onItemShown(item: MenuItem, position: Int) = presenter.onItemClick(item, position)

    // Only logs the item; nothing reaches the presenter.
    override fun onItemAddClick(item: MenuItem, position: Int) {
        Timber.i("onPlusButtonClick item: $item")
    }

    override fun showItemDialog(itemId: Int, restaurantId: Int, basketId: Int) {
        // newInstance takes basketId before restaurantId, the reverse of this method's parameter
        // order.
        AddToBasketFragment.newInstance(itemId, basketId, restaurantId).showSingle(
            childFragmentManager
        )
    }

    fun showBasketOverlay(basket: Basket) {
        // The overlay shows only when the basket has at least one item.
        val visibility = if (basket.items.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            overlayLayoutBasket.visibility = View.VISIBLE

            // Runs on every overlay update, and the list keeps a single bottom-space decoration.
            replaceDecoration()

            itemCountTv.text = basket.totalCount.toString()

            // The total is formatted with the session from configRepository, prefixed by the
            // currency designation, and set in the regular Inter font inside the CTA string.
            val priceTxt = "${basket.restaurant.currency.designation()} " +
                "${formatDouble(basket.price.total, configRepository.getSession(), 0)}"
            basketTv.text = resManager.getSpannedString(
                R.string.menu_basketCta,
                spanned(priceTxt) {
                    addTypeface(R.font.inter_regular)
                }
            )
        } else {
            overlayLayoutBasket.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = this.recyclerView
        recyclerView.layoutManager = PreCachingLayoutManager(requireContext())
        val menuAdapter: MenuAdapter = LinearMenuAdapter(configRepository, this)
        recyclerView.adapter = menuAdapter
        adapter = menuAdapter
        // Preloads item images while the list is scrolled.
        val preloader = RecyclerViewPreloader(this, menuAdapter.ItemDataSource(), menuAdapter.updates, 5)
        recyclerView.addOnScrollListener(preloader)
    }

    private fun replaceDecoration() {
        val recyclerView = this.recyclerView
        val bottomSpace = resources.getDimensionPixelSize(
            R.dimen.button_size
        ) + resources.getDimensionPixelSize(
            R.dimen.screen_horizontal_margin_2x
        )

        val component = BottomSpaceDecoration(bottomSpace)
        // Matches are collected first, because removing decorations inside the index loop would
        // shift the later indices.
        val toRemove = ArrayList<RecyclerView.ItemDecoration>()
        for (i in 0 until recyclerView.itemDecorationCount) {
            val decoration = recyclerView.getItemDecorationAt(i)
            if (decoration is BottomSpaceDecoration) {
                toRemove.add(decoration)
            }
        }

        // The new decoration is added before the old ones are removed and is not in toRemove.
        // Afterwards exactly one BottomSpaceDecoration remains.
        recyclerView.addItemDecoration(component)

        for (decoration in toRemove) {
            recyclerView.removeItemDecoration(decoration)
        }
    }

    private fun filterItems(query: String) {
        // The presenter only hears the query; the filtering below happens locally.
        presenter.onSearchQueryChanged(query)

        val fullItemsList = mutableListOf<MenuItem>()
        val fullGroupsList = mutableListOf<MenuGroup>()
        // Groups and items match independently. For the query "piz", a group "Pizza" is listed,
        // but its item "Margherita" is not. An item matching inside a non-matching group is still
        // listed.
        restaurant?.menu?.groups?.forEach { group ->
            if (group.nameLocalized.toLowerCase().contains(query)) {
                fullGroupsList.add(group)
            }
            group.items.forEach { item ->
                if (item.itemLocalized.toLowerCase().contains(query)) {
                    fullItemsList.add(item)
                }
            }
        }

        adapter?.subtitle = query

        // Items whose name contains the query come first.
        fullItemsList.sortWith(Comparator { a, b ->
            val aLower = a.itemLocalized.toLowerCase()
            val bLower = b.itemLocalized.toLowerCase()
            // Every collected item already contains the query, so each comparison returns 0.
            // sortWith is stable, so menu order is kept.
            if (aLower.contains(query) && !bLower.contains(query)) {
                -1
            } else if (bLower.contains(query) && !aLower.contains(query)) {
                1
            } else {
                0
            }
        })

        // With no restaurant stored, both lists are empty and this branch runs.
        if (fullItemsList.isEmpty() && fullGroupsList.isEmpty()) {
            recyclerView.visibility = View.GONE
            noResultTv.visibility = View.VISIBLE
            noResultTv.text = resManager.buildSpannable(" ") {
                appendString(R.string.search_noResultsFor)
                // The no-result text ends with the typed query in the black100 colour.
                appendStyled(query) { addForegroundColor(R.color.black100) }
            }
        } else {
            recyclerView.visibility = View.VISIBLE
            noResultTv.visibility = View.GONE
            adapter?.setItemsAndGroups(fullItemsList, fullGroupsList)
        }
    }

    companion object {

        /**
         * sectionName may be null and is stored as such. onViewCreated reads only RESTAURANT_NAME.
         */
        fun newInstance(
            restaurantId: Int,
            restaurantName: String,
            basketId: Int,
            sectionName: String?
        ): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putInt("RESTAURANT_ID", restaurantId)
            args.putString("RESTAURANT_NAME", restaurantName)
            args.putInt("BASKET_ID", basketId)
            args.putString("SECTION_NAME", sectionName)
            fragment.arguments = args
            return fragment
        }
    }
}
