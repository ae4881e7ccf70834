/*
 * Holds an order id with a time as a value compared by both fields, so the same id at a different
 * time counts as a different value.
 */
package app.discover.model

class DismissedOrder(val id: String, val time: Long) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is DismissedOrder && this.id == other.id && this.time == other.time
        }
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + time.hashCode()
    }

    override fun toString(): String {
        return "DismissedOrder(id=$id, time=$time)"
    }
}
