/*
 * Enumerates the two API path prefixes, each holding its literal segment string.
 */
package app.network.api

enum class ApiVersion(val value: String) {
    V1("v1"),
    V2("v2");
}
