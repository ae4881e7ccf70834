package app.identity.env

/**
 * Selected by NetworkModule only when the environment is PRODUCTION.
 */
object ProductionEnvironment {
    val config = IdentityEnvironment(
        isDebug = false,
        clientId = "YOUR_PRODUCTION_CLIENT_ID",
        clientSecret = "YOUR_PRODUCTION_CLIENT_SECRET"
    )
}
