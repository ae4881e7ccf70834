/*
 * Read-only view of the current user's identity, login state, environment, locale and app name.
 */
package app.payments.events

import app.PayEnvironment
import app.featuretoggle.ServiceType
import java.util.Locale

interface AppContext {
    val userId: String
    val authProvider: ServiceType
    val isLoggedIn: Boolean
    val environment: PayEnvironment
    val userLocale: Locale
    val appName: String
}
