/*
 * A shared no-argument function that returns false on every call; the compact restaurant card's
 * FavoriteHolder receives it.
 */
package app.injection.screens.switchmaps

object AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
