/*
 * Wraps a context with the locale that the shared `LocaleManager` instance has stored, and returns
 * the context unchanged when no stored locale is found.
 */
package app.resources

import android.content.Context

fun Context.toNowContext(): Context = wrapWithLocale(this)

private fun wrapWithLocale(context: Context): Context = LocaleManager.instance.wrapContext(context)
