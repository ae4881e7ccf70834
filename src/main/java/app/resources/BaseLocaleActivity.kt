/*
 * Base activity that registers a `LocaleLifecycleObserver` with the inherited `contextConsumer`
 * during construction, and lets subclasses pass that observer a translation source through
 * `setTranslationRepository`.
 */
package app.resources

import app.translations.cache.TranslationSource
import com.calvator.core.BaseActivity
import com.calvator.core.ui.LocaleLifecycleObserver

abstract class BaseLocaleActivity @JvmOverloads constructor(
    layoutId: Int = 0
): BaseActivity(layoutId) {

    protected val localeObserver = LocaleLifecycleObserver()

    protected fun setTranslationRepository(translationRepository: TranslationSource) {
        localeObserver.applyLocale(translationRepository)
    }

    init {
        contextConsumer.accept(localeObserver)
    }
}
