/*
 * Returns a view group's parent, or null when the group is the content root.
 */
package app.base

import android.view.ViewGroup

object ContentParentFinder : (ViewGroup) -> ViewGroup? {
    override fun invoke(it: ViewGroup): ViewGroup? =
        it.takeUnless { it.id == android.R.id.content }?.run { parent as ViewGroup }
}
