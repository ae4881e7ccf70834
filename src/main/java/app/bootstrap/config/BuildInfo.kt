/*
 * Holds build metadata and derives a dev flag from the flavor.
 */
package app.bootstrap.config

data class BuildInfo(
  val debug: Boolean,
  val buildType: String,
  val flavor: String,
  val versionCode: Int,
  val versionName: String
) {
  /**
   * Exact, case-sensitive match, so "Dev" gives false.
   */
  val dev = flavor == "dev"
}
