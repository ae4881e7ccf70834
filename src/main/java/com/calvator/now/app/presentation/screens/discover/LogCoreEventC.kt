package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeListener

/**
 * Holds one ExpectedArrival; invoking forwards it to the listener's navigateToSection.
 */
private class LogCoreEventC(private val arrival: ExpectedArrival) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.navigateToSection(arrival)
}
