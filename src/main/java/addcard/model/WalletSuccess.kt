/*
 * Wallet lookup hit carrying the walletId taken from the gateway response.
 */
package addcard.model

data class WalletSuccess(val walletId: String) : WalletResult()
