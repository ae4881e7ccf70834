/*
 * Supplies the food and restaurant wording for every CacheRepository group as a singleton that
 * DelegatingCacheRepository selects while the setting is FOOD. Each group is an anonymous object
 * created once when the singleton initializes. Most of its members are getters that read
 * StringResources on every access, while the two signInPrompt values are stored once at that time.
 */
package app.ui.strings

import app.resources.StringResources

object FoodCacheRepository : CacheRepository {
    override val signInPrompt = object : CacheRepository.SignInPromptStrings {
        // Stored initializers, unlike the getters elsewhere, so StringResources is read for these
        // two only once.
        override val signInText = StringResources.login_signInText2Favorites
        override val draftMessage = StringResources.basket_draftBasketMessage
    }
    override val rating = object : CacheRepository.RatingStrings {
        override val badReviewSubtitle
            get() = StringResources.rating_labelBadReviewSubTitle
        override val title
            get() = StringResources.rating_labelRateTitle
    }
    override val listing = object : CacheRepository.ListingStrings {
        override val defaultName get() = StringResources.default_restaurant
        override val sortByNew get() = StringResources.list_sortByNewRestaurants
        override val noResultDescription get() = StringResources.list_noResultDescription
        override val noFavoritesDescription
            get() = StringResources.profileFavorites_noFavoritesDescription
    }
    override val search = object : CacheRepository.SearchStrings {
        // The hint comes from the discover key group, not a search one.
        override val searchHint get() = StringResources.discover_searchHint
        override val restaurantsSectionTitle get() = StringResources.search_sectionRestaurants
        override val showAllLabel get() = StringResources.search_showAllRestaurants
        // Dishes and restaurants form the two search sections, and ShopCacheRepository fills the
        // same slots with products and shops.
        override val dishesSectionTitle get() = StringResources.search_sectionDishes
        override val moreLikeThis get() = StringResources.search_moreLikeThis
    }
    override val menu = object : CacheRepository.MenuStrings {
        override val browseTitle
            get() = StringResources.menu_browseRestaurantsTitle
        override val orderedOneUnavailableTitle
            get() = StringResources.menu_orderedOneItemUnavailableTitle
        override val orderedManyUnavailableTitle
            get() = StringResources.menu_orderedManyItemsAllUnavailableTitle
        override val placeholderSearch get() = StringResources.menu_placeholderSearch
    }

    override val orderConfirmation = object : CacheRepository.OrderConfirmationStrings {
        // Separate keys for one and for several removed items; the same split exists for the
        // unavailable-item menu titles above.
        override val itemRemovedMessage get() = StringResources.alerts_itemWasRemovedFromBasket
        override val itemsRemovedMessage get() = StringResources.alerts_itemsWereRemovedFromBasket
        override val selfDeliveryTitle
            get() = StringResources.foodOrderConfirmation_selfDeliveryInfoTitle
        override val selfDeliveryDescription
            get() = StringResources.foodOrderConfirmation_selfDeliveryInfoDescription
        override val selfDeliveryCond2
            get() = StringResources.foodOrderConfirmation_selfDeliveryInfoCond2
        // Closed title and message come from basket keys, while the self-delivery texts above use
        // foodOrderConfirmation keys.
        override val closedTitle get() = StringResources.basket_restaurantClosedTitle
        override val closedMessage get() = StringResources.basket_restaurantClosedMessage
        override val mismatchPromoCodeMessage
            get() = StringResources.error_restaurantMismatchPromoCode
    }

    override val orderTracking = object : CacheRepository.OrderTrackingStrings {
        override val sameRestaurantCta
            get() = StringResources.orderTracking_newOrderFromSameRestaurantButton
        override val differentRestaurantCta
            get() = StringResources.orderTracking_newOrderFromDifferentRestaurantButton
    }

    override val callButton = object : CacheRepository.CallButtonStrings {
        override val callButtonLabel
            get() = StringResources.profileHelpCentre_buttonCallRestaurant
    }

    override val manualSearch = object : CacheRepository.ManualSearchStrings {
        override val manualSearchSubtitle
            get() = StringResources.address_labelManualSearchSubTitle
    }
    override val discover = object : CacheRepository.DiscoverStrings {
        // The same key as ShopCacheRepository's discover group, so this text does not change with
        // the store category.
        override val somethingNewTitleFallback get() = StringResources.discover_somethingNew
    }
}
