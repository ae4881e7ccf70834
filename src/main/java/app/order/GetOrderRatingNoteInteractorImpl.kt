package app.order

import app.discover.orders.OrderRatingNoteRepository

class GetOrderRatingNoteInteractorImpl(
    private val orderRatingNoteRepository: OrderRatingNoteRepository
) : GetOrderRatingNoteInteractor {
    override suspend fun run(
        input: GetOrderRatingNoteInteractor.Input
    ): String? {
        return try {
            orderRatingNoteRepository.getRatingNote(
                noteId = input.noteId
            )
        } catch (exception: Exception) {
            // Failures become null, matching a missing note, so callers never see the exception.
            x.a.a.f(exception, "Failed getting order rating note")
            null
        }
    }
}
