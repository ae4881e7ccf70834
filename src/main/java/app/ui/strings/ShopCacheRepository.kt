/*
 * Supplies the shop wording for every CacheRepository group as a singleton that
 * DelegatingCacheRepository selects while the setting is SHOPS. It mirrors FoodCacheRepository
 * group by group, so a slot named for restaurants or dishes here carries shop or product text.
 * Groups are built once at initialization. signInText alone is stored, while every other member,
 * draftMessage included, reads StringResources on each access.
 */
package app.ui.strings

import app.resources.StringResources

object ShopCacheRepository : CacheRepository {
    override val signInPrompt = object : CacheRepository.SignInPromptStrings {
        override val signInText = StringResources.shops_signInForFavoriteDescription
        // Unlike in FoodCacheRepository, draftMessage here is a getter rather than a stored value.
        override val draftMessage
            get() = StringResources.shops_draftBasketMessage
    }
    /**
     * Rating uses shopRating keys for both the bad-review subtitle and the title.
     */
    override val rating = object : CacheRepository.RatingStrings {
        override val badReviewSubtitle
            get() = StringResources.shopRating_badReviewDescription
        override val title
            get() = StringResources.shopRating_title
    }
    override val listing = object : CacheRepository.ListingStrings {
        override val defaultName get() = StringResources.default_shop
        override val sortByNew get() = StringResources.shopListing_sortByNew
        override val noResultDescription
            get() = StringResources.shopListing_noResultDescription
        override val noFavoritesDescription
            get() = StringResources.shopListing_noFavoritesDescription
    }
    override val search = object : CacheRepository.SearchStrings {
        override val searchHint get() = StringResources.shopSearch_hint
        // Restaurant and dish slots carry the shops and products section keys.
        override val restaurantsSectionTitle get() = StringResources.shopSearch_sectionShops
        override val showAllLabel get() = StringResources.shopSearch_showAllShops
        override val dishesSectionTitle get() = StringResources.shopSearch_sectionProducts
        override val moreLikeThis get() = StringResources.shopSearch_moreLikeThis
    }
    override val menu = object : CacheRepository.MenuStrings {
        // menu holds shop-detail keys, including the search hint placed in placeholderSearch.
        override val browseTitle get() = StringResources.shopDetail_browseShopsTitle
        override val orderedOneUnavailableTitle
            get() = StringResources.shopDetail_orderedOneItemUnavailableTitle
        override val orderedManyUnavailableTitle
            get() = StringResources.shopDetail_orderedManyItemsUnavailableTitle
        override val placeholderSearch get() = StringResources.shopDetail_searchHint
    }

    override val orderConfirmation = object : CacheRepository.OrderConfirmationStrings {
        // Order confirmation draws every text, closed-shop and promo mismatch included, from
        // shopOrderConfirmation keys, whereas the food version splits these across basket and
        // error keys.
        override val itemRemovedMessage
            get() = StringResources.shopOrderConfirmation_itemWasRemoved
        override val itemsRemovedMessage
            get() = StringResources.shopOrderConfirmation_itemsWereRemoved
        override val selfDeliveryTitle get() = StringResources.shopOrderConfirmation_selfDeliveryInfoTitle
        override val selfDeliveryDescription
            get() = StringResources.shopOrderConfirmation_selfDeliveryInfoDescription
        override val selfDeliveryCond2
            get() = StringResources.shopOrderConfirmation_selfDeliveryInfoCond2
        override val closedTitle get() = StringResources.shopOrderConfirmation_shopClosedTitle
        override val closedMessage
            get() = StringResources.shopOrderConfirmation_shopClosedDescription
        override val mismatchPromoCodeMessage
            get() = StringResources.shopOrderConfirmation_shopMismatchPromoCodeMsg
    }

    override val orderTracking = object : CacheRepository.OrderTrackingStrings {
        // Tracking buttons use orderShopTracking keys behind the restaurant-named slots.
        override val sameRestaurantCta
            get() = StringResources.orderShopTracking_newOrderFromSameShopCta
        override val differentRestaurantCta
            get() = StringResources.orderShopTracking_newOrderFromDifferentShopCta
    }

    override val callButton = object : CacheRepository.CallButtonStrings {
        override val callButtonLabel
            get() = StringResources.profileHelpCentre_buttonCallShop
    }

    override val manualSearch = object : CacheRepository.ManualSearchStrings {
        // A shop-specific manual search subtitle.
        override val manualSearchSubtitle
            get() = StringResources.address_labelShopManualSearchSubTitle
    }
    override val discover = object : CacheRepository.DiscoverStrings {
        // discover_somethingNew is shared with FoodCacheRepository, so changing it affects both
        // categories.
        override val somethingNewTitleFallback get() = StringResources.discover_somethingNew
    }
}
