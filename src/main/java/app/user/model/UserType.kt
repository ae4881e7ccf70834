/*
 * Known user types, each tied to the type string that User.getUserType matches against.
 */
package app.user.model

enum class UserType(val type: String) {
    USER(type = "user"),
    GUEST(type = "guest"),
    UNKNOWN(type = "")
}
