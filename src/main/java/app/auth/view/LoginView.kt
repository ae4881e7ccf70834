package app.auth.view

import app.presentation.base.BaseView

/**
 * Login screen contract adding to BaseView the login error and the finish after a login.
 */
interface LoginView : BaseView {
    fun showLoginError()
    fun finishLogin()
}
