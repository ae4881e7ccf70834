/*
 * Keeps the flag in a plain field that starts out false.
 */
package app.injection.screens.providers

class ToggleImpl : Toggle {
    override var enabled: Boolean = false
}
