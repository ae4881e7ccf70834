package app.android

import androidx.fragment.app.Fragment

interface FragmentCallbacks {

  fun replaceFragment(fragment: Fragment, addToBackStack: Boolean)

  /**
   * Callers omitting animate get false; overrides cannot change that default.
   */
  fun addFragment(fragment: Fragment, addToBackStack: Boolean, animate: Boolean = false)

  fun removeFragment(fragment: Fragment)
}
