/*
 * Donations presenter: handles row and info taps, takes an Updater and reloads.
 */
package basket.donations

import app.resources.Presenter
import mirorex.Updater

interface DonationsPresenter : Presenter<DonationsBasketView>, DonationActions {
    fun setUpdater(updater: Updater)

    fun update()
}
