/*
 * Contract for refreshing the stored card list without reporting an outcome to the caller.
 */
package app.wallet.usecase

interface UpdateCardsListUseCase {

    suspend fun run()
}
