package app.di

import androidx.fragment.app.Fragment
import app.bootstrap.ComponentHolder
import dagger.android.HasAndroidInjector
import dagger.android.DispatchingAndroidInjector

object FragmentInjector : ComponentHolder<DispatchingAndroidInjector<Any>>() {
    fun injectFragment(fragment: Fragment) {
        // Nearest ancestor fragment with an injector wins, then the activity, then the app component
        var parentFragment = fragment.parentFragment
        while (parentFragment != null) {
            if (parentFragment is HasAndroidInjector) {
                parentFragment.androidInjector()
                        .inject(fragment)
                // Return at once so the fragment is injected only by the nearest provider.
                return
            }
            parentFragment = parentFragment.parentFragment
        }
        val activity = fragment.activity
        if (activity is HasAndroidInjector) {
            activity.androidInjector()
                    .inject(fragment)
            return
        }
        // Fallback used when no ancestor fragment and not the activity implements
        // HasAndroidInjector.
        provideComponent().inject(fragment)
    }
}
