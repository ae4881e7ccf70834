package environment.config

/**
 * The pay hosts contract QaConfig, ProductionConfig and OverrideConfig implement; EnvironmentModule
 * picks one of them for the pay SDK's Environment.
 */
interface AppEnvironment {
  fun paymentsBaseUrl(): String
  fun insureHost(): String
  fun consumerEdgeBaseUrl(): String
  fun captainHost(): String
  fun apiHost(): String
  fun captainBaseUrl(): String
  fun sagatewayHost(): String
  fun vgsBaseUrl(): String
  fun consumerEdgeHost(): String
  fun productsPayoutsUrl(): String
  fun productsWebBaseUrl(): String
  fun productsAppUrl(): String
  fun cpsApiHost(): String
  fun paymentsHost(): String
  fun productsBaseUrl(): String
  fun vgsHost(): String
  fun productsHost(): String
  fun cpsHost(): String
  fun cpsApiBaseUrl(): String
  fun sagatewayBaseUrl(): String

  /**
   * Only OverrideConfig overrides this (with false); the QA and production hosts keep the default.
   */
  fun hasIds(): Boolean = true

  /*
   * The names the pay SDK's Koin network module (NetworkModules) reads, on the hosts above. The
   * core, wallet and prepaid card URLs are the configs' own apiBaseUrl, walletUrl and cpsBaseUrl.
   */
  fun getDefaultUrl(): String = paymentsBaseUrl()
  /** The pay SDK's own base URL (ThreeDsRedirect appends the 3-D Secure echo path to it); ends with a slash. */
  val baseUrl: String get() = paymentsBaseUrl()
  fun getConsumerUrl(): String = consumerEdgeBaseUrl()
  fun getCoreUrl(): String
  fun getWalletUrl(): String
  fun getPrepaidCardUrl(): String
  fun getUnderpaymentsUrl(): String = productsPayoutsUrl()
  fun getCaptainEdgeUrl(): String = captainBaseUrl()
  fun getP2pUrl(): String = productsBaseUrl()
  fun getUtilityBillsUrl(): String = productsBaseUrl()

  /** Certificate pinning is on where hasIds is (off for OverrideConfig's local server). */
  fun isEnabled(): Boolean = hasIds()

  /** The ten pinned hosts: the service hosts above. */
  fun getFirstPinnedHost(): String = paymentsHost()
  fun getSecondPinnedHost(): String = vgsHost()
  fun getThirdPinnedHost(): String = consumerEdgeHost()
  fun getFourthPinnedHost(): String = cpsHost()
  fun getFifthPinnedHost(): String = cpsApiHost()
  fun getSixthPinnedHost(): String = sagatewayHost()
  fun getSeventhPinnedHost(): String = apiHost()
  fun getEighthPinnedHost(): String = captainHost()
  fun getNinthPinnedHost(): String = insureHost()
  fun getTenthPinnedHost(): String = productsHost()
}
