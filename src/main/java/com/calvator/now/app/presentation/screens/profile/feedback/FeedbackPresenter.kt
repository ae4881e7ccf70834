/*
 * When a view attaches, runs the injected current-user interactor through asyncIo inside launchUi
 * and awaits it. A Success result's value goes to the view's showMessage, and any other result is
 * dropped without feedback.
 */
package com.calvator.now.app.presentation.screens.profile.feedback

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.presentation.base.Refreshable
import app.inbox.message.MessageView
import app.domain.user2.CurrentUserInteractor
import javax.inject.Inject

class FeedbackPresenter : AppBasePresenterImpl<MessageView>(), Refreshable<MessageView> {

    /**
     * Is lateinit, so it must be injected before attach, or the first access throws.
     */
    @Inject
    internal lateinit var feedbackSource: CurrentUserInteractor

    override fun attach(view: MessageView, lifecycleOwner: LifecycleOwner) {
        // The base attach runs before the load is launched, so setup in the base class comes
        // first.
        super.attach(view, lifecycleOwner)
        launchUi {
            asyncIo { feedbackSource.run() }
                .await().also { output ->
                    when (output) {
                        is CurrentUserInteractor.Result.Success -> view.showMessage(output.value)
                        else -> Unit
                    }
                }
        }
    }

}
