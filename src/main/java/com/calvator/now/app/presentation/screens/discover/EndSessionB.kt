/*
 * Stateless; reports a wallet-opened event to whichever tracker invokes it.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

private object EndSessionB : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) = tracker.trackWalletOpened()
}
