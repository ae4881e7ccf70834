/*
 * Serves the QA AppEnvironment, mapping each service to a QA or internal host name and deriving
 * its base URL from that host when the object is built. All interface methods read those fixed
 * strings, so repeated calls give identical results.
 */
package environment.config

class QaConfig : AppEnvironment {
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
   * Like productsBaseUrl(), this returns the products base URL with a trailing slash.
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

  override fun getCoreUrl() = apiBaseUrl

  override fun getWalletUrl() = walletUrl

  override fun getPrepaidCardUrl() = cpsBaseUrl

  /**
   * Public hosts sit outside AppEnvironment, so only code typed as QaConfig can read them.
   */
  val walletHost = "wallet-web-qa.internal.example"

  val productsWebHost = "products.pay-qa.example"

  val productsAppHost = "products.pay-qa.example"

  val cdnHost = "cdn-qa.example"

  /**
   * Payouts use their own host here, not the products app host, so productsPayoutsUrl() and
   * productsAppUrl() differ.
   */
  val productsPayoutsHost = "qa-pay-underpayments.internal.example"
  private val paymentsHost = "payments.pay-qa.example"
  private val vgsHost = "vgs.pay-qa.example"
  private val consumerEdgeHost = "consumer-api.internal.example"
  /**
   * cpsHost and cpsApiHost are equal, so getPrepaidCardUrl() matches cpsApiBaseUrl().
   */
  private val cpsHost = "cps.qa.eng.example"
  private val cpsApiHost = "cps.qa.eng.example"
  private val sagatewayHost = "sagateway.internal.example"
  private val apiHost = "consumer-core.internal.example"
  private val captainHost = "qa-captain-edge.internal.example"
  private val insureHost = "insure.internal.example"
  private val productsHost = "products.pay-qa.example"
  /**
   * URLs interpolate hosts declared earlier; because initializers run in declaration order, each
   * host must stay above the URL that uses it.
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
  private val walletUrl = "http://$walletHost"
  private val productsWebUrl = "https://$productsWebHost"
  /**
   * Unlike production, the app and payouts URLs here end with a slash, while walletUrl and
   * productsWebUrl do not.
   */
  private val productsAppUrl = "https://$productsAppHost/"
  private val productsPayoutsUrl = "http://$productsPayoutsHost/"
  private val cdnAssetsUrl = "https://$cdnHost/assets/"
}
