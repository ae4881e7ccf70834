/*
 * Reads an order rating note by id from the repository and returns null instead of throwing.
 */
package app.order

import app.orders.repository.OrderRatingNoteRepository
import timber.log.Timber

class GetOrderRatingNoteInteractorImpl(
    private val orderRatingNoteRepository: OrderRatingNoteRepository
) : GetOrderRatingNoteInteractor {
    override suspend fun run(
        input: GetOrderRatingNoteInteractor.Input
    ): String? {
        return try {
            orderRatingNoteRepository.getNote(
                noteId = input.noteId
            )
        } catch (exception: Exception) {
            // A failed read is logged and yields null, so callers get the same value they get for
            // an absent note.
            Timber.e(exception, "Failed getting order rating note")
            null
        }
    }
}
