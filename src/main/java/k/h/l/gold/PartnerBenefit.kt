package k.h.l.gold

/**
 * Represents the partner [title] and icon [imageUrl].
 */
data class PartnerBenefit(
    val title: String?,
    val imageUrl: String?
)
