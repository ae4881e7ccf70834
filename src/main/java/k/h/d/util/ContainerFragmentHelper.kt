/*
 * Runs fragment transactions in one container of an activity for code that works through
 * FragmentCallbacks. setActivity stores the activity. Each callback then opens a transaction on
 * its supportFragmentManager, acts on the container given at construction and commits. Until
 * setActivity is called, every operation does nothing.
 */
package k.h.d.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.android.FragmentCallbacks
import app.android.addFragment as addToContainer
import app.android.replaceFragment as replaceInContainer

class ContainerFragmentHelper(@IdRes private val containerId: Int) : FragmentCallbacks {

    private var activity: FragmentActivity? = null

    fun setActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        activity?.let { activity ->
            activity.supportFragmentManager?.beginTransaction()?.apply {
                addToContainer(containerId, fragment)
                // Passing null records an unnamed back stack entry, so pressing back reverses this
                // transaction.
                if (addToBackStack) this.addToBackStack(null)
            }?.commit()
        }
    }

    override fun removeFragment(fragment: Fragment) {
        activity?.let { activity ->
            activity.supportFragmentManager?.beginTransaction()?.apply {
                remove(fragment)
                replaceInContainer(containerId, fragment)
            }?.commit()
        }
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, adaptive: Boolean) {
        activity?.let { activity ->
            activity.supportFragmentManager?.beginTransaction()?.apply {
                replaceInContainer(containerId, fragment)
                if (addToBackStack) this.addToBackStack(null)
            }?.commit()
        }
    }
}
