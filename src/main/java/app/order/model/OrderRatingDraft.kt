/*
 * Collects scores and optional comments for a rating. toOrderRating keeps the scores and relation
 * but drops captainText and foodText.
 */
package app.order.model

class OrderRatingDraft(
    val relationType: String,
    val relationId: Long,
    val food: Int,
    val captain: Int,
    val captainText: String? = null,
    val foodText: String? = null
) {

    fun toOrderRating(): OrderRating {
        return OrderRating(
            food,
            captain,
            relationType,
            relationId
        )
    }
}
