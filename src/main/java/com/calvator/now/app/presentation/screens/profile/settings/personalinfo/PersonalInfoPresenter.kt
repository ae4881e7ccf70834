/*
 * Turns personal-info screen actions into use-case calls and reports each outcome to the attached
 * view. Sending data takes two steps: the click looks up the current user and asks the view to
 * confirm with that user's email, then the confirmation runs the data request. Removal runs the
 * delete use case and, only on success, logs out before the view hears that removal succeeded.
 */
package com.calvator.now.app.presentation.screens.profile.settings.personalinfo

import app.usecase.DeleteUserUseCase
import app.usecase.RequestUserDataUseCase
import app.domain.user2.CurrentUserInteractor
import app.domain.user2.LogoutUseCase
import app.personalinfo.PersonalInfoPresenterContract
import app.personalinfo.PersonalInfoView
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import kotlinx.coroutines.async

class PersonalInfoPresenter(
    private val isUserLoggedInInteractor: CurrentUserInteractor,
    private val removePersonalDataInteractor: DeleteUserUseCase,
    private val requestPersonalDataInteractor: RequestUserDataUseCase,
    private val logoutUseCase: LogoutUseCase

) : AppBasePresenterImpl<PersonalInfoView>(), PersonalInfoPresenterContract {

    override fun onSendPersonalDataConfirmed(email: String) {
        launchUi {
            val result = async { requestPersonalDataInteractor.run() }.await()
            when (result) {
                // Any result other than Success shows the error.
                RequestUserDataUseCase.Result.Success -> withView { view -> view.showSendPersonalDataSuccess() }
                else -> withView { view -> view.showSendPersonalDataError() }
            }
        }
    }

    private fun logout() {
        launchUi {
            async { logoutUseCase.run() }.await()
            // Success is shown only after the logout call returns, so it follows both deletion and
            // logout.
            withView { it.showRemovePersonalDataSuccess() }
        }
    }

    override fun onRemovePersonalDataConfirmed() {
        launchUi {
            val result = async { removePersonalDataInteractor.run() }.await()

            if (result == DeleteUserUseCase.Result.Success) {
                logout()
            } else {
                withView { view -> view.showRemovePersonalDataError() }
            }
        }
    }

    override fun onSendPersonalDataClicked() {
        launchUi {
            // A non-Success result or a null email leaves the view unchanged, so no confirmation
            // appears.
            when (val result = async { isUserLoggedInInteractor.run() }.await()) {
                is CurrentUserInteractor.Result.Success -> result.value.email?.let { email ->
                    withView { it.showSendPersonalDataConfirmation(email) }
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
