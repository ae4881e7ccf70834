/*
 * Stateless; each invoke sends the given view to the fixed OpenRewards activity target, with
 * nothing captured.
 */
package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeView

private object DefaultCoreEvent : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) = view.navigateToSection(ExpectedArrival.ActivityTarget.OpenRewards)
}
