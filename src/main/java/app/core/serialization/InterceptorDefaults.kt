/*
 * Supplies empty interceptor lists, so clients built from them add no interceptors.
 */
package app.core.serialization

import okhttp3.Interceptor

object InterceptorDefaults {

    fun getBaseInterceptors(): List<Interceptor> = emptyList()

    fun getNetworkInterceptors(): List<Interceptor> = emptyList()
}
