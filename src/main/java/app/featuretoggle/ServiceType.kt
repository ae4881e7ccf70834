/*
 * Lists six service kinds as a plain enum.
 */
package app.featuretoggle

enum class ServiceType {
    ACMA,
    ADMA,
    NOW,
    BIKE,
    BUS,
    DEMO,
}
