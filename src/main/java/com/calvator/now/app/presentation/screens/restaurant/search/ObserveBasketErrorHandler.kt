/*
 * Logs a failed basket-and-restaurant flow with Timber and writes nothing to the given collector.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import kotlinx.coroutines.flow.FlowCollector
import app.menu.Restaurant
import orderfood.donations.model.Basket
import timber.log.Timber

object ObserveBasketErrorHandler {
    suspend fun create(collector: FlowCollector<Pair<Basket, Restaurant>>, error: Throwable) {
        Timber.e(error)
    }

}
