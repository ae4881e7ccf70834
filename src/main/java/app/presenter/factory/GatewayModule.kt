package app.presenter.factory

import retrofit2.Retrofit
import superapp.core.eublock.api.ConsumerGateway

/**
 * The EU-block module that builds the consumer-edge gateway (ControllerFactory.provideController
 * calls it through GatewayModule.instance).
 */
class GatewayModule {

    fun provideGateway(builder: Retrofit.Builder): ConsumerGateway =
        builder.build().create(ConsumerGateway::class.java)

    companion object {
        @JvmField
        val instance = GatewayModule()
    }
}
