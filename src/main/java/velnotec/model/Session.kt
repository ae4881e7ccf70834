/*
 * Serializable session record. Its interface-typed configuration is encoded polymorphically, so
 * concrete classes such as ServiceConfiguration must be registered with the serializer.
 */
package velnotec.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.velnotec.core.model.Session")
data class Session(
    val sessionId: String,
    val userProperties: Map<String, String?>,
    val systemConfiguration: SystemConfiguration,
    val startTimeMillis: Long
) {
    companion object
}
