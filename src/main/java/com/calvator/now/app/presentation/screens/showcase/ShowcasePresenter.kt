/*
 * Presenter behind the showcase screen. bindShowcase attaches the view, records a screen view on
 * every tracker under the feature's analytics name, and asks the view to render the feature. When
 * proceed is pressed, it marks the showcase as shown and tells the view to dismiss.
 */
package com.calvator.now.app.presentation.screens.showcase

import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.TrackerGroup
import app.deeplink.NavigationTarget
import app.discover.model.LoyaltyFeature
import app.domain.managers.ShowcaseManager
import app.injection.showcase.SignInListener
import app.injection.showcase.SignInNavigator
import com.calvator.now.app.presentation.base.AppBasePresenterImpl

internal class ShowcasePresenter(
        private val showcaseManager: ShowcaseManager,
        private val trackersManager: TrackerGroup,
) : AppBasePresenterImpl<SignInListener>(), SignInNavigator {

    /**
     * As a when expression over an enum it must be exhaustive, so adding a LoyaltyFeature constant
     * will not compile without a branch here.
     */
    fun LoyaltyFeature.featureName() = when (this) {
        LoyaltyFeature.LOYALTY -> "loyalty_feature_showcase"
    }

    override fun bindShowcase(showcaseArg: LoyaltyFeature, view: SignInListener, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker { trackScreen(showcaseArg.featureName()) }

        view.showShowcase(showcaseArg)
    }

    override fun onProceedClicked() {
        showcaseManager.markAvailableShown()

        // If the view is already detached, nothing navigates, but the showcase is still marked
        // shown.
        view?.openSection(NavigationTarget.ParcelableTarget.Dismiss)
    }
}
