package app.identity.env

/**
 * Holds the client credentials and debug flag for one identity environment.
 */
data class IdentityEnvironment(
    val isDebug: Boolean,
    val clientId: String,
    val clientSecret: String
)
