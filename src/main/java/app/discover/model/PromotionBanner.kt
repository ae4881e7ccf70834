/*
 * Promotion banner data with plain and localized title and subtitle, an image and a link.
 */
package app.discover.model

data class PromotionBanner(
    val id: Int,
    val title: String?,
    val titleLocalized: String?,
    val subTitle: String?,
    val subTitleLocalized: String?,
    val imageUrl: String?,
    val link: String?
)
