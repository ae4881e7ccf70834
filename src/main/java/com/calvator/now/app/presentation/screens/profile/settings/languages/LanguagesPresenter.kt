/*
 * Presenter for the language settings screen: each attach passes a screen-view call to the
 * trackers through forEachTracker, and choosing a locale clears stored configuration and language
 * state before the view restarts the app with that locale.
 */
package com.calvator.now.app.presentation.screens.profile.settings.languages

import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.AnalyticsTracker
import app.analytics.adjust.TrackerGroup
import app.cache.clear.ClearLanguageStateInteractor
import app.coroutines.DispatcherProvider
import app.domain.configuration.SuspendTask
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.presentation.settings.languages.LanguagesPresenterContract
import app.presentation.settings.languages.LanguagesView
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import java.util.Locale

class LanguagesPresenter(
    private val clearLanguageStateInteractor: ClearLanguageStateInteractor,
    private val clearInfoConfigUseCase: SuspendTask,
    private val trackersManager: TrackerGroup,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<LanguagesView>(dispatchers), LanguagesPresenterContract  {

    /**
     * A singleton function object, so the same tracking action is reused on every attach and fits
     * wherever an (AnalyticsTracker) -> Unit is expected.
     */
    object TrackLanguagesScreen : (AnalyticsTracker) -> Unit {
        override fun invoke(tracker: AnalyticsTracker) = tracker.trackScreen("languages")
    }

    override fun attach(view: LanguagesView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        // Tracking runs on each attach, so attaching the view again records the screen again.
        trackersManager.forEachTracker { TrackLanguagesScreen(it) }
    }

    override fun changeLanguage(locale: Locale) {
        launchScope(dispatchers.defaultDispatcher) {
            // Config clearing is fired off without waiting; the language state reset is awaited before restarting.
            launchScope(dispatchers.mainDispatcher) {
                clearInfoConfigUseCase.run()
            }
            runScope(dispatchers.mainDispatcher) {clearLanguageStateInteractor.run()}
            // The locale is passed unchanged to the view; the presenter never applies it itself.
            withView { it.restartApp(locale) }
        }
    }
}
