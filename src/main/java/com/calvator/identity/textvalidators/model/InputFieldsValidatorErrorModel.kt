/*
 * Holds one validation outcome as an error message id plus a validity flag, built through the
 * companion factories.
 */
package com.calvator.identity.textvalidators.model

class InputFieldsValidatorErrorModel(
    val errorMessageId: Int,
    val isValid: Boolean,
) {

    companion object {


        /**
         * Valid results carry -1 as the id, so read the id only when isValid is false.
         */
        fun validResult(): InputFieldsValidatorErrorModel {
            return InputFieldsValidatorErrorModel(-1, true)
        }

        fun invalidResult(errorId: Int): InputFieldsValidatorErrorModel {
            return InputFieldsValidatorErrorModel(errorId, false)
        }
    }

}
