/*
 * Builds the loyalty and rewards analytics events, with one internal factory per user action, each
 * returning a new AnalyticsEvent tagged with a LoyaltyEvent constant. Inside the trailing lambda
 * every factory calls firebase with one or two string arguments. Factories that take parameters
 * copy them into properties under fixed keys. The factories hold no state and can be called in any
 * order; RewardsAnalytics calls them and hands the results to its callback. Many events pass
 * identical firebase arguments, so the LoyaltyEvent constant is what tells them apart.
 */
package app.analytics2

import app.base.AnalyticsEvent
import app.base.LoyaltyEvent

internal fun createTapVoucherUseLaterEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_voucher_use_later) {
        // The same voucher_detail and voucher_wallet pair is also used by the use-now,
        // hidden-code, mark-used and mark-unused events, so changing it here alone puts them out
        // of step.
        firebase("voucher_detail", "voucher_wallet")
    }

internal fun createTapVoucherUseNowEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_voucher_use_now) {
        firebase("voucher_detail", "voucher_wallet")
    }

/**
 * Records a successful redemption under four fixed keys plus any extra pairs: type "voucher", id
 * 12, position 3 and 500 points become burn_option_type, burn_option_id, burn_option_position and
 * points_for_this_option with those values.
 */
internal fun createBurnOptionRedeemedEvent(
    burnOptionType: String,
    burnOptionId: Int,
    burnOptionPosition: Int,
    pointsForThisOption: Int,
    extraProperties: Map<String, String>?
) =
    AnalyticsEvent(LoyaltyEvent.burn_option_redeemed) {
        firebase("rewards_burn_option", "reward_redeemed")
        properties.apply {
            put("burn_option_type", burnOptionType)
            put("burn_option_id", burnOptionId)
            put("burn_option_position", burnOptionPosition)
            put("points_for_this_option", pointsForThisOption)
            // Extra pairs are written after the fixed keys, so with map-style properties an extra
            // key named like burn_option_id would replace the fixed value; a null map is skipped
            // and an empty one adds nothing.
            extraProperties?.let { putAll(it) }
        }
    }

/**
 * Uses the same keys as the redeemed event, storing the parameter called type under
 * burn_option_type, and adds total_user_points and error_type alongside points_for_this_option.
 */
internal fun createBurnOptionRedemptionFailedEvent(
    type: String,
    burnOptionId: Int,
    burnOptionPosition: Int,
    pointsForThisOption: Int,
    totalUserPoints: Int,
    errorType: String,
    extraProperties: Map<String, String>?
) =
    AnalyticsEvent(LoyaltyEvent.burn_option_redemption_failed) {
        firebase("rewards_burn_option", "redemption_failed")
        properties.apply {
            put("burn_option_type", type)
            put("burn_option_id", burnOptionId)
            put("burn_option_position", burnOptionPosition)
            put("points_for_this_option", pointsForThisOption)
            put("total_user_points", totalUserPoints)
            put("error_type", errorType)
            extraProperties?.let { putAll(it) }
        }
    }

/**
 * Carries the option's type, id and position but no point values, unlike the redeemed and failed
 * events.
 */
internal fun createBurnOptionSelectedEvent(
    burnOptionType: String,
    burnOptionId: Int,
    burnOptionPosition: Int,
    extraProperties: Map<String, String>?
) =
    AnalyticsEvent(LoyaltyEvent.burn_option_selected) {
        firebase("rewards_home", "reward_selected")
        properties.apply {
            put("burn_option_type", burnOptionType)
            put("burn_option_id", burnOptionId)
            put("burn_option_position", burnOptionPosition)
            extraProperties?.let { putAll(it) }
        }
    }

internal fun createGoldDetailsEvent(
    goldStatus: Boolean,
    requiredRides: Int,
    completedRides: Int
) =
    AnalyticsEvent(LoyaltyEvent.gold_details) {
        firebase("gold_screen")
        properties.apply {
            // These keys are camelCase, unlike the snake_case keys of the other events here, so
            // anything reading the data must match these exact spellings.
            put("goldStatus", goldStatus)
            put("requiredRides", requiredRides)
            put("completedRides", completedRides)
        }
    }

