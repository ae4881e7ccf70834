package app.deeplink

class RoutingStack {
    var currentSection: NavigationTarget = NavigationTarget.ParcelableTarget.Dismiss
    val sections = arrayListOf<NavigationTarget>()

    fun onSectionChanged(appSection: NavigationTarget) {
        // no special behavior after the current section was selected
    }

    /**
     * Removes and returns the last added section, or null when the list is empty.
     */
    fun popSection() = if (sections.isEmpty()) null else sections.removeAt(sections.size - 1)
}
