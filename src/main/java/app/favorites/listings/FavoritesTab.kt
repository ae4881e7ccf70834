/*
 * Names the two favorites tabs: offers and listings.
 */
package app.favorites.listings

enum class FavoritesTab {
    OFFERS,
    LISTINGS
}
