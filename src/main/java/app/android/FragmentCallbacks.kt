package app.android

import androidx.fragment.app.Fragment

interface FragmentCallbacks {

  /**
   * Callers omitting adaptive get false; overrides cannot change that default.
   */
  fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, adaptive: Boolean = false)

  fun addFragment(fragment: Fragment, addToBackStack: Boolean)

  fun removeFragment(fragment: Fragment)
}
