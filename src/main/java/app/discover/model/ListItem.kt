/*
 * Defines three kinds of list entry: a cuisine, a tag and a promo. Cuisine and tag entries are
 * equal when their ids match, whatever their other contents. Promo entries are equal when their
 * PromoType matches.
 */
package app.discover.model

import api.model.Cuisine
import app.res.strings.StringResourceIds
import tags.Tag

sealed class ListItem {
    class CuisineItem(val cuisine: Cuisine) : ListItem() {
        override fun equals(other: Any?): Boolean {
            // Two CuisineItems with the same id but different cuisine data count as equal; any
            // other type falls back to Any.equals, which compares by identity and so is false
            // here.
            return if (other is CuisineItem) {
                other.cuisine.getId() == this.cuisine.getId()
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return cuisine.getId().hashCode()
        }

        override fun toString(): String {
            return "CuisineItem(cuisine=$cuisine)"
        }
    }

    class TagItem(val tag: Tag) : ListItem() {
        override fun equals(other: Any?): Boolean {
            return if (other is TagItem) {
                other.tag.id == this.tag.id
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return tag.id.hashCode()
        }

        override fun toString(): String {
            return "TagItem(tag=$tag)"
        }
    }

    class PromoItem(val promo: PromoType) : ListItem() {
        val promoLabel: Int
            get() = when (promo) {
                PromoType.FREE_DELIVERY -> StringResourceIds.list_promoFreeDelivery
                PromoType.PROMOTIONS_ONLY -> StringResourceIds.list_promoPromotionsOnly
            }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is PromoItem && this.promo == other.promo
            }
        }

        override fun hashCode(): Int {
            return promo.hashCode()
        }

        override fun toString(): String {
            return "Promo(promo=$promo)"
        }
    }
}
