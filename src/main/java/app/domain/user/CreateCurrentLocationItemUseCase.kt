package app.domain.user

import api.model.AddressItem

/**
 * Creates the address item for the current location
 */



interface CreateCurrentLocationItemUseCase {
    /**
     * Each call builds a new item flagged as current location and unselected.
     */
    suspend fun createItem(): AddressItem.DefaultAddress
}
