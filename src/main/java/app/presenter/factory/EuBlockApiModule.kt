/*
 * Builds the ConsumerGateway client from a Retrofit builder supplied by the caller.
 */
package app.presenter.factory

import retrofit2.Retrofit
import superapp.core.eublock.api.ConsumerGateway
import app.res.strings.AppConfigs

object EuBlockApiModule{
    fun provideEuBlockApi(
        retrofitBuilder: Retrofit.Builder,
    ): ConsumerGateway {

        val retrofit = retrofitBuilder.baseUrl(CONSUMER_EDGE_API_URL).build()
        return retrofit.create(ConsumerGateway::class.java)
    }

    /**
     * Uses the local address when AppConfigs.isOverride() is true and the remote service
     * otherwise. The choice is made once, when the object initializes.
     */
    private val CONSUMER_EDGE_API_URL = if (AppConfigs.isOverride()) "http://localhost:4444/" else "https://consumer-edge-service.example/"
}
