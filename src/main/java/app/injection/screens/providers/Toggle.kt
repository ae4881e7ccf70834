/*
 * A boolean on/off flag that can be both read and set.
 */
package app.injection.screens.providers

interface Toggle {
    var enabled: Boolean
}
