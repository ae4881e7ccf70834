/*
 * Supplies the payment module's app context from the location repository, the application config
 * and LocaleManager, recomputing each value on every read. The locale comes from LocaleManager's
 * current setting, and the login flag and service type are fixed.
 */
package app

import app.bootstrap.config.ApplicationConfig
import app.featuretoggle.ServiceType
import app.location.data.LocationRepository
import app.payments.events.AppContext
import app.resources.LocaleManager
import java.util.Locale

class ConfigurationProvider(
    private val locationRepository: LocationRepository,
    private val applicationConfig: ApplicationConfig
) : AppContext {
    /**
     * Each coordinate falls back to 0.0 separately, so no location gives "0.0,0.0" and lat 51.5,
     * lng -0.1 gives "51.5,-0.1".
     */
    override val appName: String get() = "${locationRepository.location?.lat ?: 0.0},${
        locationRepository.location?.lng ?: 0.0
    }"

    override val userId: String get() = "Example Eats"
    /**
     * Only STAGING maps to QA and OVERRIDE to OVERRIDE; every other environment maps to PRODUCTION.
     */
    override val environment: PayEnvironment get() =
        if (applicationConfig.environment == app.bootstrap.config.Environment.STAGING) PayEnvironment.QA
        else if (applicationConfig.environment == app.bootstrap.config.Environment.OVERRIDE) PayEnvironment.OVERRIDE else PayEnvironment.PRODUCTION

    /**
     * Reported as logged in whatever the user manager holds.
     */
    override val isLoggedIn: Boolean get() = true

    override val authProvider: ServiceType get() = ServiceType.ACMA
    override val userLocale: Locale get() = LocaleManager.getInstance().locale

    companion object
}
