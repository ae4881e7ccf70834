/*
 * Turns Android layout resource ids into data-binding objects for 52 layouts, and maps root-view
 * tags and binding variable ids back to ids and names. A static SparseIntArray gives each resource
 * id a local number from 1 to 52. The single-view getDataBinder sends that number to
 * buildLayoutBinding (1 to 50) or buildLayoutBindingGroup (51 and 52). Each builder compares the
 * view's tag with the expected "layout/<name>_0" string before constructing the binding. The
 * View[] overload handles only the two layouts whose bindings take a view array, and getLayoutId
 * goes from tag string to resource id through the LayoutIdLookup map.
 */
package app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loyalty.databinding.ActivityBindingImpl;
import app.loyalty.databinding.BottomSheetBinding;
import app.loyalty.databinding.BottomsheetHowToUnlockOfferBindingImpl;
import app.loyalty.databinding.BottomsheetNotEnoughPointsBindingImpl;
import app.loyalty.databinding.CategoryBindingImpl;
import app.loyalty.databinding.CategoryOptionsBinding;
import app.loyalty.databinding.DescriptionBinding;
import app.loyalty.databinding.EmiratesMembershipBindingImpl;
import app.loyalty.databinding.ExpandFaqBinding;
import app.loyalty.databinding.ExpandableItemBindingImpl;
import app.loyalty.databinding.FailureBinding;
import app.loyalty.databinding.GiftProgressBinding;
import app.loyalty.databinding.GiftTextBindingImpl;
import app.loyalty.databinding.GoldExclusiveBinding;
import app.loyalty.databinding.GoldExclusiveCardBinding;
import app.loyalty.databinding.HistoryListBinding;
import app.loyalty.databinding.HowToEarnBinding;
import app.loyalty.databinding.ImageTitleItemBinding;
import app.loyalty.databinding.InfoItemBinding;
import app.loyalty.databinding.InfoScreenBinding;
import app.loyalty.databinding.LoyaltyGoldHowItWorksBindingImpl;
import app.loyalty.databinding.LoyaltyPreDispatchDiscoveryBindingImpl;
import app.loyalty.databinding.LoyaltySideMenuBindingImpl;
import app.loyalty.databinding.OfferItemBinding;
import app.loyalty.databinding.OfferRecommendationsBindingImpl;
import app.loyalty.databinding.PointsTabsBinding;
import app.loyalty.databinding.PricingItemBinding;
import app.loyalty.databinding.PartnerBenefitsListBindingImpl;
import app.loyalty.databinding.RewardsBadgeBinding;
import app.loyalty.databinding.RewardsEmptyBinding;
import app.loyalty.databinding.RewardsEmptyStateBinding;
import app.loyalty.databinding.RewardsErrorBindingImpl;
import app.loyalty.databinding.RedeemedEmptyBindingImpl;
import app.loyalty.databinding.RewardsHistoryEmptyBindingImpl;
import app.loyalty.databinding.RewardsHomeBinding;
import app.loyalty.databinding.RewardsHomeScreenBinding;
import app.loyalty.databinding.RewardsListBindingImpl;
import app.loyalty.databinding.RewardsListEmptyBindingImpl;
import app.loyalty.databinding.RewardsSummaryBindingImpl;
import app.loyalty.databinding.ServicesPointsBindingImpl;
import app.loyalty.databinding.ArrowsBinding;
import app.loyalty.databinding.SimpleLinearBinding;
import app.loyalty.databinding.SimpleTextBinding;
import app.loyalty.databinding.SingleTextBindingImpl;
import app.loyalty.databinding.SingleTextViewAltBindingImpl;
import app.loyalty.databinding.SingleTextViewBindingImpl;
import app.loyalty.databinding.ShowMoreBinding;
import app.loyalty.databinding.VoucherDetailV2BindingImpl;
import app.loyalty.databinding.VoucherItemBinding;
import app.loyalty.databinding.VoucherPartnerBinding;
import app.loyalty.databinding.VoucherSuccessBinding;
import app.loyalty.databinding.ViewMoreBinding;

/**
 * State lives only in static tables; the class declares no instance fields, so every instance
 * answers each call the same way.
 */
