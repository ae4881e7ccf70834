/*
 * Wraps a subclass's layout in a circular reveal transition. When transition params are present,
 * onCreateView stacks a CircleRevealView, an optional icon ImageView and the inflated content in a
 * FrameLayout, and keeps all three in fields. On a fresh start, onViewCreated waits until the
 * reveal view has a size. It then expands the circle from the params' center, moves the icon from
 * its origin toward the view's center, and fades the content in once the expansion ends.
 * onBackPressed plays this in reverse and then notifies the activity through TransitionCallback,
 * while onDestroyView cancels animations and posted work and drops the view references.
 */
package app.popup.list

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.fragment.app.Fragment
import app.android.getColorCompat
import app.ui.extensions.setImageRes
import app.view.click.asPadding
import app.view.click.getScreenLocation

abstract class BaseTransitionFragment : Fragment() {
    /**
     * Returning null turns the transition off: the layout is inflated directly, and both the entry
     * animation and the custom back handling are skipped.
     */
    abstract fun getTransitionParams(): CircleRevealParams?

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Holds the CircleRevealView; all three view fields stay null when getTransitionParams returns
     * null.
     */
    private var recyclerView: CircleRevealView? = null
    private var transitionImage: ImageView? = null
    private var contentView: View? = null

    /**
     * Returns true only when the activity implements TransitionCallback, the reveal and content
     * views exist, params are non-null and the fade-out was started; in every other case
     * runIfAllNonNull yields null, so the result is false.
     */
    open fun onBackPressed(): Boolean {
        return runIfAllNonNull(
            activity as? TransitionCallback,
            recyclerView,
            contentView,
            getTransitionParams()
        ) { activity, rv, cv, vp ->
            cv.animate()?.cancel()
            // The shrink and the icon's return run only in the end action, so they start after the
            // content has fully faded out.
            cv.animate()
                ?.setDuration(200)
                ?.alpha(0f)
                ?.withEndAction {
                    rv.animateShrink {
                        // The activity is told only after the shrink finishes, not when back is
                        // pressed.
                        activity.onTransitionFinished(this@BaseTransitionFragment)
                    }
                    // The icon's return target is the params origin, expressed relative to the
                    // reveal view's screen location.
                    val (x, y) = vp.originRelativeTo(rv.getScreenLocation())
                    transitionImage?.animate()
                        ?.let { animator ->
                            animator.cancel()
                            animator.alpha(1f).x(x).y(y)
                                .setInterpolator(AccelerateInterpolator())
                                .setDuration(300)
                                .start()
                        }
                }?.start()
        } != null
    }

    /**
     * Uses the background's color when the content view has a ColorDrawable background; any other
     * or missing background falls back to R.color.white. The result becomes the reveal fill color,
     * so the expanded circle matches the content.
     */
    @ColorInt
    protected fun getBackgroundColor(contentView: View): Int = (contentView.background
        ?.let { it as? ColorDrawable }
        ?.run { color }
        ?: contentView.context.getColorCompat(R.color.white))

    /**
     * Invokes r with smart-cast non-null arguments only when every argument is non-null; otherwise
     * it returns null without calling r.
     */
    private fun <R, T1 : Any, T2 : Any, T3 : Any, T4 : Any> runIfAllNonNull(
        p1: T1?, p2: T2?, p3: T3?, p4: T4?,
        r: (T1, T2, T3, T4) -> R?
    ) = if (p1 != null && p2 != null && p3 != null && p4 != null) r(p1, p2, p3, p4) else null

    private fun <R, T1 : Any, T2 : Any, T3 : Any> runIfAllNonNull(
        p1: T1?, p2: T2?, p3: T3?,
        r: (T1, T2, T3) -> R?
    ) = if (p1 != null && p2 != null && p3 != null) r(p1, p2, p3) else null

