/*
 * Shows the user's favorite restaurants in a paged list, with a skeleton placeholder while loading
 * and an empty-state layout when there are none. The @Inject fields are filled in setupViews;
 * onViewCreated then builds the adapter, toolbar and RecyclerView, and only after that attaches
 * the presenter, which drives the screen through the FavoriteListingsView callbacks. Pressing an
 * item's favorite control opens a confirmation dialog whose yes button hands the restaurant to the
 * presenter, and a removal comes back through onRestaurantRemoved. An item click stores its shared
 * views so the later openRestaurant callback can pass them to navigation.
 */
package app.favorites.listings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.presentation.base.BaseFragment
import app.deeplink.NavigationTarget
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.calvator.now.app.presentation.adapters.RestaurantAdapter
import com.calvator.now.app.presentation.screens.listings.FavoriteListingsPresenter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.feed.FeedManager
import app.feed.LayoutVariant
import app.menu.Restaurant
import app.cache.inject.AuthRepository
import app.decor.DividerFactory.createDrawableDivider
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import app.view.click.asPadding
import app.ui.extensions.setTextRes
import app.ui.extensions.setTitleRes

class FavoriteListingsFragment : BaseFragment(), FavoriteListingsView {

    /**
     * Set only by showLoading and null until then, so the hide calls in showFavorites and
     * showEmptyView use safe calls and do nothing if loading was never shown.
     */
    private var loadingIndicator: SkeletonScreen? = null

    /**
     * Held as a Provider, so onViewCreated asks it for the adapter each time the view is created.
     */
    @Inject
    lateinit var restaurantAdapterProvider: Provider<RestaurantAdapter>

    @Inject
    lateinit var presenter: FavoriteListingsPresenter

    @Inject
    lateinit var configRepository: AuthRepository

    /**
     * Views from the last item click, kept until openRestaurant hands them to
     * navigateWithTracking; null before any click.
     */
    private var sharedViews: List<View>? = null

    @Inject
    lateinit var featureManager: FeedManager

