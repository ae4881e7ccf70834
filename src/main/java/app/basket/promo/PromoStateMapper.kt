/*
 * Builds the promo row's display state: suggestion tags for promo codes, and a CartItem.Promo for
 * each basket-update result. createItem branches on the Result. A success takes the code from the
 * returned basket and marks it Applied or Empty. An ApiError is turned into a message chosen by
 * its error code. Any other failure shows a generic error string. Error states keep the typed code
 * and drop the suggestions.
 */
package app.basket.promo

import api.model.ApiErrorCode
import api.model.ServerError as ApiError
import app.android.AppResources
import app.orderfood.navigation.ColorResources
import app.orderfood.navigation.StringResources
import app.ui.strings.CacheRepository
import app.ui.span.SpanBuilder
import mirorex.CartItem
import orderfood.donations.model.Basket
import orderfood.donations.model.PromoCode

class PromoStateMapper(
  private val res: AppResources,
  private val legacyStringRes: CacheRepository,
) : PromoDataSource {

  /**
   * The name is drawn in black90, while the separator and description use now_black80; a bare code
   * uses black90.
   */
  private object Black90TextStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
      builder.addForegroundColor(ColorResources.black90)
    }
  }

  private object Black80TextStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
      builder.addForegroundColor(ColorResources.now_black80)
    }
  }

  private object Black90LabelStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
      builder.addForegroundColor(ColorResources.black90)
    }
  }

  private object Black80LabelStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
      builder.addForegroundColor(ColorResources.now_black80)
    }
  }

  override fun createItem(typedCode: String, promos: List<PromoCode>, result: Result<Basket>): CartItem.Promo {
    return when (val throwable = result.exceptionOrNull()) {
      null -> {
        // The code shown comes from the basket the server returned, not from the typed text.
        val basket = result.getOrThrow()
        val promoCode = basket.promoCode?.code ?: ""
        CartItem.Promo(promoCode, mapToTags(promos), basket.actionFor())
      }
      is ApiError -> {
        throwable.mapPromoError(typedCode)
      }
      else -> StringResources.error_error.errorWithResource(typedCode)
    }
  }

  override fun mapToTags(items: List<PromoCode>): List<PromoTag> {
    return items.map {
      // A code with a details name renders as "name - shortDescription", falling back to the code
      // when shortDescription is null; a code without a name renders as the code alone.
      val text = when (val name = it.details?.name) {
        null -> res.buildSpannable { appendStyled(it.code, Black90LabelStyle) }
        else -> res.buildSpannable {
          appendStyled(name, Black90TextStyle)
          appendStyled(" - ", Black80TextStyle)
          appendStyled(it.shortDescription ?: it.code, Black80LabelStyle)
        }
      }
      // Each tag is a PromoTag.Bank that carries the item's imageUrl.
      PromoTag.Bank(text, it.imageUrl)
    }
  }

  private fun Int.errorWithResource(typedCode: String): CartItem.Promo {
    // The Int receiver is a string resource id resolved through res.
    return res.getString(this).errorWithMessage(typedCode)
  }

  private fun String.errorWithMessage(typedCode: String): CartItem.Promo {
    // The typed code is kept so the field is not cleared; suggestions are emptied while the error
    // shows.
    return CartItem.Promo(typedCode, emptyList(), CartItem.Promo.PromoStatus.Error(this))
  }

  /**
   * A code the basket carries is Applied (the row offers to clear it); a null or empty code is
   * Empty. Pending is the spinner while the update runs.
   */
  private fun Basket.actionFor(): CartItem.Promo.PromoStatus {
    return when (promoCode?.code.isNullOrEmpty()) {
      false -> CartItem.Promo.PromoStatus.AppliedStatus
      true -> CartItem.Promo.PromoStatus.EmptyStatus
    }
  }

  companion object {
    /**
     * For these error codes the server's own message is shown rather than a fixed local string.
     */
    private val BLOCKING_ERRORS = listOf(
        ApiErrorCode.MIN_BASKET_PROMO,
        ApiErrorCode.INVALID_CARD_PROMO,
        ApiErrorCode.INVALID_PAYMENT_TYPE_PROMO,
        ApiErrorCode.INVALID_PROMO,
    )
  }

  private fun ApiError.mapPromoError(typedCode: String): CartItem.Promo {
    return when {
      errorCode in BLOCKING_ERRORS -> (localizedMessage ?: message).errorWithMessage(typedCode)
      else -> {
        // Other codes map to fixed strings, so EXPIRED_PROMO shows error_expiredPromoCode. An
        // unknown code falls back to error_invalidPromoCode, and INAPPLICABLE_REST_PROMO reads its
        // message from legacyStringRes.
        val errorRes = when (errorCode) {
          ApiErrorCode.EXPIRED_PROMO -> StringResources.error_expiredPromoCode
          ApiErrorCode.INAPPLICABLE_REST_PROMO -> legacyStringRes.orderConfirmation.mismatchPromoCodeMessage
          ApiErrorCode.FIRST_ORDER_PROMO -> StringResources.error_firstOrderPromoCode
          ApiErrorCode.INAPPLICABLE_USER_PROMO -> StringResources.error_userMismatchPromoCode
          ApiErrorCode.USAGE_LIMIT_PROMO -> StringResources.error_usageLimitPromoCode
          else -> StringResources.error_invalidPromoCode
        }
        errorRes.errorWithResource(typedCode)
      }
    }
  }

}
