/*
 * Tags a MiniApp as a Velnotec source; equality compares only source.
 */
package app.analytics.sources

import app.miniapp2.MiniApp

data class VelnotecSource(override val source: MiniApp) : AnalyticsSource(source)
