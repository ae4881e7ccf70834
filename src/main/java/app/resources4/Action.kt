/*
 * A no-argument callback, handed to the presenter as its analytics hook.
 */
package app.resources4

interface Action {
    fun perform()
}
