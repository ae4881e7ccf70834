/*
 * An error row with a retry title. Tapping the title starts a countdown on the main thread that
 * rebinds the row each second, then switches to the retrying state and calls errorAction. The
 * phase is kept in the item's own fields, so onBind renders whichever phase the item is in. While
 * the countdown runs, the view is marked as having transient state.
 */
package app.loyalty.info

import android.graphics.Typeface
import android.view.View
import app.loyalty.R
import app.loyalty.databinding.RewardsErrorBinding
import app.base.localeOf as defaultLocale
import app.base.showIf
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder
import java.util.Locale
import java.util.concurrent.TimeUnit

class ErrorItem(
  val errorAction: () -> Unit
) : BaseListItem<RewardsErrorBinding>(R.layout.layout_rewards_error_state.toLong()) {

  private var secondsRemaining: Long = 0
  private var isRetrying: Boolean = false
  private var isCountingDown: Boolean = false

  class ErrorItemClickListener(
    private val holder: ItemViewHolder<RewardsErrorBinding>
  ) : View.OnClickListener {
    override fun onClick(view: View) {
      val errorItem = holder.item as ErrorItem
      errorItem.startCountdown(holder)
    }
  }

  object CountdownPredicate : io.reactivex.functions.Predicate<Long> {
    /**
     * interval emits 0, 1, 2, 3 and so on; takeWhile completes on 3, so doOnNext only sees 0, 1
     * and 2.
     */
    override fun test(it: Long) = it < 3
  }

  override val viewType: Int = R.layout.layout_rewards_error_state

  override fun createViewHolder(itemView: View): ItemViewHolder<RewardsErrorBinding> {
    return super.createViewHolder(itemView).apply {
      binding.title.setOnClickListener(ErrorItemClickListener(this))
    }
  }

  override fun onBind(binding: RewardsErrorBinding) {
    binding.root.context.run {
      val localizedTitle = when {
        isRetrying -> getString(R.string.rewards_error_retrying)
        isCountingDown -> String.format(defaultLocale(), getString(R.string.rewards_error_retrying_in), secondsRemaining)
        else -> getString(R.string.rewards_error_cta).toUpperCase(Locale.ROOT)
      }

      val notActive = !isCountingDown && !isRetrying
      binding.progressBar.showIf(isRetrying)
      binding.title.text = localizedTitle
      // The title is clickable only while idle, so a tap during the countdown or the retry cannot
      // start a second countdown.
      binding.title.isClickable = notActive
      binding.title.setTypeface(null, if (notActive) Typeface.BOLD else Typeface.NORMAL)
    }
  }

  // Counts down three seconds on the main thread, then invokes the error action.
  fun startCountdown(holder: ItemViewHolder<RewardsErrorBinding>) {
    isCountingDown = true
    isRetrying = false
    // The first emission comes immediately at 0 and sets this to 3 before the first rebind.
    secondsRemaining = 0
    // Keeps RecyclerView from recycling this view mid-countdown; the flag is cleared before
    // errorAction runs.
    holder.itemView.setHasTransientState(true)

    io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .takeWhile(CountdownPredicate)
        .doOnNext(io.reactivex.functions.Consumer<Long> {
          // Gives 3, 2, 1 for emissions 0, 1, 2.
          secondsRemaining = 3 - it
          onBind(holder.binding)
        })
        .doOnComplete(io.reactivex.functions.Action {
          isCountingDown = false
          isRetrying = true
          onBind(holder.binding)
          holder.itemView.setHasTransientState(false)
          errorAction()
        })
        .subscribe()
  }
}
