/*
 * Exposes an OverflowBadgeDrawable's fill color as a get/set pair that reads and writes
 * counterTint.
 */
package app.ui.color

import app.widget.badge.OverflowBadgeDrawable

class CounterTintProperty(private val drawable: OverflowBadgeDrawable) {
	fun get() = drawable.counterTint

	fun set(value: Int) {
		drawable.counterTint = value
	}
}
