/*
 * Draws the rewards entry of a side menu as a shimmering, clickable row that mirrors state pushed
 * by SideMenuPresenter. On attach it finds a parent delegate, either the nearest ancestor view
 * implementing LoyaltySideMenuParentDelegate or the hosting activity, and subscribes to the
 * presenter's state stream; on detach that subscription is disposed. Each state toggles gold
 * styling, the loading spinner, the discovery dot and a timed shimmer, and pushes matching
 * backgrounds, text colour and gold flag up to the delegate. A click reports the menu as opened to
 * the presenter before telling the delegate.
 */
package app.loyalty.sidemenu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.loyalty.R
import app.base.activity
import app.loyalty.databinding.LoyaltySideMenuBinding
import app.base.getFont
import app.base.inject
import app.base.setRippleMask
import app.base.show
import app.base.showIf
import io.reactivex.disposables.Disposable
import io.supercharge.shimmerlayout.ShimmerLayout

@SuppressLint("RxSubscribeOnError")
@Suppress("MagicNumber", "TooManyFunctions")
class RewardsSideMenuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerLayout(context, attrs, defStyleAttr) {

    /**
     * Public lateinit that this class only reads; it must hold a presenter before the first attach
     * or click, or those paths throw.
     */
    lateinit var presenter: SideMenuPresenter

    /**
     * Resolved again on every attach, so a widget moved under a different parent picks up that
     * parent's delegate.
     */
    private lateinit var parentDelegate: LoyaltySideMenuParentDelegate

    /**
     * Created on attach and disposed on detach; in edit mode neither happens, which is why both
     * callbacks return early there.
     */
    private lateinit var stateDisposable: Disposable

    /**
     * Inflates the layout with this view as parent and attaches it immediately, so the binding's
     * views become children of the shimmer layout.
     */
    private val binding: LoyaltySideMenuBinding =
        LoyaltySideMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Configures the shimmer sweep as a full-width mask with a quarter-wide centre band and a
        // 750 ms pass; it only runs once onViewState calls startShimmerAnimation.
        setMaskWidth(1.0f)
        setGradientCenterColorWidth(0.25f)
        setShimmerAngle(0)
        setShimmerAnimationDuration(750)
        setShimmerColor(Color.parseColor("#2237B44E"))
        val font = context.getFont(R.font.inter_medium)
        binding.pointsText.typeface = font
        binding.goldText.typeface = font

        // Tint the progress bar with the gold text colour
        val progressDrawable =
            DrawableCompat.wrap(binding.pointsProgress.indeterminateDrawable).mutate()
        // mutate() gives this bar its own drawable state, so the tint does not reach other views
        // sharing the same indeterminate drawable; the tinted copy is then set back on the bar.
        DrawableCompat.setTintList(
            progressDrawable,
            AppCompatResources.getColorStateList(context, R.color.loyalty_gold_text_tint)
        )
        binding.pointsProgress.indeterminateDrawable = progressDrawable

        // The presenter hears of the open first, which emits its drawer-opened event, marks
        // discovery as shown and logs analytics, before the delegate handles the click.
        setOnClickListener {
            presenter.onSideMenuOpened()
            parentDelegate.onMenuItemClicked()
        }

