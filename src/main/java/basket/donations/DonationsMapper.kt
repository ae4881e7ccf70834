/*
 * Contract for building donation rows, and the full donations cart state, from the basket and
 * donations models.
 */
package basket.donations

import payment.Currency
import orderfood.donations.model.Basket
import orderfood.donations.model.Donations
import mirorex.CartItem

interface DonationsMapper {
    fun mapTips(
        tipId: Int?,
        currency: Currency,
        tips: List<Donations.Donation>
    ): List<DonationItem>

    fun mapState(
        basket: Basket,
        donations: Donations
    ): CartItem.Donations
}
