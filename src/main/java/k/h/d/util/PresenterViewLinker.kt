/*
 * Pairs a presenter with one fixed view and forwards lifecycle calls to it. Binding happens only
 * through link, which binds the stored view; bindView always throws. isPresenter lets callers find
 * the linker that wraps a given presenter.
 */
package k.h.d.util

import app.resources.Presenter

class PresenterViewLinker<V>(
    private val presenter: Presenter<V>,
    private val view: V
) : Presenter<V> {
    fun attachViewUnsupported(view: V): Nothing = error(
        "For PresenterViewLinker don't use attach view. " +
            "Instead use link() method"
    )

    override fun bindView(view: V): Unit = attachViewUnsupported(view)

    fun isPresenter(presenter: Presenter<*>): Boolean {
        return this.presenter == presenter
    }

    fun link() {
        presenter.bindView(view)
    }

    override fun unbindView() {
        presenter.unbindView()
    }

    override fun onStart() {
        presenter.onStart()
    }

    override val isViewBound: Boolean
        get() = presenter.isViewBound

    override fun onStop() {
        presenter.onStop()
    }
}
