/*
 * Sets up the auth library through loginConfig from a context, an optional event logger and an Idp
 * whose analytics are reused.
 */
package com.calvator.auth.configuration

import android.content.Context
import com.calvator.auth.core.idp.Idp
import com.calvator.auth.di.loginConfig
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.IdpWrapper
import com.calvator.auth.util.create

object InitHelper {

    @JvmStatic
    fun initAuthLibrary(context: Context, logger: AuthEventLogger? = null, idp: Idp) {
        loginConfig {
            this.context = context
            eventLogger = logger
            idpWrapper = IdpWrapper.create(idp)
            // Facebook login debug is always reported as on.
            isFbLoginDebug = { true }
            analytics = idp.analytics
        }
    }
}
