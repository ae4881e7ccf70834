/*
 * Connects address and location changes to the view and feeds it a paged outlet list. On bind it
 * starts two coroutines and one Rx subscription. The first coroutine collects address items and
 * sends the title of each accepted address to the view. The second reloads addresses whenever the
 * location state emits. The subscription builds a paged list from the data source factory. Unbind
 * cancels both jobs and clears the disposables, so a later bind starts everything again.
 */
package outlet.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.resources.WeakViewModel
import app.engagement.LocationRepository
import api.model.AddressItem
import k.h.d.t.repository.LocationItemsRepository
import app.domain.user.GetCurrentLocationUseCase
import app.domain.user.GetLocationAndAddressesUseCase
import app.coroutines.DispatcherProvider
import app.paging.RxPagedListFactory
import app.paging.defaultConfig
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import app.resources5.OutletView
import app.payment.factory.OutletDataSourceFactory
import outlet.Outlet
import timber.log.Timber

class OutletPresenter(
  private val locationItemsRepository: LocationItemsRepository,
  private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
  private val locationAndAddressesUseCase: GetLocationAndAddressesUseCase,
  private val locationManager: LocationRepository,
  private val outletDataSourceFactory: OutletDataSourceFactory,
  private val pagingUtils: RxPagedListFactory,
  private val dispatchers: DispatcherProvider
) : WeakViewModel<app.resources5.OutletPresenter>(), OutletView {

  /**
   * clear() disposes the current subscriptions but leaves the container usable, so the next bind
   * can add new ones.
   */
  private val disposables = CompositeDisposable()

  /**
   * Kept separately so that a new load can dispose the previous paging subscription before it
   * starts its own.
   */
  private var loadFavoritesDisposable: Disposable? = null
  /**
   * Written only after an address passes the filter in onLocationChanged.
   */
  private var lastLocation: AddressItem? = null

  private var locationJob: Job? = null
  private var addressJob: Job? = null

  override fun onViewBound() {
    super.onViewBound()

    observeLocation()
    view?.onQueryChanged("...")

    loadFavoriteRestaurants()
  }

  override fun onViewUnbound() {
    locationJob?.cancel()
    locationJob = null

    addressJob?.cancel()
    addressJob = null

    disposables.clear()
    super.onViewUnbound()
  }

  override fun refresh() = Unit

  override fun updateItem(outlet: Outlet, position: Int, sectionName: String) {
    view?.onItemClicked(outlet)
  }

  /**
   * Default and local addresses give null, so for them the view gets a null query.
   */
  fun getLocationTitle(locationItem: AddressItem): String? {
    return when (locationItem) {
      is AddressItem.DefaultAddress -> null
      is AddressItem.RecentAddress -> locationItem.locationInfo.formatLabel()
      is AddressItem.SearchedAddress -> locationItem.title
      is AddressItem.LocalAddress -> null
    }
  }

  fun loadFavoriteRestaurants() {
    // Without this, each call would add one more live paging subscription that pushes items to the
    // view.
    loadFavoritesDisposable?.dispose()
    loadFavoritesDisposable = pagingUtils.createObservable(
      outletDataSourceFactory,
      defaultConfig,
    )
      .subscribe({ items ->
        view?.showItems(items)
        view?.showContentLayout()
      }, { t ->
        Timber.e(t, "Error loadFavoriteRestaurants")
        view?.onLoad()
      }).also { disposables.add(it) }
  }

  override fun showLoading() {
    // The refresh runs in a coroutine on the default dispatcher, not on the calling thread.
    launchScope(dispatchers.defaultDispatcher) { refreshOutlets() }
  }

  fun refreshOutlets() {
    refreshFeed()
  }

  fun refreshFeed(force: Boolean = false) {}

  override fun showEmpty() {
    view?.openAddressPicker()
  }

  override fun showContent() {
    view?.routeRetry()
  }

  override fun showRetry() {
    // These steps run one after another in a single coroutine: notify the view, get the current
    // location, hide the loading view, reload addresses, then refresh outlets.
    launchScope(dispatchers.defaultDispatcher) {

      Timber.d("findLocation(), refreshing discover...")
      view?.onRetry()

      runScope(dispatchers.mainDispatcher) { getCurrentLocationUseCase() }.also {
        view?.hideLoadingView()
      }

      runScope(dispatchers.mainDispatcher) { locationAndAddressesUseCase.run() }

      refreshOutlets()
    }
  }

  fun observeLocation() {

    Timber.d("Subscribed to location changes...")

    // distinctUntilChanged drops an item equal to the one before it. debounce(300) passes an item
    // on only after 300 ms with no newer one, so a burst delivers only its last item. catch logs
    // an upstream error and ends the flow.
    addressJob = launchScope(dispatchers.defaultDispatcher) {
      locationItemsRepository.observeItems()
        .distinctUntilChanged()
        .debounce(300)
        .flowOn(dispatchers.mainDispatcher)
        .catch { t -> Timber.e(t) }
        .collect {
          Timber.d("location changed: $it")
          onLocationChanged(it)
        }
    }

    // Every emission of the state flow reloads addresses with clearAddresses = true. The emitted
    // value itself is ignored.
    locationJob = launchScope(dispatchers.mainDispatcher) {
      locationManager.getStateFlow().catch { e -> Timber.e(e) }
        .collect { locationAndAddressesUseCase.run(clearAddresses = true) }
    }

  }

  private fun onLocationChanged(locationItem: AddressItem) {

    // A RecentAddress with selected = false stops at the early return, so the view is not updated.
    // A LocalAddress throws IllegalStateException through error().
    val isLocationChanged = when (locationItem) {
      is AddressItem.DefaultAddress -> {
        true
      }
      is AddressItem.RecentAddress -> {
        locationItem.selected
      }
      is AddressItem.SearchedAddress -> {
        true
      }
      is AddressItem.LocalAddress -> error("LocalAddress should not be here")
    }

    if (isLocationChanged.not()) return

    view?.onQueryChanged(getLocationTitle(locationItem))

    lastLocation = locationItem

    showLoading()
  }

  /**
   * On create, notifies the view when the location manager is not active.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun checkLocationState() = launchScope(dispatchers.defaultDispatcher) {
    // Runs only when this object is registered as an observer of a lifecycle that reaches
    // ON_CREATE.
    if (locationManager.isActive().not()) {
      view?.requestRetry()
    }
  }

}
