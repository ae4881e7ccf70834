/*
 * Lists sort orders for listings, each with a short key; for example, PRICE_DESCENDING uses
 * price_desc and NEW_RESTAURANTS uses new.
 */
package app.discover.model

enum class SortingOption(val key: String) {
    RECOMMENDED("recommended"),
    TOP_RATED("top_rated"),
    DELIVERY_TIME("delivery_time"),
    PRICE_DESCENDING("price_desc"),
    PRICE_ASCENDING("price_asc"),
    NEW_RESTAURANTS("new")
}
