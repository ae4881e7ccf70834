/*
 * Holds a nullable access token string with no default value.
 */
package app.discover.model

class AccessToken {
    var accessToken: String? = null
}
