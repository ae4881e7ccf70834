/*
 * Marker type for feature flags; its empty companion object, Holder, lets extension members be
 * declared on the type.
 */
package app.flags

interface FeatureFlags {
    companion object Holder
}
