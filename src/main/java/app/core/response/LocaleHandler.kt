package app.core.response

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import app.module.LocaleApi
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

// Locale handler implementation
class LocaleHandler(private val keyValueDataSource: KeyValueStoreFactory) : LocaleApi {

    /**
     * store is assigned on an IO thread; getLanguage opens it itself if this coroutine has not
     * finished yet.
     */
    init {
        // Opens the locale store in the background. It's fire-and-forget here.
        GlobalScope.launch(Dispatchers.IO) {
            store = keyValueDataSource.get("superAppLocaleFile")
        }
    }

    private lateinit var store: KeyValueStore
    private var locale: Locale? = null

    // Returns the current language, reading the stored one if no locale is set yet
    override suspend fun getLanguage(): AppLanguage {
        // Local copy keeps the smart cast valid while locale is a mutable var.
        val currentLocale = locale
        if (currentLocale != null) {
            val enabledLanguages = AppLanguage.getAll()
            // Only the language part is compared, so "fr-CA" still matches FRENCH; an unlisted
            // language falls through to the stored value.
            for (i in enabledLanguages.indices) {
                val supportedLocale = Locale(enabledLanguages[i].languageCode)
                if (supportedLocale.language == currentLocale.language) {
                    return enabledLanguages[i]
                }
            }
        }

        return withContext(Dispatchers.IO) {
            // Defaults to "en"; an unknown stored code still becomes the locale but is reported as
            // ENGLISH.
            if (!::store.isInitialized) store = keyValueDataSource.get("superAppLocaleFile")
            val language = store.readStringOrDefault("superAppLocaleKey", Locale.ENGLISH.language)
            applyLanguage(language)
            AppLanguage.getAll().firstOrNull { it.languageCode == language } ?: AppLanguage.ENGLISH
        }
    }

    private fun applyLanguage(languageCode: String) {
        locale = Locale(languageCode)
    }

    companion object {
        fun wrapContext(context: Context): Context {
            val sharedPrefs = context.getSharedPreferences("superAppLocaleFile", Context.MODE_PRIVATE)
            // Same file and key names as store, but the default here is the device language rather
            // than English.
            val savedLang = sharedPrefs.getString("superAppLocaleKey", Locale.getDefault().language)!!

            // create locale object for that language
            val locale = Locale(savedLang)

            val res: Resources = context.resources
            val configuration: Configuration = Configuration(res.configuration)

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // For API 24+
                // set default + configuration locales
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                // Changes the process-wide default list, not only the returned context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                context.createConfigurationContext(configuration)
            } else {
                // Older devices: update configuration & layout direction
                configuration.setLocale(locale)
                // Arabic and Urdu locales give right-to-left layout here.
                configuration.setLayoutDirection(locale)
                context.createConfigurationContext(configuration)
            }
        }
    }
}
