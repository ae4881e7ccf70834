/*
 * Selects fixed key strings once, at construction, from isProd: six properties switch between two
 * values, while sessionKey, mapKey, pushKey and trackingKey are the same for every build.
 */
package app.analytics.adjust

/**
 * Holds configurable keys/values; some differ between production and other builds.
 */
class ConfigValues(isProd: Boolean) {
    val apiKey = if (isProd) "7ol602" else "qsmhq0"
    val clientId = if (isProd) "aecv0v" else "56v9ho"
    val clientSecret = if (isProd) "7zgete" else "xdlzj1"
    val tokenUrl = if (isProd) "x90fsd" else "ed0iu6"
    val authKey = if (isProd) "4ka2is" else "evhdgm"
    val sessionKey = "firlx4"
    val mapKey = "86r9lv"
    val pushKey = "9tcxzy"
    val analyticsKey = if (isProd) "65bv6k" else "6mcexh"
    val trackingKey = "ohe1sx"
}
