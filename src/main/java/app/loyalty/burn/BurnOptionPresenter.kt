/*
 * Drives the reward-redemption screen by holding one ViewState in a BehaviorRelay and exposing it
 * as states. selectOption must run first: it publishes the initial state and subscribes to the
 * user's loyalty status, which fills in gold tier and points. onRedeemClicked checks those values
 * before redeem picks the Emirates, voucher or plain burn call. Each call sets isRedeemingOption
 * while it runs, then sends its result to a BurnView handler and an analytics event.
 */
package app.loyalty.burn

import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.base.Store
import app.analytics2.RewardsAnalytics
import app.loyalty.logging.ThrowableLogger
import loyalty.rewards.RewardsService
import app.loyalty.user.LoyaltyUserService
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.calvator.loyalty.model.UserStatus
import com.calvator.loyalty.reward.model.BurnEmiratesResponse
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnOptionType
import com.calvator.loyalty.reward.model.BurnVoucherResponse
import io.reactivex.Observable

class BurnOptionPresenter(
    private val rewardsService: RewardsService,
    private val loyaltyUserService: LoyaltyUserService,
    private val eventLogger: RewardsAnalytics,
    private val exceptionLogger: ThrowableLogger
) : Store<BurnView>() {

  /**
   * Everything the screen renders for one selected option; userIsGold and points stay false and 0
   * until the first status arrives.
   */
  data class ViewState(
      val userIsGold: Boolean = false,
      val isShowingLoyaltyGold: Boolean = false,
      val points: Int = 0,
      val isRedeemingOption: Boolean = false,

      val option: BurnOption,
      val optionCategory: BurnOptionCategory,
      val metadata: Map<String, String>? = null
  ) {
    /**
     * Rich text is used when hasRichDescription is set, and richDescription is then asserted
     * non-null, so a null richDescription with the flag set throws.
     */
    val description: CharSequence
      get() = if (option.hasRichDescription) {
        toSpanned(option.richDescription!!)
      } else {
        option.description
      }

    private fun toSpanned(richDescription: String): Spanned {
      return HtmlCompat.fromHtml(richDescription, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
    }
  }

  private val stateSubject = com.jakewharton.rxrelay2.BehaviorRelay.create<ViewState>()

  val states: Observable<ViewState> = stateSubject.hide()

  /**
   * Throws if read before the first publishState, so every caller depends on selectOption having
   * run.
   */
  val state: ViewState
      get() = stateSubject.getValue()!!

  fun onRedeemClicked() {
    when {
      // The gold check runs before the balance check, so a non-gold user on a gold-exclusive
      // option gets the cannot-redeem sheet even when short of points. Only the balance branch logs
      // a failure.
      state.option.isGoldExclusive && !state.userIsGold -> {
        value?.showCannotRedeem()
      }
      // Example: 500 points against an option needing 800 shows the insufficient-funds sheet, and
      // the failure event records both numbers. Before status loads, points is 0, so any option
      // that costs points lands here.
      state.points < state.option.pointsRequired -> {
        value?.showInsufficientFunds(state.option)
        logBurnFailed("insufficient funds")
      }
      else -> {
        redeem()
      }
    }
  }

  /**
   * Uses the same loading flags and handlers as the Emirates branch of redeem, but also passes a
   * membership id. Each copy reads state when it fires, so status updates made in between are
   * kept.
   */
  fun redeemEmirates(membershipId: String) {
    disposables.add(rewardsService.redeemEmirates(state.option.id, membershipId)
        .doOnSubscribe { publishState(state.copy(isRedeemingOption = true)) }
        .doFinally { publishState(state.copy(isRedeemingOption = false)) }
        .subscribe(::onBurnEmiratesSuccessful, ::onBurnFailed))
  }

  /**
   * Replaces the whole state, which resets gold and points to their defaults, then subscribes to
   * status again; each call adds another subscription to disposables.
   */
  fun selectOption(option: BurnOption, optionCategory: BurnOptionCategory, metadata: Map<String, String>?) {
    publishState(ViewState(option = option, optionCategory = optionCategory, metadata = metadata))
    eventLogger.trackBurnOptionSelected(optionCategory.name, option.id, option.position, metadata)

    disposables.add(loyaltyUserService.observeStatus()
        .subscribe(::onStatusLoaded, exceptionLogger::logNonNetworkErrors))
  }

  private fun logOptionViewed() {
    // Records a successful redemption with the option's cost; only the three success handlers call
    // it.
    eventLogger.trackBurnOptionRedeemed(
        state.optionCategory.name, state.option.id, state.option.position, state.option.pointsRequired, state.metadata)
  }

  private fun logBurnFailed(reason: String) {
    eventLogger.trackBurnOptionRedemptionFailed(state.optionCategory.name, state.option.id, state.option.position,
        state.option.pointsRequired, state.points, reason, state.metadata)
  }

  private fun onBurnEmiratesSuccessful(response: BurnEmiratesResponse) {
    val title = response.title
    val message = response.message
    when {
      // A missing membership id takes priority over title and message; if neither case holds,
      // nothing is shown or logged.
      response.isMissingMembershipId -> value?.showEmiratesMembershipDialog()
      title != null && message != null -> {
        value?.showEmiratesBurnSuccess(title, message)
        logOptionViewed()
      }
    }
  }

  private fun onBurnFailed(e: Throwable) {
    value?.showBurnError(state.optionCategory)
    // An exception without a message is logged with an empty reason.
    logBurnFailed(e.message ?: "")
    exceptionLogger.logNonNetworkErrors(e)
  }

  private fun onBurnSuccessful() {
    value?.showBurnSuccess(state.optionCategory)
    logOptionViewed()
    // Only the burn and voucher paths request a status refresh; the Emirates success path does
    // not.
    loyaltyUserService.requestRefresh()
  }

  private fun onBurnVoucherSuccessful(response: BurnVoucherResponse) {
    value?.showVoucherCode(response)
    logOptionViewed()
    loyaltyUserService.requestRefresh()
  }

  private fun onStatusLoaded(status: UserLoyaltyStatus) {
    // Gold is true only for UserStatus.GOLD; other fields, including isRedeemingOption, are kept.
    publishState(state.copy(userIsGold = status.status == UserStatus.GOLD, points = status.points))
  }

  fun redeem() {
    val optionId = state.option.id
    // Emirates, voucher and plain burn options each use their own redeem call.
    when {
      state.option.type == BurnOptionType.EMIRATES_SKYWARDS -> disposables.add(rewardsService.redeemEmirates(optionId)
          .doOnSubscribe { publishState(state.copy(isRedeemingOption = true)) }
          .doFinally { publishState(state.copy(isRedeemingOption = false)) }
          .subscribe(::onBurnEmiratesSuccessful, ::onBurnFailed))
      // isVoucher is nullable, and null counts as not a voucher; the Emirates type is checked
      // before it.
      state.option.isVoucher == true -> disposables.add(rewardsService.redeemVoucher(optionId)
          .doOnSubscribe { publishState(state.copy(isRedeemingOption = true)) }
          .doFinally { publishState(state.copy(isRedeemingOption = false)) }
          .subscribe(::onBurnVoucherSuccessful, ::onBurnFailed))
      else -> disposables.add(rewardsService.redeemBurn(optionId)
          .doOnSubscribe { publishState(state.copy(isRedeemingOption = true)) }
          .doFinally { publishState(state.copy(isRedeemingOption = false)) }
          .subscribe(::onBurnSuccessful, ::onBurnFailed))
    }
  }

  private fun publishState(s: ViewState) {
    stateSubject.accept(s)
  }
}
