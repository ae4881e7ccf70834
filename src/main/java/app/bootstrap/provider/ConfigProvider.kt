package app.bootstrap.provider

import app.bootstrap.ListenerRegistry
import app.bootstrap.LifecycleRegistrar
import app.bootstrap.config.ApplicationConfig
import app.performance.PerformanceLogger
import app.area.id.AreaIdSource

/**
 * Represents the Dependency Injection Container at the [Application] level.
 */
interface ConfigProvider {

  /** The configuration values of an [Application]. */
  val applicationConfig: ApplicationConfig

  /** Provides the [LifecycleRegistrar]. */
  val lifecycleRegistrar: LifecycleRegistrar

  /**
   * Provides the [AreaIdSource] held at the [Application] level.
   */
  val tracker: AreaIdSource

  /** Registers / Unregisters components from global [Application] component callbacks. */
  val listenerRegistry: ListenerRegistry

  /**
   * Provides the runtime config (a [PerformanceLogger]), kept apart from [applicationConfig], whose fields are all
   * read-only.
   */
  val runtimeConfig: PerformanceLogger
}
