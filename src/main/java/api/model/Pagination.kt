/*
 * Holds paging counters and optional links for a list response. It is not Parcelable, and all its
 * fields are mutable with defaults of 0 and null.
 */
package api.model

class Pagination {
    var total = 0
    var count = 0
    var perPage = 0
    var currentPage = 0
    var totalPages = 0
    /**
     * Stays null unless set. Equality compares it with ==, so two null links match.
     */
    var links: Links? = null

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Pagination -> this.total == other.total && this.count == other.count && this.perPage == other.perPage && this.currentPage == other.currentPage && this.totalPages == other.totalPages && this.links == other.links
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = total
        result = 31 * result + count
        result = 31 * result + perPage
        result = 31 * result + currentPage
        result = 31 * result + totalPages
        // A null links value contributes 0, so it hashes the same as a Links object whose hashCode
        // is 0.
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pagination(total=" + total + ", count=" + count + ", perPage=" + perPage + ", currentPage=" + currentPage + ", totalPages=" + totalPages + ", links=" + links + ")"
    }
}
