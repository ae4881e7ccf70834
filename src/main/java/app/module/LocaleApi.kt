package app.module

import app.core.response.AppLanguage

/**
 * The locale module API that LocaleHandler implements; like every module API it is a ModuleApi
 * (LocaleHandlerAdapter hands the handler over as one).
 */
interface LocaleApi : ModuleApi {
    suspend fun getLanguage(): AppLanguage
}
