/*
 * Text-entry dialog that reports the typed string through a callback set by the caller. Its
 * arguments bundle, built by createArguments, carries the label and hint resources, optional
 * prefilled text and a length cap, and whether dismissal should still return text. A text watcher
 * copies each edit into typedText and hides any shown error. The keyboard Done action submits the
 * field's text. On dismissal, typedText is delivered only when that flag is set.
 */
package app.typing

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import app.R
import app.order.tracking.isNotBlank
import app.presentation.base.BaseLegacyFragment
import app.presentation.base.BaseView
import app.ui.extensions.setHintRes
import app.ui.extensions.setTextRes
import app.ui.extensions.showKeyboard
import app.ui.util.EmptyTextWatcher

open class TypingDialog : BaseLegacyFragment(), BaseView {

    /**
     * Mirrors the field's text through the watcher; reset to empty after submit and on every
     * dismissal.
     */
    private var typedText: String = ""
    private var resultCallback: ((String) -> Unit)? = null

    open override fun initInjection() {
        appComponent.injectTyping(this)
    }

    /**
     * Runs on each text change but acts only while the error label is visible; INVISIBLE keeps the
     * label's space in the layout.
     */
    private fun hideError() {
        if (requireView().findViewById<TextView>(R.id.errorTv).visibility == View.VISIBLE) {
            requireView().findViewById<TextView>(R.id.errorTv).visibility = View.INVISIBLE
            // Re-apply the padding once the error label is hidden.
            requireView().findViewById<EditText>(R.id.typingTextEt).post {
                // Posted to the view's queue, so it runs after the text-change callback returns;
                // bottom padding takes the top value, e.g. top 8, bottom 24 becomes 8, 8.
                requireView().findViewById<EditText>(R.id.typingTextEt).setPadding(
                    requireView().findViewById<EditText>(R.id.typingTextEt).paddingLeft,
                    requireView().findViewById<EditText>(R.id.typingTextEt).paddingTop,
                    requireView().findViewById<EditText>(R.id.typingTextEt).paddingRight,
                    requireView().findViewById<EditText>(R.id.typingTextEt).paddingTop
                )
                requireView().findViewById<TextView>(R.id.errorTv).requestFocus()
            }
        }
    }

    /**
     * typedText is cleared before dismiss, so onDismiss does not invoke the callback a second
     * time.
     */
    open fun submitText(text: String) {
        // Delivers the given text, not typedText; with no callback set the dialog still dismisses
        // and nothing is delivered.
        resultCallback?.invoke(text)
        typedText = ""
        dismiss()
    }

    /**
     * Held only in this field, not in arguments, so an instance recreated by the system has no
     * callback until this is called again; null removes it.
     */
    fun setResultCallback(callback: ((String) -> Unit)?) {
        resultCallback = callback
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_typing
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A missing arguments bundle makes the comparison false, so nothing is delivered; the
        // factory defaults the flag to true.
        if (arguments?.getBoolean("returnDismiss") == true
            && typedText.isNotBlank()
        ) {
            resultCallback?.invoke(typedText)
        }
        typedText = ""
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            view.findViewById<TextView>(R.id.typingTextTv).setTextRes(it.getInt("text"))
            view.findViewById<EditText>(R.id.typingTextEt).setHintRes(it.getInt("hint"))
            with(view.findViewById<EditText>(R.id.typingTextEt)) {
                postDelayed({ showKeyboard() }, 1)
            }

            // The watcher is added below, after this setText, so prefilled text stays out of
            // typedText until the user edits it.
            val savedInputText = it.getString("typedText", "")
            if (!savedInputText.isBlank()) {
                view.findViewById<EditText>(R.id.typingTextEt).setText(savedInputText)
                view.findViewById<EditText>(R.id.typingTextEt).setSelection(savedInputText.length)
            }

            // -1 marks an absent key, since createArguments omits a null maxLength; e.g. 40 caps
            // input at 40 characters. Assigning filters replaces any set earlier.
            val maxLength = it.getInt("maxLength", -1)
            if (maxLength != -1) {
                view.findViewById<EditText>(R.id.typingTextEt).filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        view.findViewById<EditText>(R.id.typingTextEt).addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                typedText = s.toString()
                hideError()
            }
        })

        // Done submits and returns true to consume the action; other actions return false and keep
        // default IME handling.
        view.findViewById<EditText>(R.id.typingTextEt).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitText(view.findViewById<EditText>(R.id.typingTextEt).text.toString())
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    companion object Factory {
        fun newInstance(@StringRes textRes: Int,
                        @StringRes hintRes: Int,
                        typedText: String? = null,
                        maxLength: Int? = null,
                        returnOnDismiss: Boolean = true): TypingDialog {
            val instance = TypingDialog()
            instance.arguments = createArguments(textRes, hintRes, typedText, maxLength, returnOnDismiss)
            return instance
        }

        /**
         * Keys must match those read in onViewCreated and onDismiss; a null typedText or maxLength
         * leaves its key out, so reads fall back to empty and -1.
         */
        fun createArguments(@StringRes textRes: Int,
                            @StringRes hintRes: Int,
                            typedText: String?,
                            maxLength: Int?,
                            returnOnDismiss: Boolean): Bundle {
            return Bundle().apply {
                putInt("text", textRes)
                putInt("hint", hintRes)
                typedText?.let { putString("typedText", it) }
                maxLength?.let { putInt("maxLength", it) }
                putBoolean("returnDismiss", returnOnDismiss)
            }
        }
    }
}
