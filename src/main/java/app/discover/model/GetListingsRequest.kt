/*
 * Bundles a listings URL with optional filters; the data class derives equality, hashing and copy
 * from all seven fields.
 */
package app.discover.model

data class GetListingsRequest(
        val url: String,
        val section: String? = null,
        val sortingOption: SortingOption? = null,
        val cuisines: String? = null,
        val tags: String? = null,
        val queryMap: Map<String, String>? = null,
        val promotions: Map<String, String>? = null
)
