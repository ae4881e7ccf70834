/*
 * Singleton wallet outcome that carries no wallet id.
 */
package addcard.model

object EmptyWallet : WalletResult()
