package app.list.factory

import android.util.Log
import app.bootstrap.config.ApplicationConfig
import app.store.LocalStore
import app.store.RemoteConfig
import java.util.concurrent.TimeUnit
import r.c.a1
import r.c.g
import r.c.u2

class CompositeExperimentProvider(
  private val providers: List<LocalStore>,
  appConfig: ApplicationConfig
) : RemoteConfig {
  private val debugLogging = appConfig.getBuildInfo().dev

  override suspend fun isEnabled(
    key: String,
    defaultValue: Boolean
  ): Boolean = g(a1.b()) {
    // Providers are tried in list order and the first non-null value wins, so an earlier provider
    // overrides any later one for the same key.
    for (provider in providers) {
      // The argument is 3 seconds expressed in milliseconds, 3000; a null result moves on to the
      // next provider.
      val enabled = u2.d(TimeUnit.SECONDS.toMillis(3)) { provider.load(key, Boolean::class) }

      if (enabled != null) {
        if (debugLogging) {
          Log.d("Experiments", "Value found $key: $enabled with ${provider::class.java.name}")
        }
        return@g enabled
      }
    }

    if (debugLogging) {
      Log.d("Experiments", "Value not found $key. Returning default: $defaultValue")
    }

    // Reached when every provider yielded null, and also when the provider list is empty.
    defaultValue
  }

  /**
   * Same first-non-null lookup as isEnabled; a null defaultValue is returned unchanged.
   */
  override suspend fun getString(key: String, defaultValue: String?): String? = g(a1.b()) {
    for (provider in providers) {
      val str = u2.d(TimeUnit.SECONDS.toMillis(3)) { provider.load(key, String::class) }

      if (str != null) {
        if (debugLogging) {
          Log.d("Experiments", "Value found $key: $str with ${provider::class.java.name}")
        }

        return@g str
      }
    }

    if (debugLogging) {
      Log.d("Experiments", "Value not found $key. Returning default: $defaultValue")
    }

    return@g defaultValue
  }
}
