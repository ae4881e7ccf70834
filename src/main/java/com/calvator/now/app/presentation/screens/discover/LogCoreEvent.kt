package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeView

/**
 * Callable bound to one ExpectedArrival; each invoke navigates the given view there.
 */
private class LogCoreEvent(private val arrival: ExpectedArrival) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.navigateToSection(arrival)
}
