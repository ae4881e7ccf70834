/*
 * Assembles the location-selection list: the current-location item, then any searched item from
 * the stored list, then the recent addresses. run gathers these pieces, lets updateSelection
 * choose the selected item from the repository's selected id, then saves and returns the list. The
 * location items repository supplies the old state read here and receives the new state.
 */
package app.domain.user

import api.model.AddressItem
import api.model.LocationInfo
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository

class GetLocationAndAddressesUseCaseImpl(
    private val locationItemsRepository: LocationItemsRepository,
    private val addressesRepository: AddressesRepository,
    private val createCurrentLocationItemUseCase: CreateCurrentLocationItemUseCase
) : GetLocationAndAddressesUseCase {

    override suspend fun run(clearAddresses: Boolean, cityId:Int?):  List<AddressItem> {
        if (clearAddresses) addressesRepository.clearAddresses()

        val cachedUserAddresses: List<AddressItem.RecentAddress> = getAddressItems(cityId)
        val defaultAddressItem: AddressItem.DefaultAddress = createCurrentLocationItemUseCase.createItem()

        val selectedLocationId = locationItemsRepository.getSelectedId()

        // Only the first searched item from the previously stored items is carried over, and any
        // others are dropped.
        val searchedAddressItem = locationItemsRepository.getItems()
            .firstOrNull { it is AddressItem.SearchedAddress } as? AddressItem.SearchedAddress

        // Selection runs before setItems, so it sees the selected id and current item left over
        // from the previous list.
        updateSelection(cachedUserAddresses,selectedLocationId,defaultAddressItem, searchedAddressItem)

        val items = mutableListOf<AddressItem>()
        items.add(defaultAddressItem)
        searchedAddressItem?.let { items.add(it) }
        items.addAll(cachedUserAddresses)

        locationItemsRepository.setItems(items)

        return items
    }

    /**
     * Maps stored addresses to unselected recent items. When a city id is given, the repository's
     * current item is appended with its current-location flag cleared, but only if it is a recent
     * address not already in the list. A null address list gives an empty result.
     */
    fun getAddressItems(cityId:Int?): List<AddressItem.RecentAddress>{
        val cachedUserAddresses: MutableList<LocationInfo>? = addressesRepository.getAddresses(cityId)?.toMutableList()
        if(cityId != null){
            val item= locationItemsRepository.getCurrentItem()
            if(item is AddressItem.RecentAddress && cachedUserAddresses != null && !cachedUserAddresses.contains(item.locationInfo)){
                cachedUserAddresses.add(item.locationInfo.copy(isCurrentLocation = false))
            }
        }

        return cachedUserAddresses?.map { locationInfo ->
            AddressItem.RecentAddress(
                locationInfo = locationInfo,
                selected = false
            )
        } ?: emptyList()
    }



    /**
     * Chooses the best fitting item from the given ones based on the selected location id
     * and assigns it as the current item.
     */
    fun updateSelection(
        recentAddresses: List<AddressItem.RecentAddress>,
        selectedLocationId: Int?,
        defaultAddressItem: AddressItem.DefaultAddress,
        searchedAddressItem: AddressItem.SearchedAddress?
    ) {
        // With recent addresses present, a selected id of 5 picks the recent item with id 5, or
        // the default item if none matches. An id of 0 picks the default item unless it is already
        // selected. An id of -1 picks an unselected searched item. Any other case keeps the
        // current item.
        val newCurrentItem: AddressItem? = when {

            recentAddresses.isNotEmpty() -> {
                when {
                    selectedLocationId != null -> {
                        when {
                            selectedLocationId > 0 -> {
                                recentAddresses.firstOrNull { it.locationInfo.id == selectedLocationId } ?: defaultAddressItem
                            }
                            selectedLocationId == 0 && !defaultAddressItem.selected -> {
                                defaultAddressItem
                            }
                            selectedLocationId == -1 && searchedAddressItem !=null && !searchedAddressItem.selected -> {
                                searchedAddressItem
                            }

                            else -> locationItemsRepository.getCurrentItem()
                        }
                    }
                    else -> {
                        // With no selected id, the first in-range recent address wins, falling
                        // back to the default item.
                        recentAddresses.find { it.locationInfo.inRange }?: defaultAddressItem
                    }
                }
            }

            // Without recent addresses the selected id is ignored, and a searched item wins over
            // the default.
            searchedAddressItem != null -> searchedAddressItem

            else -> defaultAddressItem
        }

        locationItemsRepository.setSelectedItem(newCurrentItem)
    }
}
