package app.auth.view

import app.presentation.base.Refreshable
import r.c.t1

interface AuthRequestFactory : Refreshable<LoginView> {
    /**
     * Builds a t1 from the email and password strings exactly as given.
     */
    fun createRequest(email: String, password: String): t1
}
