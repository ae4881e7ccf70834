package app.order.config

/**
 * The mobile config the API serves: the help centre contact, and per kind of rating (food, captain)
 * the star threshold at or below which reason tags are asked for.
 */
data class InfoConfig(
    val helpCenter: HelpCenter,
    val reviews: Reviews
) {

    data class HelpCenter(
        val phone: String,
        val url: String
    )

    data class Reviews(
        val food: Review,
        val captain: Review
    )

    data class Review(
        val lessThan: Int,
        val reasons: List<ReviewConfigTag>
    )
}
