/*
 * Collects auth settings in mutable properties, and configure copies them into the global
 * ServiceLocator. The context and the idpWrapper are required, while the logger, debug flag and
 * analytics have defaults. These are a default logger, a flag that returns false and analytics
 * that do nothing. Set the properties before calling configure, because later changes reach
 * ServiceLocator only through the debug flag, which the Facebook factory reads when it runs.
 */
package auth.config

import android.content.Context
import com.calvator.auth.configuration.AcmaConfiguration
import com.calvator.auth.di.ConfigBuilder
import com.calvator.auth.di.ServiceLocator
import com.calvator.auth.facebook.FacebookAppIdProvider
import com.calvator.auth.facebook.FacebookManager
import com.calvator.auth.facebook.create
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.DefaultAuthEventLoggerImpl
import com.calvator.auth.util.IdpWrapper
import com.calvator.auth.util.ProgressDialogHelper
import com.calvator.identity.events.Analytics
import java.security.InvalidParameterException

class AuthConfigurator : ConfigBuilder {
    override var idpWrapper: IdpWrapper? = null
    override var context: Context? = null
    override var eventLogger: AuthEventLogger? = DefaultAuthEventLoggerImpl()
    override var isFbLoginDebug: () -> Boolean = DefaultDebugFlag
    override var analytics: Analytics = NoOpAnalytics()

    /**
     * Throws InvalidParameterException when the context or the idpWrapper is null. The context is
     * assigned first, so a null idpWrapper fails after ServiceLocator.context has already changed.
     */
    fun configure() {
        val bContext = context
        if (bContext != null) {
            ServiceLocator.context = bContext
        } else {
            throw InvalidParameterException("Context parameter cannot be null!!")
        }

        val bIdpWrapper = idpWrapper
        if (bIdpWrapper != null) {
            ServiceLocator.idpWrapper = bIdpWrapper
        } else {
            throw InvalidParameterException("idpWrapper parameter cannot be null!!")
        }

        // A null logger leaves the ServiceLocator logger as it was instead of clearing it.
        if (eventLogger != null)
            ServiceLocator.eventLogger = eventLogger!!

        ServiceLocator.analytics = analytics
        ServiceLocator.acmaConfiguration = AcmaConfiguration(true)
        // A lambda is stored rather than a manager, so ServiceLocator.context and this object's
        // isFbLoginDebug are read each time it runs.
        ServiceLocator.facebookManager = {
            FacebookManager(FacebookAppIdProvider.create(ServiceLocator.context, isFbLoginDebug))
        }
        ServiceLocator.dialogHelper = ProgressDialogHelper()
    }
}
