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
            setContext(context)
            setEventLogger(logger)
            setIdpWrapper(IdpWrapper.create(idp))
            setFbLoginDebug { true }
            setAnalytics(idp.analytics)
        }
    }
}
