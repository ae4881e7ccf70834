/*
 * Keeps a button enabled only while its bound input fields hold a valid, changed entry. Fields are
 * bound with the get operator, whose text watcher re-checks the form on every edit. captureTexts
 * records the current texts as a baseline that at least one field must differ from. A click
 * re-validates every ValidatableEditText and runs the success listeners only if all of them pass;
 * otherwise it disables the button.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import app.ui.util.EmptyTextWatcher

class InputAwareButton(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs) {
  private val fields = mutableListOf<EditText>()
  private val textSnapshots = mutableMapOf<EditText, String>()
  private val successListeners = mutableListOf<() -> Unit>()
  private val textRules = mutableMapOf<TextView, (String) -> Boolean>()


  init {
    isEnabled = false

    setOnClickListener {
      // onEach runs over the whole list before all, so every field refreshes its error state even
      // after one has failed.
      collectValidatableFields()
        .onEach { it.updateValidity() }
        .all { it.isValid() }
        .run {
          if (this) successListeners.forEach { it.invoke() }
          else isEnabled = false
        }
    }
  }

  private val watcher = object : EmptyTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      isEnabled = isFormValid()
    }
  }

  fun addSuccessListener(listener: () -> Unit) {
    successListeners += listener
  }

  operator fun get(vararg fields: EditText) {
    // Detaches the watcher from the previous fields so they no longer toggle the button.
    this.fields.forEach { it.removeTextChangedListener(watcher) }
    this.fields.clear()
    this.fields.addAll(fields)
    this.fields.forEach { it.addTextChangedListener(watcher) }
    isEnabled = isFormValid()
  }

  fun captureTexts() {
    textSnapshots.run {
      clear()
      fields.forEach { put(it, it.text.toString()) }
    }
    isEnabled = isFormValid()
  }

  private fun collectValidatableFields(): List<ValidatableEditText> {
    return fields.mapNotNull {
      when (it) {
        is ValidatableEditText -> it
        else -> null
      }
    }
  }

  // Valid when every field passes, at least one differs from its captured text and all text rules hold.
  private fun isFormValid(): Boolean {
    // Before captureTexts runs there are no snapshots, so any field counts as changed. With no
    // fields bound at all, the result is false.
    val isValid = fields.all { validatable ->
      if (validatable is ValidatableEditText) validatable.isValid()
      else validatable.text.isNotEmpty()
    }.run { if (this) fields.firstOrNull { it.text.toString() != textSnapshots[it] } else null }

    return isValid?.run {
      textRules.all { (editText, rule) ->
        rule.invoke(editText.text.toString())
      }
    } ?: false
  }

}
