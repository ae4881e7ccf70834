/*
 * Styled-attribute list: text size, color, then AppCompat and framework fontFamily.
 */
package app.resources3

object FontAttrs {
  private val attrs = intArrayOf(
    android.R.attr.textSize,
    android.R.attr.textColor,

    androidx.appcompat.R.attr.fontFamily,
    android.R.attr.fontFamily
  )

  fun getAttrs() = attrs
}
