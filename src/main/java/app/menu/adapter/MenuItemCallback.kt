package app.menu.adapter

import app.menu.Message
import app.menu.MenuItem as MenuItem2

interface MenuItemCallback {
    /**
     * Default no-op, so implementers override this only when they handle messages.
     */
    fun onMessage(message: Message): Unit = Unit
    fun onItemClick(item: MenuItem2, menuItemPosition: Int)
    fun onItemAddClick(item: MenuItem2, menuItemPosition: Int)
    fun onItemRemoveClick(item: MenuItem2, menuItemPosition: Int)
}
