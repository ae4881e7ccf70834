package com.calvator.now.app.presentation.screens.restaurant

import app.basket.usecase.BasketStatusUseCase
import kotlinx.coroutines.CoroutineDispatcher

class FetchReorderCoroutine(private val parent: LoadReorderDataCoroutine) {

    /**
     * Returns the basket status check for parent.orderId as a Result.
     */
    suspend operator fun invoke(scope: CoroutineDispatcher): Result<BasketStatusUseCase.BasketStatus> {
        return parent.presenter.basketStatusUseCase.check(parent.orderId)
    }
}
