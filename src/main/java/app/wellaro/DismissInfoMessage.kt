/*
 * Declares the action that dismisses an info Message and reports only Success or Failure.
 */
package app.wellaro

import app.domain.common.SuspendFunction
import app.menu.Message

interface DismissInfoMessage : SuspendFunction<DismissInfoMessage.Output, DismissInfoMessage.Input> {

    data class Input(
        val message: Message
    )

    sealed class Output {

        object Success : Output()
        object Failure : Output()
    }
}
