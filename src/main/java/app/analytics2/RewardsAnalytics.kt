/*
 * Exposes the reward analytics as one public method per user action. Each method builds an event,
 * using a factory from RewardEvents or, for status updates, a UserStatusUpdatedEvent, and passes
 * it straight to the injected Callback. The class keeps no state besides that callback, so the
 * methods can be called in any order. Nothing is caught, so any exception thrown by accept reaches
 * the caller.
 */
package app.analytics2

import app.base.Callback
import com.calvator.loyalty.model.UserLoyaltyStatus

/**
 * analytics is a public val, so callers can reach the same Callback directly; every track method
 * sends exactly one event to it per call.
 */
public class RewardsAnalytics(val analytics: Callback) {

    fun trackTapVoucherMarkUsed() {
        analytics.accept(createTapVoucherMarkUsedEvent())
    }

    fun trackTapVoucherUseLater() {
        analytics.accept(createTapVoucherUseLaterEvent())
    }

    fun trackTapVoucherUseNow() {
        analytics.accept(createTapVoucherUseNowEvent())
    }

    /**
     * Arguments are forwarded unchanged; extraProperties may be null, in which case the event
     * carries only the four fixed keys.
     */
    fun trackBurnOptionRedeemed(
        type: String,
        burnOptionId: Int,
        burnOptionPosition: Int,
        pointsForThisOption: Int,
        extraProperties: Map<String, String>?
    ) {
        analytics.accept(
            createBurnOptionRedeemedEvent(
                type,
                burnOptionId,
                burnOptionPosition,
                pointsForThisOption,
                extraProperties
            )
        )
    }

    /**
     * The failure details pass through as given: errorType becomes error_type and totalUserPoints
     * becomes total_user_points. Nothing here compares the user's points with pointsForThisOption.
     */
    fun trackBurnOptionRedemptionFailed(
        type: String,
        burnOptionId: Int,
        burnOptionPosition: Int,
        pointsForThisOption: Int,
        totalUserPoints: Int,
        errorType: String,
        extraProperties: Map<String, String>?
    ) {
        analytics.accept(
            createBurnOptionRedemptionFailedEvent(
                type,
                burnOptionId,
                burnOptionPosition,
                pointsForThisOption,
                totalUserPoints,
                errorType,
                extraProperties
            )
        )
    }

    fun trackBurnOptionSelected(
        burnOptionType: String,
        burnOptionId: Int,
        burnOptionPosition: Int,
        extraProperties: Map<String, String>?
    ) {
        analytics.accept(
            createBurnOptionSelectedEvent(
                burnOptionType,
                burnOptionId,
                burnOptionPosition,
                extraProperties
            )
        )
    }

    /**
     * The values are sent as given, with nothing relating completedRides to requiredRides; 7 of 10
     * rides is recorded as the two numbers 7 and 10, not as a ratio.
     */
    fun trackGoldDetails(goldStatus: Boolean, requiredRides: Int, completedRides: Int) {
        analytics.accept(createGoldDetailsEvent(goldStatus, requiredRides, completedRides))
    }

    /**
     * Unlike the other methods, this builds a class instead of calling a factory.
     * UserStatusUpdatedEvent keeps the status only as a constructor parameter, with no property,
     * so the event sent carries just the status_updated type.
     */
    fun trackUserStatusUpdated(userLoyaltyStatus: UserLoyaltyStatus) {
        analytics.accept(UserStatusUpdatedEvent(userLoyaltyStatus))
    }

    fun trackRewardsHistory(totalUserPoints: Int) {
        analytics.accept(createRewardsHistoryEvent(totalUserPoints))
    }

    fun trackRewardsLaunchedFromDiscovery() {
        analytics.accept(createRewardsLaunchedFromDiscoveryEvent())
    }

    fun trackRewardsLaunchedFromSideMenu() {
        analytics.accept(createRewardsLaunchedFromSideMenuEvent())
    }

    fun trackTapGoldCta() {
        analytics.accept(createTapGoldCtaEvent())
    }

    fun trackTapHiddenVoucherCode() {
        analytics.accept(createTapHiddenVoucherCodeEvent())
    }

    fun trackTapHistory() {
        analytics.accept(createTapHistoryEvent())
    }

    fun trackTapHiwItemBasic() {
        analytics.accept(createTapHiwItemBasicEvent())
    }

    fun trackTapHiwItemGold() {
        analytics.accept(createTapHiwItemGoldEvent())
    }

    fun trackLearnMoreFromLockedOffer() {
        analytics.accept(createLearnMoreFromLockedOfferEvent())
    }

    fun trackLearnMoreFromTileHeader() {
        analytics.accept(createLearnMoreFromTileHeaderEvent())
    }

    fun trackTapMyVouchers() {
        analytics.accept(createTapMyVouchersEvent())
    }

    fun trackTapOnLockedOffer(burnOptionId: Int) {
        analytics.accept(createTapOnLockedOfferEvent(burnOptionId))
    }

    fun trackTapPoints() {
        analytics.accept(createTapPointsEvent())
    }

    /**
     * Tile launches take the tapped option's id, while trackRewardsLaunchedFromTileViewAll sends a
     * superapp_home launch without one.
     */
    fun trackRewardsLaunchedFromTile(burnOptionId: Int) {
        analytics.accept(createRewardsLaunchedFromTileEvent(burnOptionId))
    }

    fun trackRewardsLaunchedFromTileViewAll() {
        analytics.accept(createRewardsLaunchedFromTileViewAllEvent())
    }

    fun trackTapViewLessExpiredVouchers() {
        analytics.accept(createTapViewLessExpiredVouchersEvent())
    }

    fun trackTapViewLessUsedVouchers() {
        analytics.accept(createTapViewLessUsedVouchersEvent())
    }

    fun trackTapViewMoreExpiredVouchers() {
        analytics.accept(createTapViewMoreExpiredVouchersEvent())
    }

    fun trackTapViewMoreUsedVouchers() {
        analytics.accept(createTapViewMoreUsedVouchersEvent())
    }

    fun trackTapViewOffer() {
        analytics.accept(createTapViewOfferEvent())
    }

    fun trackTapVoucherMarkUnused() {
        analytics.accept(createTapVoucherMarkUnusedEvent())
    }
}
