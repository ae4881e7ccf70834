package app.wellaro

import app.discover.messages.ClosedMessageStore

class DismissInfoMessageImpl(
    private val wellaRoMessagesRepository: ClosedMessageStore
) : DismissInfoMessage {

    override suspend fun run(
        input: DismissInfoMessage.Input
    ): DismissInfoMessage.Output {
        // Any Exception from markClosed becomes Failure instead of propagating; Success is
        // returned only once markClosed finishes without throwing.
        return try {
            wellaRoMessagesRepository.markClosed(message = input.message)
            DismissInfoMessage.Output.Success
        } catch (exception: Exception) {
            timber.log.Timber.e(exception, "Failed saving dismissed message")
            DismissInfoMessage.Output.Failure
        }
    }
}
