/*
 * Declares an abstract diff callback over an old and a new list.
 */
package app.view.ext.diff

import app.adapter.AbstractListDiffCallback

abstract class ListDiffCallback<T>(oldList: List<T>, newList: List<T>) : AbstractListDiffCallback<T>(oldList, newList)
