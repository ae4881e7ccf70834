package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeView

/**
 * Binds one arrival target; each invoke navigates the given view there.
 */
private class LogCoreEventD(private val arrival: ExpectedArrival) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.navigateToSection(arrival)
}
