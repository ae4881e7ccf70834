/*
 * Declares a suspending call that yields the info config wrapped in a Result.
 */
package app.domain.user

import app.order.config.InfoConfig

interface GetConfigUseCase {
    suspend operator fun invoke(): Result<InfoConfig>
}
