package app

/**
 * ConfigurationProvider returns OVERRIDE only for the app's OVERRIDE environment.
 */
enum class Environment2 {
    QA,
    PRODUCTION,
    OVERRIDE
}
