package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import g.r.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Reuses the scope cached on the lifecycle; the first caller to store a new one registers it
val j_2.coroutineScope : LifecycleBoundScope
    get() {
        // Retries until a scope is read or stored; a thread that loses compareAndSet picks up the
        // winner's scope next pass.
        while (true) {
            val existing = this.a_4.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            // SupervisorJob keeps one failing child from cancelling its siblings.
            val newScope:  LifecycleCoroutineScopeImpl = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            if (a_4.compareAndSet(null, newScope)) {
                // Only the thread whose compareAndSet succeeds calls b(), so it runs once per
                // lifecycle.
                newScope.b()
                return newScope
            }
        }
    }
