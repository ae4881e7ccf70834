/*
 * Reads text size, color and typeface from a TypedArray built on FontAttrs' list, recomputing each
 * on every read.
 */
package app.resources3

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import app.resources.typeface.TypefaceCompat

// Indices follow the order of FontAttrs.getAttrs()
class TypedArrayWrapper(val context: Context, val typedArray: TypedArray) {
  val textSize: Float
    get() =
      typedArray.getDimension(0, 0f)

  val color: Int
    get() =
      typedArray.getColor(1, 0)

  /**
   * AppCompat fontFamily first, framework one if that yields null.
   */
  val font: Typeface?
    get() =
      TypefaceCompat.getTypeface(
        typedArray,
        context,
        2
      ) ?: TypefaceCompat.getTypeface(
        typedArray,
        context,
        3
      )

}
