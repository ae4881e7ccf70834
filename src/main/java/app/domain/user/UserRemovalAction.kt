/*
 * Suspending removal contract; the id and the address item both default to null.
 */
package app.domain.user

import api.model.AddressItem

interface UserRemovalAction {
  suspend fun run(id: Int? = null, addressItem: AddressItem? = null)
}
