/*
 * Declares what presenters can ask of a screen: showing alerts, navigating to sections, going back
 * and reading launch extras. Because of its defaults, showAlert needs only positiveButtonTitle.
 */
package app.presentation.base

import android.os.Bundle
import app.deeplink.NavigationTarget

interface BaseView {

    fun showAlert(title: String? = null,
                  message: String? = null,
                  positiveButtonTitle: String,
                  negativeButtonTitle: String? = null,
                  positiveButtonCallback: () -> Unit = {},
                  negativeButtonCallback: () -> Unit = {},
                  cancelable: Boolean = true,
                  dismissCallback: (()->Unit)? = null)
    fun navigateToSection(appSection: NavigationTarget)
    fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug)
    fun goBack()
    fun getExtras(): Bundle?
}
