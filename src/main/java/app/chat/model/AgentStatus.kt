package app.chat.model

/**
 * [AgentStatus] represents the availability status of an agent.
 */
enum class AgentStatus {
    /**
     * The agent is in the process of connecting to the system
     */
    CONNECTING,

    /**
     * The agent is currently away but online
     */
    AWAY,

    /**
     * The agent is available and actively taking tickets
     */
    ONLINE
}
