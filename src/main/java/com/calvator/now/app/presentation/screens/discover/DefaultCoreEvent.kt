package com.calvator.now.app.presentation.screens.discover

import app.deeplink.NavigationTarget as ExpectedArrival
import app.discover.view.PayHomeListener

/**
 * Takes no constructor arguments; the target is always the OpenRewards activity target.
 */
private object DefaultCoreEvent : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) = listener.navigateToSection(ExpectedArrival.ActivityTarget.OpenRewards)
}
