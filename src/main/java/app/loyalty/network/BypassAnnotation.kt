package app.loyalty.network

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Proceeds with the unchanged request when its Retrofit method is annotated with [SkipAuth],
 * otherwise returns null.
 */
internal fun Interceptor.Chain.proceed(): Response? =
    proceedWithSkipCheck()

/**
 * Retrofit sets the Invocation tag. A request without that tag returns null and so gets the auth
 * headers.
 */
internal fun Interceptor.Chain.proceedWithSkipCheck(): Response? =
    if (request().tag(Invocation::class.java)?.run { method()?.isAnnotationPresent(SkipAuth::class.java) } == true) {
        proceed(request())
    } else {
        null
    }
