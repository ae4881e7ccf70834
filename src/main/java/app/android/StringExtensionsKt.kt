package app.android

import kotlin.math.absoluteValue

/**
 * Appends only when text exists already, so no leading separator.
 */
fun StringBuilder.appendIfNotEmpty(c: Char) = apply { if (isNotEmpty()) append(c) }

fun String.toCamelCase(): String = toCamelCaseBy(' ', '_')

/**
 * Drops the separator characters, upper-cases each character that directly
 * follows a separator and lower-cases all others.
 *
 * @receiver String
 * @param c CharArray
 * @return String
 */
fun String.toCamelCaseBy(vararg c: Char): String {
  // Index of the last separator; -1 upper-cases the first character, e.g. "hello_world" gives
  // "HelloWorld".
  var cnt: Int = -1
  val s = StringBuilder(length)
  forEachIndexed { i, v ->
    if (v in c) {
      cnt = i
    } else {
      // Repeated separators collapse, e.g. "a__b" gives "AB".
      s.append(if (cnt == i - 1) v.toUpperCase() else v.toLowerCase())
    }
  }
  return s.toString()
}

/**
 * @receiver Int
 * @return String
 * @see String.padStart
 */
fun leftPadToWidth(leftPadValue: Int) = "".padStart(leftPadValue.absoluteValue.toString().length, '0')
