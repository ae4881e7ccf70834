package app.ui.color

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * A special progress bar that does not visually show a progress if the
 * operation takes less time
 */
open class DelayedProgressBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
		ProgressBar(context, attrs, defStyle) {
	private val hideRunnable = Runnable {
			visibility = View.GONE
			showStartTime = -1
		}

	private val showRunnable = Runnable {
			showStartTime = SystemClock.uptimeMillis()
			visibility = View.VISIBLE
		}
	private var attached: Boolean = false
	private var shown: Boolean = false
	private var showStartTime: Long = -1

	init {
		// A bar inflated as visible starts in the shown state.
		shown = visibility == View.VISIBLE
	}


	/**
	 * Hide the progress bar if it is visible. The progress bar will be hidden
	 * after a certain minimum time has passed. If a subsequent show call is invoked before the
	 * timeout, the progress bar will not be hidden.
	 */
	fun hide() {
		if (shown) {
			shown = false
			if (attached) {
				removeCallbacks(showRunnable)
			}
			// showStartTime of -1 means the bar never became visible, so diff is ignored then.
			val diff = SystemClock.uptimeMillis() - showStartTime
			if (showStartTime == -1L || diff >= MIN_SHOW_TIME) {
				// The progress spinner has been shown long enough
				// OR was not shown yet. If it wasn't shown yet,
				// it will just never be shown.
				visibility = View.GONE
				showStartTime = -1
			} else {
				// The progress spinner is shown, but not long enough,
				// so put a delayed message in to hide it when its been
				// shown long enough.
				postDelayed(hideRunnable, MIN_SHOW_TIME - diff)
			}
		}
	}

	/**
	 * Show the progress bar. The progress view will not be shown until after a certain amount of
	 * time has passed.
	 */
	fun show() {
		if (!shown) {
			shown = true
			// While detached nothing is posted; onAttachedToWindow schedules the show instead.
			if (attached) {
				removeCallbacks(hideRunnable)
				// Only schedule a delayed message if one is not already scheduled
				if (showStartTime == -1L)
					postDelayed(showRunnable, MIN_DELAY)
			}
		}
	}

	/**
	 * Pass 'false' to hide it, or 'true' to show it
	 */
	fun setProgressShown(progressShown: Boolean) =
			if (progressShown) {
				show()
			} else {
				hide()
			}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		attached = true
		// One of the progress bar show methods might have been called
		// before originally being attached, so ensure that the visibility of
		// the progress bar is updated correctly
		if (shown && visibility != View.VISIBLE) {
			postDelayed(showRunnable, MIN_DELAY)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		attached = false
		// Pending runnables are dropped on detach, so the visibility must be settled here.
		removeCallbacks(hideRunnable)
		removeCallbacks(showRunnable)
		// If we were showing the view, but not completed hiding it
		if (!shown && showStartTime != -1L) {
			visibility = View.GONE
		}
		// Reset so a later show() posts a fresh delayed show.
		showStartTime = -1
	}

	companion object {
		private val MIN_DELAY = 500L
		private val MIN_SHOW_TIME = 500L
	}
}
