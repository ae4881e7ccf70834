/*
 * Turns add-card screen milestones into analytics events and hands each one to the injected
 * EventListener. Every track method builds an attribute map keyed by screen_name, and all except
 * the screen-open event also add event_category, event_action and event_label. Each method then
 * wraps the map, a PayEventType and a name prefix in a PayEvent. The only field is the listener,
 * so nothing is carried between calls and the methods can be called in any order. Only the success
 * event uses data from the card: its brand label comes from cardBrand.
 */
package addcard.analytics

import app.payments.events.PayEvent
import app.payments.events.EventListener
import app.payments.events.PayEventType
import app.payments.events.ProductArea
import com.calvator.pay.addcard.addcard.home.models.Card

class AddCardAnalyticsTracker(private val analyticsProvider: EventListener) : AddCardAnalytics {
   override fun trackError(errorCode: String) {
      // The caller's errorCode goes unchanged into event_label, so different failures are told
      // apart only by that label.
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "credit_card_error",
            "event_label" to errorCode
      )
      val eventNamePrefix = "credit_card_error"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_FAILURE, eventNamePrefix, eventAttributes))
   }

   /**
    * Sends the card's guessed brand as event_label.
    */
   override fun trackAddCardSuccess(card: Card) {
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "add_credit_card",
            "event_label" to cardBrand(card)
      )
      val eventNamePrefix = "add_credit_card"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_SUCCESS, eventNamePrefix, eventAttributes))
   }

   override fun trackFinishThreeDs() {
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "3ds_add_card_finish",
            "event_label" to "finish_3ds_add_card"
      )
      val eventNamePrefix = "3ds_add_card_finish"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_3DS, eventNamePrefix, eventAttributes))
   }

   override fun trackThreeDsSuccess() {
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "3ds_add_card_success",
            "event_label" to "add_card_success"
      )
      val eventNamePrefix = "3ds_add_card_success"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_3DS, eventNamePrefix, eventAttributes))
   }

   override fun trackScreenOpened() {
      // Unlike the other events, this one sends only screen_name, with no category, action or
      // label.
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card"
      )
      val eventNamePrefix = "open_screen"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_SCREEN, eventNamePrefix, eventAttributes))
   }

   override fun trackThreeDsRedirect() {
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "3ds_redirect_add_card",
            "event_label" to "redirect_3ds_add_card"
      )
      val eventNamePrefix = "3ds_redirect_add_card"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_3DS, eventNamePrefix, eventAttributes))
   }

   override fun trackSubmitCard() {
      // This is sent with the ADD_CARD_3DS type, the same as the 3DS callbacks, so only the prefix
      // and the attributes separate a submit from them.
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "submit_credit_card",
            "event_label" to "submit_credit_card"
      )
      val eventNamePrefix = "submit_credit_card"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_3DS, eventNamePrefix, eventAttributes))
   }

   override fun trackThreeDsFailure() {
      val eventAttributes = mapOf(
            "screen_name" to "add_credit_card",
            "event_category" to ProductArea.WalletHome,
            "event_action" to "3ds_add_card_failure",
            "event_label" to "add_card_failure"
      )
      val eventNamePrefix = "3ds_add_card_failure"
      analyticsProvider.onEvent(PayEvent(PayEventType.ADD_CARD_3DS, eventNamePrefix, eventAttributes))
   }

   // The brand is guessed from the first digit; anything unrecognised is reported as VISA
   fun cardBrand(card: Card): String {
      // Each branch checks isNotEmpty before reading index 0, so an empty number falls through to
      // else instead of throwing. For example, a number starting "54" gives MASTERCARD, one
      // starting "37" gives AMEX, and one starting "60" or an empty number gives VISA.
      return when {
         card.cardNumber.isNotEmpty() && card.cardNumber[0] == '4' ->
            VISA
         card.cardNumber.isNotEmpty() && card.cardNumber[0] == '5' ->
            MASTERCARD
         card.cardNumber.isNotEmpty() && card.cardNumber[0] == '3' ->
            AMEX
         else ->
            VISA
      }
   }

   /**
    * These are the brand strings that trackAddCardSuccess sends as event_label.
    */
   companion object {
      private const val VISA = "VISA"
      private const val MASTERCARD = "MASTERCARD"
      private const val AMEX = "AMEX"
   }
}
