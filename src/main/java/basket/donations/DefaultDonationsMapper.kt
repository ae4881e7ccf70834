/*
 * Turns donation data from the basket and donations models into cart list items, with each amount
 * shown as a price formatted in the restaurant's currency.
 */
package basket.donations

import app.pricing.PriceFormatterFactory
import payment.Currency
import orderfood.donations.model.Basket
import orderfood.donations.model.Donations
import mirorex.CartItem

class DefaultDonationsMapper(
    private val priceMapper: PriceFormatterFactory
) : DonationsMapper {

    override fun mapTips(tipId: Int?, currency: Currency, tips: List<Donations.Donation>): List<DonationItem> {
        return tips.map { tip -> toDonationItem(tipId, currency, tip) }
    }

    override fun mapState(basket: Basket, donations: Donations): CartItem.Donations = CartItem.Donations(
        title = donations.title.orEmpty(),
        enabled = donations.hasDonations,
        hasInfo = donations.details != null,
        donations = mapTips(basket.csr?.csr?.id, basket.restaurant.currency, donations.donations)
    )

    /**
     * An item is checked only when activeItemId is non-null and equals its id. With ids 1, 3 and 5
     * and activeItemId 3, just the second item is checked; with null, none are.
     */
    private fun toDonationItem(activeItemId: Int?, currency: Currency, donation: Donations.Donation) = DonationItem(
        id = donation.id,
        title = priceMapper.formatPrice(donation.value, currency),
        checked = activeItemId != null && donation.id == activeItemId
    )
}
