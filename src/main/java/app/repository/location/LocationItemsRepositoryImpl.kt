/*
 * Holds an ordered list of address items and one selected item, guarded by the instance lock on
 * the mutating methods. The selected item's selected flag is kept true and the previous one's is
 * cleared. Replaced, selected or added items are sent on a conflated channel for observeItems. New
 * items usually go right after the first list entry.
 */
package app.repository.location

import api.model.AddressItem
import api.model.LocationInfo as OrderStatus
import k.h.d.t.repository.LocationItemsRepository
import kotlin.math.min
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import timber.log.Timber

class LocationItemsRepositoryImpl : LocationItemsRepository {

    private val items = mutableListOf<AddressItem>()
    private var selectedLocation: AddressItem? = null
    private val itemsFlow = ConflatedBroadcastChannel<AddressItem>()

    @Synchronized
    override fun setLocations(oldLocationInfo: OrderStatus, newLocationInfo: OrderStatus) {
        Timber.i("LocationItemsRepositoryImpl.updateLocation(old: $oldLocationInfo, new: $newLocationInfo)\nitems: $items")
        // Only a RecentAddress whose id matches the old info is replaced. Without a match nothing
        // changes and nothing is emitted.
        val index = items.indexOfFirst { item ->
            item is AddressItem.RecentAddress &&
                item.locationInfo.id == oldLocationInfo.id
        }

        if (index != -1) {
            val newItem = AddressItem.RecentAddress(newLocationInfo)

            // The check must run before the list entry is replaced, because getSelectedId still
            // reads the old selection. The new item may be emitted here and again below.
            if (getSelectedId() == oldLocationInfo.id) {
                setSelectedItem(newItem)
            }

            items[index] = newItem
            itemsFlow.trySend(newItem)
        }
    }

    override fun observeItems(): Flow<AddressItem> = itemsFlow.asFlow()

    @Synchronized
    override fun setItems(items: List<AddressItem>) {
        // Replaces the list contents only. The selection and the selected flags are left
        // untouched, and nothing is emitted.
        Timber.i("LocationItemsRepositoryImpl.setLocations()\nolditems: ${this.items}\nnewItems: $items")
        this.items.clear()
        this.items.addAll(items)
    }

    @Synchronized
    override fun clear() {
        Timber.i("LocationItemsRepositoryImpl.clear()")
        items.clear()
    }

    @Synchronized
    override fun selectItem(id: Int) {
        Timber.i("LocationItemsRepositoryImpl.removeLocation($id)\nitems: $items")
        // Removes the first RecentAddress with this id. The current selection is not changed, even
        // if it pointed at that item.
        items.indexOfFirst { item ->
            item is AddressItem.RecentAddress && item.locationInfo.id == id
        }
            .takeIf { it != -1 }
            ?.let {
                items.removeAt(it)
            }
    }

    @Synchronized
    override fun setSelectedItem(item: AddressItem?) {
        Timber.i("LocationItemsRepositoryImpl.selectLocation(${item?.javaClass?.canonicalName})\nitems: $items")
        // Items are compared with equals. Selecting null clears the previous flag without emitting
        // anything. An equal item whose flag was reset gets it set again, also without an
        // emission.
        if (selectedLocation != item) {
            selectedLocation?.selected = false
            item?.selected = true
            selectedLocation = item
            item?.let {
                itemsFlow.trySend(it)
            }
        } else if (item != null && !item.selected) {
            item.selected = true
        }
    }

    @Synchronized
    override fun getItems(): List<AddressItem> {
        Timber.i("LocationItemsRepositoryImpl.getLocations()\nitems: $items")
        // Returns a copy, so callers cannot change the stored list.
        return items.toList()
    }

    /**
     * Selection maps to ids as follows: DefaultAddress gives 0, RecentAddress gives its info id,
     * SearchedAddress gives -1, and no selection gives null.
     */
    override fun getSelectedId(): Int? = when (val selected = selectedLocation) {
        is AddressItem.DefaultAddress -> 0
        is AddressItem.RecentAddress -> selected.locationInfo.id
        is AddressItem.SearchedAddress -> -1
        is AddressItem.LocalAddress -> throw IllegalStateException("LocalAddress should not be stored in Repository")
        null -> null
    }

    override fun getCurrentItem() = selectedLocation

    @Synchronized
    override fun addItem(locationItem: AddressItem) {
        Timber.i("LocationItemsRepositoryImpl.addLocation(${locationItem.javaClass.canonicalName}\nitems: $items)")

        // Example: items [D, S, X] with the searched S selected. Adding recent R removes S and
        // inserts R at index 1, giving [D, R, X]. A searched item replacing a searched selection
        // takes its slot in place. If the list holds no SearchedAddress, the new item is not
        // stored but is still selected and emitted.
        selectedLocation?.selected = false

        if (locationItem is AddressItem.RecentAddress && selectedLocation is AddressItem.SearchedAddress) {
            // a recent address replaces the searched one, right after the first item
            items.indexOfFirst { it is AddressItem.SearchedAddress }
                .takeIf { it != -1 }
                ?.let {
                    items.removeAt(it)
                }
            // Inserted directly after the first item, or at 0 when the list is empty.
            items.add(min(items.size, 1), locationItem)
        } else if (locationItem is AddressItem.SearchedAddress && selectedLocation is AddressItem.SearchedAddress) {
            items.indexOfFirst { it is AddressItem.SearchedAddress }
                .takeIf { it != -1 }
                ?.let {
                    items[it] = locationItem
                }
        } else {
            items.add(min(items.size, 1), locationItem)
        }
        // Every path ends with the added item selected and emitted, and the previous selection's
        // flag is already cleared above.
        selectedLocation = locationItem
        itemsFlow.trySend(locationItem)
    }
}
