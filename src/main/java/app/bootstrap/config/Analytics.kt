package app.bootstrap.config

/**
 * Describes which analytical systems should be constructed by the Initializer
 */
data class Analytics(
  val enableFirebase: Boolean = true,
  val enableAdjustSdk: Boolean = false,
  val enableAdjustSdkJv: Boolean = false,
  val enableAppboy: Boolean = true,
  val enableCrashlytics: Boolean = true,
  val enableApptimize: Boolean = true,
  val enableNewRelic: Boolean = false
)
