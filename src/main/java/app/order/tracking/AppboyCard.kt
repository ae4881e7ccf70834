/*
 * Flattens several Appboy content card types into one data class of title, description, action,
 * image and expiry. There is one secondary constructor per supported card type, and each copies
 * only the fields that type exposes.
 */
package app.order.tracking

import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard

data class AppboyCard(
    val title: String? = null,
    val description: String? = null,
    val actionTitle: String? = null,
    val actionUrl: String? = null,
    val imageUrl: String? = null,
    val expired: Boolean = false
) {

    /**
     * ShortNewsCard is the only source that sets expired; every other constructor keeps the false
     * default.
     */
    constructor(card: ShortNewsCard) : this(
        card.title,
        card.description,
        card.domain,
        card.url,
        card.imageUrl,
        card.isExpired
    )

    constructor(card: CaptionedImageCard) : this(
        card.title,
        card.description,
        card.domain,
        card.url,
        card.imageUrl
    )

    constructor(card: TextAnnouncementCard) : this(
        card.title,
        card.description,
        card.domain,
        card.url
    )

    /**
     * Banner cards supply no title or description, so both stay null.
     */
    constructor(card: BannerImageCard) : this(
        actionTitle = card.domain,
        actionUrl = card.url,
        imageUrl = card.imageUrl
    )
}
