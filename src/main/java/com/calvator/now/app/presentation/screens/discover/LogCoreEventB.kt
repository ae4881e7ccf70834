package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeView

/**
 * Navigates the view to the arrival fixed when this callable was built.
 */
private class LogCoreEventB(private val arrival: ExpectedArrival) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.navigateToSection(arrival)
}
