package app.order

import app.orders.repository.OrderRatingNoteRepository
import app.order.OrderRatingNoteInteractor.NoteInput

class OrderRatingNoteSaver(private val repository: OrderRatingNoteRepository) :
  OrderRatingNoteInteractor {

  /**
   * Repository exceptions are logged and swallowed; the caller is never told the save failed.
   */
  override suspend fun run(input: NoteInput) {
    try {
      repository.saveNote(note = input.note, noteId = input.noteId)
    } catch (e: Exception) {
      timber.log.Timber.e(e, "Failed Saving Order rating note")
    }
  }
}
