/*
 * Records an info message as closed in the store and reports the outcome as Success or Failure
 * instead of throwing.
 */
package app.wellaro

import app.discover.messages.ClosedMessageStore
import timber.log.Timber

class DismissInfoMessageImpl(
    private val wellaRoMessagesRepository: ClosedMessageStore
) : DismissInfoMessage {

    override suspend fun run(
        input: DismissInfoMessage.Input
    ): DismissInfoMessage.Output {
        return try {
            wellaRoMessagesRepository.markClosed(message = input.message)
            DismissInfoMessage.Output.Success
        } catch (exception: Exception) {
            // Any exception from markClosed is logged and mapped to Failure, with no retry.
            Timber.e(exception, "Failed saving dismissed message")
            DismissInfoMessage.Output.Failure
        }
    }
}
