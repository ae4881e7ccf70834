/*
 * Exposes the injected Repository as the graph's DispatcherProvider by returning that same object
 * unwrapped.
 */
package k.h.p.a.d.b.factory

import app.repository.factory.DispatcherProvider
import app.repository.factory.Repository
import dagger.Module
import dagger.Provides

@Module
object DispatchersModule {

  @Provides
  fun providesDispatchers(
    dispatchers: Repository
  ): DispatcherProvider {
    return dispatchers
  }
}
