/*
 * Dispatches a generic Appboy Card to the matching AppboyCard constructor by its runtime type.
 */
package app.order.tracking

import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard

fun Card.toAppboyCard(): AppboyCard {
    // Card types not listed here become an all-default AppboyCard, with null fields and not
    // expired.
    return when (this) {
        is ShortNewsCard -> AppboyCard(this)
        is CaptionedImageCard -> AppboyCard(this)
        is TextAnnouncementCard -> AppboyCard(this)
        is BannerImageCard -> AppboyCard(this)
        else -> AppboyCard()
    }
}
