package app.profile.ui

import app.presentation.base.BaseView
import app.user.model.User
import geo.City

/**
 * The Profile tab's screen: signed-in and signed-out states, the user's city, inbox count and
 * wallet balance, and the screens it opens for the presenter.
 */
interface ProfileView: BaseView {

    fun openOffers()

    fun openSignIn()

    fun showUser(user: User, price: Price?)

    fun openOnboarding()

    fun showInboxCount(count: Int)

    fun showWalletBalance(price: Price?)

    fun openCreateAccount()

    fun openWallet()

    fun showCity(city: City)

    fun showSignedOut()

}
