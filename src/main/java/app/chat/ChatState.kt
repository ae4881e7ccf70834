/*
 * Lists the chat lifecycle and feedback states, each carrying a readable label.
 */
package app.chat

enum class ChatState(val label: String) {
    INITIAL("Initial state"),
    CHAT_STARTED("Chat started"),
    CHAT_SUSPENDED("Chat suspended"),
    CHAT_ENDED("Chat ended"),


    FEEDBACK_POSITIVE("Feedback positive"),
    FEEDBACK_NEGATIVE("Feedback negative"),
    FEEDBACK_COMPLETED("Feedback completed")
}
