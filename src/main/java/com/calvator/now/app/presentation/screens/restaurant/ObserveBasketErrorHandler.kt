/*
 * Logs a failed basket flow with Timber and emits nothing further to the given collector.
 */
package com.calvator.now.app.presentation.screens.restaurant

import kotlinx.coroutines.flow.FlowCollector
import orderfood.donations.model.Basket
import timber.log.Timber

object ObserveBasketErrorHandler {
    suspend fun create(collector: FlowCollector<Basket>, error: Throwable) {
        Timber.e(error)
    }
}
