/*
 * The inputs the view model passes to the processor: setup with token and policy, each text edit,
 * and the submit.
 */
package com.calvator.identity.view.password

internal sealed class CreatePasswordAction {
    data class Init(val resetTokenResponse: String, val isStrongPolicy: Boolean) : CreatePasswordAction()
    data class OnInput(val text: String) : CreatePasswordAction()
    data class OnSubmitClicked(val password: String) : CreatePasswordAction()
}
