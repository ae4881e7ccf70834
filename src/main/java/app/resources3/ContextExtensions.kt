/*
 * Context helpers: a layout-direction check, compat font and color lookups, and casts of system
 * services to the inflater and input-method manager.
 */
package app.resources3

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

object ContextExtensions {

  fun isRtl(context: Context) =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

  /**
   * Returns null instead of throwing when the font can't be loaded, such as for the -1 that
   * TypefaceCompat.getFont passes when the attribute holds no reference.
   */
  fun getFontCompat(context: Context, fontRes: Int): Typeface? {
    return runCatching {
      ResourcesCompat.getFont(context, fontRes)
    }.getOrNull()
  }

  fun getColorCompat(context: Context, colorRes: Int) =
    ContextCompat.getColor(context, colorRes)

  fun getLayoutInflater(context: Context) =
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

  fun getInputMethodManager(context: Context) =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
