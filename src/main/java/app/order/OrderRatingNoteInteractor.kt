/*
 * Contract for saving a rating note, given its text and id.
 */
package app.order

import app.domain.common.SuspendFunction

interface OrderRatingNoteInteractor : SuspendFunction<Unit, OrderRatingNoteInteractor.NoteInput> {

  data class NoteInput(val note: String, val noteId: String)
}
