/*
 * Shows a note editor in a bottom sheet, and the presenter fills it through setNoteText. On open
 * it switches the window to SOFT_INPUT_ADJUST_NOTHING and shows the keyboard. A KeyboardObserver
 * then resizes a Space to the keyboard height, but only between onResume and onPause. The typed
 * text goes to noteCallback on submit, and on any dismiss it is saved through the presenter.
 */
package app.restaurant.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import app.android.hideKeyboard
import app.presentation.base.BaseLegacyFragment
import app.theme.inject.KeyboardObserver
import app.ui.extensions.showKeyboard
import app.ui.util.EmptyTextWatcher
import com.calvator.now.app.R
import com.calvator.now.app.presentation.common.InputAwareButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class NoteBottomSheet : BaseLegacyFragment(), NoteView {

    /**
     * The window's original soft-input mode, which onDismiss restores.
     */
    private var savedSoftInputMode: Int? = null

    private var keyboardHelper: KeyboardObserver? = null

    @Inject
    lateinit var presenter: NotePresenter

    var noteCallback: (String) -> Unit = {}

    override fun setNoteText(note: String) {
        requireView().findViewById<EditText>(R.id.noteEt).setText(note)
    }

    override fun initInjection() {
        appComponent.inject(this)
    }

    private fun setSpaceHeight(height: Int) {
        val space = requireView().findViewById<Space>(R.id.space)
        space.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
    }

    private fun setupNoteInput() {
        // The current mode is saved before being overwritten, so that onDismiss can put it back.
        savedSoftInputMode = dialog?.window?.attributes?.softInputMode

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keyboardHelper = KeyboardObserver(requireActivity())
        // The observer setup and keyboard request run inside the delayed block rather than
        // immediately.
        view?.delay(48L) {
            keyboardHelper?.showWhenReady()
            requireView().findViewById<EditText>(R.id.noteEt).showKeyboard()
        }
        requireView().findViewById<EditText>(R.id.noteEt).addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence.toString()
                // Any edit forces the sheet fully expanded, so the field stays visible above the
                // keyboard.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    private fun setupSubmitButton() {
        requireView().findViewById<InputAwareButton>(R.id.submitButton).addSuccessListener {
            noteCallback(requireView().findViewById<EditText>(R.id.noteEt).text.toString())
            dismiss()
        }
        requireView().findViewById<InputAwareButton>(R.id.submitButton)[requireView().findViewById<EditText>(R.id.noteEt)]
    }

    override fun onDestroy() {
        keyboardHelper?.detach()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, including after submit, so the text is saved even when the user
        // does not submit.
        presenter.saveNote(requireView().findViewById<EditText>(R.id.noteEt).text.toString())
        savedSoftInputMode?.let { this.dialog?.window?.setSoftInputMode(it) }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Swapped to a no-op so the observer does not resize the Space while the fragment is
        // paused.
        keyboardHelper?.heightCallback = { }
        super.onPause()
    }

    override fun onResume() {
        keyboardHelper?.heightCallback = { setSpaceHeight(it) }
        super.onResume()
    }

    override fun onStop() {
        // Removes the keyboard padding and hides the keyboard when the sheet stops being visible.
        setSpaceHeight(0)
        hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNoteInput()
        setupSubmitButton()
        // Attached only after the view exists, because setNoteText calls requireView().
        presenter.attach(this, viewLifecycleOwner)
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_note
    }

    companion object {

        /**
         * Stores the note, which may be null, and its id under the "NOTE" and "NOTE_ID" argument
         * keys.
         */
        fun newInstance(noteId: String, note: String?): NoteBottomSheet {
            return NoteBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("NOTE", note)
                    putString("NOTE_ID", noteId)
                }
            }
        }
    }

}
