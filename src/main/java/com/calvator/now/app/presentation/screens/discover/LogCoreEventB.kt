package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeListener

/**
 * Navigates the listener to the arrival fixed when this callable was built.
 */
private class LogCoreEventB(private val arrival: ExpectedArrival) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.navigateToSection(arrival)
}
