package app.redirect

import environment.config.AppEnvironment

/**
 * This is a redirect url where 3ds authentication gateway should redirect client after a 3DS
 * verification.
 */
public class ThreeDsRedirect(private val appEnvironment: AppEnvironment) {
    /**
     * returns the URL with base URL derived from [AppEnvironment]
     */
    public fun getRedirectUrl(): String = appEnvironment.baseUrl + "v1/redirect/3ds/echo"

    /**
     * The redirect URL above inserts no slash, so baseUrl must end with one.
     */
    companion object
}
