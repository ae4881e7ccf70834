package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeListener
import api.model.AddressItem

/**
 * Message text is built from the address at invoke time, not at construction.
 */
private class ShowPresenterMessage(private val address: AddressItem,
                         private val presenter: DiscoverPresenter) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.onLinkClicked(presenter.getAddressMessage(address))
}
