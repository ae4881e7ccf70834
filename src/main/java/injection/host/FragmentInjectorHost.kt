package injection.host

import dagger.android.AndroidInjector

/**
 * The host contract Injector.injectFragment looks for: a parent fragment or activity that injects
 * its child fragments itself.
 */
interface FragmentInjectorHost {
    fun fragmentInjector(): AndroidInjector<Any>
}