        // View foreground is only available from API 23
        @Suppress("KotlinConstantConditions")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.rootLayout.apply {
                setRippleMask(foreground, background)
            }
        }

        // Skipped in the layout editor preview, as are the attach and detach callbacks.
        if (!isInEditMode) inject()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Walks up the parent chain and takes the first ancestor implementing the delegate
        // interface; if none does, the activity() result is cast instead, which throws
        // ClassCastException when it does not implement the interface either.
        parentDelegate =
            generateSequence(parent as ViewGroup) { it.parent as? ViewGroup }
                .filterIsInstance<LoyaltySideMenuParentDelegate>()
                .firstOrNull() ?: activity() as LoyaltySideMenuParentDelegate
        // The presenter's relay replays its current state, so onViewState runs at once with the
        // latest values instead of waiting for the next change.
        stateDisposable = presenter.viewStateStream.subscribe(::onViewState)
        // The presenter lives as long as this view, so it is released when the screen holding the view is destroyed.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) presenter.onDestroy()
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        stateDisposable.dispose()
    }

    /**
     * Stopping the shimmer also reports the menu closed, so the presenter marks the shimmer as
     * seen and emits its close request. This runs both from the delayed post and for every state
     * whose shimmer flag is false.
     */
    private fun hideLoyaltyDiscoveryShimmer() {
        stopShimmerAnimation()
        presenter.onSideMenuClosed()
    }

    private fun onViewState(state: SideMenuPresenter.ViewState) {
        show()
        isSelected = state.userIsGold

        // The default state has the shimmer flag set, so the first state after attach starts the
        // shimmer and hides it 2000 ms later; a state with the flag false hides it at once.
        if (state.isShowingDiscoveryShimmer) {
            startShimmerAnimation()
            postDelayed(
                    ::hideLoyaltyDiscoveryShimmer,
                    2000L,
                )
        } else {
            hideLoyaltyDiscoveryShimmer()
        }

        binding.goldText.showIf(state.userIsGold)
        binding.pointsProgress.showIf(state.pointsLoading)
        binding.discoveryBubble.showIf(state.isShowingDiscoveryDot)
        // While points load, the argument is empty and the spinner stands in for the number; once
        // loaded, the formatted value fills the placeholder.
        binding.pointsText.text =
            context.getString(
                R.string.rewardItemPoints,
                state.pointsFormatted.takeUnless { state.pointsLoading } ?: "",
            )


        // Gold swaps in the gold gradient and profile backgrounds; otherwise null clears whatever
        // an earlier gold state set.
        if (state.userIsGold) {
            with(parentDelegate) {
                setGradientBackground(AppCompatResources.getDrawable(context, R.drawable.loyalty_gold_gradient))
                setProfileBackground(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.loyalty_gold_profile_background
                    )
                )
            }
        } else {
            with(parentDelegate) {
                setGradientBackground(null)
                setProfileBackground(null)
            }
        }
        parentDelegate.setGold(state.userIsGold)
        // The resource id is chosen first and only then resolved: white text for gold, the regular
        // text colour otherwise.
        parentDelegate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.loyalty_white.takeIf { state.userIsGold }
                    ?: R.color.loyalty_text_color
            )
        )

        // Reassigning layoutParams, even the same object, requests a new layout pass so the width
        // change takes effect.
        layoutParams =
            layoutParams.apply {
                width =
                    when {
                        // Non-gold shrinks back to its content width; the start and end
                        // constraints added for gold are not removed here.
                        !state.userIsGold -> ViewGroup.LayoutParams.WRAP_CONTENT
                        // Inside a ConstraintLayout, a gold widget is pinned to both parent edges
                        // with zero margins and given MATCH_CONSTRAINT width so it stretches
                        // between them. ConstraintProperties writes into this same params object.
                        this is ConstraintLayout.LayoutParams -> {
                            ConstraintProperties(this@RewardsSideMenuWidget)
                                .apply {
                                    connect(
                                        ConstraintSet.START,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.START,
                                        0,
                                    )
                                    connect(
                                        ConstraintSet.END,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.END,
                                        0,
                                    )
                                }
                                .apply()
                            ConstraintSet.MATCH_CONSTRAINT
                        }
                        else -> ViewGroup.LayoutParams.MATCH_PARENT
                    }
            }
    }

    /**
     * Implemented by an ancestor view or the activity; it receives the click and the gold styling
     * for views around the row.
     */
    interface LoyaltySideMenuParentDelegate {
        fun onMenuItemClicked()
        fun setGradientBackground(drawable: Drawable?)
        fun setProfileBackground(drawable: Drawable?)
        fun setTextColor(@ColorInt color: Int)
        fun setGold(isGold: Boolean)
    }
}
