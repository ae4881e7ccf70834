package app.orders.repository

import app.storage.PrefsStore

/**
 * Stores one note string per noteId in PrefsStore under the key "note_" plus that id. Saving again
 * overwrites the note, and getNote returns null when none was saved.
 */
class NoteStoreImpl(private val prefManager: PrefsStore) : OrderRatingNoteRepository {

  override fun getNote(noteId: String): String? {
    return prefManager.getString(noteKey(noteId), null)
  }

  override fun saveNote(
    note: String,
    noteId: String
  ) {
    prefManager.putString(noteKey(noteId), note)
  }

  private fun noteKey(noteId: String): String {
    return "note_$noteId"
  }
}
