/*
 * Hook on the hosting activity that BaseTransitionFragment calls once its exit animation ends.
 */
package app.popup.list

import androidx.fragment.app.Fragment

interface TransitionCallback {
    fun onTransitionFinished(fragment: Fragment)
}
