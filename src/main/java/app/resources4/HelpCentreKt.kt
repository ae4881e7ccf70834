/*
 * Builds the screen's presenter as a ViewModel tied to the fragment, so the fragment gets back the
 * same HelpCentrePresenterImpl while its ViewModel store lives, and chooses the FAQ source from
 * the fragment's arguments.
 */
package app.resources4

import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import app.domain.user.GetConfigUseCase

fun createPresenter(
    fragment: HelpCentreFragment, faqUseCase: FaqSource,
    getInfoConfigUseCase: GetConfigUseCase, analytics: Action,
    dispatchers: DispatcherProvider, router: HelpCentreRouter
): HelpCentrePresenter {
    // The factory lambda runs only when the store holds no HelpCentrePresenterImpl yet; otherwise
    // the existing one is returned.
    return ViewModelFactories.of(fragment) {
        HelpCentrePresenterImpl(
            additionalButton,
            isCareVisible,
            faqUseCase, getInfoConfigUseCase, analytics, dispatchers, router
        )
    }.let {
        ViewModelProviders.of(fragment, it).get(HelpCentrePresenterImpl::class.java)
    }
}

/**
 * Chooses foodUseCase when isFood is true, which includes the case where that argument is missing.
 */
fun selectUseCase(
    fragment: HelpCentreFragment,
    foodUseCase: FaqSource,
    anythingUseCase: FaqSource
) = if (fragment.isFood) foodUseCase else anythingUseCase
