/*
 * Names the two authentication events, login and logout, that an AuthEventSource delivers.
 */
package app.auth

enum class AuthEvent {
    LOGIN_EVENT,
    LOGOUT_EVENT
}
