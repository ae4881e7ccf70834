package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope

/**
 * Return type of the coroutineScope and lifecycleScope extensions: the lifecycle's own
 * coroutine scope.
 */
typealias LifecycleBoundScope = LifecycleCoroutineScope
