/*
 * Hands out one shared startup initializer, whose initialize does nothing with the given context.
 */
package app.core.service

import android.content.Context
import app.bootstrap.ContextInitializer

object StartupHolder {
    fun getInitializer(): ContextInitializer {
        return StartupInitializer
    }

    object StartupInitializer : ContextInitializer {
        override fun initialize(context: Context) {}
    }
}
