/*
 * Holds a user name; data class equality compares that name only.
 */
package app.chat.model2

data class UserDetail(val name: String)
