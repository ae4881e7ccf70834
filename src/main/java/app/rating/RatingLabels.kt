/*
 * Holds four lists of string resource ids, one each for food, captain, courier and shopping
 * ratings, with five ids per list. Within a list the entry at index i is the id whose name ends in
 * i + 1, so index 0 holds the Rating1 label and index 4 the Rating5 label. No list is built until
 * it is first read.
 */
package app.rating

import app.res.strings.StringResourceIds

object RatingLabels {
    /**
     * by lazy builds the list once on first read, synchronized by default, and every later read
     * returns that same instance.
     */
    val foodLabels by lazy {
        listOf(
            StringResourceIds.rating_labelFoodRating1,
            StringResourceIds.rating_labelFoodRating2,
            StringResourceIds.rating_labelFoodRating3,
            StringResourceIds.rating_labelFoodRating4,
            StringResourceIds.rating_labelFoodRating5
        )
    }

    val captainLabels by lazy {
        listOf(
            StringResourceIds.rating_labelCaptainRating1,
            StringResourceIds.rating_labelCaptainRating2,
            StringResourceIds.rating_labelCaptainRating3,
            StringResourceIds.rating_labelCaptainRating4,
            StringResourceIds.rating_labelCaptainRating5
        )
    }

    val courierLabels by lazy {
        listOf(
            StringResourceIds.rating_labelCourierRating1,
            StringResourceIds.rating_labelCourierRating2,
            StringResourceIds.rating_labelCourierRating3,
            StringResourceIds.rating_labelCourierRating4,
            StringResourceIds.rating_labelCourierRating5
        )
    }

    val shoppingLabels by lazy {
        listOf(
            StringResourceIds.rating_labelShoppingRating1,
            StringResourceIds.rating_labelShoppingRating2,
            StringResourceIds.rating_labelShoppingRating3,
            StringResourceIds.rating_labelShoppingRating4,
            StringResourceIds.rating_labelShoppingRating5
        )
    }

}
