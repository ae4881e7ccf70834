/*
 * Supplies the current time in milliseconds to AppRatingManager through now().
 */
package app.engagement

interface Clock {
	fun now(): Long
}
