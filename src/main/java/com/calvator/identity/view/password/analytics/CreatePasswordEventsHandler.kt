/*
 * Receives each create-password action and side effect from the processor, which calls handle just
 * before reducing it, and branches on the concrete subtype. A separate overload takes a whole
 * CreatePasswordState.
 */
package com.calvator.identity.view.password.analytics

import com.calvator.identity.events.Analytics
import com.calvator.identity.view.password.CreatePasswordAction
import com.calvator.identity.view.password.CreatePasswordSideEffect
import com.calvator.identity.view.password.CreatePasswordState

class CreatePasswordEventsHandler(
    analytics: Analytics
) {
    internal fun handle(state: CreatePasswordState) {

    }

    internal fun handle(action: CreatePasswordAction) {
        when(action) {
            is CreatePasswordAction.Init ->{

            }
            is CreatePasswordAction.OnInput -> { }
            is CreatePasswordAction.OnSubmitClicked ->{

            }
        }
    }

    internal fun handle(action: CreatePasswordSideEffect){
        when(action) {
            // Matched by equality rather than with is, as OnPasswordSubmitted is used as a single
            // value with no fields.
            CreatePasswordSideEffect.OnPasswordSubmitted ->{

            }
            is CreatePasswordSideEffect.OnPasswordResult ->{

            }
            is CreatePasswordSideEffect.ValidationResult  -> {

            }
        }

    }
}