    /**
     * Child order sets the z-order: the reveal view sits at the bottom, the optional icon above
     * it, and the content on top.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vp = getTransitionParams()

        val rootView = if (vp == null) inflater.inflate(getLayoutRes(), container, false)
        else FrameLayout(inflater.context)
            .apply {
                val contentView = inflater.inflate(getLayoutRes(), container, false)

                val revealView = CircleRevealView(inflater.context)
                    .apply {
                        setInitialRadius(vp.radius)
                        withDarkColor(vp.initialColor)
                        withFillColor(getBackgroundColor(contentView))
                    }

                val transitionImage: ImageView? = vp.icon?.let { args ->
                    ImageView(inflater.context).apply {
                        setImageRes(args.iconRes)
                        scaleType = args.scaleType
                        asPadding().start = args.paddingStart
                        asPadding().top = args.paddingTop
                        asPadding().end = args.paddingEnd
                        asPadding().bottom = args.paddingBottom
                    }
                }

                // The content starts transparent only on a fresh creation, because onViewCreated
                // fades it in only then; after state restoration it stays fully visible.
                if (savedInstanceState == null) {
                    contentView.alpha = 0f
                }

                // These fields must be set before the view is returned, because onViewCreated and
                // onBackPressed read them.
                this@BaseTransitionFragment.recyclerView = revealView
                this@BaseTransitionFragment.transitionImage = transitionImage
                this@BaseTransitionFragment.contentView = contentView

                addView(revealView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

                transitionImage?.also {
                    // The icon is sized by vp.width × vp.height, while the other two children
                    // match the parent.
                    addView(it, ViewGroup.LayoutParams(vp.width, vp.height))
                }

                addView(contentView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }

        return rootView
    }

    override fun onDestroyView() {
        this.contentView?.animate()?.cancel()
        this.transitionImage?.animate()?.cancel()
        // Clearing the handler's queue also drops the delayed expansion posted in onViewCreated if
        // it has not run yet.
        this.recyclerView?.handler?.removeCallbacksAndMessages(null)

        this.recyclerView = null
        this.contentView = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The entry animation runs only on a fresh creation, matching the transparent content set
        // in onCreateView.
        if (savedInstanceState == null) {
            runIfAllNonNull(recyclerView, contentView, getTransitionParams()) { rv, cv, vp ->
                if (rv.width <= 0 && rv.height <= 0) {
                    rv.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Returns early while the observer is dead or the view still has no
                            // size; the listener is removed only after a sized layout, so the
                            // expansion starts once.
                            if (!rv.viewTreeObserver.isAlive) return
                            if (rv.width <= 0 && rv.height <= 0) return
                            rv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            // Posting with a 1 ms delay defers the start to a later turn of the
                            // message queue, after the current layout pass.
                            rv.postDelayed({
                                val (x, y) = vp.centerRelativeTo(rv.getScreenLocation())
                                val (finalX, finalY) = vp.originRelativeTo(rv.getScreenLocation())

                                // The icon jumps to the origin first, then animates from there
                                // toward the center.
                                transitionImage?.x = finalX
                                transitionImage?.y = finalY

                                // Center of the reveal view in parent coordinates, e.g. x = 0 and
                                // measuredWidth = 1080 give destX = 540; the icon's left edge, not
                                // its center, moves there.
                                val destX = rv.x + rv.measuredWidth / 2f
                                val destY = rv.y + rv.measuredHeight / 2f

                                // The content fades in only when the circle has finished
                                // expanding.
                                rv.expandFrom(x, y) {
                                    cv.animate()?.cancel()
                                    cv.animate()?.setDuration(200)?.alpha(1f)?.start()
                                }
                                transitionImage?.animate()
                                    ?.let { animator ->
                                        animator.cancel()
                                        animator.alpha(-1f).x(destX).y(destY)
                                            .setInterpolator(DecelerateInterpolator())
                                            .setDuration(300)
                                            .start()
                                    }
                            }, 1)
                        }
                    })
                } else {
                    // Same sequence as the listener branch, used when the reveal view already has
                    // a size.
                    rv.postDelayed({
                        val (x, y) = vp.centerRelativeTo(rv.getScreenLocation())
                        val (finalX, finalY) = vp.originRelativeTo(rv.getScreenLocation())

                        transitionImage?.x = finalX
                        transitionImage?.y = finalY

                        val destX = rv.x + rv.measuredWidth / 2f
                        val destY = rv.y + rv.measuredHeight / 2f

                        rv.expandFrom(x, y) {
                            cv.animate()?.cancel()
                            cv.animate()?.setDuration(200)?.alpha(1f)?.start()
                        }
                        transitionImage?.animate()
                            ?.let { animator ->
                                animator.cancel()
                                animator.alpha(-1f).x(destX).y(destY)
                                    .setInterpolator(DecelerateInterpolator())
                                    .setDuration(300)
                                    .start()
                            }
                    }, 1)
                }
            }
        }
    }
}
