package app.captain.availability

import delivery.estimate.ServiceConfig
import app.fetch.Fetcher

/**
 * OaConfigFetcher define a fetcher that retrieves service configs.
 */
interface OaConfigFetcher<R : ServiceConfig> : Fetcher<R>
