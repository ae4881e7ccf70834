/*
 * Checks whether the running Android API level is at least Marshmallow, Nougat or Oreo; @JvmStatic
 * lets Java callers call these as static methods.
 */
package com.calvator.identity.view.utils

import android.annotation.SuppressLint
import android.os.Build

object VersionUtils {

    @SuppressLint("ObsoleteSdkInt")
    @JvmStatic
    fun isMinMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @SuppressLint("ObsoleteSdkInt")
    @JvmStatic
    fun isMinNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @SuppressLint("ObsoleteSdkInt")
    @JvmStatic
    fun isMinOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

}
