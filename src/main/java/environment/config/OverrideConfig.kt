/*
 * Serves the AppEnvironment for the OVERRIDE choice, pointing every service at one shared local
 * host and port. Each interface method returns a string fixed at construction, so calls have no
 * side effects and repeat the same answer.
 */
package environment.config

class OverrideConfig : AppEnvironment {
  override fun paymentsBaseUrl() = paymentsBaseUrl

  override fun insureHost() = insureHost

  override fun consumerEdgeBaseUrl() = consumerEdgeBaseUrl

  /**
   * QaConfig and ProductionConfig leave hasIds to the AppEnvironment default; this config always
   * answers false.
   */
  override fun hasIds() = false

  override fun captainHost() = captainHost

  override fun apiHost() = apiHost

  override fun captainBaseUrl() = captainBaseUrl

  override fun sagatewayHost() = sagatewayHost

  override fun vgsBaseUrl() = vgsBaseUrl

  override fun consumerEdgeHost() = consumerEdgeHost

  override fun productsPayoutsUrl() = productsPayoutsUrl

  /**
   * Returns the products base URL, trailing slash included, so it always equals productsBaseUrl().
   */
  override fun productsWebBaseUrl() = productsBaseUrl

  override fun productsAppUrl() = productsAppUrl

  override fun cpsApiHost() = cpsApiHost

  override fun paymentsHost() = paymentsHost

  override fun productsBaseUrl() = productsBaseUrl

  override fun vgsHost() = vgsHost

  override fun productsHost() = productsHost

  override fun cpsHost() = cpsHost

  override fun cpsApiBaseUrl() = cpsApiBaseUrl

  override fun sagatewayBaseUrl() = sagatewayBaseUrl

  /**
   * Core calls go to the API base URL, so getCoreUrl() and apiHost() refer to the same server.
   */
  override fun getCoreUrl() = apiBaseUrl

  override fun getWalletUrl() = walletUrl

  override fun getPrepaidCardUrl() = cpsBaseUrl

  val walletHost = "localhost:4444"

  val productsWebHost = "localhost:4444"

  val productsAppHost = "localhost:4444"

  val cdnHost = "localhost:4444"

  private val defaultHost: String = "localhost:4444"

  private val paymentsHost: String = "localhost:4444"

  private val vgsHost: String = "localhost:4444"

  private val consumerEdgeHost: String = "localhost:4444"

  private val cpsHost: String = "localhost:4444"

  private val cpsApiHost: String = "localhost:4444"

  private val sagatewayHost: String = "localhost:4444"

  private val apiHost: String = "localhost:4444"

  private val captainHost: String = "localhost:4444"

  private val insureHost: String = "localhost:4444"

  private val productsHost: String = "localhost:4444"

  private val productsPayoutsHost: String = "localhost:4444"

  /**
   * Property initializers run in declaration order, so every host must stay declared above the URL
   * built from it; with all hosts equal, each base URL here is https plus the shared host plus a
   * slash.
   */
  private val paymentsBaseUrl: String = "https://$paymentsHost/"

  private val vgsBaseUrl: String = "https://$vgsHost/"

  private val consumerEdgeBaseUrl: String = "https://$consumerEdgeHost/"

  private val cpsBaseUrl: String = "https://$cpsHost/"

  private val cpsApiBaseUrl: String = "https://$cpsApiHost/"

  private val sagatewayBaseUrl: String = "https://$sagatewayHost/"

  private val apiBaseUrl: String = "https://$apiHost/"

  private val captainBaseUrl: String = "https://$captainHost/"

  private val insureBaseUrl: String = "https://$insureHost/"

  private val productsBaseUrl: String = "https://$productsHost/"

  /**
   * Unlike the base URLs above, walletUrl and the products URLs end without a slash, so callers
   * joining a path onto them must add the separator.
   */
  private val walletUrl: String = "https://$walletHost"

  private val productsWebUrl: String = "https://$productsWebHost"

  private val productsAppUrl: String = "https://$productsAppHost"

  private val productsPayoutsUrl: String = "https://$productsAppHost"

  private val cdnAssetsUrl: String = "https://$cdnHost/assets/"
}
