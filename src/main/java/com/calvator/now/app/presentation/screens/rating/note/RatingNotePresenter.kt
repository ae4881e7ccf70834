/*
 * Backs a note screen for an order rating. On attach it records a screen view on every tracker,
 * reads the note id from the view's extras and, if one is present, loads the stored text off the
 * UI thread and shows it. saveNote later writes text under that same id.
 */
package com.calvator.now.app.presentation.screens.rating.note

import androidx.lifecycle.LifecycleOwner
import app.order.GetOrderRatingNoteInteractor
import app.order.OrderRatingNoteInteractor
import app.analytics.adjust.TrackerGroup
import app.restaurant.note.NotePresenter
import app.restaurant.note.NoteView
import com.calvator.now.app.presentation.base.AppBasePresenterImpl

class RatingNotePresenter(
    private val saveNoteInteractor: OrderRatingNoteInteractor,
    private val getNoteInteractor: GetOrderRatingNoteInteractor,
    private val trackersManager: TrackerGroup
) : AppBasePresenterImpl<NoteView>(), NotePresenter {

    /**
     * Set in attach and sent with the text by saveNote, so a save made before attach carries an
     * empty id.
     */
    private var noteId = ""

    override fun saveNote(note: String) {
        withView {
            launchIo {
                saveNoteInteractor.run(
                    OrderRatingNoteInteractor.NoteInput(note, noteId)
                )
            }
        }
    }

    override fun attach(view: NoteView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        trackersManager.forEachTracker { trackScreen("rating_note") }
        // A missing extras bundle or key yields an empty id, which skips the load below.
        noteId = view.getExtras()?.getString("NOTE_ID").orEmpty()
        if (noteId.isNotEmpty()) launchUi {
            val note = asyncIo {
                getNoteInteractor.run(GetOrderRatingNoteInteractor.Input(noteId))
            }.await()
            note?.let { text -> withView { it.setNoteText(text) } }
        }
    }

}
