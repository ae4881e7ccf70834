/*
 * View model that forwards unbind, start and stop to a fixed list of child presenters. It calls
 * the children before its own handling on unbind and start, and after it on stop. The vararg
 * constructor just wraps its arguments in a list.
 */
package app.resources

@SuppressWarnings("TooGenericExceptionCaught")
abstract class PresenterOrchestraViewModel<V>(private val orchestra: List<Presenter<*>>) : WeakViewModel<V>() {

    constructor(vararg orchestra: Presenter<*>) : this(listOf(*orchestra))

    override fun onViewUnbound() {
        orchestra.toList().forEach { it.unbindView() }
        super.onViewUnbound()
    }

    override fun onStart() {
        orchestra.toList().forEach { it.onStart() }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        orchestra.forEach { it.onStop() }
    }
}
