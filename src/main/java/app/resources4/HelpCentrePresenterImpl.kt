/*
 * Presents the help centre screen. Once the view is ready, it sets the call buttons' visibility,
 * loads FAQs and attaches itself to the router, whose progress and completion events add and clear
 * view decorations. A primary contact is dialled directly; otherwise calls fetch the config and
 * dial its help centre number. Work is launched on the default dispatcher and use cases run on the
 * main dispatcher. Each view call is skipped when the view is null.
 */
package app.resources4

import app.coroutines.DispatcherProvider
import app.domain.user.GetConfigUseCase
import app.listener.Listener
import app.resources.WeakViewModel
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import timber.log.Timber

class HelpCentrePresenterImpl(
    private val primaryButton: MainContact?,
    private val hasSecondaryButton: Boolean,
    private val getFaqUseCase: FaqSource,
    private val getInfoConfigUseCase: GetConfigUseCase,
    private val analytics: Action,
    private val dispatchers: DispatcherProvider,
    private val router: HelpCentreRouter
) : WeakViewModel<HelpCentreView>(), HelpCentrePresenter, Listener {

    fun callUs() {
        launchScope(dispatchers.defaultDispatcher) {
            val configResult = runScope(dispatchers.mainDispatcher) { getInfoConfigUseCase() }
            if (configResult.isSuccess) {
                val info = configResult.getOrThrow()
                view?.dialPhone(info.helpCenter.phone)
            } else {
                view?.showError()
            }
        }
    }

    fun loadFaq() {
        analytics.perform()
        launchScope(dispatchers.defaultDispatcher) {
            view?.showProgress(true)
            val faqResult = runScope(dispatchers.mainDispatcher) { getFaqUseCase.getFaqs() }
            // Progress is hidden before checking the result, so it clears on both success and
            // failure.
            view?.showProgress(false)

            if (faqResult.isSuccess) {
                val faqs = faqResult.getOrThrow()
                view?.showFaqs(faqs)
            }
            if (faqResult.isFailure) {
                view?.showFaqsUnavailable()
            }
        }
    }

    fun updateButtons() {
        // Shown when any call is possible; with no contact but a secondary button, only the
        // primary appears and it dials the config number.
        view?.setPrimaryCallVisible(primaryButton != null || hasSecondaryButton)
        // Shown only when both exist: the primary then dials the contact and the secondary dials
        // the config number.
        view?.setSecondaryCallVisible(primaryButton != null && hasSecondaryButton)
    }

    override fun onComplete() {
        view?.clearCareDecorations()
    }

    /**
     * Each progress value adds one decoration; onComplete clears them.
     */
    override fun onProgress(progress: Int) {
        view?.addDecoration(progress)
    }

    override fun onViewReady() {
        updateButtons()
        loadFaq()
        router.attach(this)
    }

    override fun onSecondaryCallClicked() {
        // Mirrors the secondary visibility rule; any other case is logged and reported as an
        // error.
        if (primaryButton != null && hasSecondaryButton) {
            callUs()
        } else {
            Timber.e(IllegalStateException("It is not possible. There should be no secondary btn, but it is clicked!"))
            view?.showError()
        }
    }

    override fun onPrimaryCallClicked() {
        if (primaryButton != null) {
            view?.dialPhone(primaryButton.phone)
        } else if (hasSecondaryButton) {
            callUs()
        } else {
            Timber.e(IllegalStateException("It is not possible. There should be no primary btn, but it is clicked!"))
            view?.showError()
        }
    }
}
