/*
 * Fragment drawable lookup that yields null when no context is attached, plus a low-memory device
 * check.
 */
package app.order.tracking

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.fragment.app.Fragment

fun Fragment.getDrawable(id: Int): Drawable? {
    return context?.getDrawable(id)
}

/**
 * True only below Android O with a heap limit under 256 MiB (268,435,456 bytes).
 */
fun Runtime.isLowMemoryDevice() =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.O && maxMemory() < 256 * 1024 * 1024
