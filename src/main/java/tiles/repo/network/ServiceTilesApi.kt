/*
 * Declares two suspending Retrofit GETs on the same path, both returning a ServiceTileResponse in
 * the requested language; one locates by a position header, the other by a service-area id query.
 */
package tiles.repo.network

import com.calvator.superapp.featurelib.tilesrepo.network.model.ServiceTileResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ServiceTilesApi {

    @GET("/launcher/services")
    suspend fun fetchServicesByPosition(
        @Header("X-Calvator-Position") position: String,
        @Query("lang") language: String
    ): ServiceTileResponse

    @GET("/launcher/services")
    suspend fun fetchServicesByArea(
        @Query("serviceAreaId") areaId: Int,
        @Query("lang") language: String
    ): ServiceTileResponse
}