internal fun createRewardsHistoryEvent(totalUserPoints: Int) =
    AnalyticsEvent(LoyaltyEvent.rewards_history) {
        firebase("rewards_history", "reward_history")
        properties.apply {
            put("total_user_points", totalUserPoints)
        }
    }

internal fun createRewardsLaunchedFromDiscoveryEvent() =
    AnalyticsEvent(LoyaltyEvent.rewards_launched_from_discovery) {
        firebase("pickup_location", "reward_launched")
    }

internal fun createRewardsLaunchedFromSideMenuEvent() =
    AnalyticsEvent(LoyaltyEvent.rewards_launched_from_side_menu) {
        firebase("menu_screen", "reward_launched")
    }

/**
 * Three events pass reward_launched as the second firebase argument and differ only in the first;
 * this tile variant is the only one of them that records burn_option_id, while the view-all
 * variant below also passes superapp_home but has no properties.
 */
internal fun createRewardsLaunchedFromTileEvent(burnOptionId: Int) =
    AnalyticsEvent(LoyaltyEvent.rewards_launched_from_tile) {
        firebase("superapp_home", "reward_launched")
        properties.apply {
            put("burn_option_id", burnOptionId)
        }
    }

internal fun createRewardsLaunchedFromTileViewAllEvent() =
    AnalyticsEvent(LoyaltyEvent.rewards_launched_from_tile_view_all) {
        firebase("superapp_home", "reward_launched")
    }

internal fun createTapGoldCtaEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_gold_cta) {
        firebase("rewards_home", "reward_card")
    }

internal fun createTapHiddenVoucherCodeEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_hidden_voucher_code) {
        firebase("voucher_detail", "voucher_wallet")
    }

internal  fun createTapHistoryEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_history) {
        firebase("rewards_home", "reward_card")
    }

internal fun createTapHiwItemBasicEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_hiw_item_basic) {
        firebase("rewards_home", "hiw_learn_more")
    }

internal fun createTapHiwItemGoldEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_hiw_item_gold) {
        firebase("rewards_home", "hiw_learn_more")
    }

/**
 * Both learn-more events and the locked-offer tap pass only superapp_home to firebase; of these,
 * only the locked-offer tap adds burn_option_id.
 */
internal  fun createLearnMoreFromLockedOfferEvent() =
    AnalyticsEvent(LoyaltyEvent.learn_more_from_locked_offer) {
        firebase("superapp_home")
    }

internal fun createLearnMoreFromTileHeaderEvent() =
    AnalyticsEvent(LoyaltyEvent.learn_more_from_tile_header) {
        firebase("superapp_home")
    }

internal fun createTapMyVouchersEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_my_vouchers) {
        firebase("rewards_home", "reward_card")
    }

internal fun createTapPointsEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_points) {
        firebase("rewards_home", "reward_card")
    }

internal  fun createTapOnLockedOfferEvent(burnOptionId: Int) =
    AnalyticsEvent(LoyaltyEvent.tap_on_locked_offer) {
        firebase("superapp_home")
        properties.apply {
            put("burn_option_id", burnOptionId)
        }
    }

/**
 * The four view-more and view-less voucher events all pass only voucher_home, so the LoyaltyEvent
 * constant is the only difference between them.
 */
internal fun createTapViewLessExpiredVouchersEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_view_less_expired_vouchers) {
        firebase("voucher_home")
    }

internal fun createTapViewLessUsedVouchersEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_view_less_used_vouchers) {
        firebase("voucher_home")
    }

internal fun createTapViewMoreExpiredVouchersEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_view_more_expired_vouchers) {
        firebase("voucher_home")
    }

internal  fun createTapViewMoreUsedVouchersEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_view_more_used_vouchers) {
        firebase("voucher_home")
    }

internal fun createTapViewOfferEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_view_offer) {
        firebase("rewards_history", "reward_history")
    }

internal fun createTapVoucherMarkUnusedEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_voucher_mark_unused) {
        firebase("voucher_detail", "voucher_wallet")
    }

internal fun createTapVoucherMarkUsedEvent() =
    AnalyticsEvent(LoyaltyEvent.tap_voucher_mark_used) {
        firebase("voucher_detail", "voucher_wallet")
    }
