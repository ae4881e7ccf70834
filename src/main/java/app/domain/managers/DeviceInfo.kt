/*
 * Contract for identity values describing the device and app.
 */
package app.domain.managers

interface DeviceInfo {
    val userAgent: String
    val deviceUuid: String
    val androidId: String
    val appName: String
}
