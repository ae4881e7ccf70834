/*
 * Lists service states, and only AVAILABLE passes ServiceConfig.isAvailable.
 */
package delivery.estimate

enum class ServiceStatus {
    AVAILABLE,
    CITY_OFF,
    HOURS_CLOSED,
    TEMP_OFF,
    UNEXPECTED
}
