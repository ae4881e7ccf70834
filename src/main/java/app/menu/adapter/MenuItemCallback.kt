/*
 * Listener for menu rows: each event reports the item and its adapter position, and onMessage does
 * nothing unless overridden.
 */
package app.menu.adapter

import app.menu.Message
import app.menu.MenuItem

interface MenuItemCallback {
    fun onMessage(message: Message): Unit = Unit
    fun onItemClick(item: MenuItem, menuItemPosition: Int)
    fun onItemAddClick(item: MenuItem, menuItemPosition: Int)
    fun onItemShown(item: MenuItem, menuItemPosition: Int)
}
