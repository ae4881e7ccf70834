/*
 * Reads boolean and string configuration values by key in suspending calls, each with a default.
 */
package app.store

interface RemoteConfig {
    suspend fun boolean(key: String, default: Boolean = false): Boolean
    suspend fun string(key: String, default: String = ""): String
}
