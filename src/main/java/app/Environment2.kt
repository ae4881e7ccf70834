package app

/**
 * ConfigurationProvider only returns QA or PRODUCTION and never returns OVERRIDE.
 */
enum class Environment2 {
    QA,
    PRODUCTION,
    OVERRIDE
}
