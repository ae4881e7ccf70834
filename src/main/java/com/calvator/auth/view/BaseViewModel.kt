/*
 * ViewModel base that is its own coroutine scope, joining the given dispatcher with a
 * SupervisorJob so one failed child does not cancel the others. onCleared cancels that job,
 * stopping every coroutine launched here.
 */
package com.calvator.auth.view

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(dispatcher: CoroutineContext) : ViewModel(), CoroutineScope {

    private var job: Job = SupervisorJob()

    private val coroutineContextLazy: Lazy<CoroutineContext> = lazy { dispatcher + job }

    override val coroutineContext: CoroutineContext get() = coroutineContextLazy.value

    public override fun onCleared() {
        super.onCleared()
        coroutineContext.cancel()
    }
}
