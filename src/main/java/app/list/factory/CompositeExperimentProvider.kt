/*
 * Resolves remote config values by asking each LocalStore in list order on the IO dispatcher. The
 * first non-null value wins; otherwise the default is returned. Each provider gets three seconds,
 * and a timeout counts as null, so a slow provider is skipped rather than blocking the lookup.
 */
package app.list.factory

import android.util.Log
import app.bootstrap.config.ApplicationConfig
import app.store.LocalStore
import app.store.RemoteConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CompositeExperimentProvider(
  private val providers: List<LocalStore>,
  appConfig: ApplicationConfig
) : RemoteConfig {
  /**
   * Lookup logging happens only in dev builds.
   */
  private val debugLogging = appConfig.buildInfo.dev

  override suspend fun boolean(
    key: String,
    defaultValue: Boolean
  ): Boolean = withContext(Dispatchers.IO) {
    for (provider in providers) {
      // 3000 ms per provider; an exception thrown by load is not caught and ends the whole lookup.
      val enabled = withTimeoutOrNull(TimeUnit.SECONDS.toMillis(3)) { provider.load(key, Boolean::class) }

      if (enabled != null) {
        if (debugLogging) {
          Log.d("Experiments", "Value found $key: $enabled with ${provider::class.java.name}")
        }
        return@withContext enabled
      }
    }

    if (debugLogging) {
      Log.d("Experiments", "Value not found $key. Returning default: $defaultValue")
    }

    // Reached only when every provider returned null or timed out.
    defaultValue
  }

  /**
   * Same first-non-null lookup as boolean; defaultValue is returned unchanged.
   */
  override suspend fun string(key: String, defaultValue: String): String = withContext(Dispatchers.IO) {
    for (provider in providers) {
      val str = withTimeoutOrNull(TimeUnit.SECONDS.toMillis(3)) { provider.load(key, String::class) }

      if (str != null) {
        if (debugLogging) {
          Log.d("Experiments", "Value found $key: $str with ${provider::class.java.name}")
        }

        return@withContext str
      }
    }

    if (debugLogging) {
      Log.d("Experiments", "Value not found $key. Returning default: $defaultValue")
    }

    return@withContext defaultValue
  }
}
