/*
 * The navigation contract wallet screens call; ActivityNavigator implements it.
 */
package app.injection.wallet

interface WalletNavigator {
    fun navigateBack()
    fun navigateToStep(step: Int, inclusive: Boolean)
    fun handleEvent(data: WalletEvent)
}
