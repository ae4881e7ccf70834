/*
 * Supplies activities with a context wrapped in a TranslationContextWrapper and keeps that
 * wrapper's repository in step with the current TranslationSource. transform creates the wrapper,
 * and applyLocale can change the source at any time afterwards. As a lifecycle observer, it also
 * has LocaleManager wrap the activity at ON_CREATE.
 */
package com.calvator.core.ui

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.resources.ContextTransformer
import app.resources.LocaleManager
import app.resources.toNowContext
import app.menu2.textInterceptor
import app.menu2.toolbarInterceptor
import app.translations.cache.TranslationContextWrapper
import app.translations.cache.TranslationSource
import kotlin.properties.Delegates

class LocaleLifecycleObserver() : ContextTransformer {

    /**
     * Every newly created wrapper immediately receives the current locale, so a locale applied
     * before transform still takes effect.
     */
    private var translationWrapper: TranslationContextWrapper? by Delegates.observable<TranslationContextWrapper?>(null) { _, _, newValue ->
        newValue?.repository = locale
    }

    var locale: TranslationSource? = null
        private set

    /**
     * Wraps the context in the app's locale and a TranslationContextWrapper, which takes the
     * stored locale's strings, for code and inflated layouts alike.
     */
    override fun transform(base: Context): Context {
        return TranslationContextWrapper(base.toNowContext(), mapOf(textInterceptor(), toolbarInterceptor()))
            .also { translationWrapper = it }
    }

    /**
     * Updates the stored locale and the live wrapper, if one exists, so already-wrapped contexts
     * switch sources.
     */
    fun applyLocale(locale: TranslationSource?) {
        this.locale = locale
        translationWrapper?.repository = locale
    }

    /**
     * Only Activity owners are handled; any other owner is ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun setLocale(owner: LifecycleOwner) {
        when (owner) {
            is Activity -> LocaleManager.getInstance().wrapContext(owner)
        }
    }
}
