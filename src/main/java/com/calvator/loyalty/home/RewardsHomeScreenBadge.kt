/*
 * A text view badge that shows the user's loyalty points from a presenter's state stream, with a
 * gold selected state and an optional red drawable at the end. It subscribes when attached and
 * clears the subscription when detached. While attached, it observes the hosting activity's
 * lifecycle so that each ON_START asks the presenter whether loyalty is enabled. It also draws its
 * own foreground over the text, keeping its bounds, state, hotspot and callback in step with the
 * view.
 */
package com.calvator.loyalty.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calvator.loyalty.R
import app.base.activity
import app.base.formatNumber
import app.base.inject
import app.loyalty.logging.ThrowableLogger
import app.base.setRippleMask
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.TintTypedArray
import io.reactivex.disposables.CompositeDisposable
import k.h.l.rewards.injection.LoyaltyStatePresenter
import k.h.l.rewards.injection.badgeStyleAttr

@SuppressLint("RestrictedApi")
class RewardsHomeScreenBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = badgeStyleAttr
) : AppCompatTextView(
    wrapWithTheme(context),
    attrs,
    defStyleAttr
), LifecycleEventObserver {

  /**
   * [LoyaltyStatePresenter] that provides the badge's view state.
   *
   * This property must be set before [View.onAttachedToWindow] is called,
   * or you will get an exception.
   */
  lateinit var presenter: LoyaltyStatePresenter

  /**
   * [ThrowableLogger] that should be used to log errors
   *
   * This property must be set before [View.onAttachedToWindow] is called,
   * or you will get an exception.
   */
  lateinit var exceptionLogger: ThrowableLogger

  /**
   * The overridden getter returns this same field, so a value already stored by setForeground
   * during the superclass constructor is kept.
   */
  private var foreground: Drawable? = getForeground()
  private val disposables = CompositeDisposable()

  private var formatRes: Int = R.string.loyalty_badge_text_format

  init {
    // The start icon is read with the badge style attribute, so it can come from the theme's badge
    // style.
    val ta = TintTypedArray.obtainStyledAttributes(
        this.context,
        attrs,
        intArrayOf(R.attr.drawableStartCompat),
        defStyleAttr,
        0
    )
    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this, ta.getDrawable(0))
    ta.recycle()

    // This read has no default style, so formatRes comes only from the XML attributes, else the
    // default format.
    val a = TintTypedArray.obtainStyledAttributes(
        context,
        attrs,
        R.styleable.RewardsHomeScreenBadge
    )
    formatRes = a.getResourceId(R.styleable.RewardsHomeScreenBadge_formatRes, R.string.loyalty_badge_text_format)
    a.recycle()

    setRippleMask(foreground, background)

    // Skipped in the layout editor, where attach returns early and the injected members are never
    // used.
    if (!isInEditMode) {
      inject()
    }
  }

  companion object {
    /**
     * Returns 0 when the theme sets no badge style attribute.
     */
    fun getThemeResId(context: Context): Int {
      val a: TypedArray = context.obtainStyledAttributes(intArrayOf(badgeStyleAttr))
      val theme = a.getResourceId(0, 0)
      a.recycle()
      return theme
    }

    fun wrapWithTheme(context: Context): Context {
      // The overlay is applied only in that case, so a theme's own badge style wins.
      return if (getThemeResId(context) == 0) {
        ContextThemeWrapper(
            context,
            R.style.ThemeOverlay_Loyalty_HomeScreenBadge
        )
      } else context
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event === Lifecycle.Event.ON_START) {
      presenter.isLoyaltyEnabled()
    }
  }

  /**
   * The foreground is drawn after the text, so it sits on top.
   */
  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    foreground?.draw(canvas)
  }

  override fun drawableHotspotChanged(x: Float, y: Float) {
    super.drawableHotspotChanged(x, y)
    foreground?.let { DrawableCompat.setHotspot(it, x, y) }
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    // Only a stateful foreground receives the view's drawable state.
    foreground?.takeIf { it.isStateful }?.setState(drawableState)
  }

  fun formatPoints(points: Int): String {
    var billionOrMillion = ""
    val value: String

    var roundedPoints = ""

    // Values from one million up to 999,999,999 get the million sign; anything outside both ranges
    // takes the billion branch.
    if (points in 0..999999) {
      // less than one million, no stripping
      value = formatNumber(points)
    } else if (points in 1000000..999999999) {
      // millions
      billionOrMillion = context.getString(R.string.million_sign)
      // The plus sign marks digits dropped below the hundred-thousands place: 1,250,000 leaves
      // 50,000 and gets it, while 1,200,000 leaves 0 and does not.
      if (points % 1.0E6f.toInt() > 0 && points % 1.0E5f.toInt() > 0) {
        roundedPoints = context.getString(R.string.plus_sign)
      }
      value = formatNumber(points / 1.0E6f, pattern = "#.#")
    } else {
      // billion
      billionOrMillion = context.getString(R.string.billion_sign)
      if (points % 1.0E9f.toInt() > 0 && points % 1.0E8f.toInt() > 0) {
        roundedPoints = context.getString(R.string.plus_sign)
      }
      value = formatNumber(points / 1.0E9f, pattern = "#.#")
    }

    // formatRes receives the number, the million or billion sign and the plus sign, the last two
    // empty below one million.
    return context.getString(formatRes, value, billionOrMillion, roundedPoints)
  }

  private fun onViewState(viewState: LoyaltyStatePresenter.ViewState) {
    // The gold state is shown through the selected state.
    isSelected = viewState.userIsGold
    text = formatPoints(viewState.points)
    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(
        this, when {
      viewState.showNotificationBadge -> androidx.appcompat.content.res.AppCompatResources.getDrawable(
          context,
          R.drawable.ic_rewards_red_badge
      )
      else -> null
    }
    )
  }

  override fun jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState()
    foreground?.jumpToCurrentState()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) {
      return
    }

    // Stream errors go to exceptionLogger rather than being thrown.
    disposables.add(
        presenter.state.subscribe(::onViewState, exceptionLogger::e)
    )

    (activity() as? LifecycleOwner)?.lifecycle?.addObserver(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    if (isInEditMode) {
      return
    }

    // clear rather than dispose, so the same container accepts a new subscription on the next
    // attach.
    disposables.clear()
    (activity() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Keeps the foreground covering the whole view.
    foreground?.setBounds(0, 0, w, h)
  }

  override fun getForeground(): Drawable? {
    return foreground
  }

  override fun setForeground(foreground: Drawable?) {
    // Setting the same instance does nothing; otherwise the old drawable's callback and scheduled
    // actions are dropped, and the new one gets this view as callback, the current state and
    // full-view bounds.
    if (this.foreground !== foreground) {
      if (this.foreground != null) {
        this.foreground!!.callback = null
        unscheduleDrawable(this.foreground)
      }
      this.foreground = foreground
      if (foreground != null) {
        foreground.callback = this
        if (foreground.isStateful) {
          foreground.state = drawableState
        }
        foreground.setBounds(0, 0, width, height)
      }
      invalidate()
    }
  }

  override fun verifyDrawable(who: Drawable): Boolean {
    // Lets the foreground's invalidations and scheduled animations be accepted by this view.
    return super.verifyDrawable(who) || who === foreground
  }
}
