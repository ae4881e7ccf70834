package app.chat.model

import k.r.a.y

/**
 * [UnitActionCallback] is a class that wraps a function callback with no parameters and that should not return a value
 *
 * @property function The function to invoke on [UnitActionCallback.a]
 */
class UnitActionCallback(private val function: () -> Unit) : y.v1 {
    /**
     * Runs the wrapped function each time the listener fires.
     */
    override fun a() {
        function()
    }
}
