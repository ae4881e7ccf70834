/*
 * Tags a MiniApp as a Crashlytics source; equality compares only source.
 */
package app.analytics.sources

import app.miniapp2.MiniApp

data class CrashlyticsSource(override val source: MiniApp) : AnalyticsSource(source)
