/*
 * Supplies the locale to use and one of three run modes.
 */
package app.base

import java.util.Locale

interface AppEnvironment {

    fun  locale(): Locale

    val mode: Mode

    enum class Mode { QA, PROD, OVERRIDE }
}
