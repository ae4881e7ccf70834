/*
 * Exposes a LocaleHandler as a ModuleApi by returning the same object upcast, with no wrapping.
 */
package app.core.provider

import app.core.response.LocaleHandler
import app.module.ModuleApi

class LocaleHandlerAdapter {
    fun adapt(localeHandler: LocaleHandler): ModuleApi = localeHandler
}
