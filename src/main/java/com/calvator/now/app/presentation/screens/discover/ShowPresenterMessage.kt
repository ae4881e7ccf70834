/*
 * Shows the delivery address text that the captured presenter builds from the captured address,
 * computed anew on each invoke.
 */
package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView
import api.model.AddressItem

private class ShowPresenterMessage(private val address: AddressItem,
                         private val presenter: DiscoverPresenter) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.showDeliveryAddress(presenter.getAddressMessage(address))
}
