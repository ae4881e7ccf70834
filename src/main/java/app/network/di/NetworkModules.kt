/*
 * Lazily builds one Koin module that wires the app's HTTP stack: a shared OkHttpClient with
 * optional certificate pinning, one Moshi, one Retrofit.Builder, and a default and an array-error
 * chain of converter, parser and ApiCaller. Retrofit instances are factories keyed by qualifier
 * names. Some take a base URL from AppEnvironment plus an interceptor set picked by login state.
 * Others delegate to the "IDP_RETROFIT" factory, passing the URL as a definition parameter.
 * Service interfaces are created from those Retrofits, and getBaseNetwork exposes the module
 * wrapped as the "BaseNetwork" DependencyModule.
 */
package app.network.di

import com.app.network.NetworkFactory
import com.app.network.NetworkProvider
import com.app.network.errors.ApiCaller
import com.app.network.errors.ArrayErrorConverter
import com.app.network.errors.DefaultErrorConverter
import com.app.network.errors.DefaultErrorParser
import com.app.network.errors.ErrorConverter
import com.app.network.errors.ErrorParser
import app.resources6.DependencyModule
import payment.api2.CardApiMarker
import payment.api2.CardStatusApi
import payment.api2.WalletApi
import payment.api2.WalletApiMarker
import environment.config.AppEnvironment
import app.network.interceptor2.AccessTokenInterceptor
import app.network.interceptor2.ConfigurableAuthInterceptor
import app.network.interceptor2.IdpInterceptor
import app.payments.events.PaymentConfig as AuthenticationProvider
import app.payments.events.AppContext as ConfigurationProvider
import app.payments.events.NameProvider as UserInfoProvider
import com.calvator.pay.core.koin.BigDecimalAdapter
import com.squareup.moshi.Moshi
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The lazy wrapper builds the module object on first access only, so every later read of
 * koinModuleLazy.value returns the same instance.
 */
