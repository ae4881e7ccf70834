/*
 * Wires a search field, a clear button and an optional cancel button found in a parent view,
 * reporting expansion, cancellation and every text change to a SearchBarListener. Expanding shows
 * the buttons; cancelling hides them, drops focus and empties the field.
 */
package app.address.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.view.click.hideKeyboard

internal class SearchBarView(parent: View, private val listener: SearchBarListener, private val showCancel: Boolean = true) {

    private val searchField: EditText = parent.findViewById(ViewIds.searchField)
    private val clearButton: ImageButton = parent.findViewById(ViewIds.clearSearchBtn)
    private val cancelButton: View = parent.findViewById<TextView>(ViewIds.cancelSearchBtn)

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every edit, including the programmatic setText("") calls below, so clearing
            // or cancelling also reports an empty query.
            s?.let {
                listener.onQueryChanged(it.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    init {
        clearButton.setOnClickListener {
            searchField.setText("")
        }
        if (showCancel) {
            cancelButton.setOnClickListener {
                hideKeyboard()
                clearButton.visibility = View.GONE
                cancelButton.visibility = View.GONE
                searchField.clearFocus()
                // onCancel runs before the text is emptied, so the listener sees the cancel first
                // and then a query of "".
                listener.onCancel()
                searchField.setText("")
            }
        } else {
            cancelButton.visibility = View.GONE
        }
        // Tapping the background calls onSearchExpanded directly, and again via the focus listener
        // when focus moves to the field, so the listener must tolerate repeats.
        parent.findViewById<View>(ViewIds.searchBackground).setOnClickListener {
            listener.onSearchExpanded()
            searchField.requestFocus()
        }
        searchField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                expandSearch()
            }
        }
        // Clicks re-expand an already focused field, where the focus listener would not fire.
        searchField.setOnClickListener { expandSearch() }
        searchField.addTextChangedListener(textWatcher)
    }

    private fun expandSearch() {
        listener.onSearchExpanded()
        clearButton.visibility = View.VISIBLE
        if (showCancel) {
            cancelButton.visibility = View.VISIBLE
        }
    }

    fun hideKeyboard() {
        searchField.hideKeyboard()
    }

    interface SearchBarListener {
        fun onCancel()
        fun onSearchExpanded()
        fun onQueryChanged(query: String)
    }
}
