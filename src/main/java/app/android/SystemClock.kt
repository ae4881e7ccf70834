package app.android

/* wrap System class */
object SystemClock {
  /**
   * Wall-clock milliseconds since the epoch; this can jump when the device time is changed.
   */
  fun now() = System.currentTimeMillis()
}
