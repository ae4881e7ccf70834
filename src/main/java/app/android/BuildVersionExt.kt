/*
 * Checks whether the device's SDK level reaches Android N or Q.
 */
package app.android

import android.os.Build

object BuildVersionExt {
  fun isAtLeastN() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
  fun isAtLeastQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
