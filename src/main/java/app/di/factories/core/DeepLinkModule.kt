/*
 * Wires deep-link navigation for an OutletFragment: a SectionNavigator is built on the fragment's
 * activity, then wrapped in a Launcher exposed as Retryable.
 */
package app.di.factories.core

import app.deeplink.DeepLinkManager
import app.deeplink.Launcher
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.payment.inject.OutletFragment
import app.resources5.Retryable

class DeepLinkModule {


    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run after attachment.
     */
    fun provideRouter(
        caller: OutletFragment,
        deepLinkManager: DeepLinkManager,
        routingStack: RoutingStack
    ): SectionNavigator = SectionNavigator(caller.requireActivity(), deepLinkManager, routingStack)

    fun provideNavigator(router: SectionNavigator): Retryable = Launcher(router)
}
