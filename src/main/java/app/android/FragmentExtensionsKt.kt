/*
 * Transaction, keyboard and back-stack helpers for fragments. Both add and replace tag each
 * fragment with its class's canonical name, the same default tag that showSingle looks up.
 */
package app.android

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.BackStackEntry
import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.addFragment(@IdRes containerViewId: Int,
                                    fragment: Fragment) = apply { add(containerViewId, fragment, fragment.javaClass.canonicalName) }

/**
 * Returns 0 when the fragment has no context.
 */
fun Fragment.dpToPx(dp: Int) = context?.dpToPx(dp) ?: 0

/**
 * Finds a fragment only if it was tagged with this entry's name.
 */
fun BackStackEntry.fragmentByTag(fm: FragmentManager): Fragment? = fm.findFragmentByTag(name)

inline val FragmentManager.backStack: FragmentBackStack
  get() = FragmentBackStack(this)

/**
 * Does nothing when no activity is attached.
 */
fun Fragment.hideKeyboard() {
  activity?.hideKeyboard()
}

fun FragmentTransaction.replaceFragment(@IdRes containerViewId: Int, fragment: Fragment) = apply {
  replace(
          containerViewId,
          fragment,
          fragment.javaClass.canonicalName
  )
}
