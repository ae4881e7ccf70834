/*
 * Contract AppRatingManager implements: whether to prompt, delay it, or stop it.
 */
package app.engagement

interface RatingPrompt {
    fun shouldShow(): Boolean
    fun postpone()
    fun disable()
}
