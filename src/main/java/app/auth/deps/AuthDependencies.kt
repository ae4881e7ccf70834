/*
 * Bundles the identity-provider session with the source of login and logout events.
 */
package app.auth.deps

import app.auth.AuthEventSource
import app.auth.IdpSession

interface AuthDependencies {
    val authSession: IdpSession
    val authEventSource: AuthEventSource
}
