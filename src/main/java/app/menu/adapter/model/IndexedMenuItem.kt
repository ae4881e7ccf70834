/*
 * Pairs a menu item with a position; plain class, reference equality.
 */
package app.menu.adapter.model

import app.menu.MenuItem

class IndexedMenuItem constructor(val menuItem: MenuItem, val position: Int)
