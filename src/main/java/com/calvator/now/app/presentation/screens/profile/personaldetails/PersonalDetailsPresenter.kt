/*
 * Drives the personal-details screen in two flows. On attach, it tracks the screen view, loads the
 * current user off the UI thread and shows that user only when the result is Success. On save, it
 * sends the edited details to the update interactor and tells the view whether saving worked. Both
 * flows use launchUi with asyncIo for the interactor call, and results reach the view through
 * withView.
 */
package com.calvator.now.app.presentation.screens.profile.personaldetails

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.analytics.adjust.TrackerGroup
import app.domain.user2.CurrentUserInteractor
import app.domain.user2.UpdateUserInteractor
import app.discover.model.PersonalDetails
import app.profile.details.PersonalDetailsPresenterContract
import app.profile.details.PersonalDetailsView

class PersonalDetailsPresenter(private val isUserLoggedInInteractor: CurrentUserInteractor,
                               private val updateUserDetailsInteractor: UpdateUserInteractor,
                               private val trackersManager: TrackerGroup) :
        AppBasePresenterImpl<PersonalDetailsView>(), PersonalDetailsPresenterContract {

    override fun attach(view: PersonalDetailsView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        trackersManager.forEachTracker { trackScreen("personal_details") }

        launchUi {
            val result = asyncIo { isUserLoggedInInteractor.run() }.await()
            // Only a logged-in user has details to show
            if (result is CurrentUserInteractor.Result.Success) {
                withView { it.showUser(result.value) }
            }
        }
    }

    override fun saveUserDetails(personalDetails: PersonalDetails) {
        launchUi {
            val result = asyncIo { updateUserDetailsInteractor.run(personalDetails) }.await()
            // This is an identity check against the Success value, so every other result, whatever
            // its type, ends in showSaveError.
            if (result === UpdateUserInteractor.Result.Success) {
                withView { it.showSaveSuccess() }
            } else {
                withView { it.showSaveError() }
            }
        }
    }
}
