package chat.injection.fragment

import androidx.fragment.app.Fragment
import app.bootstrap.ComponentHolder
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Injectors come from the nearest enclosing scope that has one, so a fragment nested in a fragment
 * of type HasAndroidInjector never reaches the activity or app injector.
 */
object FragmentInjector : ComponentHolder<DispatchingAndroidInjector<Any>>() {

    // Uses the nearest parent fragment's injector, then the activity's, then the app component.
    fun inject(fragment: Fragment) {
        var parentFragment = fragment.parentFragment
        // Walks outward from the immediate parent, so the innermost HasAndroidInjector ancestor wins over any outer
        // one.
        while (parentFragment != null) {
            if (parentFragment is HasAndroidInjector) {
                parentFragment.androidInjector().inject(fragment)
                return
            }
            parentFragment = parentFragment.parentFragment
        }
        val activity = fragment.activity
        if (activity is HasAndroidInjector) {
            activity.androidInjector().inject(fragment)
            return
        }
        // Reached only when neither a parent fragment nor the activity is a HasAndroidInjector.
        provideComponent().inject(fragment)
    }
}
