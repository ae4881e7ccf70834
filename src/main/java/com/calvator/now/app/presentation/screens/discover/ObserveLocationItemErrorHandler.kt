/*
 * Has the shape of a Flow.catch action for LocationState flows: it logs the throwable through
 * Timber and never emits through the collector.
 */
package com.calvator.now.app.presentation.screens.discover

import app.engagement.LocationRepository
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Logs errors raised by the observed location state flow. */
class ObserveLocationItemErrorHandler : suspend (FlowCollector<LocationRepository.LocationState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LocationRepository.LocationState>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
