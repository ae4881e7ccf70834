/*
 * Dagger module that binds location types as singletons: the injected LocationFlow is returned as
 * both AreaSource and AreaIdSource, so one object answers both kinds of reader, while
 * LocationSource is backed by a LocationUtils built from the context and the listener registry.
 */
package app.feature.location.di

import android.content.Context
import app.area.id.AreaIdSource
import app.bootstrap.ListenerRegistry
import app.feature.location.LocationFlow
import app.feature.location.LocationUtils
import app.location.LocationSource
import app.location.area.AreaSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LocationModule {

    @Provides
    @Singleton
    fun provideLocationResults(calvatorLocationFlow: LocationFlow): AreaSource {
        return calvatorLocationFlow
    }

    @Provides
    @Singleton
    fun provideLocationProvider(
        context: Context,
        applicationLifecycleListener: ListenerRegistry,
    ): LocationSource {
        return LocationUtils(context, applicationLifecycleListener)
    }

    @Provides
    @Singleton
    fun provideLocationStatus(calvatorLocationFlow: LocationFlow): AreaIdSource {
        return calvatorLocationFlow
    }
}
