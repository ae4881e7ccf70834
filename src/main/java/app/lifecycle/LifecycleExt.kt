package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope as lifecycleCoroutineScope

// Reuses the scope cached on the lifecycle; the first caller to store a new one registers it
val Lifecycle.coroutineScope : LifecycleBoundScope
    // androidx keeps the scope on the lifecycle (SupervisorJob + Dispatchers.Main.immediate) and
    // registers it once; every caller on one lifecycle gets the same scope.
    get() = lifecycleCoroutineScope
