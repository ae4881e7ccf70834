/*
 * Formats nanosecond durations for timing logs and wraps any object in a logging proxy.
 */
package app.proxy

import kotlin.text.trimEnd

fun formatDuration(nanos: Long): String {
    val millis = nanos / 1_000_000
    val nanoseconds = nanos % 1_000_000
    return buildString {
        val seconds = millis / 1000L
        val remainingMillis = millis % 1000L
        if (seconds > 0L) append("${seconds}s ")
        // Keeps hundredths of a millisecond with trailing zeros trimmed, so 1_234_560_000 ns gives
        // "1s 234.56ms".
        append("${remainingMillis}." + (nanoseconds / 10000L).toString().trimEnd('0') + "ms")
    }
}

fun <T : Any> T.wrapWithLogs(
    interfaceCls: Class<T>,
    tag: String = "Invocation",
    logTiming: Boolean = false
): T = create(interfaceCls, LoggingHandler(tag, this, logTiming))
