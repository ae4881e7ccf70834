/*
 * Presenter side of the sign-in prompt, receiving the screen's two button clicks.
 */
package app.injection.promo

import app.presentation.base.Refreshable

interface SignInPresenterContract : Refreshable<SignInView> {
    fun onSignInClicked()
    fun onCreateAccountClicked()
}
