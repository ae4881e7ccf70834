/*
 * Retrofit endpoints for the language list and for one language's raw localization payload,
 * selected by the Accept-Language header.
 */
package app.translations.cache

import language.model.LanguagesResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface TranslationApi {

    @GET("v1/languages/consumer/mobile?all=true")
    suspend fun getLanguages(): LanguagesResponse

    @GET("v1/localizations/consumer/mobile?version=2")
    suspend fun getLocalizations(@Header("Accept-Language") locale: String): Any
}
