/*
 * Tags a MiniApp as a Firebase source; equality compares only source.
 */
package app.analytics.sources

import app.miniapp2.MiniApp

data class FirebaseSource(override val source: MiniApp) : AnalyticsSource(source)
