/*
 * Pairs each kind of home section with the string key, exposed as value, that identifies it.
 */
package k.h.n.a.factories.home

enum class SectionType(val value: String) {
    BANNERS("banners"),
    SELECTIONS("selections"),
    MERCHANTS("merchant_carousel"),
    DISHES("dishes"),
    CATEGORIES("categories"),
    HEADER("header"),
    MERCHANT("merchant"),
    MESSAGE("message"),
    REORDER("reorder")
}
