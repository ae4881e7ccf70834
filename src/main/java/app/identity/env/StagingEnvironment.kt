package app.identity.env

/**
 * Selected by NetworkModule for both STAGING and OVERRIDE.
 */
object StagingEnvironment {
    val config = IdentityEnvironment(
        isDebug = true,
        clientId = "YOUR_STAGING_CLIENT_ID",
        clientSecret = "YOUR_STAGING_CLIENT_SECRET"
    )
}
