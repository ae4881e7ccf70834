/*
 * Shape of a session row: an id, user and system properties stored as strings, and a start time in
 * milliseconds. Impl is the data-class form of this shape.
 */
package velnotec

interface SessionModel {
    val sessionId: String
    val userProperties: String
    val systemProperties: String
    val startTimeInMillis: Long

    data class Impl(
        override val sessionId: String,
        override val userProperties: String,
        override val systemProperties: String,
        override val startTimeInMillis: Long
    ) : SessionModel {
        /**
         * Prints one field per line; trimMargin strips each line up to and including its leading
         * pipe.
         */
        override fun toString(): String = """
        |VelnotecSessionModel.Impl [
        |  sessionId: $sessionId
        |  userProperties: $userProperties
        |  systemProperties: $systemProperties
        |  startTimeInMillis: $startTimeInMillis
        |]
        """.trimMargin()
    }
}
