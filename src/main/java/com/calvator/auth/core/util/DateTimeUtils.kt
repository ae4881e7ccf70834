/*
 * Time helpers: seconds to milliseconds, and a duration formatted as minutes and seconds.
 */
package com.calvator.auth.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Long.toMillis(): Long = this * 1000

fun millisToMinSecsString(millis: Long): String {
    val dateFormat = SimpleDateFormat("mm:ss")
    // With UTC there is no zone offset, so 125000 ms formats as "02:05".
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date(millis))
}
