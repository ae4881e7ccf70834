/*
 * Tags a MiniApp as a Braze source; equality compares only source.
 */
package app.analytics.sources

import app.miniapp2.MiniApp

data class BrazeSource(override val source: MiniApp) : AnalyticsSource(source)
