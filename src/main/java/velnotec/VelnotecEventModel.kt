/*
 * Shape of a stored event row: a timestamp, a destination, a name, and properties serialized to
 * one string. Impl is the data-class form, built with value equality.
 */
package velnotec

interface VelnotecEventModel {
    val timestamp: Long
    val eventDestination: String
    val eventName: String
    val eventProperties: String

    data class Impl(
        override val timestamp: Long,
        override val eventDestination: String,
        override val eventName: String,
        override val eventProperties: String
    ) : VelnotecEventModel {
        /**
         * Prints one field per line; trimMargin strips each line up to and including its leading
         * pipe.
         */
        override fun toString(): String = """
        |VelnotecEventModel.Impl [
        |  timestamp: $timestamp
        |  eventDestination: $eventDestination
        |  eventName: $eventName
        |  eventProperties: $eventProperties
        |]
        """.trimMargin()
    }
}
