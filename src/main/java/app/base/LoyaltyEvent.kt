/*
 * Enumerates the loyalty analytics events. Each constant's name is used verbatim as the
 * event_action value in AnalyticsEvent.firebase, which is why the names are lowercase with
 * underscores. Renaming, adding or removing a constant therefore changes what analytics receives,
 * not just code.
 */
package app.base

enum class LoyaltyEvent {
    burn_option_redeemed,
    burn_option_redemption_failed,
    burn_option_selected,
    gold_details,
    status_updated,
    rewards_history,
    rewards_launched_from_discovery,
    rewards_launched_from_side_menu,
    tap_gold_cta,
    tap_history,
    tap_hiw_item_basic,
    tap_hiw_item_gold,
    tap_points,
    tap_my_vouchers,
    rewards_launched_from_tile,
    rewards_launched_from_tile_view_all,
    tap_view_more_expired_vouchers,
    tap_view_less_expired_vouchers,
    tap_view_more_used_vouchers,
    tap_view_less_used_vouchers,
    tap_on_locked_offer,
    learn_more_from_tile_header,
    learn_more_from_locked_offer,

    tap_launch_discount_screen,
    tap_one_click_activate,
    tap_one_click_deactivate,
    tap_one_click_activation_failed,
    tap_one_click_redeem,
    one_click_redeem_success,
    one_click_redeem_failure,
    tap_voucher_mark_unused,
    tap_voucher_mark_used,
    tap_hidden_voucher_code,
    tap_voucher_use_now,
    tap_voucher_use_later,
    tap_view_offer
}
