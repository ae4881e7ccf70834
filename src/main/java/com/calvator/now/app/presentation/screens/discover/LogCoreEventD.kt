package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeListener

/**
 * Binds one arrival target; each invoke navigates the given listener there.
 */
private class LogCoreEventD(private val arrival: ExpectedArrival) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.navigateToSection(arrival)
}