    /**
     * Assigned in onViewCreated before setupRecyclerView and presenter.attach run; because it is
     * lateinit, any callback that reads it before then would throw.
     */
    private lateinit var restaurantAdapter: RestaurantAdapter

    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_listings, container, false)
    }

    private fun setupRecyclerView() {
        val listingsRecyclerView = requireView().findViewById<RecyclerView>(R.id.listingsRecyclerView)

        // The feed config's layout variant picks the decorations: ORIGINAL adds padding, a
        // standard separator and a transparent spacer divider, while COMPACT adds only the default
        // drawable divider.
        when (featureManager.config.layoutVariant) {
            LayoutVariant.ORIGINAL -> {
                listingsRecyclerView.asPadding()
                listingsRecyclerView.asPadding().horizontalPadding = (resManager.getDimensionPixelSize(R.dimen.margin_normal))
                listingsRecyclerView.asPadding().top = (resManager.getDimensionPixelSize(R.dimen.margin_normal))

                // If the drawable can't be resolved, getDrawable returns null and the separator is
                // skipped.
                ContextCompat.getDrawable(requireContext(), R.drawable.horizontal_list_item_divider_standard)?.let { horizontalDivider ->
                    val seperatorItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                        setDrawable(horizontalDivider)
                    }

                    // add the separator between items
                    listingsRecyclerView.addItemDecoration(seperatorItemDecoration)
                }

                listingsRecyclerView.apply {
                    addItemDecoration(createDrawableDivider(
                        requireContext(),
                        R.drawable.list_item_vertical_divider_transparent2x
                    ))

                }
            }
            LayoutVariant.COMPACT ->
                listingsRecyclerView.addItemDecoration(createDrawableDivider(listingsRecyclerView.context))
        }

        listingsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        restaurantAdapter.allFavorites = true
        // The shared views are recorded first, because openRestaurant reads them when the
        // presenter calls it for this restaurant.
        restaurantAdapter.itemClickCallback = { restaurant, position, sharedViews, _ ->
            Timber.d("Clicked on $restaurant")

            this@FavoriteListingsFragment.sharedViews = sharedViews
            presenter.openRestaurantDeepLink(restaurant)
        }
        // A favorite toggle removes nothing directly; it goes through the confirmation dialog
        // first.
        restaurantAdapter.favoriteCallback = { restaurant -> requestRemoval(restaurant) }
        restaurantAdapter.gridLayout = true
        val prefetchProvider = restaurantAdapter.PrefetchProvider()
        // Glide preloads images for up to 5 items ahead of the scroll position; PrefetchProvider
        // supplies the models, and ViewPreloadSizeProvider takes the sizes from views already laid
        // out.
        val listener = RecyclerViewPreloader(this, prefetchProvider, ViewPreloadSizeProvider(), 5)
        listingsRecyclerView.adapter = restaurantAdapter
        listingsRecyclerView.addOnScrollListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restaurantAdapter = restaurantAdapterProvider.get()
        // Observing the view lifecycle rather than the fragment's ties the adapter to the view it
        // serves.
        viewLifecycleOwner.lifecycle.addObserver(restaurantAdapter)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleRes(R.string.profileFavorites_title)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }


        setupRecyclerView()

        requireView().findViewById<TextView>(R.id.emptyListingTitleTextView).setTextRes(R.string.profileFavorites_title)
        requireView().findViewById<TextView>(R.id.emptyListingDescriptionTextView).setTextRes(legacyStringRes.listing.noFavoritesDescription)

        // Attached last so the adapter and every view exist before the presenter can call
        // showLoading, showFavorites or the other callbacks.
        presenter.attach(this, viewLifecycleOwner)
    }

    private fun requestRemoval(restaurant: Restaurant) {
        showRemoveFavoriteDialog(restaurant)
    }

    private fun showRemoveFavoriteDialog(restaurant: Restaurant) {
        AlertDialog.Builder(requireContext()).run {
            this.setTitle(R.string.alerts_removeFavoriteTitle)
            this.setMessage(getString(R.string.alerts_removeFavoriteMessage, restaurant.nameLocalized))
            // Only the yes button acts; the adapter stays unchanged until onRestaurantRemoved is
            // called back.
            this.setPositiveButton(R.string.default_yes) { _, _ ->
                presenter.toggleFavoriteButton(restaurant)
            }
            // A null listener just lets the dialog dismiss.
            this.setNegativeButton(R.string.default_no, null)
            this.show()
        }
    }

    override fun onRestaurantRemoved(restaurant: Restaurant) {
        restaurantAdapter.removeRestaurant(restaurant)

        // Example: with one favorite left, removing it leaves items empty and the list gives way
        // to the empty layout; with two left, the list stays.
        if (restaurantAdapter.items.isEmpty()) {
            showEmptyView()
        }
    }

    override fun showFavorites(favoriteRestaurants: PagedList<Restaurant>) {
        // submitList diffs the new PagedList against the current one, and then the skeleton is
        // hidden.
        restaurantAdapter.submitList(favoriteRestaurants)
        loadingIndicator?.hide()
    }

    override fun showEmptyView() {
        Timber.i("ShowEmptyView()")
        requireView().findViewById<RecyclerView>(R.id.listingsRecyclerView).visibility = View.GONE
        requireView().findViewById<View>(R.id.favouriteListingsEmptyLayout).visibility = View.VISIBLE
        loadingIndicator?.hide()
    }

    override fun openRestaurant(appSection: NavigationTarget, restaurant: Restaurant) {
        // Passes the views saved by the last item click, or null if there was none.
        navigateWithTracking(sharedViews, appSection, restaurant, configRepository)
    }

    override fun showLoading() {
        // The skeleton overlays the loading FrameLayout with a placeholder layout chosen by
        // variant; show() returns the screen stored in loadingIndicator for a later hide().
        val loadingIndicatorShimmer = Skeleton.bind(requireView().findViewById<FrameLayout>(R.id.listingsLoadingLayout))
        val layoutVariant = featureManager.config.layoutVariant
        loadingIndicatorShimmer.load(
            when (layoutVariant) {
                LayoutVariant.ORIGINAL -> R.layout.loading_favorite_listings_old
                LayoutVariant.COMPACT -> R.layout.loading_listings
            }
        )

        loadingIndicatorShimmer.color(R.color.white)
        loadingIndicator = loadingIndicatorShimmer.show()
    }

    companion object Factory {
        fun create(): FavoriteListingsFragment {
            return FavoriteListingsFragment()
        }
    }
}
