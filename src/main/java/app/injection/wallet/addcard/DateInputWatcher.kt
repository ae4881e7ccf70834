/*
 * Keeps an expiry field in MM/YY shape as the user types. beforeTextChanged and onTextChanged save
 * the text before and after each edit, and afterTextChanged compares the two to rewrite the
 * Editable. Android calls the three methods in that order, so both saved values are current when
 * afterTextChanged runs.
 */
package app.injection.wallet.addcard

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlin.text.take

class DateInputWatcher  // We will need the EditText later, to change its cursor position
(private val editText: EditText) : TextWatcher {
    var previousText: String = ""
    var currentText: String = ""

    override fun afterTextChanged(s: Editable) {

        try {

            // Five characters is the full MM/YY shape, so a longer result restores the text from
            // before the edit.
            if (currentText.length > 5) {
                s.replace(0, s.length, previousText)
                return
            }

            // First input into an empty field. A digit above 1 can only be a one-digit month, so 5
            // becomes 05/ with the cursor at the end. A 0 or 1 becomes 0/ or 1/ with the cursor
            // after the digit, leaving room for the second month digit.
            if (previousText.isEmpty()) {
                val nonEmpty = currentText.toInt()
                when {
                    nonEmpty > 1 -> {
                        var it = nonEmpty
                        if (it > 1) {
                            val length = s.length
                            s.replace(0, length, String.format("%02d/", it))
                            editText.setSelection(s.length)
                        }
                    }
                    else -> {
                        s.replace(0, s.length, "$currentText/")
                        editText.setSelection(1)
                    }
                }
                return
            } else if (currentText.length == 1 && currentText[0] == '/') {
                s.replace(0, s.length, "")
                return
            } else if (currentText.length > previousText.length) {
                val previousPlaces = previousText.split('/')
                val currentPlaces = currentText.split('/')

                // Only a longer month part is rewritten; typing in the year part is left as typed.
                if (currentPlaces[0].length > previousPlaces[0].length) {
                    val entry = currentPlaces[0].toInt()
                    val length: Int
                    when {
                        // With no year yet, typing 3 after 1/ gives 13/, so tens 1 and ones 3 are
                        // written as 01/3. If a year already exists, the edit is rejected.
                        entry > 12 -> {

                            if(currentPlaces.size <= 1 || currentPlaces[1].isEmpty()){
                                length = s.length

                                val tens = entry/10
                                val ones = entry%10

                                s.replace(0, length, String.format("%02d/" + ones, tens))
                                editText.setSelection(s.length)

                            }else{
                                s.replace(0, s.length, previousText)
                            }

                        }
                        entry > 1 -> {
                            // length + 1 is the whole text, so the month is zero-padded and any
                            // year digits are kept.
                            length = s.length - 1

                            val secondsEntry = if(currentPlaces.lastIndex >= 1) currentPlaces[1] else ""
                            s.replace(0, length + 1, String.format("%02d/" + secondsEntry, entry))
                            editText.setSelection(s.length)
                        }
                        // A second zero, as in 0/ to 00/, collapses back to 0/.
                        entry == 0 -> {
                            val secondsEntry = if(currentPlaces.lastIndex >= 1) currentPlaces[1] else ""
                            s.replace(0, s.length, "0${"/"}${secondsEntry}")
                            editText.setSelection(1)
                        }
                        else -> {
                            // Entry is 1 here. With no earlier month it becomes 1/. Otherwise, as
                            // in 0/ to 01/, it is padded, and the cursor goes to the end only when
                            // the old month parsed to zero.
                            if (previousPlaces[0].isEmpty()) {
                                val secondsEntry = if(currentPlaces.lastIndex >= 1) currentPlaces[1] else ""
                                s.replace(0, s.length, "$entry/$secondsEntry")
                                editText.setSelection(1)
                            } else {
                                val length1 = s.length
                                s.replace(0,
                                        length1,
                                                    String.format("%02d/${if(currentPlaces.lastIndex >= 1) currentPlaces[1] else ""}",  entry))
                                val sel = if(previousPlaces[0].toInt() == 0) {
                                    s.length
                                } else {
                                    1
                                }
                                editText.setSelection(sel)
                            }
                        }
                    }
                }
            } else {
                // If the slash itself was deleted, as in 05/ to 05, take(0) yields no characters
                // and the whole field is cleared.
                if (currentText.length < previousText.length) {
                    if (!previousText.contains('/')) {
                        return
                    } else if (!currentText.contains('/')) {
                        s.replace(0, s.length, currentText.take(0).toString())
                    }
                }
            }

        } catch (e: NumberFormatException) {
            // Input that is not a number is left as it is
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        currentText = s.toString()
    }
}
