/*
 * Drives an address list screen: it loads the user's saved locations, turns them into view items
 * and reacts to new, open, hide/unhide and delete clicks. Each action launches on the default
 * dispatcher, runs its use cases inside an async block on the main dispatcher and awaits the
 * result. On success the cached `addresses` list is replaced and the whole list is redrawn.
 * Otherwise the last cached list is redrawn, so the item's loading state is cleared, and some
 * actions also show an error. A reload runs on every resume.
 */
package com.calvator.now.app.presentation.screens.profile.addresses

import api.model.LocationInfo
import app.analytics.adjust.TrackerGroup
import app.cache.location.AddressesUseCase
import app.cache.location.AddressesUseCase.AddressesResult
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.async
import app.deeplink.NavigationTarget.LaunchableTarget.LocationTarget.EditDetails
import app.deeplink.NavigationTarget.LaunchableTarget.LocationTarget.LocationPicker
import app.profile.addresses.AddressItem
import app.profile.addresses.AddressesPresenterContract
import app.profile.addresses.AddressesView
import app.util.coroutines.launchScope
import address.usecase.RemoveAddressUseCase
import address.usecase.ToggleHideAddressUseCase
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import androidx.lifecycle.LifecycleOwner

class AddressesPresenter(
    private val getAllAddressesUseCase: AddressesUseCase,
    private val removeAddressUseCase: RemoveAddressUseCase,
    private val toggleHideAddressUseCase: ToggleHideAddressUseCase,
    private val trackersManager: TrackerGroup,
    dispatchers: DispatcherProvider
) :
    AppBasePresenterImpl<AddressesView>(dispatchers),
    AddressesPresenterContract {

  /**
   * Last successfully loaded list. Item clicks look addresses up here, and failed refreshes redraw
   * from it. It starts empty, so clicks before the first load find nothing.
   */
  private var addresses = listOf<LocationInfo>()

  override fun onNewAddressClick() {
    withView { it.navigateToSection(LocationPicker()) }
  }

  override fun onAddressItemClick(address: AddressItem.ExistingAddressItem) {
    // Maps the clicked item back to its full LocationInfo by id. If the id is not in the cache,
    // the click does nothing.
    addresses.firstOrNull { it.id == address.itemId }?.let {
      withView { view ->
        view.navigateToSection(EditDetails(it))
      }
    }
  }

  override fun onToggleHideAddressClick(address: AddressItem.ExistingAddressItem) {
    launchScope(dispatchers.defaultDispatcher) {
      // The requested state is the negation of the item's isVerified flag. True selects the hide
      // success message, false the unhide one.
      val newState = !address.isVerified
      // The item is shown as loading until the full list is redrawn below.
      withView { it.replaceAddress(address, address.copy(loading = true)) }
      // The toggle call's own outcome is not checked. Only the reload that follows decides which
      // branch runs.
      val result = async(dispatchers.mainDispatcher) {
        toggleHideAddressUseCase.run(address.itemId, newState)
        return@async getAllAddressesUseCase.run()
      }.await()
      when (result) {
        is AddressesResult.Success -> {
          addresses = result.addresses
          withView {
            it.showAddresses(toAddressItems(result.addresses))
            if (newState) it.showHideAddressSuccess() else it.showUnhideAddressSuccess()
          }
        }
        else -> {
          // No message is shown here. Redrawing from the cache only removes the loading copy.
          withView {
            it.showAddresses(toAddressItems(addresses))
          }
        }
      }
    }
  }

  private fun loadAddresses() {
    launchScope(dispatchers.defaultDispatcher) {
      // The progress indicator is turned off after both branches.
      withView { it.setProgressVisible(true) }
      val result = async(dispatchers.mainDispatcher) {
        return@async getAllAddressesUseCase.run()
      }.await()
      when (result) {
        is AddressesResult.Success -> {
          addresses = result.addresses
          withView {
            it.showAddresses(toAddressItems(result.addresses))
          }
        }
        else -> {
          withView {
            it.getErrorView().showAddressesLoadingError()
          }
        }
      }
      withView { it.setProgressVisible(false) }
    }
  }

  private fun toAddressItems(list: List<LocationInfo>) =
      mutableListOf<AddressItem>(AddressItem.NewAddressItem).also {
        list.forEach { location ->
          val type = location.type ?: LocationInfo.PlaceType.OTHER
          it.add(
              AddressItem.ExistingAddressItem(
                  itemId = location.id,
                  title = location.nickname,
                  subtitle = location.formatWithSeparator(),
                  type = type,
                  usable = location.usable,
                  hidden = location.hidden
              )
          ) }
        }

  override fun attach(view: AddressesView, lifecycle: LifecycleOwner) {
    super.attach(view, lifecycle)
    // The screen view is recorded by every tracker each time a view attaches.
    trackersManager.forEachTracker { trackScreen("addresses") }
  }

  override fun onDeleteAddressClick(address: AddressItem.ExistingAddressItem) {
    launchScope(dispatchers.defaultDispatcher) {
      withView { it.replaceAddress(address, address.copy(loading = true)) }
      val result = async(dispatchers.mainDispatcher) {

        // A failed removal is reported as an empty result so the error branch runs
        val removeAddressResult = removeAddressUseCase.run(address.itemId)
        if (removeAddressResult.exceptionOrNull() != null) {
          return@async AddressesResult.AddressesEmpty
        }

        return@async getAllAddressesUseCase.run()
      }.await()

      when (result) {
        is AddressesResult.Success -> {
          addresses = result.addresses
          withView {
            it.showAddresses(toAddressItems(result.addresses))
            it.showAddressRemovedConfirmation()
          }
        }
        else -> {
          withView {
            // Redrawing from the old cache puts the item back without its loading state before the
            // error is shown.
            it.showAddresses(toAddressItems(addresses))
            it.getErrorView().showAddressRemovingError()
          }
        }
      }

    }
  }

  override fun onResume() {
    super.onResume()
    // Reloading on each resume picks up changes made on the picker or edit screens.
    loadAddresses()
  }

}
