/*
 * Sealed parent of wallet lookup outcomes such as WalletSuccess and EmptyWallet.
 */
package addcard.model

sealed class WalletResult
