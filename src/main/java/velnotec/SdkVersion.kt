/*
 * Holds the SDK version string on a singleton object.
 */
package velnotec

object SdkVersion {

    val version = "0.15.0"
}
