package app.injection.promo

import app.presentation.base.BaseView

/**
 * Actions a SignInPresenterContract can ask of the sign-in screen.
 */
interface SignInView : BaseView {
    fun closeActivity()
    fun launchLoginWithPrompt()
    fun launchLogin()
}
