/*
 * Declares the store of address items, the current item and the selected id shared by the
 * location-list use case.
 */
package k.h.d.t.repository

import api.model.AddressItem
import api.model.LocationInfo

interface LocationItemsRepository {

    companion object



    fun setItems(items: List<AddressItem>)
    fun observeItems(): kotlinx.coroutines.flow.Flow<AddressItem>

    fun getCurrentItem(): AddressItem?

    fun setSelectedItem(item: AddressItem?)
    fun selectItem(id: Int)
    /**
     * The id is nullable, and updateSelection handles null, positive, 0 and -1 differently.
     */
    fun getSelectedId(): Int?

    fun addItem(searchedAddress: AddressItem)

    fun getItems(): List<AddressItem>

    fun clear()


    fun setLocations(locations: LocationInfo, selectedLocation: LocationInfo)

}
