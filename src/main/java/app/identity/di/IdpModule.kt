/*
 * Wires the identity library into dependency injection. provideIdp picks the identity server from
 * the app's environment and builds the Idp from on-device storage, a device ID generator and the
 * ClientConfig supplied by NetworkModule. provideTokenRefreshInterceptor then asks that Idp for an
 * interceptor and gives it SignoutUserListener as its signout callback. IdpSession requests are
 * answered by the injected IdpIdentityManager itself.
 */
package app.identity.di

import android.content.Context
import android.net.Uri
import app.auth.IdpSession
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import app.core.session.SignoutUserListener
import app.identity.IdpIdentityManager
import com.calvator.auth.core.idp.Idp
import com.calvator.auth.core.idp.deviceId.AdIdDeviceIdGenerator
import com.calvator.auth.core.idp.network.AndroidBase64Encoder
import com.calvator.auth.core.idp.network.ClientConfig
import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpEnvironment
import com.calvator.auth.core.idp.storage.AndroidIdpStorage
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService
import com.squareup.moshi.Moshi
import dagger.Provides

object IdpModule {
    @Provides
    fun provideTokenRefreshInterceptor(idp: Idp, signoutUserListener: SignoutUserListener): TokenRefreshInterceptor {
        return idp.getTokenRefreshInterceptor(signoutUserListener)
    }

    @Provides
    fun provideIdpStorage(context: Context): AndroidIdpStorage {
        return AndroidIdpStorage(context)
    }

    @Provides
    fun provideIdp(
        context: Context,
        applicationConfig: ApplicationConfig,
        idpStorage: AndroidIdpStorage,
        clientConfig: ClientConfig
    ): Idp {
        // The application context is used so that the device ID generator holds no reference to an
        // activity or other short-lived context.
        val appContext = context.applicationContext
        val deviceIdGenerator = AdIdDeviceIdGenerator(appContext)
        // OVERRIDE points at a local server on port 4444 over plain HTTP. NetworkModule picks the
        // Retrofit base URL by the same mapping, so keep both in step.
        val idpEnvironment: IdpEnvironment = when (applicationConfig.environment) {
            Environment.PRODUCTION -> IdpEnvironment.PROD_ENVIRONMENT
            Environment.STAGING -> IdpEnvironment.QA_ENVIRONMENT
            Environment.OVERRIDE -> IdpEnvironment(Uri.parse("http://localhost:4444"))
        }
        // The environment lambda returns the value chosen above, so the server is fixed when this
        // provider runs, and later changes to the config do not reach this Idp.
        return Idp(
            idpStorage,
            deviceIdGenerator,
            clientConfig,
            { idpEnvironment },
            AndroidBase64Encoder()
        )
    }

    @Provides
    fun provideTokenRefreshService(idpApi: IdpApi, moshi: Moshi): TokenRefreshService {
        return TokenRefreshService(idpApi, moshi)
    }

    @Provides
    fun provideIdentityProvider(identityManager: IdpIdentityManager): IdpSession {
        return identityManager
    }
}
