/*
 * Wraps a Context so resource text goes through a translation source and layout inflation uses a
 * custom inflater with the given view interceptors. The resources object and the inflater are
 * created lazily on first use. Assigning repository passes the new source to the resources through
 * the observable delegate.
 */
package app.translations.cache

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import app.menu2.ViewInterceptor
import kotlin.properties.Delegates

class TranslationContextWrapper(
    base: Context,
    customInterceptors: Map<Class<out View>, ViewInterceptor<out View>> = mapOf()
) : ContextWrapper(base) {

    private var translationRepositoryDelegate = Delegates.observable<TranslationSource?>(null) { _, _, repository ->
        translatedResources.repository = repository
    }
    var repository: TranslationSource? by translationRepositoryDelegate

    private val layoutInflater by lazy {
        CustomLayoutInflater(LayoutInflater.from(baseContext), this, false, interceptors = customInterceptors)
    }

    private val translatedResources by lazy {
        TranslatedResources(super.getResources()).apply {
            // Carries over a repository that was already set when the resources object is first
            // created.
            this.repository = this@TranslationContextWrapper.repository
        }
    }

    override fun getResources(): Resources = translatedResources

    override fun getSystemService(name: String): Any? = if (name == LAYOUT_INFLATER_SERVICE) layoutInflater else super.getSystemService(name)

    class TranslatedResources(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration) {

        var repository: TranslationSource? = null

        override fun getText(id: Int): CharSequence {
            val resourceEntryName = repository?.run {
                // The resource entry name is the translation key; without a repository or a
                // matching translation, the stock text is returned.
                val resourceEntryName = getResourceEntryName(id)
                getTranslation(resourceEntryName)
            }

            return resourceEntryName ?: super.getText(id)
        }
    }
}
