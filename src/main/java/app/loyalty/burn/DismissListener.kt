/*
 * Implemented by a host activity to hear the success dialog's close button.
 */
package app.loyalty.burn

interface DismissListener {
    fun onDismiss()
}
