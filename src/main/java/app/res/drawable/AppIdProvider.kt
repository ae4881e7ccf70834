/*
 * Exposes an application id string to whoever implements it.
 */
package app.res.drawable

interface AppIdProvider {
    val appId: String
}
