/*
 * Holds a nine-digit id shown in groups of three, as in "123 456 789". Acting as its own
 * InputFilter, it cuts typed or pasted text down to the digits that still fit, first dropping a
 * leading "EK" and, at the start of the field, a leading "00". Acting as its own TextWatcher, it
 * then regroups the text. The isFormatting flag makes both the filter and the watcher ignore the
 * edits the watcher itself makes. Selection changes are moved off the separator spaces.
 */
package com.calvator.loyalty.reward.rewarddetail

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class EmiratesMembershipIdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyle), TextWatcher, InputFilter {

    private var isSelectionLocked: Boolean = false
    private var isFormatting: Boolean = false
    /**
     * Set in beforeTextChanged when an edit removes characters without inserting any and the first
     * removed character is a space.
     */
    private var deletingSpace: Boolean = false

    init {
        filters = arrayOf(this)
        addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return

        isFormatting = true

        // Regrouping would put a lone deleted space straight back, so the character before the
        // cursor goes too: backspace in "123 |456" leaves "12456", which regroups to "124 56".
        if (deletingSpace) {
            val start = Selection.getSelectionStart(s)
            s.delete(start - 1, start)
        }

        // Digits are grouped as "123 456 789": spaces sit at indices 3 and 7.
        var i = 0
        while (true) {

            val isSpacePosition = i == 3 || i == 7

            // The check i <= s.length lets a space be appended when the text ends on a group
            // boundary, so "123" becomes "123 ".
            if (isSpacePosition && i <= s.length && (i == s.length || s.get(i) != ' ')) {
                s.insert(i, " ")
            }

            if (i >= s.length) {
                isFormatting = false
                return
            }

            if (!isSpacePosition && !s[i].isDigit()) {
                s.delete(i, i + 1)
            }
            i++
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        deletingSpace = after == 0 && count > 0 && s[start] == ' '
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    // Accepts at most 9 digits in total, stripping an "EK" or "00" prefix from the input.
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // The watcher's own inserts and deletes pass through this filter, and returning null
        // leaves them unchanged.
        if (isFormatting) return null

        val spacedChars = dest.filter { it == ' ' }.count()

        // Counts the digits left after the replaced range is removed. Replacing "456" in "123 456"
        // (dstart 4, dend 7) gives 7 - 3 - 1 = 3 digits, so maxLength is 6.
        val editableRemaining = dest.length - (dend - dstart) - spacedChars

        val maxLength = 9 - editableRemaining

        // An empty result rejects the input when there is no room left. The null returned just
        // below keeps a plain deletion as is.
        if (maxLength <= 0) return ""

        if (source.isEmpty()) return null

        var slicedSource: CharSequence = CharSequenceSlice(source, start, end)

        if (slicedSource.startsWith("ek", ignoreCase = true)) {
            slicedSource = slicedSource.drop(2)
        }

        // The "00" prefix is stripped only when the text is inserted at the very start of the
        // field.
        if (slicedSource.startsWith("00") && dstart <= 0) {
            slicedSource = slicedSource.drop(2)
        }

        val digitsCount = slicedSource.count { it.isDigit() }

        if (maxLength >= digitsCount) {
            return if (digitsCount == slicedSource.length) slicedSource
            else slicedSource.filterTo(StringBuilder(digitsCount)) { it.isDigit() }
        }

        // When more digits arrive than fit, the first maxLength digits are kept in order, so
        // pasting "12345" with room for 3 gives "123".
        var digitsAdded = 0
        val output = StringBuilder(maxLength)
        for (c in slicedSource) {
            if (c.isDigit()) {
                output.append(c)
                if (++digitsAdded == maxLength) break
            }
        }
        return output
    }

    // Keeps the selection from starting on or ending after a separator space.
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = text!!
        // isSelectionLocked stops the setSelection call below from adjusting the selection again.
        // A start past the last character returns early, before text[realStart] is read.
        if (isSelectionLocked || selStart > text.length - 1) return
        var realStart = selStart
        var realEnd = selEnd

        if (realStart != realEnd && text[realEnd - 1] == ' ') {
            realEnd--
        }
        if (text[realStart] == ' ') {
            realStart++
        }
        if (realStart != selStart || realEnd != selEnd) {
            isSelectionLocked = true
            Selection.setSelection(text, realStart, realEnd)
            isSelectionLocked = false
        }
    }

    /**
     * A read-only view of source from start to end. Indices are relative to start, and subSequence
     * returns another view over the same source. Only toString copies the characters.
     */
    class CharSequenceSlice(val source: CharSequence, val start: Int, val end: Int) :
        CharSequence {

        private val spanLength: Int = end - start

        override val length: Int
            get() = spanLength

        override fun get(index: Int) = charAtOffset(index)

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return when {
                startIndex < 0 || endIndex < 0 || endIndex > length || startIndex > endIndex -> throw IndexOutOfBoundsException()
                else -> CharSequenceSlice(source, start + startIndex, start + endIndex)
            }
        }

        fun charAtOffset(index: Int) =
            when {
                index < 0 || index >= length -> throw IndexOutOfBoundsException()
                else -> source[start + index]
            }

        override fun toString() = source.subSequence(start, end).toString()
    }
}
