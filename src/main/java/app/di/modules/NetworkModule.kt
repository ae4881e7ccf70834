/*
 * Wires the app's networking into Dagger: a Gson built from custom adapters and deserializers, two
 * Retrofit converter factories, OkHttp clients with header, authorization and error-logging
 * interceptors, a base URL chosen from the configured environment, and the Retrofit API
 * interfaces. Configuration and interceptors flow into the unqualified OkHttpClient, which
 * together with the base URL and both converter factories forms a Retrofit. Each API provider then
 * calls retrofit.create on the injected Retrofit. Every binding here is @Singleton except the
 * translation and orders APIs, so those two call retrofit.create again for each injection.
 */
package app.di.modules

import address.api.AddressApi
import android.content.Context
import app.auth.token.TokenRefreshUseCase
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import app.cache.inject.UserManager
import app.network.api.ApiService
import app.network.api.TokenApi
import k.h.n.a.network.converter.BodyConverterFactory
import k.h.n.a.network.converter.GsonFactory
import app.network.interceptor.AuthorizationInterceptor
import app.network.interceptor.CommonHeadersInterceptor
import app.network.interceptor.ErrorLoggingInterceptor
import app.network.interceptor.LocationHeadersInterceptor
import app.network.interceptor.TokenRefreshInterceptor
import app.translations.cache.TranslationApi
import com.calvator.core.network.serialization.OrderDeserializer
import com.calvator.now.app.network.rest.util.DateTypeAdapter
import com.calvator.now.app.network.rest.util.ItemTypeAdapterFactory
import com.calvator.now.app.network.serialization.DiscoverSectionDeserializer
import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor
import dagger.Module
import dagger.Provides
import feed.api.FeedApi
import k.h.n.h.favorites.FavoritesApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import k.h.n.e.api.OrdersApi
import payment.api.PaymentApi
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * Has no fields, so each provider builds its result only from its parameters and the objects it
 * creates.
 */
@Module
internal class NetworkModule {

    /**
     * Like every API provider below, this asks for the unqualified Retrofit binding and lets
     * Retrofit generate the interface implementation from its annotations.
     */
    @Singleton
    @Provides
    fun provideAddressApi(retrofit: Retrofit): AddressApi = retrofit.create(AddressApi::class.java)

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * Only STAGING picks the staging gateway and OVERRIDE the local stand-in; every other
     * environment gets production. All URLs end in "/", which Retrofit requires of a base URL.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(applicationConfig: ApplicationConfig): String = if (applicationConfig.environment == Environment.STAGING) {
        "https://apigateway-stg.example/"
    } else if (applicationConfig.environment == Environment.OVERRIDE) {
        "http://localhost:4444/"
    } else {
        "https://apigateway.example/"
    }


    /**
     * This is the unqualified Converter.Factory that both Retrofit providers add second, after the
     * named body converter, and it wraps the Gson from provideGson.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * Retrofit asks converter factories in the order they were added, so this one gets the first
     * chance at every type; any type it returns no converter for falls through to the Gson
     * factory.
     */
    @Singleton
    @Provides
    @Named("bufferedSourceConverterFactory")
    fun provideConverterFactory(): Converter.Factory {
        return BodyConverterFactory()
    }

    @Singleton
    @Provides
    fun provideChuckInterceptor(context: Context): ChuckInterceptor =
            ChuckInterceptor(context)

    /**
     * As singletons, this adapter and the deserializers below are single shared instances, the
     * same ones that provideGson receives.
     */
    @Singleton
    @Provides
    fun provideDateTypeAdapter(): DateTypeAdapter = DateTypeAdapter()

    @Singleton @Provides
    fun provideDiscoverSectionDeserializer(): DiscoverSectionDeserializer = DiscoverSectionDeserializer()

    @Singleton @Provides
    fun provideFeedApi(retrofit: Retrofit): FeedApi = retrofit.create(FeedApi::class.java)

    /**
     * Hands assembly to GsonFactory.createGson, passing the item type adapter factory, the date
     * adapter, the order deserializer and the section deserializer in that order.
     */
    @Singleton @Provides
    fun provideGson(
            typeFactory: ItemTypeAdapterFactory,
            dateTypeAdapter: DateTypeAdapter,
            orderDeserializer: OrderDeserializer,
            discoverSectionDeserializer: DiscoverSectionDeserializer
    ): Gson = GsonFactory.createGson(
            typeFactory,
            dateTypeAdapter,
            orderDeserializer,
            discoverSectionDeserializer
    )

