/*
 * Callback for reacting once a view has been created.
 */
package com.calvator.auth.view.events

interface ViewEventsHandler {

    fun onViewCreated()
}
