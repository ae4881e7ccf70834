/*
 * Presenter for the inbox message details screen, bound to DetailsView through Refreshable.
 */
package app.inbox.details

import app.presentation.base.Refreshable

interface DetailsPresenter : Refreshable<DetailsView> {
    fun onActionClicked()
}
