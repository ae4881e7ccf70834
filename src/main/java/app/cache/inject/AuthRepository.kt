/*
 * Declares a contract with suspending read and write of an InfoConfig, and plain get and set pairs
 * for an OrderFormatConfig and a StoreCategory, whose setters accept null.
 */
package app.cache.inject

import app.order.config.InfoConfig
import app.order.config.OrderFormatConfig
import app.order.types.StoreCategory

interface AuthRepository {

    suspend fun fetchUser(): InfoConfig?

    suspend fun updateUser(config: InfoConfig?)

    fun getSession(): OrderFormatConfig

    fun setSession(settingsConfig: OrderFormatConfig?)

    fun getSettings(): StoreCategory

    fun setSettings(settingsConfig: StoreCategory?)
}
