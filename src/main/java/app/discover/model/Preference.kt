/*
 * Models two user settings as Boolean values, each with a string KEY in its companion.
 * Notifications default to on and marketing emails to off. Each class equals only its own type, so
 * a NotificationsPreference and a MarketingEmailsPreference with the same value are never equal.
 */
package app.discover.model

sealed class Preference {

    class NotificationsPreference(val value: Boolean = true) : Preference() {
        companion object {
            const val KEY = "Notifications"
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is NotificationsPreference && this.value == other.value
            }
        }

        override fun hashCode(): Int {
            // The hash is 1 for true and 0 for false, in step with equality on value.
            return if (value) 1 else 0
        }

        override fun toString(): String {
            return "Notifications(value=$value)"
        }
    }

    class MarketingEmailsPreference(val value: Boolean = false) : Preference() {
        companion object {
            const val KEY = "MarketingEmails"
        }
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is MarketingEmailsPreference && this.value == other.value
            }
        }

        override fun hashCode(): Int {
            return if (value) 1 else 0
        }

        override fun toString(): String {
            return "MarketingEmails(value=$value)"
        }
    }
}
