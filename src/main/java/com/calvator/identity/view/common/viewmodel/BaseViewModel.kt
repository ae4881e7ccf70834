/*
 * Gives view models a coroutine scope on the supplied dispatcher under a SupervisorJob, so one
 * failing child does not cancel its siblings.
 */
package com.calvator.identity.view.common.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(dispatcher: CoroutineContext) : ViewModel(), CoroutineScope {

    private var job: Job = SupervisorJob()
    private val contextLazy = lazy { dispatcher + job }
    override val coroutineContext: CoroutineContext
        get() = contextLazy.value

    abstract fun onViewCreated()

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope's job, which stops coroutines still running from it once the view
        // model is cleared.
        coroutineContext.cancel()
    }
}
