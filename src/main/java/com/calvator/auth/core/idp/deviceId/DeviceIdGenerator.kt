/*
 * Source of a device identifier string, exposed as a read-only property.
 */
package com.calvator.auth.core.idp.deviceId

interface DeviceIdGenerator {
    val deviceId: String
}
