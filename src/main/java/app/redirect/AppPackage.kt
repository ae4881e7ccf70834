/*
 * Holds a package name; the AppContext parameter is accepted but not stored.
 */
package app.redirect

import app.payments.events.AppContext

public class AppPackage(packageName: String, configurationProvider: AppContext) {
    public val packageName: String = packageName

    companion object
}
