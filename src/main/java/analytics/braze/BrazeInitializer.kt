/*
 * Configures and enables the Appboy SDK once per process when enabled, setting the log level, the
 * image loader and the Firebase push token; when not enabled, it turns the SDK off instead.
 */
package analytics.braze

import android.content.Context
import android.util.Log
import com.appboy.Appboy
import com.appboy.configuration.AppboyConfig
import com.appboy.support.AppboyLogger
import k.h.p.c.analytics.CrashReportingBridge
import app.bootstrap.LifecycleRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId

class BrazeInitializer(
  private val enabled: Boolean,
  private val apiKey: String,
  private val debugLogging: Boolean,
  activityLifecycleListener: LifecycleRegistrar
) : CrashReportingBridge {

  /**
   * The flag lives in the companion object, so every instance shares it and a second enabled call
   * does nothing; a disabled call disables the SDK each time.
   */
  @Synchronized override fun initialize(context: Context) {
    if (!initialized && enabled) {
      Appboy.configure(context, buildConfig(apiKey))
      Appboy.enableSdk(context)
      // Int.MAX_VALUE is above every android.util.Log priority, so no SDK logs appear without
      // debugLogging.
      AppboyLogger.setLogLevel(if (debugLogging) Log.VERBOSE else Int.MAX_VALUE)
      Appboy.getInstance(context).apply {
        setAppboyImageLoader(AppboyImageLoader())
        registerPushToken(this)
      }
    } else if (!enabled) {
      Appboy.disableSdk(context)
    }
    // Ensures the SDK setup doesn't run twice
    initialized = true
  }

  private fun registerPushToken(appboy: Appboy) {
    // Token errors are sent to Crashlytics so they do not stop initialization.
    try {
      val token = FirebaseInstanceId.getInstance().token
      appboy.registerAppboyPushMessages(token)
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  private companion object {
    var initialized = false

    fun buildConfig(apiKey: String): AppboyConfig {
      val builder = AppboyConfig.Builder()
      builder.setApiKey(apiKey)
      return builder.build()
    }
  }
}
