package app.chat.model

/**
 * [ConnectionState] represents the connection state of the application with the Sendbird chat ticket system.
 */
enum class ConnectionState {
    /**
     * The connection to the ticket system has been closed
     */
    CLOSED,

    /**
     * The application is currently connecting to the Sendbird chat system
     */
    CONNECTING,

    /**
     * The application is currently connected to the Sendbird chat system.
     */
    CONNECTED
}
