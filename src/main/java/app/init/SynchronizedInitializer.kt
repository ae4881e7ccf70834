package app.init

import android.content.Context
import app.bootstrap.ContextInitializer

/**
 * A wrapper for [ContextInitializer] that ensures the wrapped initializer is run only once
 * in a thread-safe manner.
 *
 * @property initializer The actual [ContextInitializer] whose [ContextInitializer.initialize] method
 * will be called only once across all possible callers.
 */
class SynchronizedInitializer(private val initializer: ContextInitializer) : ContextInitializer {
    /**
     * Volatile lets the unlocked first check see another thread's write, so calls after the first
     * run skip the lock.
     */
    @Volatile
    private var initialized = false

    override fun initialize(context: Context) {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    initializer.initialize(context)
                    // This is set only after initialize returns. If it throws, the flag stays
                    // false and a later call retries.
                    initialized = true
                }
            }
        }
    }
}
