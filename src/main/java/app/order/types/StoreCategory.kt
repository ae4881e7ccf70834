package app.order.types

/**
 * The store vertical the app switches between (food delivery or shops); key is the form kept in
 * preferences and in per-vertical keys such as "SEARCH_HISTORY_food".
 */
enum class StoreCategory(val key: String) {
    FOOD("food"),
    SHOPS("shops");

    companion object {

        /**
         * Null or an unknown key gives null, so the caller picks its default.
         */
        fun parse(key: String?): StoreCategory? = values().find { it.key == key }
    }
}
