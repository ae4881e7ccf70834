package app.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Return type of the coroutineScope and lifecycleScope extensions; it adds no members to
 * CoroutineScope.
 */
abstract class LifecycleBoundScope : CoroutineScope
