package api.model

class Links(
    val prev: String? = null,
    val next: String? = null
) {

    // Part of the link that follows its "v1/" or "v2/" segment
    val nextPath: String?
        get() {
            return next?.let {
                val pathStartIndex =
                    if (it.contains("v1/")) {
                        it.indexOf("v1/")
                    } else {
                        it.indexOf("v2/")
                    }
                if (pathStartIndex < 0) return null
                // The + 3 skips the three characters of "v1/" or "v2/" themselves.
                return it.substring(startIndex = pathStartIndex + 3)
            }
        }

    val prevPath: String?
        get() {
            // Same rule as nextPath: the first "v1/", otherwise the first "v2/", with the
            // remainder returned. A null prev, or one with neither, gives null.
            return prev?.let {
                val pathStartIndex =
                    if (it.contains("v1/")) {
                        it.indexOf("v1/")
                    } else {
                        it.indexOf("v2/")
                    }
                if (pathStartIndex < 0) return null
                return it.substring(startIndex = pathStartIndex + 3)
            }
        }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is Links &&
                        this.prev == other.prev &&
                        this.next == other.next)
    }

    override fun hashCode(): Int {
        var result = prev?.hashCode() ?: 0
        result = 31 * result + (next?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Links(" +
                "prev=$prev, " +
                "next=$next" +
                ")"
    }

}
