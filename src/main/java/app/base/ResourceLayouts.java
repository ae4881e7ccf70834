/*
 * Re-exports each loyalty layout id from this package's R under the same name, kept in
 * alphabetical order. Every value is read from R, so it always matches the resource table. A
 * layout file renamed or removed breaks its line here at compile time, and a new layout is
 * reachable through this class only after a line is added. The fields carry no @LayoutRes
 * annotation, so lint cannot flag one passed where another resource type is expected.
 */
package app.base;

/**
 * The loyalty layout id table; each id is taken from the generated R of this package.
 */
public final class ResourceLayouts {

    /**
     * Resource ids are assigned at build time and can differ between builds, so these ints must
     * not be persisted or sent outside the running app.
     */
    public static final int activity_gold_details = R.layout.activity_gold_details;
    public static final int activity_loyalty_history = R.layout.activity_loyalty_history;
    public static final int activity_reward_detail = R.layout.activity_reward_detail;
    public static final int activity_rewards = R.layout.activity_rewards;
    public static final int activity_voucher_wallet = R.layout.activity_voucher_wallet;
    public static final int bottomsheet_burn_failure = R.layout.bottomsheet_burn_failure;
    public static final int bottomsheet_cannot_redeem_exclusive = R.layout.bottomsheet_cannot_redeem_exclusive;
    public static final int bottomsheet_how_to_earn_points = R.layout.bottomsheet_how_to_earn_points;
    public static final int bottomsheet_how_to_unlock_offer = R.layout.bottomsheet_how_to_unlock_offer;
    public static final int bottomsheet_not_enough_points = R.layout.bottomsheet_not_enough_points;
    public static final int bottomsheet_voucher_use_now_later = R.layout.bottomsheet_voucher_use_now_later;
    /**
     * Loading entries are separate layouts from the items they sit beside. Choosing between
     * burn_option_item and burn_option_loading_item is left entirely to the caller.
     */
    public static final int burn_option_item = R.layout.burn_option_item;
    public static final int burn_option_loading_item = R.layout.burn_option_loading_item;
    public static final int burn_options_category_item = R.layout.burn_options_category_item;
    public static final int burn_options_category_loading_item = R.layout.burn_options_category_loading_item;
    /**
     * Line order here is only alphabetical and has no bearing on the values. Adding a layout
     * anywhere works, but keeping the order makes lookups easier.
     */
    public static final int discounts_header_item = R.layout.discounts_header_item;
    public static final int discounts_redeemable_item = R.layout.discounts_redeemable_item;
    public static final int emirates_membership = R.layout.emirates_membership;
    public static final int faq_answer_item = R.layout.faq_answer_item;
    public static final int faq_question_item = R.layout.faq_question_item;
    public static final int gold_benefits_item = R.layout.gold_benefits_item;
    public static final int gold_how_it_works_item = R.layout.gold_how_it_works_item;
    public static final int gold_info_title_item = R.layout.gold_info_title_item;
    public static final int home_screen_loyalty_badge = R.layout.home_screen_loyalty_badge;
    public static final int how_it_works_item = R.layout.how_it_works_item;
    public static final int how_it_works_item_text = R.layout.how_it_works_item_text;
    public static final int info_title_item = R.layout.info_title_item;
    public static final int item_loyalty_history = R.layout.item_loyalty_history;
    /**
     * The five layout_rewards_ state layouts below are separate ids; this table names them and
     * does nothing to pick one for a given state.
     */
    public static final int layout_rewards_empty_state = R.layout.layout_rewards_empty_state;
    public static final int layout_rewards_error_state = R.layout.layout_rewards_error_state;
    public static final int layout_rewards_history_empty_state = R.layout.layout_rewards_history_empty_state;
    public static final int layout_rewards_history_redeemed_empty_state = R.layout.layout_rewards_history_redeemed_empty_state;
    public static final int layout_rewards_no_location_empty_state = R.layout.layout_rewards_no_location_empty_state;
    public static final int loyalty_burn_success = R.layout.loyalty_burn_success;
    public static final int loyalty_pre_dispatch_discovery = R.layout.loyalty_pre_dispatch_discovery;
    public static final int loyalty_side_menu = R.layout.loyalty_side_menu;
    public static final int offer_recommendation_item = R.layout.offer_recommendation_item;
    /**
     * As with the burn options, the offer recommendation loading and view-more layouts have their
     * own ids next to the item layout.
     */
    public static final int offer_recommendation_loading = R.layout.offer_recommendation_loading;
    public static final int offer_recommendation_view_more = R.layout.offer_recommendation_view_more;
    public static final int offer_recommendations = R.layout.offer_recommendations;
    public static final int partner_benefit_item = R.layout.partner_benefit_item;
    public static final int partner_benefits_list = R.layout.partner_benefits_list;
    public static final int reward_banner_item = R.layout.reward_banner_item;
    public static final int service_earning_item = R.layout.service_earning_item;
    public static final int user_status_card_item = R.layout.user_status_card_item;
    public static final int view_animated_arrows = R.layout.view_animated_arrows;
    public static final int view_history_list = R.layout.view_history_list;
    public static final int voucher_detail_v2 = R.layout.voucher_detail_v2;
    public static final int voucher_header_item = R.layout.voucher_header_item;
    /**
     * Like every entry, the voucher ids are plain copies of R's values. Changing one here rather
     * than in resources would point callers at a different layout than R does.
     */
    public static final int voucher_loading_item = R.layout.voucher_loading_item;
    public static final int voucher_wallet_group = R.layout.voucher_wallet_group;
    public static final int voucher_wallet_item = R.layout.voucher_wallet_item;
}
