/*
 * Asks the presenter's reorder basket use case for the status of the parent's orderId and returns
 * its Result as is.
 */
package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketStatusUseCase
import kotlinx.coroutines.CoroutineScope

class FetchReorderCoroutine(private val parent: LoadReorderDataCoroutine) {

    suspend operator fun invoke(scope: CoroutineScope): Result<BasketStatusUseCase.BasketStatus> {
        return parent.presenter.reorderBasketUseCase.checkStatus(parent.orderId)
    }
}
