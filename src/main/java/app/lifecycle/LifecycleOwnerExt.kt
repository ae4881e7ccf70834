package app.lifecycle

import g.r.q_2

/**
 * Delegates to the lifecycle, so every caller on one owner shares the same scope.
 */
val q_2.lifecycleScope : LifecycleBoundScope
    get() {
        val lifecycle = this.lifecycle
        return lifecycle.coroutineScope
    }
