/*
 * Serves the production AppEnvironment: fixed host names per service, each turned into an https
 * base URL by the property block at the bottom. The interface methods only hand back those stored
 * strings, so the object is immutable once built.
 */
package environment.config

class ProductionConfig : AppEnvironment {
  override fun paymentsBaseUrl(): String = paymentsBaseUrl

  override fun insureHost(): String = insureHost

  override fun consumerEdgeBaseUrl() = consumerEdgeBaseUrl

  override fun captainHost(): String = captainHost

  override fun apiHost() = apiHost

  override fun captainBaseUrl() = captainBaseUrl

  override fun sagatewayHost() = sagatewayHost

  override fun vgsBaseUrl() = vgsBaseUrl

  override fun consumerEdgeHost() = consumerEdgeHost

  override fun productsPayoutsUrl() = productsPayoutsUrl

  /**
   * Returns the same string as productsBaseUrl(), with its trailing slash.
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
   * getCoreUrl() builds on apiHost, so it and apiHost() always name one server.
   */
  override fun getCoreUrl() = apiBaseUrl

  override fun getWalletUrl() = walletUrl

  override fun getPrepaidCardUrl() = cpsBaseUrl

  /**
   * The public hosts here are outside AppEnvironment and reachable only through a ProductionConfig
   * reference.
   */
  val walletHost = "wallet.prod.example"

  val productsWebHost = "products.pay-prod.example"

  val productsAppHost = "products.pay-prod.example"

  val cdnHost = "cdn-prod.example"

  val productsPayoutsHost = "products.pay-prod.example"
  private val paymentsHost = "payments.pay-prod.example"
  private val vgsHost = "vgs.pay-prod.example"
  private val consumerEdgeHost = "consumer-edge.prod.example"
  /**
   * cpsHost and cpsApiHost hold the same name, so getPrepaidCardUrl() and cpsApiBaseUrl() return
   * equal strings.
   */
  private val cpsHost = "cps.prod.example"
  private val cpsApiHost = "cps.prod.example"
  private val sagatewayHost = "sagateway.eng.example"
  private val apiHost = "api.prod.example"
  private val captainHost = "captain-edge.eng.example"
  private val insureHost = "insure.eng.example"
  private val productsHost = "products.pay-prod.example"
  /**
   * Each URL below reads a host declared above it; initializers run top to bottom, so that order
   * must be kept when adding fields.
   */
  private val paymentsBaseUrl = "https://$paymentsHost/"
  private val vgsBaseUrl = "https://$vgsHost/"
  private val consumerEdgeBaseUrl = "https://$consumerEdgeHost/"
  private val cpsBaseUrl = "https://$cpsHost/"
  private val cpsApiBaseUrl = "https://$cpsApiHost/"
  private val sagatewayBaseUrl = "https://$sagatewayHost/"
  private val apiBaseUrl = "https://$apiHost/"
  private val captainBaseUrl = "https://$captainHost/"
  private val insureBaseUrl = "https://$insureHost/"
  private val productsBaseUrl = "https://$productsHost/"
  /**
   * From here the URLs, apart from cdnAssetsUrl, have no trailing slash, unlike the base URLs
   * above.
   */
  private val walletUrl = "https://$walletHost"
  private val productsWebUrl = "https://$productsWebHost"
  private val productsAppUrl = "https://$productsAppHost"
  private val productsPayoutsUrl = "https://$productsPayoutsHost"
  private val cdnAssetsUrl = "https://$cdnHost/assets/"
}
