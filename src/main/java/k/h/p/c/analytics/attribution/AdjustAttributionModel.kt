/*
 * Holds attribution details for a network, campaign, ad group, creative and tracker. Every field
 * defaults to null, so any subset can be given.
 */
package k.h.p.c.analytics.attribution

data class AdjustAttributionModel(
    val network: String? = null,
    val campaign: String? = null,
    val adgroup: String? = null,
    val creative: String? = null,
    val trackerToken: String? = null,
    val trackerName: String? = null
)
