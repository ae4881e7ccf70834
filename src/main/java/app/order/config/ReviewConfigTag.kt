package app.order.config

/**
 * One rating reason from the mobile config: the id sent with a rating, the name used in analytics
 * and the name shown on screen.
 */
data class ReviewConfigTag(
    val id: Int,
    val name: String,
    val nameLocalized: String
)
