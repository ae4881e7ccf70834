package com.calvator.now.app.presentation.screens.discover

import api.model.AddressItem
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Logs errors raised by the observed location flow. */
class ObserveLocationErrorHandler : suspend (FlowCollector<AddressItem?>, Throwable) -> Unit {
    /**
     * Only logs the throwable; nothing is emitted to the collector in its place.
     */
    override suspend fun invoke(collector: FlowCollector<AddressItem?>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
