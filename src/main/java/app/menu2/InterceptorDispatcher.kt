/*
 * Sends each inflated view to one registered interceptor. An exact class match is preferred;
 * otherwise the first entry whose key is a supertype of the view is used. Views with no match are
 * left untouched.
 */
package app.menu2

import android.util.AttributeSet
import android.view.View

internal class InterceptorDispatcher(
    private val interceptors: Map<Class<out View>, ViewInterceptor<out View>>,
) : ViewInterceptor<View> {
    override fun intercept(view: View, attrs: AttributeSet) {
        @Suppress("UNCHECKED_CAST")
        val interceptor = findInterceptor(view) as? ViewInterceptor<View>
        interceptor?.intercept(view, attrs)
    }

    /**
     * The exact lookup comes first, so an interceptor for the view's own class wins over one
     * registered for a supertype.
     */
    private fun findInterceptor(view: View) =
        interceptors[view::class.java] ?: findAssignableInterceptor(view)

    // Falls back to the first interceptor registered for a supertype of the view
    private fun findAssignableInterceptor(view: View) =
        interceptors.entries.firstOrNull { it.key.isAssignableFrom(view::class.java) }?.value
}
