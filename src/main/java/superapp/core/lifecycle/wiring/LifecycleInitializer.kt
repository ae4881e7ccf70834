/*
 * Hooks the lifecycle holders into Android when it is given an Application context. An
 * ActivityLifecycleDispatcher over the CacheStore receives activity callbacks, and the
 * DetailModel, wrapped in an observer, follows the process lifecycle.
 */
package superapp.core.lifecycle.wiring

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.bootstrap.ContextInitializer
import app.cache.factory.ActivityLifecycleDispatcher
import app.cache.factory.CacheStore
import app.cache.factory.DetailModel
import com.calvator.superapp.core.base.lifecycle.ApplicationLifecycleObserverInternal

class LifecycleInitializer internal constructor(
  private val applicationLifecycleListenerImpl: DetailModel,
  private val activityLifecycleListenerImpl: CacheStore,
) : ContextInitializer {

    override fun initialize(context: Context) {
      // Any other kind of Context is ignored, so registered listeners then never receive events.
      if (context is Application){
        val lifecycleEventsDispatcher = ActivityLifecycleDispatcher(activityLifecycleListenerImpl)
        context.registerActivityLifecycleCallbacks(lifecycleEventsDispatcher)
        val observer = ApplicationLifecycleObserverInternal(applicationLifecycleListenerImpl)
        // Adding an observer to the process lifecycle must happen on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
      }
    }
}
