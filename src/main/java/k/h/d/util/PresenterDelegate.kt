/*
 * Property delegate that holds a presenter once it is assigned. Assigning wraps both the presenter
 * and the view with logging and attaches the wrapped view through the PresenterContainer. It then
 * stores the wrapped presenter, so later reads return the wrapper. Reading before any assignment
 * throws IllegalStateException.
 */
package k.h.d.util

import app.proxy.wrapWithLogs
import app.resources.Presenter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PresenterDelegate<V : Any, P : Presenter<V>>(
    private val view: V,
    private val presenterContainer: PresenterContainer,
    private val viewClass: Class<V>,
    private val presenterClass: Class<P>
) : ReadWriteProperty<Any, P> {

    private var presenter: P? = null

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): P = presenter ?: error("AndroidSupportInjection.inject was not called")

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: P
    ) {
        val wrappedPresenter = value.wrapWithLogs(presenterClass)
        presenterContainer.attachView(wrappedPresenter, view.wrapWithLogs(viewClass))
        presenter = wrappedPresenter
    }
}
