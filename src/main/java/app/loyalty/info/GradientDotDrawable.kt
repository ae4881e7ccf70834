/*
 * onBoundsChange builds a radial gradient centred in the bounds, and applyShader combines it with
 * a repeating bitmap shader of the dot. draw fills the canvas with a paint carrying that combined
 * shader. State calls are forwarded to the dot, and the shader is rebuilt after a state change,
 * but only once the gradient exists.
 */
package app.loyalty.info

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.min

// Repeats the dot drawable across the bounds, faded out towards the edges by a radial gradient.
internal class GradientDotDrawable(private val dot: Drawable) : Drawable() {
  private lateinit var gradient: RadialGradient
  private val paint: Paint = Paint()

  /**
   * A non-bitmap drawable is rasterised at its intrinsic size, so createBitmap throws if that
   * width or height is not positive. It also resets the drawable's bounds.
   */
  private fun toBitmap(drawable: Drawable): Bitmap = when (drawable) {
    is BitmapDrawable -> drawable.bitmap
    else -> {
      val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      drawable.draw(canvas)
      bitmap
    }
  }

  private fun applyShader(paint: Paint) {
    val bitmapShader = BitmapShader(toBitmap(dot), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    // With the dot as destination and the gradient as source, SRC_IN yields the gradient's white,
    // with the gradient's alpha multiplied by the dot's alpha.
    paint.shader = ComposeShader(bitmapShader, gradient, PorterDuff.Mode.SRC_IN)
  }

  override fun draw(canvas: Canvas) {
    // drawPaint fills the whole clip, not just the bounds; the shaders fade everything outside the
    // gradient radius.
    canvas.drawPaint(paint)
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun getState(): IntArray = dot.state

  override fun isStateful(): Boolean = dot.isStateful

  override fun onBoundsChange(bounds: Rect) {
    // The radius is half the shorter side; bounds of 200 by 100 give a radius of 50. CLAMP holds
    // the fully transparent end colour beyond that radius, so the corners stay empty.
    gradient = RadialGradient(
        bounds.centerX().toFloat(), bounds.centerY().toFloat(),
        min(bounds.width() / 2f, bounds.height() / 2f),
        Color.WHITE, Color.WHITE and 0X00FFFFFF, Shader.TileMode.CLAMP
    )
    applyShader(paint)
  }

  override fun setAlpha(i: Int) {
    paint.alpha = i
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
  }

  override fun setState(stateSet: IntArray): Boolean {
    val stateChanged = dot.setState(stateSet)
    // setState can come before any bounds are set, when the lateinit gradient does not exist yet.
    if (this::gradient.isInitialized) {
      applyShader(paint)
    }
    return stateChanged
  }
}
