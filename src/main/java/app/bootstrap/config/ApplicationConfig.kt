package app.bootstrap.config

import java.util.Locale

/**
 * Represents information about the [Application] running.
 */
data class ApplicationConfig(
  val environment: Environment,
  val analytics: Analytics,

  val runningSuperapp: Boolean = false,

  /** Overrides the [Locale] of the [Application]. */
  val locale: (() -> Locale)? = null,
  val buildInfo: BuildInfo
)
