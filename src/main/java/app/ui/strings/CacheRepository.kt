/*
 * Declares the on-screen text that differs by store category as Int values, grouped into one
 * nested interface per screen area. FoodCacheRepository and ShopCacheRepository each implement all
 * ten groups. DelegatingCacheRepository forwards each group to whichever of the two the current
 * setting selects.
 */
package app.ui.strings

interface CacheRepository {

    val orderConfirmation: OrderConfirmationStrings

    val orderTracking: OrderTrackingStrings

    val listing: ListingStrings

    val callButton: CallButtonStrings

    val menu: MenuStrings

    val signInPrompt: SignInPromptStrings

    val manualSearch: ManualSearchStrings

    val rating: RatingStrings

    val search: SearchStrings

    val discover: DiscoverStrings

    interface OrderConfirmationStrings {
        /**
         * Paired with itemsRemovedMessage: one value for a single removed item, another for
         * several.
         */
        val itemRemovedMessage: Int
        val mismatchPromoCodeMessage: Int
        val selfDeliveryCond2: Int
        val selfDeliveryTitle: Int
        val closedMessage: Int
        val selfDeliveryDescription: Int
        val itemsRemovedMessage: Int
        val closedTitle: Int
    }

    interface OrderTrackingStrings {
        /**
         * Named for restaurants, yet ShopCacheRepository fills these and the search section titles
         * with shop wording.
         */
        val sameRestaurantCta: Int
        val differentRestaurantCta: Int
    }

    interface ListingStrings {
        val sortByNew: Int
        val noResultDescription: Int
        val defaultName: Int
        val noFavoritesDescription: Int
    }

    interface CallButtonStrings {
        val callButtonLabel: Int
    }

    interface MenuStrings {
        val browseTitle: Int
        val orderedManyUnavailableTitle: Int
        val placeholderSearch: Int
        val orderedOneUnavailableTitle: Int
    }

    interface SignInPromptStrings {
        val draftMessage: Int
        val signInText: Int
    }

    interface ManualSearchStrings {
        val manualSearchSubtitle: Int
    }

    interface RatingStrings {
        val badReviewSubtitle: Int
        val title: Int
    }

    interface SearchStrings {
        val searchHint: Int
        val dishesSectionTitle: Int
        /**
         * The shop implementation maps this to a shops section and dishesSectionTitle to a
         * products section.
         */
        val restaurantsSectionTitle: Int
        val showAllLabel: Int
        val moreLikeThis: Int
    }

    interface DiscoverStrings {
        val somethingNewTitleFallback: Int
    }
}
