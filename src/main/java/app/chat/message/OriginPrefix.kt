/*
 * Tags ids with the prefix of the side they come from, either customer or captain.
 */
package app.chat.message

enum class OriginPrefix(val prefix: String) {
    CUSTOMER("CUST-"),
    CAPTAIN("CAPT-");

    /**
     * Builds a new list on each access, holding every constant except this one.
     */
    val otherOrigins: List<OriginPrefix>
        get() = arrayListOf<OriginPrefix>().apply {
            values().forEach { if (it != this@OriginPrefix) add(it) }
        }

    /**
     * Returns an id that already has this prefix unchanged, throws IllegalStateException for an id
     * with another origin's prefix, and prepends this prefix to any other id. For example,
     * CUSTOMER turns "42" into "CUST-42", keeps "CUST-42" and throws on "CAPT-42".
     */
    fun prefixId(originId: String): String =
        originId.takeIf { it.startsWith(prefix) }
            ?: otherOrigins.firstOrNull { originId.startsWith(it.prefix) }
                ?.let { throw IllegalStateException("The id is already adapter with prefix ${it.prefix}") }
            ?: "$prefix$originId"
}
