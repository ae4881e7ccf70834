/*
 * Collects shared-element views with their transition names, plus string extras, for one
 * navigation. The navigator turns the views into activity options or a fragment transaction's
 * shared elements and hands the extras to the launched section.
 */
package app.deeplink

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentTransaction
import java.lang.ref.WeakReference

class TransitionData {
    /**
     * Weak keys let held views be collected; WeakReference compares by identity, so adding the
     * same view twice makes two entries.
     */
    val transitionNames = mutableMapOf<WeakReference<View>, String?>()

    // Arbitrary data handed on to the launched section
    val extras = mutableMapOf<String, String>()

    fun addTransitionName(view: View, transitionName: String? = null) {
        transitionNames[WeakReference(view)] = transitionName ?: view.transitionName
    }

    fun addExtra(key: String, data: String) {
        extras[key] = data
    }

    fun toActivityOptionsBundle(activity: Activity): Bundle? {
        // Entries whose view was collected or whose name is null are skipped, here and in
        // applyToTransaction.
        val transitionPairs = transitionNames.mapNotNull {
            it.key.get()?.let { view -> it.value?.let { name -> Pair(view, name) } }
        }.toTypedArray()

        return ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                *transitionPairs
        ).toBundle()
    }

    fun attachToSection(section: NavigationTarget.LaunchableTarget) {
        section.transitionData = extras
    }

    fun applyToTransaction(tx: FragmentTransaction) {
        transitionNames.forEach { (viewReference, transitionName) ->
            viewReference.get()?.apply {
                if (transitionName != null) tx.addSharedElement(this, transitionName)
            }
        }
    }

    fun hasImageTransitions(): Boolean = transitionNames.keys.any { it.get() is ImageView }
}
