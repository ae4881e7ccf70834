/*
 * Contract for a component that exposes a dispatching injector and the LoyaltyDependencies it was
 * built with.
 */
package app.base

import dagger.android.DispatchingAndroidInjector

interface InjectorComponent {
    fun injector(): DispatchingAndroidInjector<Any>
    fun dependencies(): LoyaltyDependencies

    /**
     * Creates the component directly from the dependencies, with no separate build call.
     */
    interface Builder {
        fun dependencies(dependencies: LoyaltyDependencies): InjectorComponent
    }
}
