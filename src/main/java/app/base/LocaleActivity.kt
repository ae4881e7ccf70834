/*
 * Before the activity attaches, swaps its base context for one whose configuration uses the locale
 * from the loyalty config. Reading that locale may trigger ComponentHolder's initializer.
 */
package app.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Wraps the base context with a configuration that uses the locale of the app environment.
 */
open class LocaleActivity : AppCompatActivity() {

    private fun createLocalizedContext(context: Context): Context {
        val locale = ComponentHolder.requireComponent().dependencies().loyaltyConfig().locale()
        val conf = context.resources.configuration
        // From API 24 a LocaleList sets both the default list and the configuration; older
        // versions set a single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            val list = LocaleList(locale)
            // Setting the default also changes the process-wide default locale used by other
            // locale-sensitive code.
            LocaleList.setDefault(list)
            conf.locales = list
        } else {
            Locale.setDefault(locale)
            conf.setLocale(locale)
        }
        return ContextWrapper(context.createConfigurationContext(conf))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(createLocalizedContext(newBase))
    }
}
