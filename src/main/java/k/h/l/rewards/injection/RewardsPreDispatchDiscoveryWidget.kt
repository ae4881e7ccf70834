/*
 * Shows a pulsing discovery button whose selected state and pulse follow a presenter's state
 * stream. Attaching turns off clipping on the view's ancestors, finds the click delegate and
 * subscribes to the stream. Detaching cancels a pulse start that has not run yet and drops the
 * subscription. When this view becomes visible it asks the presenter for the pulse, and a click
 * tells the presenter before the delegate.
 */
package k.h.l.rewards.injection

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.app.loyalty.R
import app.base.activity
import app.loyalty.databinding.LoyaltyPreDispatchDiscoveryBinding
import com.app.loyalty.findParent
import app.base.inject
import app.loyalty.logging.ThrowableLogger
import loyalty.widgets.PulsatorLayout
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import k.h.l.rewards.injection.LoyaltyBadgePresenter as PreDispatchDiscoveryPresenter

class PreDispatchDiscoveryWidget(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PulsatorLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var presenter: PreDispatchDiscoveryPresenter

    @Inject
    lateinit var logger: ThrowableLogger

    private lateinit var binding: LoyaltyPreDispatchDiscoveryBinding

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The isStarted check means repeated showDiscoveryPulse states start the pulse only once; a
     * state at 0 s starts it at 2 s and hides the badge at 8 s.
     */
    private val pulseRunnable = Runnable {
        if (!isStarted()) {
            start()
            postOnAnimationDelayed(presenter::hideBadge, 6_000)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        disableClipping()
        // Nearest ancestor implementing ParentDelegate, otherwise the hosting activity
        parentDelegate = generateSequence(parent as ViewGroup?, ViewGroup::findParent)
            .filterIsInstance<ParentDelegate>()
            .firstOrNull()
            ?: activity() as ParentDelegate

        // Errors from the state stream are logged instead of thrown, and the subscription lasts
        // until detach clears it.
        disposables.add(presenter.state.subscribe(::onViewState, logger::e))
    }

    /**
     * This is set only on attach, and the fab click listener reads it; when no ancestor implements
     * ParentDelegate, the activity must, or the cast throws ClassCastException.
     */
    private lateinit var parentDelegate: ParentDelegate

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return

        removeCallbacks(pulseRunnable)
        disposables.clear()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (isInEditMode) return

        // Visibility changes of ancestors also reach this method, so only this view itself
        // becoming VISIBLE requests the pulse.
        if (changedView == this && visibility == View.VISIBLE) {
            presenter.showDiscoveryPulse()
        }
    }

    private fun onViewState(viewState: PreDispatchDiscoveryPresenter.ViewState) {
        isSelected = viewState.userIsGold

        if (viewState.showDiscoveryPulse) {
            postOnAnimationDelayed(pulseRunnable, 2_000)
        } else {
            // Cancels a pulse start still inside its two-second delay, then stops any running
            // pulse.
            removeCallbacks(pulseRunnable)
            stop()
        }
    }

    private fun disableClipping() {
        // The generator yields the android.R.id.content view before it returns null, so clipping
        // is turned off on every ancestor up to and including that view.
        generateSequence(parent as ViewGroup?) { if (it.id != android.R.id.content) it.parent as ViewGroup? else null }
            .forEach {
                it.clipChildren = false
                it.clipToPadding = false
            }
    }

    interface ParentDelegate {
        fun onDiscoveryClicked()
    }

    init {
        binding = LoyaltyPreDispatchDiscoveryBinding.inflate(LayoutInflater.from(context), this, true)

        val size = context.resources.getDimensionPixelSize(R.dimen.loyalty_discovery_height)
        layoutParams = PulsatorLayout.PulsatorLayoutParams(size, size)

        count = 3
        color = ContextCompat.getColor(context, R.color.loyalty_discovery_anim_circle)
        // A pulse_radius set in XML overrides the loyalty_discovery_anim_radius default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.PulsatorLayout, 0, 0)
        radius = array.getDimensionPixelSize(R.styleable.PulsatorLayout_pulse_radius, context.resources.getDimensionPixelSize(R.dimen.loyalty_discovery_anim_radius))
        array.recycle()
        delayMs = 320
        durationMs = 1_200
        setRepeat(true)
        repeatCount = ObjectAnimator.INFINITE
        repeatDelayMs = 1_200
        scaleInterpolator = AccelerateDecelerateInterpolator()

        binding.fab.setOnClickListener {
            presenter.onClick()
            parentDelegate.onDiscoveryClicked()
        }

        // Injection is skipped in the layout editor, like the isInEditMode checks that keep
        // presenter calls out of preview rendering.
        if (!isInEditMode) {
            inject()
        }
    }

}
