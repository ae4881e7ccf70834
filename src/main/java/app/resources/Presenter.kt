/*
 * Presenter contract: `bindView` and `unbindView` attach and detach the view, `onStart` and
 * `onStop` follow visibility, and `isViewBound` reports whether a view is attached.
 */
package app.resources

interface Presenter<V> {

    fun bindView(view: V)

    fun unbindView()

    fun onStart()

    fun onStop()

    val isViewBound: Boolean
}
