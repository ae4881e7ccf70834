/*
 * Single-method callback that reports whether something may be shown.
 */
package k.h.d.callback

fun interface ConditionCheck {
    fun canShow(): Boolean
}
