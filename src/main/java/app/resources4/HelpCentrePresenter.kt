/*
 * Contract through which the fragment reports that its view is ready and that a call button was
 * tapped.
 */
package app.resources4

import app.resources.Presenter

interface HelpCentrePresenter : Presenter<HelpCentreView> {
    fun onViewReady()
    fun onPrimaryCallClicked()
    fun onSecondaryCallClicked()
}
