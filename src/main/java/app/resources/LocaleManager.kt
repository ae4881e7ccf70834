/*
 * Tracks the app locale and applies it to contexts. When `runningSuperapp` is true the locale
 * comes from the application config; otherwise it comes from a language string in the default
 * shared preferences. A locale from the config must be in `SupportedLocales`. `wrapContext` and
 * `persistLocale` both go through `applyLocale`, which records `currentLocale` and updates the
 * configuration. As a result, `getLocale` reports the last applied locale and resolves a fresh one
 * only before anything has been applied.
 */
package app.resources

import android.content.Context
import android.content.res.Configuration
import app.android.BuildVersionExt
import app.android.lazyNone
import app.bootstrap.ComponentHolder
import app.bootstrap.config.ApplicationConfig
import app.translations.cache.SupportedLocales
import java.util.Locale

class LocaleManager(private val applicationConfig: ApplicationConfig) : app.translations.cache.LocaleManager {

    companion object {

        private const val LANGUAGE_KEY = "LocaleManager.LANGUAGE_KEY"

        private val key = object : ComponentHolder<LocaleManager>() {}

        fun holder(): ComponentHolder<LocaleManager> = key

        /**
         * Fetched from the holder on first access to `instance`, so the holder must be able to
         * provide the component by then.
         */
        private val instanceLazy = lazy { key.provideComponent() }

        val instance by instanceLazy

        /**
         * The same instance, for the callers that write LocaleManager.getInstance().
         */
        @JvmName("requireInstance")
        fun getInstance(): LocaleManager = instance

    }

    /**
     * The current locale as a property, for the callers that read LocaleManager.instance.locale.
     */
    val locale: Locale
        @JvmName("currentLocale") get() = getLocale()

    private var currentLocale: Locale? = null

    /**
     * Picks the first supported locale with the device's default language; for example, a device
     * set to `fr_CA` matches a supported `fr`. With no match it uses
     * `SupportedLocales.getDefault()`.
     */
    private val defaultLocale: Locale by lazyNone {
        SupportedLocales.getSupportedLocales().firstOrNull {
            it.language == Locale.getDefault().language
        } ?: SupportedLocales.getDefault()
    }

    override fun getLocale(): Locale = currentLocale ?: resolveLocale()

    private fun resolveLocale(): Locale = if (applicationConfig.runningSuperapp) {
        filterSupported(applicationConfig.locale?.invoke()) ?: defaultLocale
    } else {
        defaultLocale
    }

    private fun getStoredLocale(context: Context): Locale? = if (applicationConfig.runningSuperapp) {
        filterSupported(applicationConfig.locale?.invoke())
    } else {
        // Only the language is stored, so the restored locale has no country: `"en"` becomes
        // `Locale("en")`.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(LANGUAGE_KEY, null)?.let(::Locale)
    }

    fun wrapContext(context: Context): Context = getStoredLocale(context)?.let {
        applyLocale(context, it)
    } ?: context

    /**
     * A null input yields null, and so does any locale not in the supported list.
     */
    private fun filterSupported(locale: Locale?): Locale? = if (locale !in SupportedLocales.getSupportedLocales()) {
        null
    } else {
        locale
    }

    fun persistLocale(context: Context, locale: Locale) {
        // In `runningSuperapp` mode nothing is written to preferences, since the config remains
        // the source, but the locale is still applied.
        if (!applicationConfig.runningSuperapp) {
            val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putString(LANGUAGE_KEY, locale.language)
            editor.apply()
        }

        applyLocale(context, locale)
    }

    private fun updateContext(context: Context, locale: Locale): Context {
        // This also changes the JVM-wide default that `Locale.getDefault()` returns.
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLayoutDirection(locale)
        // On API 24+ this returns a new context; on older versions it updates the existing
        // resources in place and returns the same context.
        return if (BuildVersionExt.isAtLeastN()) {
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)

            context
        }
    }

    private fun applyLocale(context: Context, locale: Locale): Context {
        currentLocale = locale
        return updateContext(context, locale)
    }

}
