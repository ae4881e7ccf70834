/*
 * Holds device, OS and app identity as one serializable SystemConfiguration; carrier and
 * countryCode default to empty, so decoding tolerates their absence.
 */
package velnotec.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name identifies the type in polymorphic output.
 */
@Serializable
@SerialName("com.calvator.velnotec.core.model.DeviceConfiguration")
data class DeviceConfiguration(
	val deviceModel: String,
	val deviceManufacturer: String,
	val architecture: String,
	val osName: String,
	@SerialName("carrier") val carrier: String = "",
	@SerialName("countryCode") val countryCode: String = "",
	val deviceId: String,
	val osVersion: String,
	val osMajorVersion: String,
	val osBuild: String,
	val packageId: String,
	val appBuild: String,
	val appVersion: String,
	val appName: String,
	val velnotecVersion: String,
	val velnotecSdkType: String
) : SystemConfiguration {
	/**
	 * Body property, still serialized; tags the record's kind.
	 */
	@SerialName("system_configuration_type")
	val configurationType: String? = "deviceConfiguration"
}
