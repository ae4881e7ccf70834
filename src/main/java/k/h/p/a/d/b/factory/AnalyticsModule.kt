/*
 * Binds CacheStore as the LifecycleRegistrar and DetailModel as the ListenerRegistry by returning
 * each injected object unchanged.
 */
package k.h.p.a.d.b.factory

import app.bootstrap.LifecycleRegistrar
import app.bootstrap.ListenerRegistry
import app.cache.factory.CacheStore
import app.cache.factory.DetailModel
import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {

  @Provides
  fun providesAnalyticsAgent(
    impl: CacheStore
  ): LifecycleRegistrar {
    return impl
  }

  @Provides
  internal fun providesAnalyticsListener(
    impl: DetailModel
  ): ListenerRegistry {
    return impl
  }
}
