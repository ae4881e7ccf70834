/*
 * Default Clock for AppRatingManager, returning System.currentTimeMillis() epoch milliseconds.
 */
package app.engagement

object SystemClock : Clock {
	override fun now(): Long = System.currentTimeMillis()
}
