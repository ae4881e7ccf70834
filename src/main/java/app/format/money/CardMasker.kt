/*
 * Builds a masked card string: with separator "*" and the defaults, "1234" becomes "**** **** ****
 * 1234", or "1234 **** **** ****" when lastFirst is set.
 */
package app.format.money

fun maskCardNumber(
        last4: String,
        dotSeparator: String,
        lastFirst: Boolean = false,
        repeatedCount: Int = 3
): String {
    val dotGroup = dotSeparator.repeat(4)
    val dots = generateSequence { dotGroup }
            .take(repeatedCount)
            .joinToString(" ")
    return if (lastFirst) "$last4 $dots" else "$dots $last4"
}
