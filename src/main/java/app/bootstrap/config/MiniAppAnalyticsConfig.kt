package app.bootstrap.config

/**
 * Describes which analytical systems should be constructed by the Initializer
 * for the MiniApp sdk.
 */
data class MiniAppAnalyticsConfig(
  val enableFirebase: Boolean = false,
  val enableAdjustSdk: Boolean = false,
  val enableAdjustSdkJv: Boolean = false,
  val enableAppboy: Boolean = false,
  val enableCrashlytics: Boolean = false,
  val enableApptimize: Boolean = false,
  val enableNewRelic: Boolean = false
)
