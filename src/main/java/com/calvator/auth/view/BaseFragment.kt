package com.calvator.auth.view

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment : Fragment(), CoroutineScope {

    /**
     * With a SupervisorJob, one failing child does not cancel its siblings.
     */
    private var job: Job = SupervisorJob()

    private var coroutineContextLazy: Lazy<CoroutineContext> = lazy { Dispatchers.Main + job }

    override fun onDestroyView() {
        super.onDestroyView()
        // This cancels every coroutine in this scope. A new job is then created so that
        // the next view of this fragment instance can launch coroutines again.
        coroutineContext.cancel()
        job = SupervisorJob()
        coroutineContextLazy = lazy { Dispatchers.Main + job }
    }

    override val coroutineContext: CoroutineContext get() = coroutineContextLazy.value
}
