/*
 * Presenter for the note sheet, which persists the edited text.
 */
package app.restaurant.note

import app.presentation.base.Refreshable

interface NotePresenter : Refreshable<NoteView> {
    fun saveNote(note: String)
}