    /**
     * Level BODY makes the logger record request and response lines, headers and full bodies.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.apply { level = HttpLoggingInterceptor.Level.BODY }
        return interceptor
    }

    /**
     * Unscoped, unlike most APIs here, so each injection site gets its own generated proxy over
     * the shared Retrofit.
     */
    @Provides
    fun provideTranslationApi(retrofit: Retrofit): TranslationApi = retrofit.create(TranslationApi::class.java)

    /**
     * Bound under the general Interceptor type, so any injection of a plain Interceptor receives
     * this token refresh interceptor built from the user manager and the refresh use case.
     */
    @Provides
    @Singleton
    fun provideTokenInterceptor(
            userRepository: UserManager,
            tokenRefreshUseCase: TokenRefreshUseCase
    ): Interceptor = TokenRefreshInterceptor(userRepository, tokenRefreshUseCase)


    @Provides
    fun provideOrdersApi(retrofit: Retrofit): OrdersApi = retrofit.create(OrdersApi::class.java)

    @Singleton
    @Provides
    fun provideOrderDeserializer(): OrderDeserializer = OrderDeserializer()

    @Singleton
    @Provides
    fun provideRefreshApi(retrofit: Retrofit): TokenApi = retrofit.create(TokenApi::class.java)

    /**
     * Its timeouts are 45s connect and 60s read and write, against 15s and 30s in the default
     * client. It adds the same header and error interceptors but not AuthorizationInterceptor.
     */
    @Singleton
    @Provides
    @Named("longTimeoutClient")
    fun provideLongTimeoutClient(
            deviceInterceptor: CommonHeadersInterceptor,
            locationInterceptor: LocationHeadersInterceptor,
            chuckInterceptor: ChuckInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            errorInterceptor: ErrorLoggingInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added: common headers, then
        // location headers, then error logging on the way out, and the reverse order on the way
        // back.
        return OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(deviceInterceptor)
                .addInterceptor(locationInterceptor)
                .addInterceptor(errorInterceptor)
                .build()
    }
    /**
     * Built exactly like provideDefaultRetrofit and told apart only by its qualifier. Both take
     * the unqualified OkHttpClient, so neither uses the long-timeout client.
     */
    @Singleton
    @Provides
    @Named("retrofit")
    fun provideRetrofit(
            client: OkHttpClient,
            @Named("bufferedSourceConverterFactory") bufferedSourceConverterFactory: Converter.Factory,
            converter: Converter.Factory,
            baseUrl: String
    ): Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(bufferedSourceConverterFactory)
            .addConverterFactory(converter)
            .build()

    @Singleton @Provides @Named("defaultRetrofit")
    fun provideDefaultRetrofit(
            client: OkHttpClient,
            @Named("bufferedSourceConverterFactory") bufferedSourceConverterFactory: Converter.Factory,
            converter: Converter.Factory,
            baseUrl: String
    ): Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(bufferedSourceConverterFactory)
            .addConverterFactory(converter)
            .build()

    @Singleton
    @Provides
    fun provideFavoritesApi(retrofit: Retrofit): FavoritesApi = retrofit.create(FavoritesApi::class.java)

    @Singleton @Provides
    fun provideItemTypeAdapterFactory() = ItemTypeAdapterFactory()


    /**
     * The unqualified client that both Retrofit providers use. ErrorLoggingInterceptor is added
     * last, so it is the innermost application interceptor and sees each request after the headers
     * and authorization interceptors have handled it.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
            deviceInterceptor: CommonHeadersInterceptor,
            locationInterceptor: LocationHeadersInterceptor,
            userInterceptor: AuthorizationInterceptor,
            chuckInterceptor: ChuckInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            errorInterceptor: ErrorLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(deviceInterceptor)
                .addInterceptor(locationInterceptor)
                .addInterceptor(userInterceptor)
                .addInterceptor(errorInterceptor)
                .build()
    }

    @Singleton
    @Provides
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)
}
