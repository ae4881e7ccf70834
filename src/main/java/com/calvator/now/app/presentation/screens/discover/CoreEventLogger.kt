/*
 * Navigates whichever view it is invoked with to the target captured at construction, and holds no
 * other state.
 */
package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeView

private class CoreEventLogger(private val arrival: ExpectedArrival) : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) {
        view.navigateToSection(arrival)
    }
}
