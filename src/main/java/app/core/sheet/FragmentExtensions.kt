/*
 * Shows a dialog fragment through a transaction that commits even after state has been saved.
 */
package app.core.sheet

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment

fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String? = null) {
    manager.beginTransaction().apply {
        add(this@showAllowingStateLoss, tag)
        commitAllowingStateLoss()
    }
}
