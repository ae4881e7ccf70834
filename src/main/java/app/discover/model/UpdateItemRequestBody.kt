/*
 * Holds an optional count, option list and comment for an item update, each defaulting to null,
 * with equality over all three.
 */
package app.discover.model

class UpdateItemRequestBody(
        val count: Int? = null,
        val options: List<OptionId>? = null,
        val comment: String? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is UpdateItemRequestBody &&
                this.count == other.count &&
                this.options == other.options &&
                this.comment == other.comment
        }
    }

    override fun hashCode(): Int {
        // A null count hashes to 0, as does a count of 0, so the two give the same hash yet are
        // not equal.
        var result = count.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateItemRequestBody(count=$count, options=$options, comment=$comment)"
    }
}
