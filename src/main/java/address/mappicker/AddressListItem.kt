/*
 * Models the rows of the address picker list: four singleton markers for the header, suggestion,
 * empty and loading rows, plus AddressItem for a real address with its display strings and its
 * source.
 */
package address.mappicker

sealed class AddressListItem {

    object HeaderItem : AddressListItem()
    object SuggestionItem : AddressListItem()
    object NoSuggestionItem : AddressListItem()
    object LoadingItem : AddressListItem()

    class AddressItem(
            val id: String,
            val title: String,
            val subTitle: String,
            val distance: String,
            val type: AddressListSource
    ) : AddressListItem() {

        /**
         * Compares all five fields as a data class would, so the same address coming from NEARBY
         * and from SEARCH is not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AddressItem) return false

            return id == other.id
                    && title == other.title
                    && subTitle == other.subTitle
                    && distance == other.distance
                    && type == other.type
        }

        /**
         * Combines the same five fields as equals, using a multiplier of 31, so equal items always
         * get equal hashes.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subTitle.hashCode()
            result = 31 * result + distance.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Address(id=$id, title=$title, subTitle=$subTitle, distance=$distance, type=$type)"
        }
    }
}
