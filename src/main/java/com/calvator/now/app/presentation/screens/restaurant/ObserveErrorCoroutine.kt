package com.calvator.now.app.presentation.screens.restaurant

import r.c.b3.f_2
import x.a.a

class ObserveErrorCoroutine {

    /**
     * Hands the throwable to a.e; nothing is emitted to flowCollector.
     */
    suspend operator fun invoke(flowCollector: f_2<Set<Int>>, throwable: Throwable) {
        a.e(throwable)
    }
}
