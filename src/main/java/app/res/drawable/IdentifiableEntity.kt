/*
 * Exposes a string id to whoever implements it.
 */
package app.res.drawable

interface IdentifiableEntity {
    val id: String
}