public class RewardsDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers run without gaps from 1 to 52, and zero is never used. SparseIntArray.get
   * returns 0 for a key it lacks, and both getDataBinder overloads read 0 as "not a layout of this
   * mapper". getDataBinder picks the builder with (n - 1) / 50, so numbers 1 to 50 must have a
   * case in buildLayoutBinding.
   */
  private static final int LAYOUT_ACTIVITYGOLDDETAILS = 1;
  private static final int LAYOUT_ACTIVITYLOYALTYHISTORY = 2;
  private static final int LAYOUT_ACTIVITYREWARDDETAIL = 3;
  private static final int LAYOUT_ACTIVITYREWARDS = 4;
  private static final int LAYOUT_ACTIVITYVOUCHERWALLET = 5;
  private static final int LAYOUT_BOTTOMSHEETBURNFAILURE = 6;
  private static final int LAYOUT_BOTTOMSHEETCANNOTREDEEMEXCLUSIVE = 7;
  private static final int LAYOUT_BOTTOMSHEETHOWTOEARNPOINTS = 8;
  private static final int LAYOUT_BOTTOMSHEETHOWTOUNLOCKOFFER = 9;
  private static final int LAYOUT_BOTTOMSHEETNOTENOUGHPOINTS = 10;
  private static final int LAYOUT_BOTTOMSHEETVOUCHERUSENOWLATER = 11;
  private static final int LAYOUT_BURNOPTIONITEM = 12;
  private static final int LAYOUT_BURNOPTIONLOADINGITEM = 13;
  private static final int LAYOUT_BURNOPTIONSCATEGORYITEM = 14;
  private static final int LAYOUT_BURNOPTIONSCATEGORYLOADINGITEM = 15;
  private static final int LAYOUT_DISCOUNTSHEADERITEM = 16;
  private static final int LAYOUT_DISCOUNTSREDEEMABLEITEM = 17;
  private static final int LAYOUT_EMIRATESMEMBERSHIP = 18;
  private static final int LAYOUT_FAQANSWERITEM = 19;
  private static final int LAYOUT_FAQQUESTIONITEM = 20;
  private static final int LAYOUT_GOLDBENEFITSITEM = 21;
  private static final int LAYOUT_GOLDHOWITWORKSITEM = 22;
  private static final int LAYOUT_GOLDINFOTITLEITEM = 23;
  private static final int LAYOUT_HOMESCREENLOYALTYBADGE = 24;
  private static final int LAYOUT_HOWITWORKSITEM = 25;
  private static final int LAYOUT_HOWITWORKSITEMTEXT = 26;
  private static final int LAYOUT_INFOTITLEITEM = 27;
  private static final int LAYOUT_ITEMLOYALTYHISTORY = 28;
  private static final int LAYOUT_LAYOUTREWARDSEMPTYSTATE = 29;
  private static final int LAYOUT_LAYOUTREWARDSERRORSTATE = 30;
  private static final int LAYOUT_LAYOUTREWARDSHISTORYEMPTYSTATE = 31;
  private static final int LAYOUT_LAYOUTREWARDSHISTORYREDEEMEDEMPTYSTATE = 32;
  private static final int LAYOUT_LAYOUTREWARDSNOLOCATIONEMPTYSTATE = 33;
  private static final int LAYOUT_LOYALTYBURNSUCCESS = 34;
  private static final int LAYOUT_LOYALTYPREDISPATCHDISCOVERY = 35;
  private static final int LAYOUT_LOYALTYSIDEMENU = 36;
  private static final int LAYOUT_OFFERRECOMMENDATIONITEM = 37;
  private static final int LAYOUT_OFFERRECOMMENDATIONLOADING = 38;
  private static final int LAYOUT_OFFERRECOMMENDATIONVIEWMORE = 39;
  private static final int LAYOUT_OFFERRECOMMENDATIONS = 40;
  private static final int LAYOUT_PARTNERBENEFITITEM = 41;
  private static final int LAYOUT_PARTNERBENEFITSLIST = 42;
  private static final int LAYOUT_REWARDBANNERITEM = 43;
  private static final int LAYOUT_SERVICEEARNINGITEM = 44;
  private static final int LAYOUT_USERSTATUSCARDITEM = 45;
  private static final int LAYOUT_VIEWANIMATEDARROWS = 46;
  private static final int LAYOUT_VIEWHISTORYLIST = 47;
  private static final int LAYOUT_VOUCHERDETAILV2 = 48;
  private static final int LAYOUT_VOUCHERHEADERITEM = 49;
  private static final int LAYOUT_VOUCHERLOADINGITEM = 50;
  /**
   * Numbers 51 and 52 are the only ones above 50, so they are the only layouts getDataBinder
   * routes to buildLayoutBindingGroup rather than buildLayoutBinding.
   */
  private static final int LAYOUT_VOUCHERWALLETGROUP = 51;
  private static final int LAYOUT_VOUCHERWALLETITEM = 52;

  /**
   * Keyed by ResourceLayouts resource id, with the local number 1 to 52 as the value. Both
   * getDataBinder overloads read it first, and a resource id never put here makes them return null
   * before any tag is inspected.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Each put pairs one ResourceLayouts id with its local constant, 52 in all. SparseIntArray.put
    // replaces the value for a key already present, so a repeated key would leave only the later
    // local number reachable.
    layoutIds = new SparseIntArray(52);
    layoutIds.put(ResourceLayouts.activity_gold_details, LAYOUT_ACTIVITYGOLDDETAILS);
    layoutIds.put(ResourceLayouts.activity_loyalty_history, LAYOUT_ACTIVITYLOYALTYHISTORY);
    layoutIds.put(ResourceLayouts.activity_reward_detail, LAYOUT_ACTIVITYREWARDDETAIL);
    layoutIds.put(ResourceLayouts.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    layoutIds.put(ResourceLayouts.activity_voucher_wallet, LAYOUT_ACTIVITYVOUCHERWALLET);
    layoutIds.put(ResourceLayouts.bottomsheet_burn_failure, LAYOUT_BOTTOMSHEETBURNFAILURE);
    layoutIds.put(ResourceLayouts.bottomsheet_cannot_redeem_exclusive, LAYOUT_BOTTOMSHEETCANNOTREDEEMEXCLUSIVE);
    layoutIds.put(ResourceLayouts.bottomsheet_how_to_earn_points, LAYOUT_BOTTOMSHEETHOWTOEARNPOINTS);
    layoutIds.put(ResourceLayouts.bottomsheet_how_to_unlock_offer, LAYOUT_BOTTOMSHEETHOWTOUNLOCKOFFER);
    layoutIds.put(ResourceLayouts.bottomsheet_not_enough_points, LAYOUT_BOTTOMSHEETNOTENOUGHPOINTS);
    layoutIds.put(ResourceLayouts.bottomsheet_voucher_use_now_later, LAYOUT_BOTTOMSHEETVOUCHERUSENOWLATER);
    layoutIds.put(ResourceLayouts.burn_option_item, LAYOUT_BURNOPTIONITEM);
    layoutIds.put(ResourceLayouts.burn_option_loading_item, LAYOUT_BURNOPTIONLOADINGITEM);
    layoutIds.put(ResourceLayouts.burn_options_category_item, LAYOUT_BURNOPTIONSCATEGORYITEM);
    layoutIds.put(ResourceLayouts.burn_options_category_loading_item, LAYOUT_BURNOPTIONSCATEGORYLOADINGITEM);
    layoutIds.put(ResourceLayouts.discounts_header_item, LAYOUT_DISCOUNTSHEADERITEM);
    layoutIds.put(ResourceLayouts.discounts_redeemable_item, LAYOUT_DISCOUNTSREDEEMABLEITEM);
    layoutIds.put(ResourceLayouts.emirates_membership, LAYOUT_EMIRATESMEMBERSHIP);
    layoutIds.put(ResourceLayouts.faq_answer_item, LAYOUT_FAQANSWERITEM);
    layoutIds.put(ResourceLayouts.faq_question_item, LAYOUT_FAQQUESTIONITEM);
    layoutIds.put(ResourceLayouts.gold_benefits_item, LAYOUT_GOLDBENEFITSITEM);
    layoutIds.put(ResourceLayouts.gold_how_it_works_item, LAYOUT_GOLDHOWITWORKSITEM);
    layoutIds.put(ResourceLayouts.gold_info_title_item, LAYOUT_GOLDINFOTITLEITEM);
    layoutIds.put(ResourceLayouts.home_screen_loyalty_badge, LAYOUT_HOMESCREENLOYALTYBADGE);
    layoutIds.put(ResourceLayouts.how_it_works_item, LAYOUT_HOWITWORKSITEM);
    layoutIds.put(ResourceLayouts.how_it_works_item_text, LAYOUT_HOWITWORKSITEMTEXT);
    layoutIds.put(ResourceLayouts.info_title_item, LAYOUT_INFOTITLEITEM);
    layoutIds.put(ResourceLayouts.item_loyalty_history, LAYOUT_ITEMLOYALTYHISTORY);
    layoutIds.put(ResourceLayouts.layout_rewards_empty_state, LAYOUT_LAYOUTREWARDSEMPTYSTATE);
    layoutIds.put(ResourceLayouts.layout_rewards_error_state, LAYOUT_LAYOUTREWARDSERRORSTATE);
    layoutIds.put(ResourceLayouts.layout_rewards_history_empty_state, LAYOUT_LAYOUTREWARDSHISTORYEMPTYSTATE);
    layoutIds.put(ResourceLayouts.layout_rewards_history_redeemed_empty_state, LAYOUT_LAYOUTREWARDSHISTORYREDEEMEDEMPTYSTATE);
    layoutIds.put(ResourceLayouts.layout_rewards_no_location_empty_state, LAYOUT_LAYOUTREWARDSNOLOCATIONEMPTYSTATE);
    layoutIds.put(ResourceLayouts.loyalty_burn_success, LAYOUT_LOYALTYBURNSUCCESS);
    layoutIds.put(ResourceLayouts.loyalty_pre_dispatch_discovery, LAYOUT_LOYALTYPREDISPATCHDISCOVERY);
    layoutIds.put(ResourceLayouts.loyalty_side_menu, LAYOUT_LOYALTYSIDEMENU);
    layoutIds.put(ResourceLayouts.offer_recommendation_item, LAYOUT_OFFERRECOMMENDATIONITEM);
    layoutIds.put(ResourceLayouts.offer_recommendation_loading, LAYOUT_OFFERRECOMMENDATIONLOADING);
    layoutIds.put(ResourceLayouts.offer_recommendation_view_more, LAYOUT_OFFERRECOMMENDATIONVIEWMORE);
    layoutIds.put(ResourceLayouts.offer_recommendations, LAYOUT_OFFERRECOMMENDATIONS);
    layoutIds.put(ResourceLayouts.partner_benefit_item, LAYOUT_PARTNERBENEFITITEM);
    layoutIds.put(ResourceLayouts.partner_benefits_list, LAYOUT_PARTNERBENEFITSLIST);
    layoutIds.put(ResourceLayouts.reward_banner_item, LAYOUT_REWARDBANNERITEM);
    layoutIds.put(ResourceLayouts.service_earning_item, LAYOUT_SERVICEEARNINGITEM);
    layoutIds.put(ResourceLayouts.user_status_card_item, LAYOUT_USERSTATUSCARDITEM);
    layoutIds.put(ResourceLayouts.view_animated_arrows, LAYOUT_VIEWANIMATEDARROWS);
    layoutIds.put(ResourceLayouts.view_history_list, LAYOUT_VIEWHISTORYLIST);
    layoutIds.put(ResourceLayouts.voucher_detail_v2, LAYOUT_VOUCHERDETAILV2);
    layoutIds.put(ResourceLayouts.voucher_header_item, LAYOUT_VOUCHERHEADERITEM);
    layoutIds.put(ResourceLayouts.voucher_loading_item, LAYOUT_VOUCHERLOADINGITEM);
    layoutIds.put(ResourceLayouts.voucher_wallet_group, LAYOUT_VOUCHERWALLETGROUP);
    layoutIds.put(ResourceLayouts.voucher_wallet_item, LAYOUT_VOUCHERWALLETITEM);
  }

  /**
   * Returns a one-element list holding the base adapters DataBinderMapperImpl, so the data binding
   * runtime also consults that mapper besides this one. A new list is built on every call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next line.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding from an array of root views rather than a single view. Only
   * loyalty_pre_dispatch_discovery (35) and loyalty_side_menu (36) have cases here. Any other
   * layout in layoutIds passes the tag-null check and then falls through to the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get gives 0 for a resource id not in layoutIds. The > 0 test then skips
    // straight to the null return, with no tag check and no exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be the layout's exact tag string. For
      // example, local number 36 needs "layout/loyalty_side_menu_0".
      final Object tag = views[0].getTag();
      // An untagged first view throws RuntimeException, whereas an unknown resource id returns
      // null. A caller therefore sees different outcomes for these two failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both cases construct their binding from the whole views array, not just views[0]. A known
      // number whose tag does not match throws IllegalArgumentException naming the layout and the
      // tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_LOYALTYPREDISPATCHDISCOVERY: {
          if ("layout/loyalty_pre_dispatch_discovery_0".equals(tag)) {
            return new LoyaltyPreDispatchDiscoveryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for loyalty_pre_dispatch_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYSIDEMENU: {
          if ("layout/loyalty_side_menu_0".equals(tag)) {
            return new LoyaltySideMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for loyalty_side_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a resource id missing from layoutIds, or for a known layout with no case in the
    // switch above, such as any local number other than 35 or 36.
    return null;
  }

  /**
   * Gives the name for a binding variable id, using the BindingVariables constants described
   * below. Only those four ids produce a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR ids are app.base.BindingVariables: _all=0, actionHandler=1, expanded=2, loading=3.
    switch (localId) {
      case BindingVariables._all: return "_all";
      case BindingVariables.actionHandler: return "actionHandler";
      case BindingVariables.expanded: return "expanded";
      case BindingVariables.loading: return "loading";
      // Any other id, negative ones included, returns null rather than throwing.
      default: return null;
    }
  }

  /**
   * Maps a root-view tag string to its layout resource id (not the local number) through
   * LayoutIdLookup.tagToLayoutId. Example: "layout/voucher_wallet_item_0" returns
   * ResourceLayouts.voucher_wallet_item, which layoutIds in turn maps to local number 52.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer values, so a miss yields null. The null is turned into 0 here instead
    // of being unboxed, which would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local numbers 1 to 50 from one root view. layoutId is the local number
   * from layoutIds, not a resource id, and tag is the non-null tag that getDataBinder has already
   * read. Each case accepts only its exact string, compared with String.equals, so a tag of
   * another type also fails; a mismatch throws IllegalArgumentException.
   */
  public final ViewDataBinding buildLayoutBinding(androidx.databinding.DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The class built for a layout often has an unrelated name; for example,
    // activity_voucher_wallet builds RewardsListEmptyBindingImpl. To learn which binding type a
    // layout yields, read this switch rather than the names.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYGOLDDETAILS: {
        if ("layout/activity_gold_details_0".equals(tag)) {
          return new ActivityBindingImpl(component, view);
        }
        // The message appends the received tag, so a view carrying another layout's tag shows that
        // tag directly in the exception text.
        throw new IllegalArgumentException("The tag for activity_gold_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOYALTYHISTORY: {
        if ("layout/activity_loyalty_history_0".equals(tag)) {
          return new PointsTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDDETAIL: {
        if ("layout/activity_reward_detail_0".equals(tag)) {
          return new RewardsHomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDS: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new RewardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERWALLET: {
        if ("layout/activity_voucher_wallet_0".equals(tag)) {
          return new RewardsListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBURNFAILURE: {
        if ("layout/bottomsheet_burn_failure_0".equals(tag)) {
          return new FailureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_burn_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCANNOTREDEEMEXCLUSIVE: {
        if ("layout/bottomsheet_cannot_redeem_exclusive_0".equals(tag)) {
          return new InfoScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_cannot_redeem_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHOWTOEARNPOINTS: {
        if ("layout/bottomsheet_how_to_earn_points_0".equals(tag)) {
          return new HowToEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_how_to_earn_points is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHOWTOUNLOCKOFFER: {
        if ("layout/bottomsheet_how_to_unlock_offer_0".equals(tag)) {
          return new BottomsheetHowToUnlockOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_how_to_unlock_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNOTENOUGHPOINTS: {
        if ("layout/bottomsheet_not_enough_points_0".equals(tag)) {
          return new BottomsheetNotEnoughPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_not_enough_points is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVOUCHERUSENOWLATER: {
        if ("layout/bottomsheet_voucher_use_now_later_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_voucher_use_now_later is invalid. Received: " + tag);
      }
      case  LAYOUT_BURNOPTIONITEM: {
        if ("layout/burn_option_item_0".equals(tag)) {
          return new GoldExclusiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for burn_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BURNOPTIONLOADINGITEM: {
        if ("layout/burn_option_loading_item_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for burn_option_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BURNOPTIONSCATEGORYITEM: {
        if ("layout/burn_options_category_item_0".equals(tag)) {
          return new CategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for burn_options_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BURNOPTIONSCATEGORYLOADINGITEM: {
        if ("layout/burn_options_category_loading_item_0".equals(tag)) {
          return new CategoryOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for burn_options_category_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTSHEADERITEM: {
        if ("layout/discounts_header_item_0".equals(tag)) {
          return new RewardsBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discounts_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTSREDEEMABLEITEM: {
        if ("layout/discounts_redeemable_item_0".equals(tag)) {
          return new GoldExclusiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discounts_redeemable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMIRATESMEMBERSHIP: {
        if ("layout/emirates_membership_0".equals(tag)) {
          return new EmiratesMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emirates_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQANSWERITEM: {
        if ("layout/faq_answer_item_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQQUESTIONITEM: {
        if ("layout/faq_question_item_0".equals(tag)) {
          return new ExpandFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDBENEFITSITEM: {
        if ("layout/gold_benefits_item_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_benefits_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDHOWITWORKSITEM: {
        if ("layout/gold_how_it_works_item_0".equals(tag)) {
          return new LoyaltyGoldHowItWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_how_it_works_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDINFOTITLEITEM: {
        if ("layout/gold_info_title_item_0".equals(tag)) {
          return new SingleTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_info_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCREENLOYALTYBADGE: {
        if ("layout/home_screen_loyalty_badge_0".equals(tag)) {
          return new GiftTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_loyalty_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWITWORKSITEM: {
        if ("layout/how_it_works_item_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWITWORKSITEMTEXT: {
        if ("layout/how_it_works_item_text_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOTITLEITEM: {
        if ("layout/info_title_item_0".equals(tag)) {
          return new ExpandableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYHISTORY: {
        if ("layout/item_loyalty_history_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSEMPTYSTATE: {
        if ("layout/layout_rewards_empty_state_0".equals(tag)) {
          return new RewardsEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSERRORSTATE: {
        if ("layout/layout_rewards_error_state_0".equals(tag)) {
          return new RewardsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSHISTORYEMPTYSTATE: {
        if ("layout/layout_rewards_history_empty_state_0".equals(tag)) {
          return new RewardsHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_history_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSHISTORYREDEEMEDEMPTYSTATE: {
        if ("layout/layout_rewards_history_redeemed_empty_state_0".equals(tag)) {
          return new RedeemedEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_history_redeemed_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSNOLOCATIONEMPTYSTATE: {
        if ("layout/layout_rewards_no_location_empty_state_0".equals(tag)) {
          return new RewardsEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_no_location_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LOYALTYBURNSUCCESS: {
        if ("layout/loyalty_burn_success_0".equals(tag)) {
          return new VoucherSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_burn_success is invalid. Received: " + tag);
      }
      // These two bindings take a View array, so the single root view is wrapped in a one-element
      // array. The same classes are built from the caller's array in the View[] overload of
      // getDataBinder.
      case  LAYOUT_LOYALTYPREDISPATCHDISCOVERY: {
        if ("layout/loyalty_pre_dispatch_discovery_0".equals(tag)) {
          return new LoyaltyPreDispatchDiscoveryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for loyalty_pre_dispatch_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_LOYALTYSIDEMENU: {
        if ("layout/loyalty_side_menu_0".equals(tag)) {
          return new LoyaltySideMenuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for loyalty_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERRECOMMENDATIONITEM: {
        if ("layout/offer_recommendation_item_0".equals(tag)) {
          return new GiftProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_recommendation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERRECOMMENDATIONLOADING: {
        if ("layout/offer_recommendation_loading_0".equals(tag)) {
          return new PricingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_recommendation_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERRECOMMENDATIONVIEWMORE: {
        if ("layout/offer_recommendation_view_more_0".equals(tag)) {
          return new ViewMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_recommendation_view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERRECOMMENDATIONS: {
        if ("layout/offer_recommendations_0".equals(tag)) {
          return new OfferRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERBENEFITITEM: {
        if ("layout/partner_benefit_item_0".equals(tag)) {
          return new ImageTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERBENEFITSLIST: {
        if ("layout/partner_benefits_list_0".equals(tag)) {
          return new PartnerBenefitsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_benefits_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDBANNERITEM: {
        if ("layout/reward_banner_item_0".equals(tag)) {
          return new RewardsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEEARNINGITEM: {
        if ("layout/service_earning_item_0".equals(tag)) {
          return new ServicesPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_earning_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSTATUSCARDITEM: {
        if ("layout/user_status_card_item_0".equals(tag)) {
          return new RewardsHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_status_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEDARROWS: {
        if ("layout/view_animated_arrows_0".equals(tag)) {
          return new ArrowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_animated_arrows is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHISTORYLIST: {
        if ("layout/view_history_list_0".equals(tag)) {
          return new HistoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDETAILV2: {
        if ("layout/voucher_detail_v2_0".equals(tag)) {
          return new VoucherDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERHEADERITEM: {
        if ("layout/voucher_header_item_0".equals(tag)) {
          return new SingleTextViewAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERLOADINGITEM: {
        if ("layout/voucher_loading_item_0".equals(tag)) {
          return new VoucherPartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_loading_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above, for example 51 or 52 if passed here directly
    // instead of through getDataBinder.
    return null;
  }

  /**
   * Second builder, for local numbers 51 and 52. getDataBinder reaches it when (n - 1) / 50 equals
   * 1. It follows the same tag comparison and exception rules as buildLayoutBinding.
   */
  public final ViewDataBinding buildLayoutBindingGroup(androidx.databinding.DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // 51 is the lowest number routed here: (51 - 1) / 50 = 1, while 50 gives (50 - 1) / 50 = 0
      // and stays in buildLayoutBinding.
      case  LAYOUT_VOUCHERWALLETGROUP: {
        if ("layout/voucher_wallet_group_0".equals(tag)) {
          return new ShowMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_wallet_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERWALLETITEM: {
        if ("layout/voucher_wallet_item_0".equals(tag)) {
          return new VoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_wallet_item is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a case. That includes any number from 53 to 100, which
    // getDataBinder would also route here.
    return null;
  }

  /**
   * Main single-view entry point. It maps the resource id to a local number through layoutIds,
   * then picks a builder by group. It returns null for an id not in layoutIds or a group with no
   * case. It throws when the view has no tag or the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Example: ResourceLayouts.voucher_wallet_group gives 51, so the group is (51 - 1) / 50 = 1.
    // loyalty_side_menu gives 36, so its group is (36 - 1) / 50 = 0.
    int localizedLayoutid = layoutIds.get(layoutId);
    // 0 marks a resource id missing from layoutIds. No real layout collides with it because the
    // local numbers start at 1.
    if (localizedLayoutid > 0) {
      // Layouts are handled in groups of 50 per builder method.
      int groupId = (localizedLayoutid - 1) / 50;
      // The tag is read once here and passed down, so the builders never call getTag themselves
      // and receive the tag already known to be non-null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups 0 and 1 cover all 52 local numbers. A local number above 100 would give group 2 or
      // higher, match no case and return null below.
      switch (groupId) {
        case 0: {
          return buildLayoutBinding(component, view, localizedLayoutid, tag);
        }
        case 1: {
          return buildLayoutBindingGroup(component, view, localizedLayoutid, tag);
        }
      }
    }
    // Covers both a resource id unknown to layoutIds and a group with no builder.
    return null;
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. Java initializes a nested static
   * class on its first active use, so this map is filled on the first getLayoutId call rather than
   * when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Keyed by the exact tag string, with the ResourceLayouts id of that layout as the value. Its
     * 52 entries mirror layoutIds, so a layout present in only one of the two tables gets 0 from
     * getLayoutId or null from getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(52);

    static {
      // Each key is the same literal that the builder cases compare against. A tag string changed
      // in one place but not the other makes getLayoutId and getDataBinder disagree about that
      // layout.
      tagToLayoutId.put("layout/activity_gold_details_0", ResourceLayouts.activity_gold_details);
      tagToLayoutId.put("layout/activity_loyalty_history_0", ResourceLayouts.activity_loyalty_history);
      tagToLayoutId.put("layout/activity_reward_detail_0", ResourceLayouts.activity_reward_detail);
      tagToLayoutId.put("layout/activity_rewards_0", ResourceLayouts.activity_rewards);
      tagToLayoutId.put("layout/activity_voucher_wallet_0", ResourceLayouts.activity_voucher_wallet);
      tagToLayoutId.put("layout/bottomsheet_burn_failure_0", ResourceLayouts.bottomsheet_burn_failure);
      tagToLayoutId.put("layout/bottomsheet_cannot_redeem_exclusive_0", ResourceLayouts.bottomsheet_cannot_redeem_exclusive);
      tagToLayoutId.put("layout/bottomsheet_how_to_earn_points_0", ResourceLayouts.bottomsheet_how_to_earn_points);
      tagToLayoutId.put("layout/bottomsheet_how_to_unlock_offer_0", ResourceLayouts.bottomsheet_how_to_unlock_offer);
      tagToLayoutId.put("layout/bottomsheet_not_enough_points_0", ResourceLayouts.bottomsheet_not_enough_points);
      tagToLayoutId.put("layout/bottomsheet_voucher_use_now_later_0", ResourceLayouts.bottomsheet_voucher_use_now_later);
      tagToLayoutId.put("layout/burn_option_item_0", ResourceLayouts.burn_option_item);
      tagToLayoutId.put("layout/burn_option_loading_item_0", ResourceLayouts.burn_option_loading_item);
      tagToLayoutId.put("layout/burn_options_category_item_0", ResourceLayouts.burn_options_category_item);
      tagToLayoutId.put("layout/burn_options_category_loading_item_0", ResourceLayouts.burn_options_category_loading_item);
      tagToLayoutId.put("layout/discounts_header_item_0", ResourceLayouts.discounts_header_item);
      tagToLayoutId.put("layout/discounts_redeemable_item_0", ResourceLayouts.discounts_redeemable_item);
      tagToLayoutId.put("layout/emirates_membership_0", ResourceLayouts.emirates_membership);
      tagToLayoutId.put("layout/faq_answer_item_0", ResourceLayouts.faq_answer_item);
      tagToLayoutId.put("layout/faq_question_item_0", ResourceLayouts.faq_question_item);
      tagToLayoutId.put("layout/gold_benefits_item_0", ResourceLayouts.gold_benefits_item);
      tagToLayoutId.put("layout/gold_how_it_works_item_0", ResourceLayouts.gold_how_it_works_item);
      tagToLayoutId.put("layout/gold_info_title_item_0", ResourceLayouts.gold_info_title_item);
      tagToLayoutId.put("layout/home_screen_loyalty_badge_0", ResourceLayouts.home_screen_loyalty_badge);
      tagToLayoutId.put("layout/how_it_works_item_0", ResourceLayouts.how_it_works_item);
      tagToLayoutId.put("layout/how_it_works_item_text_0", ResourceLayouts.how_it_works_item_text);
      tagToLayoutId.put("layout/info_title_item_0", ResourceLayouts.info_title_item);
      tagToLayoutId.put("layout/item_loyalty_history_0", ResourceLayouts.item_loyalty_history);
      tagToLayoutId.put("layout/layout_rewards_empty_state_0", ResourceLayouts.layout_rewards_empty_state);
      tagToLayoutId.put("layout/layout_rewards_error_state_0", ResourceLayouts.layout_rewards_error_state);
      tagToLayoutId.put("layout/layout_rewards_history_empty_state_0", ResourceLayouts.layout_rewards_history_empty_state);
      tagToLayoutId.put("layout/layout_rewards_history_redeemed_empty_state_0", ResourceLayouts.layout_rewards_history_redeemed_empty_state);
      tagToLayoutId.put("layout/layout_rewards_no_location_empty_state_0", ResourceLayouts.layout_rewards_no_location_empty_state);
      tagToLayoutId.put("layout/loyalty_burn_success_0", ResourceLayouts.loyalty_burn_success);
      tagToLayoutId.put("layout/loyalty_pre_dispatch_discovery_0", ResourceLayouts.loyalty_pre_dispatch_discovery);
      tagToLayoutId.put("layout/loyalty_side_menu_0", ResourceLayouts.loyalty_side_menu);
      tagToLayoutId.put("layout/offer_recommendation_item_0", ResourceLayouts.offer_recommendation_item);
      tagToLayoutId.put("layout/offer_recommendation_loading_0", ResourceLayouts.offer_recommendation_loading);
      tagToLayoutId.put("layout/offer_recommendation_view_more_0", ResourceLayouts.offer_recommendation_view_more);
      tagToLayoutId.put("layout/offer_recommendations_0", ResourceLayouts.offer_recommendations);
      tagToLayoutId.put("layout/partner_benefit_item_0", ResourceLayouts.partner_benefit_item);
      tagToLayoutId.put("layout/partner_benefits_list_0", ResourceLayouts.partner_benefits_list);
      tagToLayoutId.put("layout/reward_banner_item_0", ResourceLayouts.reward_banner_item);
      tagToLayoutId.put("layout/service_earning_item_0", ResourceLayouts.service_earning_item);
      tagToLayoutId.put("layout/user_status_card_item_0", ResourceLayouts.user_status_card_item);
      tagToLayoutId.put("layout/view_animated_arrows_0", ResourceLayouts.view_animated_arrows);
      tagToLayoutId.put("layout/view_history_list_0", ResourceLayouts.view_history_list);
      tagToLayoutId.put("layout/voucher_detail_v2_0", ResourceLayouts.voucher_detail_v2);
      tagToLayoutId.put("layout/voucher_header_item_0", ResourceLayouts.voucher_header_item);
      tagToLayoutId.put("layout/voucher_loading_item_0", ResourceLayouts.voucher_loading_item);
      // The two layouts handled by buildLayoutBindingGroup are listed like the rest; getLayoutId
      // makes no distinction between builder groups.
      tagToLayoutId.put("layout/voucher_wallet_group_0", ResourceLayouts.voucher_wallet_group);
      tagToLayoutId.put("layout/voucher_wallet_item_0", ResourceLayouts.voucher_wallet_item);
    }
  }
}
