/*
 * Shows a dialog fragment at most once per tag in a manager, and never after the manager's state
 * is saved.
 */
package app.android

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showForResult(caller: Fragment, requestCode: Int) {
  setTargetFragment(caller, requestCode)
  val fm: FragmentManager =
    caller.fragmentManager ?: caller.childFragmentManager
  showSingle(fm)
}

fun DialogFragment.showSingleFromCaller(
  caller: Fragment
) {
  val fm = caller.fragmentManager ?: caller.childFragmentManager
  showSingle(fm)
}

fun DialogFragment.showSingle(
  fm: FragmentManager,
  tag: String? = javaClass.canonicalName
) {
  // Returning early after the state is saved avoids the IllegalStateException that show would
  // raise.
  val alreadyExists: Boolean = fm.findFragmentByTag(tag) != null
  if (alreadyExists || fm.isStateSaved) return
  show(fm, tag)
}
