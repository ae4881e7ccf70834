/*
 * Classifies history events by name: each constant ties an event to an icon category and marks it
 * as earning points, spending them or redeeming a voucher. fromEventName turns a raw name into a
 * constant and falls back to generic earn, burn or unknown types, so names not listed here still
 * get a direction.
 */
package com.calvator.loyalty.history.model

@Suppress("EnumEntryName")
enum class EventType(val category: EventCategory,
    val isEarnEvent: Boolean = false, val isBurnEvent: Boolean = false,
    val isVoucherEvent: Boolean = false
) {
  POINTS_CONVERTED_TO_NEXT_RIDE_DISCOUNT(EventCategory.CAR, isBurnEvent = true),
  POINTS_CONVERTED_TO_CREDIT(EventCategory.WALLET, isBurnEvent = true),
  POINTS_CONVERTED_TO_EMIRATES_MILES(EventCategory.EMIRATES, isBurnEvent = true),
  POINTS_DONATED(EventCategory.DONATION, isBurnEvent = true),
  POINTS_EARNED_FROM_MANUAL_ADJUSTMENT(EventCategory.INTERNAL, isEarnEvent = true),
  POINTS_EARNED_FROM_SPECIAL_OFFER(EventCategory.PROMOTION, isEarnEvent = true),
  POINTS_EARNED_FROM_OVERPAYMENT(EventCategory.CAR, isEarnEvent = true),
  POINTS_EARNED_FROM_TRIP(EventCategory.CAR, isEarnEvent = true),
  POINTS_EARNED_FROM_TOP_UP(EventCategory.WALLET, isEarnEvent = true),
  POINTS_EARNED_FROM_FOOD_ORDER(EventCategory.FOOD, isEarnEvent = true),
  POINTS_EARNED_FROM_TRIP_CORRECTION(EventCategory.INTERNAL, isEarnEvent = true),
  USER_PROMOTED_TO_GOLD(EventCategory.GOLD),
  POINTS_REDEEMED_FOR_VOUCHER(EventCategory.VOUCHER, isVoucherEvent = true),
  POINTS_DEDUCTED_BY_MANUAL_ADJUSTMENT(EventCategory.INTERNAL, isBurnEvent = true),
  /**
   * These fallbacks are what fromEventName returns for unlisted names; all three use category
   * NONE.
   */
  UNKNOWN_EARN(EventCategory.NONE, isEarnEvent = true), UNKNOWN_BURN(EventCategory.NONE, isBurnEvent = true), UNKNOWN(category = EventCategory.NONE);

  companion object {
    /**
     * An exact name match wins first. Otherwise the checks run in order: "POINTS_EARNED_X" gives
     * UNKNOWN_EARN, "POINTS_SPENT" gives UNKNOWN_BURN, and null or "GOLD_LOST" give UNKNOWN. The
     * earn check must come before the broader "POINTS" check, because every earn name also
     * contains "POINTS".
     */
    fun fromEventName(eventName: String?): EventType =
        EventType.values().find { it.name == eventName } ?: when {
          eventName == null -> EventType.UNKNOWN
          eventName.contains("POINTS_EARNED") -> EventType.UNKNOWN_EARN
          eventName.contains("POINTS") -> EventType.UNKNOWN_BURN
          //default for unknown events
          else -> EventType.UNKNOWN
        }
  }
}
