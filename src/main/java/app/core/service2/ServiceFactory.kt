/*
 * Creates a TokenApi by building the given Retrofit builder anew on each call.
 */
package app.core.service2

import app.core.network.token.TokenApi
import retrofit2.Retrofit

object ServiceFactory {
    fun createTokenApi(retrofit: Retrofit.Builder): TokenApi {
        return retrofit.build().create(TokenApi::class.java)
    }
}
