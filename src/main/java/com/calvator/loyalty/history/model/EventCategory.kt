/*
 * Maps each history event category to the drawable shown as its icon; NONE carries 0 instead of a
 * drawable resource, so it has no icon to show.
 */
package com.calvator.loyalty.history.model

import com.calvator.loyalty.R

enum class EventCategory(val iconResId: Int) {
  INTERNAL(R.drawable.ic_settings),
  CAR(R.drawable.ic_rewards_car),
  WALLET(R.drawable.ic_rewards_wallet),
  DONATION(R.drawable.ic_donation),
  FOOD(R.drawable.ic_rewards_food2),
  NOW(R.drawable.ic_rewards_calvator_now),
  EMIRATES(R.drawable.ic_rewards_emirates),
  GOLD(R.drawable.ic_rewards_gold),
  PROMOTION(R.drawable.ic_rewards_promotion),
  VOUCHER(R.drawable.ic_rewards_voucher),
  FLIGHTS(R.drawable.ic_rewards_flights),
  NONE(0);
}
