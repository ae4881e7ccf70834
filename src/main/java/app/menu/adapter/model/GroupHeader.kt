/*
 * Holds a group name and its index for header rows.
 */
package app.menu.adapter.model

data class GroupHeader constructor(val name: String, val index: Int)
