/*
 * Holds the name of one recent search entry.
 */
package app.discover.model

data class RecentSearchItem(val name: String)
