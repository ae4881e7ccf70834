/*
 * Defines the closed set of checkout row models: dishes, the total, the promo field, donations and
 * the delivery address, all data classes with only val fields, so rows compare by value. The promo
 * row holds a status that is empty, applied, pending or an error message. The address row holds an
 * optional error whose string resource can be shown.
 */
package mirorex

import androidx.annotation.StringRes
import app.basket.promo.PromoTag
import app.orderfood.navigation.StringResources
import basket.donations.DonationItem

sealed class CartItem {
    /**
     * Dish fields arrive preformatted as text, count included as a String; CartDiffCallback
     * matches dishes by id alone.
     */
    data class Dish(
        val id: Int,
        val title: String,
        val ingredients: CharSequence,
        val comment: String,
        val count: String,
        val price: CharSequence
    ) : CartItem()

    data class Total(
        val priceDetailed: CharSequence,
        val priceTotal: CharSequence
    ) : CartItem()

    data class Promo(
        val promo: String,
        val applicablePromoCodes: List<PromoTag>,
        val status: PromoStatus = PromoStatus.EmptyStatus
    ) : CartItem() {
        sealed class PromoStatus {
            object EmptyStatus: PromoStatus()
            object AppliedStatus: PromoStatus()
            object PendingStatus: PromoStatus()
            data class Error(val error: String): PromoStatus()
        }
    }

    data class Donations(
        val title: String = "",
        val enabled: Boolean = false,
        val isLoading: Boolean = false,
        val hasInfo: Boolean = false,
        val donations: List<DonationItem> = emptyList()
    ): CartItem()

    data class Address(
        val address: CharSequence,
        val error: AddressError? = null,
        val isLoading: Boolean = false,
        val nonTrackingDelivery: Boolean = false,
        val instructions: String = "",
        val noContactDeliveryEnabled: Boolean = false,
        val noContactDelivery: Boolean = false,
        val noContactDeliveryError: Boolean = false
    ) : CartItem() {
        /**
         * Set in the constructor body, so it stays out of equals, and copy() recomputes it; e.g.
         * OUT_AREA gives true, null gives false.
         */
        val hasError: Boolean = error != null

        enum class AddressError(@StringRes val messageRes: Int) {
            INCOMPLETE(StringResources.address_addressIncomplete),
            DOOR_MISSING(StringResources.address_doorNumberMissing),
            OUT_AREA(StringResources.address_outArea),
        }
    }
}
