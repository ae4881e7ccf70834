/*
 * Turns an ExpectedArrival into text with formatAsTime, either as one time or as a "from - to"
 * range; unknown display values give "?".
 */
package app.order.tracking

import app.order.model.ExpectedArrival

public fun ExpectedArrival.format(): String {
    return when (display) {
        "range" -> this.formatRange()
        "precise" -> this.formatPrecise()
        else -> "?"
    }
}

public fun ExpectedArrival.formatPrecise(): String {
    return this.precise.formatAsTime()
}

public fun ExpectedArrival.formatRange(): String {
    return "${from.formatAsTime()} - ${to.formatAsTime()}"
}
