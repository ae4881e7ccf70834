/*
 * Runs the login interactor off the UI thread and reports its outcome to the attached view.
 */
package com.calvator.now.app.presentation.screens.login

import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.domain.user2.LoginInteractor
import app.domain.user2.LoginInteractor.Input as LoginInput
import app.domain.user2.LoginInteractor.Result as LoginResult
import app.auth.view.LoginPresenterContract
import app.auth.view.LoginView

class LoginPresenter(private val loginInteractor: LoginInteractor) :
    AppBasePresenterImpl<LoginView>(),
    LoginPresenterContract {

    override fun login(email: String, password: String) = launchUi {
        // await suspends the launchUi coroutine until the IO work returns.
        val result = asyncIo { loginInteractor.run(LoginInput(email, password)) }.await()
        // Any result other than Success shows the error; with no view attached, nothing happens.
        if (result is LoginResult.Success) {
            view?.finishLogin()
        } else {
            view?.showLoginError()
        }
    }
}
