package app.auth.view

import app.presentation.base.Refreshable
import kotlinx.coroutines.Job

interface LoginPresenterContract : Refreshable<LoginView> {
    /**
     * Logs in with the email and password strings exactly as given.
     */
    fun login(email: String, password: String): Job
}
