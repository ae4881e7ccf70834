package app.auth.view

import app.presentation.base.Refreshable
import com.calvator.sdk.auth.AuthState

/**
 * Auth screen contract; its Refreshable binding is typed to SessionView rather than this view.
 */
interface AuthView : Refreshable<SessionView> {
    fun onLoginFailed()
    fun onLogin(state: AuthState)
}
