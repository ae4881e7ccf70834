/*
 * Returns the locale's display name written in that same locale.
 */
package app.android

import java.util.Locale

fun Locale.getDisplayNameSelf(): String = getDisplayName(this)
