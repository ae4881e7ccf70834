/*
 * Mutable holder for one address suggestion. Every field is nullable and defaults to null, so a
 * partly filled result still builds.
 */
package app.discover.model

data class AutocompleteAddress(
    var id: String? = null,
    var placeId: String? = null,
    var formattedAddress: String? = null,
    var name: String? = null,
    var provider: String? = null
)
