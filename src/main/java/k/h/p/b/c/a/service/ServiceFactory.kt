/*
 * Creates a ServiceTilesApi client by building the given Retrofit builder and asking Retrofit for
 * an implementation of that interface.
 */
package k.h.p.b.c.a.service

import tiles.repo.network.ServiceTilesApi
import retrofit2.Retrofit

object ServiceFactory {
    /**
     * Retrofit's build throws if the builder has no base URL, so callers must configure the
     * builder before passing it in.
     */
    fun createService(retrofit: Retrofit.Builder): ServiceTilesApi {
        val client = retrofit.build()
        return client.create(ServiceTilesApi::class.java)
    }
}
