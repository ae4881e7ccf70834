/*
 * Builds an analytics event named by a LoyaltyEvent, holding its data in a mutable property map
 * that a configure block fills right after construction.
 */
package app.base

open class AnalyticsEvent(
    val name: LoyaltyEvent,
    val properties: MutableMap<String, Any> = mutableMapOf(),
    configure: AnalyticsEvent.() -> Unit = {}
) {

    init {
        this.configure()
    }

    fun firebase(
        screenName: String,
        eventLabel: String = "",
        eventCategory: String = "user_engagement") {
        properties["firebase_ga_event_name"] = "custom_event"
        properties["screen_name"] = screenName
        // The enum constant's name is sent as event_action, so renaming a LoyaltyEvent constant
        // changes the reported action.
        properties["event_action"] = name.name
        properties["event_label"] = eventLabel
        properties["event_category"] = eventCategory
    }

    override fun toString(): String {
        return buildString {
            append(name)
            append('(')
            // Prints entries as key=value joined by ", ", giving for example
            // tap_points(screen_name=home, event_label=).
            properties.entries.joinTo(this) { (k, v) -> "$k=$v" }
            append(')')
        }
    }
}
