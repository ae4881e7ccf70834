/*
 * Declares a suspending refresh of the info config with no result.
 */
package app.domain.configuration

interface UpdateInfoConfigUseCase{
    suspend fun updateInfoConfig()
}
