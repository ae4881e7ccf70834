package app.bootstrap.config

/**
 * Describes which environment the app is running in.
 */
enum class Environment {

  /** Production environment. */
  PRODUCTION,

  /** Staging environment. */
  STAGING,

  /** Override environment. */
  OVERRIDE
}
