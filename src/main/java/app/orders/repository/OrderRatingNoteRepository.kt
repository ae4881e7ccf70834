/*
 * Contract for saving and reading a text note keyed by an id.
 */
package app.orders.repository

interface OrderRatingNoteRepository {

  fun getNote(noteId: String): String?

  fun saveNote(
    note: String,
    noteId: String
  )
}
