package app.auth

import r.c.a3.z

interface AuthEventSource {
    /**
     * The element type is fixed to AuthEvent, so only login and logout values flow here.
     */
    val events: z<AuthEvent>
}
