/*
 * Base activity that applies the payment settings' user locale to its resources and runs SDK setup
 * before the activity is created. attachBaseContext runs the fallback initialiser first, because
 * wrapWithLocale reads the locale through SdkInitializer's dependencies fetcher. onCreate then
 * initialises the SDK with the application and loads the subclass's modules before calling super.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import app.resources6.DependencyModule
import app.resources6.FragmentBackPressActivity
import java.util.Locale

abstract class LocaleAwareActivity : FragmentBackPressActivity() {
    /**
     * Each subclass supplies the modules loaded in onCreate before super.onCreate runs.
     */
    abstract val modules: List<DependencyModule>

    override fun attachBaseContext(newBase: Context) {
        SdkInitializer.runFallbackInitialiser()
        super.attachBaseContext(wrapWithLocale(newBase))
    }

    fun wrapWithLocale(baseContext: Context): ContextWrapper {
        val locale: Locale = SdkInitializer.dependenciesFetcher.invoke().settings.userLocale
        var context = baseContext
        val resources: Resources = context.resources
        // The configuration object of the incoming resources is changed in place before any new
        // context is made from it.
        resources.configuration.apply {
            when {
                // From API 24 the locale also becomes the process-wide default LocaleList.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    setLocale(locale)
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    setLocales(localeList)
                    context = context.createConfigurationContext(this)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                    setLocale(locale)
                    context = context.createConfigurationContext(this)
                }
                else -> {
                    this.locale = locale
                    resources.updateConfiguration(this, resources.displayMetrics)
                }
            }
        }
        return ContextWrapper(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SdkInitializer.init(application)
        SdkInitializer.loadModules(modules)
        super.onCreate(savedInstanceState)
    }
}
