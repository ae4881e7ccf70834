package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeView

/**
 * Holds one ExpectedArrival; invoking forwards it to the view's navigateToSection.
 */
private class LogCoreEventC(private val arrival: ExpectedArrival) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.navigateToSection(arrival)
}
