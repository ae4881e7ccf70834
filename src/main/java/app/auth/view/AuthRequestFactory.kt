package app.auth.view

import app.presentation.base.Refreshable
import kotlinx.coroutines.Job

interface AuthRequestFactory : Refreshable<LoginView> {
    /**
     * Builds a t1 from the email and password strings exactly as given.
     */
    fun createRequest(email: String, password: String): Job
}
