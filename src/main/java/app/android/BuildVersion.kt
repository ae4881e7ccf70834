/*
 * Reports whether the device's SDK level reaches Android M, O or P.
 */
package app.android

import android.os.Build

object BuildVersion {
  fun isAtLeastM() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
  fun isAtLeastO() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
  fun isAtLeastP() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
