/*
 * Presents a list of LocalStore providers as a single store, passing saves, clears and syncs to
 * each provider in list order, while load always throws. Debug logging follows the build's debug
 * flag, which is read once at construction.
 */
package app.list.factory

import android.util.Log
import app.bootstrap.config.ApplicationConfig
import app.store.LocalStore
import kotlin.reflect.KClass

class ExperimentProviderProxy(
  private val providers: List<LocalStore>,
  appConfig: ApplicationConfig
) : LocalStore {

  private val debugLogging = appConfig.buildInfo.debug

  override suspend fun <T : Any> load(key: String, clazz: KClass<T>): T {
    throw IllegalStateException("You should not use the ConfigProvider to get values")
  }

  override fun save(attributes: Map<String, Any?>) {
    if (debugLogging) Log.d("Experiments", "Setting custom attributes $attributes")

    providers.forEach { provider ->
      provider.save(attributes)
    }
  }

  override fun clear() {
    providers.forEach {
      it.clear()
    }
  }

  override suspend fun sync() {
    // Providers sync one after another, so each finishes before the next starts, and an exception
    // stops the rest.
    providers.forEach { provider ->
      if (debugLogging) Log.d("Experiments", "Awaiting init for ${provider.javaClass.name}")
      provider.sync()
    }
    if (debugLogging) Log.d("Experiments", "Awaiting init completed")
  }
}
