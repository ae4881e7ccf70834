/*
 * Holds two launch options: a draft-basket alert flag that defaults to false and an optional deep
 * link. It also defines three string key constants.
 */
package app.discover.model

data class AppOptions(
    val showDraftBasketAlert: Boolean = false,
    val deepLink: String? = null
) {

    companion object {
        const val STARTING_PAGE = "STARTING_PAGE"
        const val SHOW_DRAFT_BASKET_ALERT = "SHOW_DRAFT_BASKET_ALERT"
        const val DEEP_LINK = "DEEP_LINK"
    }
}
