/*
 * The kinds of discover item; FAVORITE is the only one.
 */
package app.injection.screens.switchmaps

enum class DiscoverItemType {
    FAVORITE
}
