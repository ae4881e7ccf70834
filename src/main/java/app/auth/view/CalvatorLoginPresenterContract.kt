package app.auth.view

import app.presentation.base.Refreshable
import com.calvator.sdk.auth.AuthState

/**
 * Presenter contract of the Calvator login screen, which it drives as a SessionView.
 */
interface CalvatorLoginPresenterContract : Refreshable<SessionView> {
    fun onLoginFailed()
    fun onLogin(state: AuthState)
}
