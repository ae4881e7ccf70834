/*
 * Lifecycle observer that maps one `Context` to another, for example a locale-wrapped one.
 */
package app.resources

import android.content.Context
import androidx.lifecycle.LifecycleObserver

interface ContextTransformer : LifecycleObserver {
    fun transform(context: Context): Context
}
