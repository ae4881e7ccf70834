/*
 * Event record holding timestamp, destination, name and string-to-string properties.
 */
package velnotec.model

data class VelnotecEvent(
	val timestamp: Long,
	val eventDestination: String,
	val eventName: String,
	val eventProperties: Map<String, String>
) {
}
