/*
 * Builds the cart's address row from an AddressItem. The row has a two-line styled title: a bold
 * heading and then the formatted location in a muted colour. It also carries the first failing
 * address check as an error and a no-contact flag read from the feed state. mapAddressState
 * combines buildTitle and mapLocationStatus.
 */
package app.checkout.support.validation

import app.android.AppResources
import api.model.AddressItem
import app.feed.FeedManager
import app.orderfood.navigation.ColorResources
import app.orderfood.navigation.FontIds
import app.orderfood.navigation.StringResources
import mirorex.CartItem

class AddressMapperImpl(
    private val resources: AppResources,
    private val featureManager: FeedManager
) : AddressMapper {
    override fun mapLocationStatus(
        locationItem: AddressItem
    ): CartItem.Address.AddressError? {
        // Checks run in order and the first match wins, so an incomplete address reports
        // INCOMPLETE even if it is also unusable or out of range; null means no error.
        return when {
            locationItem.isIncomplete -> CartItem.Address.AddressError.INCOMPLETE
            !locationItem.locationInfo.usable -> CartItem.Address.AddressError.DOOR_MISSING
            !locationItem.locationInfo.inRange -> CartItem.Address.AddressError.OUT_AREA
            else -> null
        }
    }

    override fun mapAddressState(location: AddressItem) = CartItem.Address(
        address = location.buildTitle(),
        error = mapLocationStatus(location),
        noContactDeliveryEnabled = featureManager.feedState.isNoContactEnabled
    )

    /**
     * Default and searched addresses get fixed localized headings, and any other kind shows its
     * stored nickname.
     */
    fun AddressItem.titleFor(): String = when (this) {
        is AddressItem.DefaultAddress -> { resources.getString(StringResources.address_sectionCurrentLocationTitle) }
        is AddressItem.SearchedAddress -> { resources.getString(StringResources.checkout_searchAddressTitle) }
        else -> locationInfo.nickname
    }

    fun AddressItem.buildTitle(): CharSequence {
        val title = titleFor()
        return resources.buildSpannable("\n", false) {
            appendStyled(title) { addTypeface(FontIds.inter_bold) }
            appendStyled(locationInfo.formatWithSeparator()) { addForegroundColor(ColorResources.now_black80) }
        }
    }
}
