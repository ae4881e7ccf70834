/*
 * Contract for refreshing user data, called from ToolingInitializer.init.
 */
package app.domain.managers

interface UserUpdateManager {
    fun refresh()
}
