/*
 * Builds the networking objects: the API environment chosen from the app mode, a Moshi instance
 * with the custom adapters, an OkHttp client whose interceptors add auth headers and log traffic,
 * and a Retrofit that creates the FaqApi and LoyaltyApi services. createRetrofit takes the OkHttp
 * client through a Lazy, so the client is built on the first call rather than when Retrofit is
 * built.
 */
package app.loyalty.network

import android.content.Context
import android.content.SharedPreferences
import app.base.AppConfig
import app.base.AppEnvironment
import app.loyalty.api.FaqApi
import app.loyalty.api.LoyaltyApi
import app.loyalty.model.json.LoyaltyItemJsonAdapter
import com.calvator.loyalty.reward.model.BurnOptionType
import com.calvator.loyalty.reward.model.VoucherDisplayFormat
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import dagger.Lazy
import java.util.Date
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

object NetworkModule {

    fun resolveEnvironment(configuration: AppEnvironment) = when (configuration.mode) {
        AppEnvironment.Mode.QA -> ApiEnvironment.Qa
        AppEnvironment.Mode.PROD -> ApiEnvironment.Prod
        AppEnvironment.Mode.OVERRIDE -> ApiEnvironment.Override
    }

    class OkHttpLogger : HttpLoggingInterceptor.Logger {

        override fun log(message: String) {
            Timber.tag("Loyalty/OkHttp").d(message)
        }
    }

    fun createFaqService(retrofit: Retrofit): FaqApi {
        return retrofit.create(FaqApi::class.java)
    }

    /**
     * The returned function reads the locale each time it is called, so a later locale change
     * shows up in the next value it returns.
     */
    public fun localeProvider(configuration: AppEnvironment): () -> String = LocaleProvider(configuration)

    private class LocaleProvider(val configuration: AppEnvironment) : () -> String {
        override fun invoke(): String = configuration.locale().language
    }

    fun createLoyaltyService(retrofit: Retrofit): LoyaltyApi {
        return retrofit.create(LoyaltyApi::class.java)
    }

    /**
     * Moshi consults added factories in the order they were added, so Wrapped and the Any factory
     * are tried before LoyaltyItemJsonAdapter.Factory.
     */
    fun createMoshi(): Moshi = Moshi.Builder().apply {
        add(com.serjltt.moshi.adapters.Wrapped.ADAPTER_FACTORY)
        add(AnyTypeAdapterFactory.instance)
        add(LoyaltyItemJsonAdapter.Factory)
        add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        // An unrecognized string becomes the fallback constant, TEXT here and UNKNOWN for
        // BurnOptionType, while nullSafe lets a JSON null read as null.
        add(VoucherDisplayFormat::class.java, EnumJsonAdapter.create(VoucherDisplayFormat::class.java).withUnknownFallback(
            VoucherDisplayFormat.TEXT).nullSafe())
        add(BurnOptionType::class.java, EnumJsonAdapter.create(BurnOptionType::class.java).withUnknownFallback(
            BurnOptionType.UNKNOWN).nullSafe())
    }.build()

    fun createOkHttpClient(authentication: AppConfig, authInterceptor: AuthInterceptor): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor(authentication.settings)
            addInterceptor(authInterceptor)
            // The logger is added after the auth interceptor, so the requests it logs already
            // carry the added headers, with the values of the three redacted names hidden. BODY
            // level logs whole request and response bodies.
            val logger = HttpLoggingInterceptor(OkHttpLogger())
            logger.level = HttpLoggingInterceptor.Level.BODY
            // keep credentials out of the logs
            logger.redactHeader("Authorization")
            logger.redactHeader("accesstoken")
            logger.redactHeader("Provider-Access-Key")
            addInterceptor(logger)
        }.build()
    }

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("com.calvator.loyalty.prefs", Context.MODE_PRIVATE)
    }

    class OkHttpCallFactory(private val okHttpClient: Lazy<OkHttpClient>) : Call.Factory {
        override fun newCall(request: Request): Call {
            return okHttpClient.get().newCall(request)
        }
    }

    fun createRetrofit(env: ApiEnvironment, moshi: Moshi, okHttpClient: Lazy<OkHttpClient>): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(env.baseUrl)
            // In Override the absolute URLs (FaqApi's assets host) go to the local stand-in as well.
            callFactory(if (env != ApiEnvironment.Override) OkHttpCallFactory(okHttpClient) else Call.Factory {
                // Keeps the path and query of each request but replaces the scheme, host and port
                // with http, localhost and 4444, so every call reaches the local server whatever
                // host it named.
                okHttpClient.get().newCall(it.newBuilder().url(it.url.newBuilder().scheme("http").host("localhost").port(4444).build()).build())
            })
            addConverterFactory(MoshiConverterFactory.create(moshi))
            addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        }.build()
    }
}
