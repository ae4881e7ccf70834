/*
 * Settings the loginConfig block fills in; the Facebook debug flag is read through a lambda.
 */
package com.calvator.auth.di

import android.content.Context
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.events.Analytics

interface ConfigBuilder {
    var context: Context?
    var analytics: Analytics
    var idpWrapper: IdpWrapper?
    var eventLogger: AuthEventLogger?
    var isFbLoginDebug: () -> Boolean
}
