/*
 * Gives every LifecycleOwner the coroutine scope shared by its lifecycle.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

val LifecycleOwner.lifecycleScope : LifecycleBoundScope
    get() {
        val lifecycle = this.lifecycle
        return lifecycle.coroutineScope
    }
