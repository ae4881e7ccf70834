package app.base

import android.content.Context
import com.calvator.loyalty.model.ServiceArea
import r.c.b3.u_2

/**
 * Contract the host supplies; each method hands out one dependency.
 */
interface LoyaltyDependencies {
    fun context(): Context
    fun injectorProvider(): AppConfig
    fun getAnalytics(): Callback
    fun serviceAreaStream(): u_2<ServiceArea>

    fun eventLogger(): AppEnvironment
    fun errorHandler(): ErrorHandler
}
