package analytics.braze

import com.appboy.configuration.AppboyConfig

/**
 * Builds the Appboy configuration for an API key, as BrazeInitializer does for the analytics
 * setup; BrazePushInitializer configures the SDK with it before registering its push factory.
 */
internal object BrazeConfigKeys {
  fun configFor(apiKey: String): AppboyConfig {
    val builder = AppboyConfig.Builder()
    builder.setApiKey(apiKey)
    return builder.build()
  }
}
