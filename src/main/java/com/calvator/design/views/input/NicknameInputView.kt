/*
 * Collects an address nickname: four labels pick a LocationType, and only OTHER reveals a text
 * field for a custom name. Clicking a label assigns nicknameType. Its setter deselects the
 * previous label, selects the new one, shows or hides the field, clears any error and notifies
 * nicknameTypeListener. The error setter puts the message in one of two places, depending on
 * whether a type is chosen yet, and any edit in the field hides both. The nickname getter then
 * turns the current type into the final string.
 */
package com.calvator.design.views.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import core.common.design.R
import app.address.LocationType
import app.ui.extensions.bindView
import app.view.click.hideKeyboard
import app.ui.extensions.setStringIfChanged
import app.android.getColorStateListCompat
import app.ui.text.CallbackTextWatcher
import app.view.click.inflate as inflate2

class NicknameInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {


    var text: String
        get() = nickNameText.text.toString()
        set(value) {
            nickNameText.setStringIfChanged(value)
        }

    var nicknameType: LocationType? = null
        set(value) {
            if (value == field) return
            // The old type goes through showButtons first, which hides the field and deselects its
            // label, and then the new type selects its own label; with value null only the first
            // step runs, so no label stays selected and the field stays hidden.
            nicknameType?.also(::showButtons)
            value?.also(::updateInputVisibility)
            field = value
            nickNameLayout.isErrorEnabled = false
            nickNameError.visibility = View.GONE
            // Runs on every real change, including a reset to null; assigning the current value
            // returns early and does not notify.
            nicknameTypeListener.invoke(value)
        }

    /**
     * Defaults to a no-op so the setter can call it before anyone subscribes.
     */
    var nicknameTypeListener: (LocationType?) -> Unit = {}

    private val nickNameLayout: TextInputLayout by bindView(R.id.nickNameTil)
    private val nickNameText: TextInputEditText by bindView(R.id.nickNameText)
    private val homeLabel: TextView by bindView(R.id.tvHome)
    private val workLabel: TextView by bindView(R.id.tvWork)
    private val storeLabel: TextView by bindView(R.id.tvStore)
    private val otherLabel: TextView by bindView(R.id.tvOther)
    private val nickNameError: TextView by bindView(R.id.tvNickNameError)
    val buttonsContainer: View by bindView(R.id.llButtons)

    /**
     * Inflation must come first because the following steps use views looked up by id in the
     * inflated layout.
     */
    init {
        inflateView()
        nickNameLayout.addClearErrorWatcher()
        initFocusListener()
        initButtonClickListeners()
    }

    /**
     * Set [error] message based on if user has selected the location [nicknameType] or not
     */
    var error: String
        get() = nickNameLayout.error.toString()
        set(value) {
            // With no type chosen, the message goes to the standalone error view and the layout's
            // error is switched off; once a type is set, the layout shows it and the standalone
            // view is hidden.
            if (nicknameType == null) {
                nickNameError.text = value
                nickNameLayout.isErrorEnabled = false
                nickNameError.visibility = View.VISIBLE
            } else {
                nickNameLayout.error = value
                nickNameError.visibility = View.GONE
            }
        }

    private fun inflateView() {
        inflate2(R.layout.view_nickname_input, true)
        orientation = VERTICAL
    }

    private fun initButtonClickListeners() {
        homeLabel.setOnClickListener { nicknameType = LocationType.HOME }
        workLabel.setOnClickListener { nicknameType = LocationType.WORK }
        storeLabel.setOnClickListener { nicknameType = LocationType.STORE }
        otherLabel.setOnClickListener { nicknameType = LocationType.OTHER }
    }

    private fun initFocusListener() {
        nickNameText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) nickNameText.hideKeyboard()
            // Helper text is green while the field has focus and black otherwise; losing focus
            // also hides the keyboard.
            nickNameLayout.setHelperTextColor(if (hasFocus) context.getColorStateListCompat(R.color.calvatorGreen100) else context.getColorStateListCompat(R.color.black80))
        }
    }

    private fun TextInputLayout.addClearErrorWatcher() {
        // Any edit clears both error displays, so a message set through the error setter lasts
        // only until the user types.
        editText?.addTextChangedListener(CallbackTextWatcher(now = { _, _, _, _ ->
            if (isErrorEnabled) setErrorEnabled(false)
            nickNameError.visibility = View.GONE
        }))
    }

    // Marks the label that belongs to the given type as selected or not.
    private fun setTypeSelected(type: LocationType, selected: Boolean) {
        when (type) {
            LocationType.HOME -> homeLabel.isSelected = selected
            LocationType.WORK -> workLabel.isSelected = selected
            LocationType.STORE -> storeLabel.isSelected = selected
            LocationType.OTHER -> otherLabel.isSelected = selected
        }
    }

    private fun showButtons(type: LocationType) {
        nickNameLayout.visibility = View.GONE
        buttonsContainer.visibility = View.VISIBLE
        setTypeSelected(type, false)
    }

    private fun updateInputVisibility(locationType: LocationType) {
        // Both branches select the label; only OTHER shows the free-text field, since the other
        // types map to fixed strings.
        if (locationType == LocationType.OTHER) {
            setTypeSelected(locationType, true)
            nickNameLayout.visibility = View.VISIBLE
        } else {
            setTypeSelected(locationType, true)
            nickNameLayout.visibility = View.GONE
        }
    }

    /**
     * Example: HOME yields the address_nicknameHome string, OTHER yields whatever was typed
     * (possibly empty), and no type yields an empty string.
     */
    val nickname: String
        get() = nicknameType?.let {
            when (it) {
                LocationType.HOME -> context?.getString(R.string.address_nicknameHome).toString()
                LocationType.WORK -> context?.getString(R.string.address_nicknameWork).toString()
                LocationType.STORE -> context?.getString(R.string.address_nicknameStore).toString()
                LocationType.OTHER -> nickNameText.text.toString()
            }
        } ?: ""

    fun addTextWatcher(textWatcher: CallbackTextWatcher) {
        nickNameText.addTextChangedListener(textWatcher)
    }

    fun setVisibilityOfNickNameInputField(saveCb: CheckBox) {
        // The field is shown only when all three hold: the save box is checked, the button row is
        // visible and OTHER is chosen; otherwise it is hidden.
        nickNameLayout.visibility = if (saveCb.isChecked && findViewById<LinearLayout>(R.id.llButtons).visibility == View.VISIBLE && nicknameType == LocationType.OTHER) View.VISIBLE else View.GONE
    }
}
