/*
 * Stateless; each invoke records a wallet-opened event on the tracker it receives.
 */
package com.calvator.now.app.presentation.screens.discover

import app.analytics.adjust.AnalyticsTracker

private object EndSession : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) = with(tracker) {
        trackWalletOpened()
    }
}
