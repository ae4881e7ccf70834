/*
 * Reads fonts and string resources from a TypedArray, falling back from a font resource to a
 * family-name string, and using ResourcesCompat below Android O.
 */
package app.resources.typeface

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import app.android.BuildVersion
import app.resources3.ContextExtensions

object TypefaceCompat {

  fun getResourceId(array: TypedArray, index: Int): Int? {
    val resource = array.getResourceId(index, 0)
    // Ids of 0 or below mean no reference, giving null.
    return if (resource <= 0) {
      null
    } else {
      resource
    }
  }

  fun getTypeface(
    array: TypedArray,
    ctx: Context,
    index: Int
  ): Typeface? =
    runCatching {
      // Font errors are swallowed; the attribute's raw string then names a family for
      // Typeface.create.
      getFont(array, ctx, index)
    }.getOrNull() ?: array.getString(index)?.let {
      Typeface.create(it, Typeface.NORMAL)
    }

  fun getResString(
    array: TypedArray,
    ctx: Context,
    index: Int
  ): String? {
    return if (!array.hasValue(index)) null else getResourceId(array, index)?.let {
      ctx.getString(it)
    }
  }

  fun getFont(array: TypedArray, ctx: Context, index: Int): Typeface? =
    if (BuildVersion.isAtLeastO()) {
      array.getFont(index)
    } else {
      ContextExtensions.getFontCompat(ctx, array.getResourceId(index, -1))
    }
}
