/*
 * Discover feed response; the JSON key feed fills discoverSections, and both fields may be null.
 */
package app.discover.model

import app.model.favorite.Meta
import com.google.gson.annotations.SerializedName

data class DiscoverNewResponse(
    @SerializedName("feed")
    val discoverSections: List<FeedSection>?,
    val meta: Meta?
)
