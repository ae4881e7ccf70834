package app.profile.ui

import app.presentation.base.Refreshable

/**
 * The Profile tab's presenter: one call per menu row and auth button; it drives a ProfileView.
 */
interface ProfilePresenterContract: Refreshable<ProfileView> {

    fun openOrders()

    fun refreshInboxCount()

    fun openPersonalDetails()

    fun openInbox()

    fun requestWallet()

    fun openFavourites()

    fun signIn()

    fun trackProfileScreen()

    fun openAddresses()

    fun signOut()

    fun openWallet()

    fun createAccount()

    fun openSettings()

    fun openHelpCentre()

}
