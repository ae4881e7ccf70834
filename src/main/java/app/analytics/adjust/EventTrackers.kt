/*
 * Groups two tracker contracts, one for screen lifecycle events and one for user actions, exposed
 * together as properties.
 */
package app.analytics.adjust

interface EventTrackers {

    val screenTracker: ScreenTracker

    val actionTracker: ActionTracker

    interface ScreenTracker {

        fun trackStart()

        fun trackFinish()

        fun trackCancel()
    }

    interface ActionTracker {

        fun trackTap()

        fun trackView()
    }
}
