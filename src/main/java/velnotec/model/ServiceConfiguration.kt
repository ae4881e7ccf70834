/*
 * Describes one running service instance as a serializable SystemConfiguration. Its name, version
 * and instance id are written under snake_case keys, while velnotecVersion keeps its property name
 * as its key.
 */
package velnotec.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.velnotec.core.model.ServiceConfiguration")
data class ServiceConfiguration(
    @SerialName("service_name") val serviceName: String,
    @SerialName("service_version") val version: String,
    @SerialName("service_instance_id") val instanceID: String,
    val velnotecVersion: String
) : SystemConfiguration {
    // Declared outside the constructor, so equals, hashCode and toString ignore them.
    val velnotecSdkType: String = "jvmSDK"
    /**
     * These body properties have initializers, so the format treats them as defaults and omits
     * them unless it is set to encode defaults.
     */
    @SerialName("system_configuration_type") val systemConfigurationType: String? = "serviceConfiguration"

    companion object
}
