/*
 * `ViewModel` base that holds its view only through a weak reference, so a bound view can still be
 * garbage collected, after which `view` reads null. `bindView` and `unbindView` are final and call
 * the `onViewBound` and `onViewUnbound` hooks. `onCleared` also drops the reference and runs
 * `onViewUnbound`, so subclasses can release view state in one place. `jobDelegate` creates
 * properties that cancel the job they replace.
 */
package app.resources

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.Job

@SuppressWarnings("TooGenericExceptionCaught")
abstract class WeakViewModel<V> : ViewModel(), Presenter<V> {

    private var viewRef: WeakReference<V>? = null

    protected val view: V?
        get() = viewRef?.get()

    /**
     * True only while a reference is set and its view has not been collected.
     */
    override val isViewBound: Boolean get() = view != null

    final override fun bindView(view: V) {
        viewRef = WeakReference(view)
        onViewBound()
    }

    protected open fun onViewBound() {}

    final override fun unbindView() {
        viewRef = null
        onViewUnbound()
    }

    protected open fun onViewUnbound() {}

    override fun onStart() {
    }

    override fun onStop() {
    }

    final override fun onCleared() {
        // Runs `onViewUnbound` when the view model is cleared even if `unbindView` was never
        // called; if it was called, the hook runs a second time.
        viewRef = null
        onViewUnbound()
    }

    // cancels the previous job, if still active, when a new value is assigned
    protected fun jobDelegate(): ReadWriteProperty<Any?, Job?> =
            Delegates.observable<Job?>(null) { _, oldValue, _ ->
                if (oldValue != null && oldValue.isActive) {
                    oldValue.cancel()
                }
            }
}
