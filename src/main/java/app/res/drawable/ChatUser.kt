/*
 * Exposes a user id string to whoever implements it.
 */
package app.res.drawable

interface ChatUser {
    val userId: String
}
