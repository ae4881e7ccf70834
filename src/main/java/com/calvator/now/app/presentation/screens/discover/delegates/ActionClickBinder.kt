/*
 * Reads the holder's bound item as a dishes item and, when it is present, passes its title, name
 * and link, in that order, to the caller's callback.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder
import app.timing.letIfNotNull

object ActionClickBinder {
    fun ContainerViewHolder<*>.bindActionClick(block: (String, String, String) -> Unit) {
        (item as HomeItem.DishesItem?)?.let {
            letIfNotNull(it.title, it.link) { title, link ->
                block.invoke(title, it.name, link)
            }
        }
    }
}
