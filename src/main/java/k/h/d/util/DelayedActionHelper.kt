/*
 * Runs view-bound delayed actions through one PostDelayedPhase tied to a fragment's current view
 * lifecycle. observeViewLifecycle follows every view lifecycle the fragment creates and moves the
 * phase observer from the old owner to the new one. It starts the phase at once if the new
 * lifecycle is already at least CREATED. delay and cancelDelayed post and remove actions through
 * that phase, keyed by view.
 */
package k.h.d.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.calvator.core.ui.PostDelayedPhase

class DelayedActionHelper {
    private var viewLifecycleOwner: LifecycleOwner? = null
    private val phase = PostDelayedPhase()

    fun observeViewLifecycle(fragment: Fragment) {
        fragment.viewLifecycleOwnerLiveData.observeForever { newLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.removeObserver(phase)
            newLifecycleOwner?.let {
                it.lifecycle.addObserver(phase)
                if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    phase.start()
                }
            }
            viewLifecycleOwner = newLifecycleOwner
        }
    }

    fun <T : View> cancelDelayed(view: T) {
        phase.remove(view)
    }

    fun <T : View> delay(view: T, delay: Long, action: (T) -> Unit) {
        phase.postDelayed(view, delay, ViewRunnable(action, view))
    }
}
