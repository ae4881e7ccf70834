package app.domain.user

/**
 * Visible only inside this module; run takes and returns nothing.
 */
internal interface Action {
    fun run()
}
