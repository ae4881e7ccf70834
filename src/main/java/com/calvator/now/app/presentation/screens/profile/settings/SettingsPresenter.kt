/*
 * Drives the general-settings screen. On attach, it tracks the screen and loads the
 * push-notification state into the view's checkbox. setPushNotifications stores a new choice, and
 * the navigation methods send fixed or parsed targets to the view. Coroutines start through
 * launchScope and runScope on dispatchers from the injected DispatcherProvider, which is also
 * passed to the base presenter. Opening a link goes through DeepLinkManager, which turns a string
 * into a navigation target.
 */
package com.calvator.now.app.presentation.screens.profile.settings

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.analytics.adjust.TrackerGroup
import app.usecase.HasFeedUseCase
import app.usecase.StoreNotificationsUseCase
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.presentation.settings.SettingsPresenterContract
import app.presentation.settings.SettingsView
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope

class SettingsPresenter(
    private val getNotificationsStateInteractor: HasFeedUseCase,
    private val toggleNotificationsInteractor: StoreNotificationsUseCase,
    private val trackersManager: TrackerGroup,
    private val deepLinkManager: DeepLinkManager,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<SettingsView>(dispatchers), SettingsPresenterContract {

    /**
     * The toggle is stored and nothing is reported back, so the view keeps whatever checked state
     * the user set.
     */
    override fun setPushNotifications(enabled: Boolean) {
        launchScope(dispatchers.mainDispatcher) {
            toggleNotificationsInteractor.run(enabled)
        }
    }

    override fun attach(view: SettingsView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        trackersManager.forEachTracker { trackScreen("general_settings") }

        launchScope(dispatchers.defaultDispatcher) {
            // Read the state on the other dispatcher, then update the view
            val state = runScope(dispatchers.mainDispatcher) {
                getNotificationsStateInteractor.run()
            }
            withView { it.setPushNotificationsChecked(state) }
        }
    }

    override fun openLanguageSettings() {
        withView { it.navigateToSection(NavigationTarget.LaunchableTarget.NavigateToLanguages) }
    }

    /**
     * Tapping the version entry opens the logs section rather than showing version details.
     */
    override fun onVersionClicked() {
        withView { it.navigateToSection(NavigationTarget.LaunchableTarget.NavigateToLogs) }
    }

    override fun openUrl(link: String) {
        // When parseLink returns null for a link it cannot map, the safe call skips navigation and
        // the view is left untouched.
        deepLinkManager.parseLink(link)?.let { target -> withView { it.navigateToSection(target) } }
    }
}
