package app.auth.view

import app.presentation.base.BaseView

/**
 * Session screen contract: the presenter starts signup or login, and finishes the screen with success or cancel.
 */
interface SessionView : BaseView {
    fun startSignup()
    fun close()
    fun finishSignedIn()
    fun startLogin()
}
