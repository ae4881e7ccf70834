package environment.config

/**
 * Stand-in for the pay hosts contract QaConfig, ProductionConfig and OverrideConfig implement;
 * EnvironmentModule picks one of them for the pay SDK's Environment.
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
}
