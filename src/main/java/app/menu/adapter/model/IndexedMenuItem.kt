package app.menu.adapter.model

import app.menu.MenuItem as MenuItem2

/**
 * Pairs a menu item with a position. It is not a data class, so equality is by identity.
 */
class IndexedMenuItem constructor(val menuItem: MenuItem2, val position: Int)
