package app.format.money

/**
 * Int.MIN_VALUE is the undefined marker, so it counts as not defined.
 */
fun Int?.isDefined() = this != null && this != Int.undefinedIntValue()

// Marker value for an undefined Int
fun Int.Companion.undefinedIntValue(): Int = Int.MIN_VALUE

fun Double.isWhole(): Boolean = this - this.toInt() == 0.0
