package app

/**
 * ConfigurationProvider returns OVERRIDE only for the app's OVERRIDE environment.
 */
enum class PayEnvironment {
    QA,
    PRODUCTION,
    OVERRIDE
}
