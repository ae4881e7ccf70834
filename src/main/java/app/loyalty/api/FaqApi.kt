/*
 * Declares two Retrofit GET calls that fetch FAQ JSON from an absolute asset URL, with the
 * environment filled into the path and the raw body returned unparsed.
 */
package app.loyalty.api

import app.loyalty.network.SkipAuth
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface FaqApi {
    @GET("https://assets.example/mobile-apps/{env}/localization/loyalty/faqs.json")
    @SkipAuth
    fun getFaqs(@Path("env") environment: String): Single<ResponseBody>

    @GET("https://assets.example/mobile-apps/{env}/localization/loyalty/gold_faqs.json")
    @SkipAuth
    fun getGoldFaqs(@Path("env") environment: String): Single<ResponseBody>

}
