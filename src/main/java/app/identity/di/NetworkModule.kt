/*
 * Supplies the network pieces that the identity API is reached through. provideClientConfig picks
 * client credentials per environment and pairs them with an identifier built from the app version.
 * That config feeds the credentials interceptor, which is added to a copy of the injected
 * OkHttpClient. provideRetrofit points Retrofit at the identity server for the environment and
 * routes every call through that client, and provideIdpApi builds IdpApi from it.
 */
package app.identity.di

import android.net.Uri
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import app.identity.ClientCredentialsInterceptor
import app.identity.env.ProductionEnvironment
import app.identity.env.StagingEnvironment
import com.calvator.auth.core.idp.network.ClientConfig
import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpEnvironment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {
    @Provides
    fun provideClientConfig(applicationConfig: ApplicationConfig): ClientConfig {
        // OVERRIDE reuses the staging credentials, while its base URL below points at the local
        // server.
        val identityEnvironment = when (applicationConfig.environment) {
            Environment.PRODUCTION -> ProductionEnvironment.config
            Environment.STAGING, Environment.OVERRIDE -> StagingEnvironment.config
        }

        // For versionName 2.4.0, the first argument becomes ACMA/2.4.0_SA.
        return ClientConfig(
            "ACMA/" + applicationConfig.buildInfo.versionName + "_SA",
            identityEnvironment.clientId,
            identityEnvironment.clientSecret
        )
    }

    @Provides
    fun provideClientConfigInterceptor(
        clientConfig: ClientConfig
    ): ClientCredentialsInterceptor {
        return ClientCredentialsInterceptor(clientConfig)
    }

    @Provides
    fun provideHttpClient(
        client: OkHttpClient,
        clientConfigInterceptor: ClientCredentialsInterceptor
    ): OkHttpClient {
        // newBuilder keeps the injected client's settings and connection pool, and the interceptor
        // is added only to the returned copy.
        return client.newBuilder().addInterceptor(clientConfigInterceptor).build()
    }

    @Provides
    fun provideIdpApi(retrofit: Retrofit): IdpApi {
        return retrofit.create(IdpApi::class.java)
    }

    @Provides
    fun provideRetrofit(
        httpClient: Lazy<OkHttpClient>,
        applicationConfig: ApplicationConfig
    ): Retrofit {
        val idpEnvironment = when (applicationConfig.environment) {
            Environment.PRODUCTION -> IdpEnvironment.PROD_ENVIRONMENT
            Environment.STAGING -> IdpEnvironment.QA_ENVIRONMENT
            Environment.OVERRIDE -> IdpEnvironment(Uri.parse("http://localhost:4444"))
        }
        return Retrofit.Builder()
            .baseUrl(idpEnvironment.baseUrl.toString())
            // The HTTP client is created lazily on the first call
            .callFactory { request -> httpClient.get().newCall(request) }
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }
}
