package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeListener

/**
 * Callable bound to one ExpectedArrival; each invoke navigates the given listener there.
 */
private class LogCoreEvent(private val arrival: ExpectedArrival) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.navigateToSection(arrival)
}
