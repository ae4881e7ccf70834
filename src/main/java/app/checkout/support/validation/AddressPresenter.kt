/*
 * Presenter for AddressView with the address actions and a suspending wait for loading.
 */
package app.checkout.support.validation

import app.resources.Presenter

interface AddressPresenter : Presenter<AddressView>, AddressActions {
    suspend fun awaitLoading()
}
