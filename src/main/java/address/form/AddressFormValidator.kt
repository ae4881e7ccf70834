/*
 * Shows address form validation errors by setting the error text on the matching input view. Each
 * method fills one of two templates, one for a missing value and one for a value that is too
 * short, with the label of its field, so the message names that field. Door number errors use the
 * unit-number label.
 */
package address.form

import android.content.Context
import app.address.picker.StringResources
import app.android.getStringWithArgs
import com.calvator.design.views.input.NicknameInputView
import com.google.android.material.textfield.TextInputLayout

/**
 * Writes directly to the views it was given and keeps no state of its own, so a new instance is
 * needed whenever those views are recreated.
 */
class AddressFormValidator(
        private val context: Context,
        private val doorLayout: TextInputLayout,
        private val buildingLayout: TextInputLayout,
        private val nicknameView: NicknameInputView,
        private val areaLayout: TextInputLayout
) : AddressFormErrors {


    override fun showBuildingTooShort() {
        buildingLayout.error = context.getStringWithArgs(StringResources.error_validationSmallField, StringResources.address_buildingLabel)
    }

    override fun showNicknameMissing() {
        nicknameView.error = context.getStringWithArgs(StringResources.error_validationNoField, StringResources.address_nicknameLabel)
    }

    override fun showBuildingMissing() {
        buildingLayout.error = context.getStringWithArgs(StringResources.error_validationNoField, StringResources.address_buildingLabel)
    }

    override fun showNicknameTooShort() {
        nicknameView.error = context.getStringWithArgs(StringResources.error_validationSmallField, StringResources.address_nicknameLabel)
    }

    override fun showAreaMissing() {
        areaLayout.error = context.getStringWithArgs(StringResources.error_validationNoField, StringResources.address_areaLabel)
    }

    override fun showUnitNumberMissing() {
        doorLayout.error = context.getStringWithArgs(StringResources.error_validationNoField, StringResources.address_unitNumberLabel)
    }
}
