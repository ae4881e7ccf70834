/*
 * Performs dependency injection for activities, views and fragments through the dispatching
 * injector supplied by ComponentHolder.
 */
package app.base

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.bootstrap.ComponentHolder
import dagger.android.DispatchingAndroidInjector
import injection.host.FragmentInjectorHost

object Injector : ComponentHolder<DispatchingAndroidInjector<Any>>() {

  fun injectActivity(activity: Activity) {
    provideComponent().inject(activity)
  }

  fun injectView(view: View) {
    provideComponent().inject(view)
  }

  /**
   * Walks up the parent fragments from the nearest one outward, and the first FragmentInjectorHost
   * found injects the fragment. Failing that, the hosting activity is tried if it is a host. A
   * detached fragment has a null activity, which fails the check. Only then does the shared
   * component inject it, so a host nearer the fragment always takes precedence.
   */
  fun injectFragment(fragment: Fragment) {
    var parent = fragment.parentFragment

    while (parent != null) {
      if (parent is FragmentInjectorHost) {
        return parent.fragmentInjector().inject(fragment)
      } else {
        parent = parent.parentFragment
      }
    }

    val activity = fragment.activity

    if (activity is FragmentInjectorHost) {
      return activity.fragmentInjector().inject(fragment)
    }

    provideComponent().inject(fragment)
  }
}
