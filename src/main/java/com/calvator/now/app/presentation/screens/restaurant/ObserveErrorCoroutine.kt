/*
 * Logs a flow's throwable with Timber and emits nothing to the collector.
 */
package com.calvator.now.app.presentation.screens.restaurant

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ObserveErrorCoroutine {

    suspend operator fun invoke(flowCollector: FlowCollector<Set<Int>>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
