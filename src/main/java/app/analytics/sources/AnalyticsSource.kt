/*
 * Sealed root for the analytics source types, each wrapping one MiniApp.
 */
package app.analytics.sources

import app.miniapp2.MiniApp

sealed class AnalyticsSource(open val source: MiniApp)
