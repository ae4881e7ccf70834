package com.calvator.now.app.presentation.screens.restaurant

import app.util.coroutines.runScope
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 * Checks the basket status of orderId and, on success, applies it to presenter.
 */
class LoadReorderDataCoroutine(
    val presenter: RestaurantPresenter,
    val orderId: Int
) {

    suspend operator fun invoke(scope: CoroutineDispatcher) {
        // Failures of the status check are logged; anything thrown while applying it is swallowed.
        runCatching {
            runScope(presenter.dispatchers.mainDispatcher) {
                FetchReorderCoroutine(this@LoadReorderDataCoroutine)(this)
            }
                .onSuccess { presenter.processReorder(it) }
                .onFailure { Timber.e(it) }
        }
    }
}
