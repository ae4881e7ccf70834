/*
 * Accepts a listener; the help centre presenter attaches itself once its view is ready.
 */
package app.resources4

import app.listener.Listener

interface HelpCentreRouter {
    fun attach(listener: Listener)
}
