package com.calvator.now.app.presentation.screens.discover

import app.user.model.UserType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Logs errors raised by the observed user type flow. */
class ObserveUserTypeErrorHandler : suspend (FlowCollector<UserType>, Throwable) -> Unit {
    /**
     * Only logs; no UserType is emitted in its place, and the error is not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<UserType>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
