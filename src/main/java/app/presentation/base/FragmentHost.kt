/*
 * Lets a host add a fragment, optionally on the back stack, replacing the current one or carrying
 * transition data, on top of FragmentCallbacks.
 */
package app.presentation.base

import androidx.fragment.app.Fragment
import app.android.FragmentCallbacks
import app.deeplink.TransitionData

interface FragmentHost : FragmentCallbacks {

    fun addFragment(fragment: Fragment,
                    addToBackStack: Boolean,
                    replace: Boolean = false,
                    transitionData: TransitionData? = null)
}
