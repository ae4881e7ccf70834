/*
 * Context helpers for dp-to-pixel conversion, colors, fonts, screen size, string formatting,
 * permission checks and layout direction. Each is a thin wrapper over display metrics,
 * ContextCompat, ContextExtensions or the configuration. screenHeight and screenWidth reach the
 * default display through windowManager, so they depend on that cast succeeding.
 */
package app.android

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.resources3.ContextExtensions

/**
 * Scales dp by densityDpi / 160 (DENSITY_DEFAULT) and truncates toward zero. For example, at 420
 * dpi, 10 dp gives 10 * 2.625 = 26.25, which is returned as 26.
 */
fun Context.dpToPx(dp: Int): Int =
  (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextExtensions.getColorCompat(this, colorRes)

fun Context.getColorStateListCompat(@ColorRes colorRes: Int): ColorStateList? =
  ContextCompat.getColorStateList(this, colorRes)

fun Context.getFontCompat(@FontRes fontRes: Int) = ContextExtensions.getFontCompat(this, fontRes)

/**
 * Fills a fresh DisplayMetrics from the default display on every call and returns its height in
 * pixels.
 */
fun Context.screenHeight() = DisplayMetrics().also { windowManager().defaultDisplay.getMetrics(it) }.heightPixels

fun Context.screenWidth() = DisplayMetrics().also { windowManager().defaultDisplay.getMetrics(it) }.widthPixels

/**
 * Each extra argument is a string resource id, and it is resolved to its text before formatting.
 * The resolved strings fill the format's placeholders in the order given.
 */
fun Context.getStringWithArgs(@StringRes resId: Int, vararg otherArgRes: Int): String {
  val args = otherArgRes.map { getString(it) }.toTypedArray()
  return getString(resId, *args)
}

/**
 * The non-null cast throws if the service comes back null or as another type.
 */
fun Context.windowManager() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.isPermissionGranted(permission: String) =
  ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.isRtl() = ContextExtensions.isRtl(this)

/**
 * Masks out everything but the size bits of screenLayout, so other layout flags cannot affect the
 * comparison.
 */
fun Context.isScreenSizeSmall(): Boolean =
  (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) ==
    Configuration.SCREENLAYOUT_SIZE_SMALL

/**
 * Same formula as dpToPx, but it uses the system Resources, so it needs no Context. It returns the
 * unrounded Float.
 */
fun dpToPxSystem(dp: Int) =
  dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
