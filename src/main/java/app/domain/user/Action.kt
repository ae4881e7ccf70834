package app.domain.user

/**
 * run takes and returns nothing.
 */
interface Action {
    fun run()
}
