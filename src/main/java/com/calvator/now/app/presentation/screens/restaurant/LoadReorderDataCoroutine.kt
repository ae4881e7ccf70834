package com.calvator.now.app.presentation.screens.restaurant

import core.platform.kit.coroutines.scope.runScope
import r.c.i0
import x.a.a

/**
 * Checks the basket status of orderId and, on success, applies it to presenter.
 */
class LoadReorderDataCoroutine(
    val presenter: RestaurantPresenter,
    val orderId: Int
) {

    suspend operator fun invoke(scope: i0) {
        // Failures of the status check are logged; anything thrown while applying it is swallowed.
        runCatching {
            runScope(presenter.repository.io()) {
                FetchReorderCoroutine(this@LoadReorderDataCoroutine)(this)
            }
                .onSuccess { presenter.applyReorderStatus(it) }
                .onFailure { a.e(it) }
        }
    }
}
