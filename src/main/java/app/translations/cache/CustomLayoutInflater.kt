package app.translations.cache

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.menu2.InterceptorDispatcher
import app.menu2.ViewInterceptor

/**
 * The inflater TranslationContextWrapper hands out: it inflates like original and passes every view
 * it creates, with its attributes, to the interceptor registered for the view's class, so
 * translated texts replace the ones the layout names. A cloned inflater (cloneInContext) keeps the
 * same interceptors.
 */
class CustomLayoutInflater(
    original: LayoutInflater,
    newContext: Context,
    val cloned: Boolean,
    private val interceptors: Map<Class<out View>, ViewInterceptor<out View>>
) : LayoutInflater(original, newContext) {

    private val dispatcher = InterceptorDispatcher(interceptors)

    override fun cloneInContext(newContext: Context): LayoutInflater =
        CustomLayoutInflater(this, newContext, true, interceptors)

    // Views the activity's factory (AppCompat sets it on the activity's clone) creates are
    // intercepted too.
    override fun setFactory2(factory: Factory2) {
        super.setFactory2(if (factory is InterceptingFactory) factory else InterceptingFactory(factory))
    }

    override fun onCreateView(name: String, attrs: AttributeSet): View? {
        // Framework widgets without a package: android.widget, android.webkit, android.app.
        val view = prefixes.firstNotNullOfOrNull { prefix ->
            try {
                createView(name, prefix, attrs)
            } catch (e: ClassNotFoundException) {
                null
            }
        } ?: super.onCreateView(name, attrs)
        return view?.also { dispatcher.intercept(it, attrs) }
    }

    private inner class InterceptingFactory(private val origin: Factory2) : Factory2 {
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
            origin.onCreateView(parent, name, context, attrs)?.also { dispatcher.intercept(it, attrs) }

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
            origin.onCreateView(name, context, attrs)?.also { dispatcher.intercept(it, attrs) }
    }

    private companion object {
        val prefixes = listOf("android.widget.", "android.webkit.", "android.app.")
    }
}
