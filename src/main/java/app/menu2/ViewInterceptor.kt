/*
 * Contract for adjusting a view of type T from its inflation attributes.
 */
package app.menu2

import android.util.AttributeSet
import android.view.View

interface ViewInterceptor<T : View> {
    fun intercept(view: T, attrs: AttributeSet)
}
