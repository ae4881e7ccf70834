/*
 * View contract that lets the note presenter fill in the note text.
 */
package app.restaurant.note

import app.presentation.base.BaseView

interface NoteView : BaseView {
    fun setNoteText(note: String)
}
