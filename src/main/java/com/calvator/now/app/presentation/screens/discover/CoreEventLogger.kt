package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeListener

/**
 * Captures the arrival at construction so later invokes navigate to that same section.
 */
private class CoreEventLogger(private val arrival: ExpectedArrival) : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) {
        listener.navigateToSection(arrival)
    }
}
