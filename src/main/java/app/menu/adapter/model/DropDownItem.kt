/*
 * Holds a count and an expanded flag, collapsed by default.
 */
package app.menu.adapter.model

data class DropDownItem constructor(val count: Int, val expanded: Boolean = false)
