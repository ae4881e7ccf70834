/*
 * Lists features with the version code each starts at; LOYALTY starts at 1.
 */
package app.discover.model

enum class LoyaltyFeature(val startVersionCode: Int) {
    LOYALTY(1)
}