private val koinModuleLazy = lazy {
    module {
        // Interceptors are factories, so each resolution builds a new interceptor from the four
        // providers resolved from the graph.
        factory(qualifier = named("CALVATOR_PAY_LEGACY_INTERCEPTOR")) {
            createLegacyInterceptor(get(), get(), get(), get())
        }
        factory(qualifier = named("CALVATOR_PAY_IDP_INTERCEPTOR")) {
            createIdpInterceptor(get(), get(), get(), get())
        }
        factory(qualifier = named("CALVATOR_PAY_IDP_INTERCEPTOR_ACCESS_TOKEN")) {
            createAccessTokenInterceptor(get(), get(), get(), get())
        }
        factory(qualifier = named("PAYMENTS_RETROFIT")) {
            // The interceptor array is chosen when this factory runs, so createInterceptorArray
            // reads login state at resolution time. A Retrofit resolved while logged out keeps
            // only the legacy interceptor for its whole life. Both interceptors are resolved as
            // arguments on every call, whichever set is picked.
            createRetrofitWithDefaultUrl(get(), get(), createInterceptorArray(get(), get(), get(named("CALVATOR_PAY_LEGACY_INTERCEPTOR")), get(named("CALVATOR_PAY_IDP_INTERCEPTOR"))), get())
        }
        factory(qualifier = named("CONSUMER_RETROFIT")) {
            createConsumerRetrofit(get(), get(), createInterceptorArray(get(), get(), get(named("CALVATOR_PAY_LEGACY_INTERCEPTOR")), get(named("CALVATOR_PAY_IDP_INTERCEPTOR"))), get())
        }
        factory(qualifier = named("CORE_RETROFIT")) {
            createCoreRetrofit(get(), get(), createInterceptorArray(get(), get(), get(named("CALVATOR_PAY_LEGACY_INTERCEPTOR")), get(named("CALVATOR_PAY_IDP_INTERCEPTOR"))), get())
        }
        // Each delegating factory resolves "IDP_RETROFIT" with one AppEnvironment URL as its only
        // parameter. They differ only in base URL and all get the IDP interceptor followed by the
        // provider's auth interceptor.
        factory(qualifier = named("PREPAID_CARD_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getPrepaidCardUrl()) }
        }
        factory(qualifier = named("UNDERPAYMENTS_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getUnderpaymentsUrl()) }
        }
        factory(qualifier = named("WALLET_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getWalletUrl()) }
        }
        factory(qualifier = named("CAPTAIN_EDGE_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getCaptainEdgeUrl()) }
        }
        factory(qualifier = named("P2P_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getP2pUrl()) }
        }
        factory(qualifier = named("UTILITY_BILLS_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getUtilityBillsUrl()) }
        }
        factory(qualifier = named("GIF_RETROFIT")) {
            get<Retrofit>(qualifier = named("IDP_RETROFIT")) { parametersOf(get<AppEnvironment>().getP2pUrl()) }
        }
        // The base URL is passed in as the first definition parameter
        factory(qualifier = named("IDP_RETROFIT")) { params ->
            createCustomRetrofit(params.component1(), get(), get(), get(named("CALVATOR_PAY_IDP_INTERCEPTOR")), createAuthInterceptor(get()))
        }
        // Services are factories, so each injection resolves a fresh Retrofit and calls create on
        // it. The return type of each resolve function decides which interface type the definition
        // is bound to.
        factory { resolvePaymentsService(get(qualifier = named("PAYMENTS_RETROFIT"))) }
        factory { resolveConsumerService(get(qualifier = named("CONSUMER_RETROFIT"))) }
        factory { resolveCoreService(get(qualifier = named("CORE_RETROFIT"))) }
        factory { resolveWalletService(get(qualifier = named("WALLET_RETROFIT"))) }
        // Single, so every consumer of Moshi shares this one instance with BigDecimalAdapter
        // registered.
        single { createMoshi() }
        // Single, so the pinner is built once from AppEnvironment on first use. Pinning settings
        // read later are not seen by this client.
        single<OkHttpClient> {
            NetworkFactory.httpClient(
                createCertificatePinner(get<AppEnvironment>()),
                get(),
            )
        }
        // The unqualified ApiCaller gets the unqualified ErrorParser, which in turn gets
        // DefaultErrorConverter.
        single {
            ApiCaller(get())
        }
        single<ErrorConverter> {
            DefaultErrorConverter()
        }
        // One shared builder, passed to NetworkFactory.retrofit by every Retrofit factory in this
        // module.
        single {
            NetworkFactory.retrofitBuilder(get())
        }

        single<ErrorParser> {
            DefaultErrorParser(get())
        }

        // A parallel chain: ARRAY_ERROR_CONVERTER feeds ARRAY_ERROR_PARSER, which feeds
        // ARRAY_ERROR_API_CALLER. The qualifiers keep these apart from the unqualified definitions
        // of the same types.
        single<ErrorConverter>(qualifier = named("ARRAY_ERROR_CONVERTER")) {
            ArrayErrorConverter()
        }

        single<ErrorParser>(qualifier = named("ARRAY_ERROR_PARSER")) {
            DefaultErrorParser(get(named("ARRAY_ERROR_CONVERTER")))
        }

        single(qualifier = named("ARRAY_ERROR_API_CALLER")) {
            ApiCaller(get(named("ARRAY_ERROR_PARSER")))
        }

    }
}

/**
 * Also lazy, so getBaseNetwork returns the same DependencyModule, holding the same Koin module, on
 * every call.
 */
private val baseNetworkLazy = lazy {
     DependencyModule(featureName ="BaseNetwork", modules = listOf(
        getKoinModule()
    ))
}
private fun getKoinModule() = koinModuleLazy.value

fun getBaseNetwork() = baseNetworkLazy.value

/**
 * Adapters must be added to the builder before build() to be part of the resulting Moshi.
 */
private fun createMoshi(): Moshi {
    val builder = Moshi.Builder()
    builder.add(BigDecimalAdapter)
    return builder.build()
}

/**
 * Interceptors are spread as varargs into NetworkFactory.retrofit in array order. For a logged-in
 * user that order is the IDP interceptor, then the auth interceptor.
 */
private fun createRetrofitWithDefaultUrl(
    builder: Retrofit.Builder,
    client: OkHttpClient,
    interceptors: Array<Interceptor>,
    env: AppEnvironment
): Retrofit {
    return NetworkFactory.retrofit(
        builder,
        client,
        env.getDefaultUrl(),
        *interceptors
    )
}

/**
 * Returns the provider's existing interceptor rather than building one. IDP_RETROFIT passes it as
 * its second interceptor.
 */
fun createAuthInterceptor(
    authenticationProvider: AuthenticationProvider,
): Interceptor {
    return authenticationProvider.authInterceptor
}

/**
 * Each resolve function has Retrofit generate an implementation of the given interface from the
 * passed instance.
 */
private fun resolvePaymentsService(t: Retrofit): WalletApi {
    return t.create(WalletApi::class.java)
}

private fun resolveConsumerService(t: Retrofit): CardStatusApi {
    return t.create(CardStatusApi::class.java)
}

private fun resolveCoreService(t: Retrofit): CardApiMarker {
    return t.create(CardApiMarker::class.java)
}

private fun resolveWalletService(t: Retrofit): WalletApiMarker {
    return t.create(WalletApiMarker::class.java)
}

// Pins every configured host when pinning is enabled
private fun createCertificatePinner(env: AppEnvironment): CertificatePinner? =
    if (!env.isEnabled()) null else {
        // The same eight sha256 pins are added for each of ten hosts from AppEnvironment, giving
        // 80 entries in all. OkHttp accepts a connection to a pinned host when any certificate in
        // its chain matches one of that host's pins.
        var builder = CertificatePinner.Builder()
        for (host in listOf(
            env.getFirstPinnedHost(),
            env.getSecondPinnedHost(),
            env.getThirdPinnedHost(),
            env.getFourthPinnedHost(),
            env.getFifthPinnedHost(),
            env.getSixthPinnedHost(),
            env.getSeventhPinnedHost(),
            env.getEighthPinnedHost(),
            env.getNinthPinnedHost(),
            env.getTenthPinnedHost()
        )) {
            // CertificatePinner.Builder.add returns the builder, so the reassignment only carries
            // the chain forward.
            builder = builder
                .add(host, "sha256/7NNHv+LlDKIGqfLylqJmcAx2razAHBquqLLPn6o2m80=")
                .add(host, "sha256/PoYBHV7+ZIOauZVG5LA49xdkuC/7KsUd7NzZmM2jYt8=")
                .add(host, "sha256/YQ8JSQcVWsbk+INvojWqNdctbBxmKgDBRNu7RTVZfVs=")
                .add(host, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add(host, "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
                .add(host, "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
                .add(host, "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
                .add(host, "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
        }
        // Reached only when pinning is enabled. The other branch yields null, which is handed
        // unchanged to NetworkFactory.httpClient.
        builder.build()
    }

/**
 * Same as createRetrofitWithDefaultUrl except for the AppEnvironment getter that supplies the base
 * URL, as is createCoreRetrofit below.
 */
private fun createConsumerRetrofit(
    builder: Retrofit.Builder,
    client: OkHttpClient,
    interceptors: Array<Interceptor>,
    env: AppEnvironment
): Retrofit =
    NetworkFactory.retrofit(builder, client, env.getConsumerUrl(), *interceptors)

private fun createCoreRetrofit(
    builder: Retrofit.Builder,
    client: OkHttpClient,
    interceptors: Array<Interceptor>,
    env: AppEnvironment
): Retrofit =
    NetworkFactory.retrofit(builder, client, env.getCoreUrl(), *interceptors)

fun createIdpInterceptor(
    authenticationProvider: AuthenticationProvider,
    configurationProvider: ConfigurationProvider,
    userInfoProvider: UserInfoProvider,
    networkProvider: NetworkProvider
): Interceptor {
    // All three interceptor builders take the same four inputs, reduce networkProvider to its
    // getSkipAuth() value, and differ only in the class created.
    return IdpInterceptor(
        authenticationProvider,
        configurationProvider,
        userInfoProvider,
        networkProvider.getSkipAuth()
    )
}

fun createAccessTokenInterceptor(
    authenticationProvider: AuthenticationProvider,
    configurationProvider: ConfigurationProvider,
    userInfoProvider: UserInfoProvider,
    networkProvider: NetworkProvider
): Interceptor {
    return AccessTokenInterceptor(
        authenticationProvider,
        configurationProvider,
        userInfoProvider,
        networkProvider.getSkipAuth()
    )
}

/**
 * Takes the URL as an argument and exactly two interceptors. IDP_RETROFIT passes the IDP
 * interceptor first and the auth interceptor second.
 */
private fun createCustomRetrofit(
    url: String,
    builder: Retrofit.Builder,
    client: OkHttpClient,
    interceptor1: Interceptor,
    interceptor2: Interceptor
): Retrofit =
    NetworkFactory.retrofit(
        builder,
        client,
        url,
        interceptor1,
        interceptor2
    )

// Function to create the legacy interceptor
fun createLegacyInterceptor(
    authenticationProvider: AuthenticationProvider,
    configurationProvider: ConfigurationProvider,
    userInfoProvider: UserInfoProvider,
    networkProvider: NetworkProvider
): Interceptor {
    // createInterceptorArray uses this interceptor only when configurationProvider.isLoggedIn is
    // false.
    return ConfigurableAuthInterceptor(
        authenticationProvider,
        configurationProvider,
        userInfoProvider,
        networkProvider.getSkipAuth()
    )
}

// Function to create the interceptor array
private fun createInterceptorArray(
    configurationProvider: ConfigurationProvider,
    authenticationProvider: AuthenticationProvider,
    legacy: Interceptor,
    idp: Interceptor
): Array<Interceptor> = if (configurationProvider.isLoggedIn) {
    // If logged in, use the IDP interceptor and the provider's auth interceptor
    arrayOf(idp, authenticationProvider.authInterceptor)
} else {
    // Otherwise, only the legacy interceptor
    arrayOf(legacy)
}
