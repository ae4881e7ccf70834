/*
 * Names the sections as singleton objects whose toString returns a fixed snake_case name in place
 * of the class name. As objects, each has one instance and compares by identity, so a when over
 * Section can match them directly.
 */
package app.discover.model

sealed class Section {
    /**
     * The returned string never matches the object name. For example, PromotionBannersSection
     * gives promotion_banners and MustTrySection gives must_try, so the string can't be derived
     * from the class name.
     */
    object MessageSection : Section() {
        override fun toString(): String {
            return "message"
        }
    }
    object PromotionBannersSection : Section() {
        override fun toString(): String {
            return "promotion_banners"
        }
    }
    object PopularSection : Section() {
        override fun toString(): String {
            return "popular"
        }
    }
    object NearbySection : Section() {
        override fun toString(): String {
            return "nearby"
        }
    }
    object CollectionsSection : Section() {
        override fun toString(): String {
            return "collections"
        }
    }
    object MustTrySection : Section() {
        override fun toString(): String {
            return "must_try"
        }
    }
    object OrderAgainSection : Section() {
        override fun toString(): String {
            return "order_again"
        }
    }
    object SomethingNewSection : Section() {
        override fun toString(): String {
            return "something_new"
        }
    }
    object NewArrivalsSection : Section() {
        override fun toString(): String {
            return "new_arrivals"
        }
    }
}
