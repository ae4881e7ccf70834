/*
 * Tags a MiniApp as an Apptimize source; equality compares only source.
 */
package app.analytics.sources

import app.miniapp2.MiniApp

data class ApptimizeSource(override val source: MiniApp) : AnalyticsSource(source)
