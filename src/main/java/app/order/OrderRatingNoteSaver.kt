/*
 * Saves a rating note through the repository. An exception thrown by the save is logged and not
 * rethrown, so the caller gets no sign that saving failed.
 */
package app.order

import app.orders.repository.OrderRatingNoteRepository
import app.order.OrderRatingNoteInteractor.NoteInput
import timber.log.Timber

class OrderRatingNoteSaver(private val repository: OrderRatingNoteRepository) :
  OrderRatingNoteInteractor {

  override suspend fun run(input: NoteInput) {
    try {
      repository.saveNote(note = input.note, noteId = input.noteId)
    } catch (e: Exception) {
      Timber.e(e, "Failed Saving Order rating note")
    }
  }
}
