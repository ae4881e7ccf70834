package app.res.strings;

/**
 * Holds int identifiers for string resources, one constant per name. Each field with an
 * initialiser is a compile-time constant, so javac copies its number into every class that reads
 * it; changing a number here leaves the old value in any caller that is not recompiled. The
 * assigned numbers rise in the same order as the field names sorted by character code (upper case
 * before '_' before lower case), and no two fields share a number.
 */
public final class StringResourceIds {
  public static final int discover_newLocationButton;
  public static final int discover_oneItem;
  /**
   * The numbers are not contiguous: 2131952474 here is followed by 2131952476 on the next field,
   * so 2131952475 belongs to no field in this class. A field added in name order needs a number
   * between its neighbours for the ascending order to hold.
   */
  public static final int discover_nearby = 2131952474;
  public static final int discover_noDataDescription = 2131952476;
  public static final int discover_noDataNoDeliveryTitle = 2131952477;
  public static final int discover_noDataRadiusDescription = 2131952478;
  public static final int discover_noDataRadiusTitle = 2131952479;
  public static final int discover_noDataTitle = 2131952480;
  public static final int discover_noMenuItems = 2131952481;
  public static final int discover_orderAgain = 2131952483;
  public static final int discover_popular = 2131952484;
  public static final int discover_reorder = 2131952485;
  /**
   * This comes before the one-item key because 'M' sorts before 'O': 2131952486 then 2131952487.
   * The one-item and many-item texts are separate keys, so the caller has to choose between them
   * by count.
   */
  public static final int discover_reorderPlusManyItems = 2131952486;
  public static final int discover_reorderPlusOneItem = 2131952487;
  public static final int discover_restaurants = 2131952488;
  public static final int discover_searchHint = 2131952489;
  public static final int discover_selfDeliveryLabelText = 2131952490;
  public static final int discover_somethingNew = 2131952491;
  public static final int discover_title = 2131952492;
  public static final int display_balance_currency_text = 2131952493;
  public static final int donate = 2131952494;
  public static final int donate_captain_fund = 2131952495;
  public static final int donation_cause = 2131952496;
  public static final int donation_exceed_balanceq = 2131952497;
  public static final int donation_failure_subtitle = 2131952498;
  public static final int donation_failure_title = 2131952499;
  public static final int donation_message = 2131952500;
  public static final int donation_success_subtitle = 2131952501;
  public static final int donation_success_title = 2131952502;
  public static final int done_text = 2131952503;
  public static final int due_date = 2131952504;
  public static final int dummy_reward_desc = 2131952505;
  public static final int earnings_sub_heading = 2131952506;
  /**
   * The gap before this field is 2131952509 - 2131952506 = 3, so 2131952507 and 2131952508 are
   * held by no field here.
   */
  public static final int egp = 2131952509;
  public static final int ek = 2131952510;
  public static final int electricity = 2131952511;
  public static final int emergency_package_amount = 2131952517;
  public static final int emirates_hint = 2131952518;
  public static final int emirates_id_hint = 2131952519;
  public static final int empty_string = 2131952522;
  public static final int enter_bill_info = 2131952523;
  public static final int enter_emirates_number = 2131952524;
  public static final int enter_voucher_code = 2131952525;
  public static final int error_addTotalBasketQuantityLimitExceededTitle;
  public static final int error_addressCityNotSupportedDescription = 2131952528;
  public static final int error_addressCityNotSupportedTitle = 2131952529;
  public static final int error_addressLimitReached = 2131952530;
  public static final int error_addressNoInRange;
  public static final int error_addressNotUsable;
  public static final int error_addressOutOfServiceAreaDescription = 2131952533;
  public static final int error_addressOutOfServiceAreaTitle = 2131952534;
  public static final int error_areaNotSupported = 2131952535;
  public static final int error_basketEmpty;
  public static final int error_basketShare = 2131952537;
  public static final int error_basketTooBig;
  public static final int error_basketTooBigDescription = 2131952539;
  public static final int error_basketTooBigTitle;
  public static final int error_basketUpdate = 2131952541;
  public static final int error_browerIsNotInstalled = 2131952542;
  public static final int error_chatRetrival = 2131952543;
  public static final int error_chatRetrivingMessages = 2131952544;
  public static final int error_chatSendMessage = 2131952545;
  public static final int error_connectionErrorTitle;
  public static final int error_csrUpdate = 2131952547;
  public static final int error_deepLinkInvalidFormat = 2131952548;
  public static final int error_deepLinkInvalidRegEx = 2131952549;
  public static final int error_deepLinkPatternNotFound = 2131952550;
  public static final int error_deepLinkRouteNotFound = 2131952551;
  public static final int error_deepLinkRouteNotMapped = 2131952552;
  public static final int error_error;
  public static final int error_expiredPromoCode = 2131952554;
  public static final int error_favoriteRestaurantUpdate = 2131952555;
  public static final int error_firstOrderPromoCode = 2131952556;
  public static final int error_generic = 2131952557;
  public static final int error_icon_content_description = 2131952558;
  public static final int error_invalidEmail = 2131952559;
  public static final int error_invalidPromoCode = 2131952560;
  public static final int error_invalidTelephoneNumber = 2131952561;
  public static final int error_itemNotAvailable;
  public static final int error_itemsNotAvailable = 2131952563;
  public static final int error_limitExceeded;
  public static final int error_locationNotAuthorized = 2131952565;
  public static final int error_loginError;
  public static final int error_minimumValueMismatchPromoCode = 2131952567;
  public static final int error_networkConnection;
  public static final int error_nicknameAlreadyExists = 2131952569;
  public static final int error_nicknameErrorSetDefault = 2131952570;
  public static final int error_noCsr = 2131952571;
  public static final int error_noExistingBasket = 2131952572;
  public static final int error_noLocationReceived = 2131952573;
  public static final int error_noOrderFound = 2131952574;
  public static final int error_notFound = 2131952575;
  public static final int error_notLoggedIn = 2131952576;
  public static final int error_orderAlreadyPlaced;
  public static final int error_outOfArea = 2131952578;
  public static final int error_parse = 2131952579;
  public static final int error_ratingsTagNotFound = 2131952580;
  public static final int error_restaurantClosed;
  public static final int error_restaurantInactive;
  public static final int error_restaurantMismatchPromoCode = 2131952583;
  public static final int error_restaurantNotAcceptionOrders;
  public static final int error_restaurantNotFound = 2131952585;
  public static final int error_screenNotAvailableDescription = 2131952586;
  public static final int error_screenNotAvailableTitle = 2131952587;
  public static final int error_selectAddress = 2131952588;
  public static final int error_singleItemQuantityLimitExceededTitle;
  public static final int error_technicalIssuesDescription;
  public static final int error_technicalIssuesTitle;
  public static final int error_text = 2131952592;
  public static final int error_title = 2131952593;
  public static final int error_tokenExpired;
  public static final int error_turnOnLocation;
  public static final int error_unknown;
  public static final int error_unsupportedLocation = 2131952597;
  public static final int error_updateTotalBasketQuantityLimitExceededTitle;
  public static final int error_urlVideo = 2131952599;
  public static final int error_usageLimitPromoCode = 2131952600;
  public static final int error_userCannotOrder;
  public static final int error_userMismatchPromoCode = 2131952602;
  public static final int error_validation = 2131952603;
  public static final int error_validationAmountBig;
  public static final int error_validationAmountSmall;
  public static final int error_validationNoField = 2131952606;
  public static final int error_validationSmallField = 2131952607;
  public static final int expand_button_title = 2131952608;
  public static final int expired = 2131952609;
  public static final int expired_vouchers = 2131952610;
  public static final int expires_x = 2131952611;
  public static final int expiry_date_example = 2131952612;
  public static final int expiry_date_hint = 2131952613;
  public static final int expiry_date_required = 2131952614;
  public static final int expiry_tooltip_text = 2131952615;
  public static final int expiry_tooltip_title = 2131952616;
  public static final int explore_rewards = 2131952617;
  public static final int exposed_dropdown_menu_content_description = 2131952618;
  public static final int fab_transformation_scrim_behavior = 2131952619;
  public static final int fab_transformation_sheet_behavior = 2131952620;
  public static final int failed = 2131952627;
  public static final int failedToSend = 2131952629;
  public static final int fcm_fallback_notification_channel_label = 2131952630;
  public static final int field_required_error = 2131952631;
  public static final int foodOrderConfirmation_donationsInfoCta = 2131952633;
  public static final int foodOrderConfirmation_instructionsButton = 2131952634;
  public static final int foodOrderConfirmation_instructionsHint = 2131952635;
  public static final int foodOrderConfirmation_instructionsLabel = 2131952636;
  public static final int foodOrderConfirmation_instructionsLabelSelfDelivery = 2131952637;
  public static final int foodOrderConfirmation_noContactDeliveryCaptainNote = 2131952638;
  public static final int foodOrderConfirmation_noContactDeliveryError = 2131952639;
  public static final int foodOrderConfirmation_noContactDeliveryInfoCond1 = 2131952640;
  public static final int foodOrderConfirmation_noContactDeliveryInfoCond2 = 2131952641;
  public static final int foodOrderConfirmation_noContactDeliveryInfoCond3 = 2131952642;
  public static final int foodOrderConfirmation_noContactDeliveryInfoCta = 2131952643;
  public static final int foodOrderConfirmation_noContactDeliveryInfoSubtitle = 2131952644;
  public static final int foodOrderConfirmation_noContactDeliveryInfoTitle = 2131952645;
  public static final int foodOrderConfirmation_noContactDeliveryLabel = 2131952646;
  public static final int foodOrderConfirmation_noContactDeliveryTitle = 2131952647;
  public static final int foodOrderConfirmation_paymentTitle = 2131952648;
  public static final int foodOrderConfirmation_promoHint = 2131952649;
  public static final int foodOrderConfirmation_selfDeliveryInfoCond1 = 2131952650;
  public static final int foodOrderConfirmation_selfDeliveryInfoCond2 = 2131952651;
  public static final int foodOrderConfirmation_selfDeliveryInfoCond3 = 2131952652;
  public static final int foodOrderConfirmation_selfDeliveryInfoCta = 2131952653;
  public static final int foodOrderConfirmation_selfDeliveryInfoDescription = 2131952654;
  public static final int foodOrderConfirmation_selfDeliveryInfoTitle = 2131952655;
  public static final int foodOrderConfirmation_title = 2131952656;
  public static final int from_amount_placeholder = 2131952658;
  public static final int gas = 2131952661;
  /**
   * Both names are int resource keys like every other field, with adjacent numbers 2131952662 and
   * 2131952663. Nothing in this class chooses between them, so the caller picks one.
   */
  public static final int gcmSenderIdDebug = 2131952662;
  public static final int gcmSenderIdProd = 2131952663;
  public static final int get_prepaid_card_disclaimer = 2131952666;
  public static final int get_prepaid_card_subtitle = 2131952667;
  public static final int get_skywards_miles = 2131952668;
  public static final int gift_card_placeholder = 2131952669;
  public static final int gift_card_valid_region = 2131952670;
  public static final int gold_exclusive = 2131952671;
  public static final int gold_exclusive_reward = 2131952672;
  public static final int gold_how_it_works_description = 2131952673;
  public static final int got_it = 2131952678;
  public static final int headerImage = 2131952679;
  public static final int help_our_captains = 2131952680;
  public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
  public static final int hint_type_here = 2131952683;
  /**
   * Here the sort rule puts "historyTabEarned" (2131952684) before "history_card_used"
   * (2131952687) because 'T' sorts before '_'. Renaming a field from one style to the other moves
   * its place in the sequence.
   */
  public static final int historyTabEarned = 2131952684;
  public static final int historyTabRedeemed = 2131952685;
  public static final int historyTabSeeAll = 2131952686;
  public static final int history_card_used = 2131952687;
  public static final int history_category = 2131952688;
  public static final int history_currency_and_amount = 2131952689;
  public static final int history_paid_by_card = 2131952690;
  public static final int history_paid_by_cash = 2131952691;
  public static final int history_paid_by_credits = 2131952692;
  public static final int history_text = 2131952693;
  public static final int how_it_works_description = 2131952694;
  public static final int how_it_works_title = 2131952695;
  public static final int how_to_redeem = 2131952696;
  public static final int icon_content_description = 2131952697;
  public static final int in_progress = 2131952705;
  public static final int instant_transfer_text = 2131952706;
  public static final int invalid_card_number = 2131952708;
  public static final int invalid_card_number_error = 2131952709;
  public static final int invalid_cvv_error = 2131952710;
  public static final int invalid_expiry_error = 2131952711;
  public static final int invite = 2131952712;
  /**
   * This plain currency key and localized_jod further down have different numbers (2131952713 and
   * 2131952749), so they name two separate resources. Swapping one for the other changes which
   * text is looked up.
   */
  public static final int jod = 2131952713;
  public static final int kwd = 2131952714;
  public static final int learn_more = 2131952715;
  public static final int list_buttonFilter = 2131952716;
  public static final int list_buttonSort = 2131952717;
  public static final int list_clearFiltersButton = 2131952718;
  public static final int list_dish = 2131952719;
  public static final int list_dishes;
  public static final int list_noResultDescription = 2131952721;
  public static final int list_noResultTitle = 2131952722;
  public static final int list_noTracking = 2131952723;
  public static final int list_promoFreeDelivery;
  public static final int list_promoPromotionsOnly;
  public static final int list_restaurant = 2131952726;
  public static final int list_restaurants;
  public static final int list_saveFiltersButton = 2131952728;
  public static final int list_sectionCuisines = 2131952729;
  public static final int list_sectionDietary = 2131952730;
  public static final int list_sectionPromotions = 2131952731;
  public static final int list_sectionSortBy = 2131952732;
  public static final int list_sortByDeliveryTime;
  public static final int list_sortByNewRestaurants = 2131952734;
  public static final int list_sortByPriceAscending;
  public static final int list_sortByPriceDescending;
  public static final int list_sortByRecommended;
  public static final int list_sortByTopRated;
  public static final int ll = 2131952739;
  public static final int load_balance_error = 2131952740;
  public static final int load_earning_error = 2131952741;
  public static final int localized_aed = 2131952743;
  public static final int localized_bhd = 2131952744;
  public static final int localized_cop = 2131952745;
  public static final int localized_egp = 2131952746;
  public static final int localized_ils = 2131952747;
  public static final int localized_iqd = 2131952748;
  public static final int localized_jod = 2131952749;
  public static final int localized_kwd = 2131952750;
  public static final int localized_mad = 2131952751;
  public static final int localized_nis = 2131952752;
  public static final int localized_pkr = 2131952753;
  public static final int localized_qar = 2131952754;
  public static final int localized_sar = 2131952755;
  public static final int localized_usd = 2131952756;
  public static final int login_button_text = 2131952758;
  public static final int login_checkoutAsGuestFormText1 = 2131952759;
  public static final int login_checkoutAsGuestFormText2 = 2131952760;
  public static final int login_checkoutAsGuestVerifyBottomText1 = 2131952761;
  public static final int login_checkoutAsGuestVerifyBottomText2 = 2131952762;
  public static final int login_checkoutAsGuestVerifyText1 = 2131952763;
  public static final int login_checkoutAsGuestVerifyText2 = 2131952764;
  public static final int login_checkoutAsGuestVerifyText2Highlight = 2131952765;
  public static final int login_createAccount = 2131952766;
  public static final int login_emailHint = 2131952767;
  public static final int login_loginButton = 2131952768;
  public static final int login_nameHint = 2131952769;
  public static final int login_phoneHint = 2131952770;
  public static final int login_resendMessageFail = 2131952771;
  public static final int login_resendMessageSuccess = 2131952772;
  public static final int login_signIn = 2131952773;
  public static final int login_signInBottomText1 = 2131952774;
  public static final int login_signInBottomText2 = 2131952775;
  public static final int login_signInText2;
  public static final int login_signInText2Favorites = 2131952777;
  public static final int login_signInText2Promo = 2131952778;
  public static final int login_signInToContinue;
  public static final int login_signInToContinuePromo = 2131952780;
  public static final int login_signInWith = 2131952781;
  public static final int login_verifyMyPhone = 2131952782;
  /**
   * As with the history entries above, "loyaltyHistoryTitle" (2131952783) precedes
   * "loyalty_badge_discounts_text_format" (2131952784) because 'H' sorts before '_'.
   */
  public static final int loyaltyHistoryTitle = 2131952783;
  public static final int loyalty_badge_discounts_text_format = 2131952784;
  public static final int loyalty_badge_text_format = 2131952785;
  public static final int loyalty_expiring_on = 2131952786;
  public static final int loyalty_gold_fraction_format = 2131952787;
  public static final int loyalty_pipe_gold = 2131952788;
  public static final int loyalty_points_expiring_on = 2131952789;
  public static final int loyalty_rewards_x = 2131952790;
  public static final int loyalty_view_offer = 2131952791;
  public static final int loyalty_voucher_used_format = 2131952792;
  public static final int loyalty_x_points = 2131952793;
  public static final int loyalty_you_have_x_points = 2131952794;
  public static final int mad = 2131952795;
  public static final int maintain_description = 2131952796;
  public static final int mark_unused = 2131952797;
  public static final int menu_basketCta;
  public static final int menu_basketTitle = 2131952799;
  public static final int menu_browseRestaurantsTitle = 2131952800;
  public static final int menu_buttonAddToBasket;
  public static final int menu_buttonUpdateBasket;
  public static final int menu_commentPlaceholder = 2131952803;
  public static final int menu_delivery;
  public static final int menu_detailsDeliveryTitle;
  public static final int menu_detailsMinOrderTitle;
  public static final int menu_detailsNoMinOrderTitle;
  public static final int menu_detailsPriceTitle;
  public static final int menu_detailsRatingTitle;
  public static final int menu_discover;
  public static final int menu_howMany = 2131952811;
  public static final int menu_itemUnavailable;
  public static final int menu_itemUnavailableTime;
  public static final int menu_itemUnavailableTime2;
  public static final int menu_labelMax;
  public static final int menu_labelMinMax;
  public static final int menu_labelQuantityRequired;
  public static final int menu_labelRequiredQuantity = 2131952818;
  public static final int menu_labelSelectMin;
  public static final int menu_minOrderPrice = 2131952820;
  public static final int menu_noDataDescription = 2131952821;
  public static final int menu_noSearchResults = 2131952822;
  public static final int menu_noSearchResultsDescription = 2131952823;
  public static final int menu_noSearchResultsTitle = 2131952824;
  public static final int menu_offers;
  public static final int menu_orderedManyItemsAllUnavailableTitle = 2131952826;
  public static final int menu_orderedOneItemUnavailableTitle = 2131952827;
  public static final int menu_orders = 2131952828;
  public static final int menu_placeholderSearch = 2131952829;
  public static final int menu_profile;
  public static final int menu_requests;
  public static final int menu_requestsPlaceholder;
  public static final int menu_search;
  public static final int menu_searchGroupName;
  public static final int menu_shop;
  public static final int menu_tapToEnlarge = 2131952836;
  public static final int menu_unavailableItemDropDownHide;
  public static final int menu_unavailableItemDropDownShow;
  public static final int menu_unavailableItemsDropDownHide;
  public static final int menu_unavailableItemsDropDownShow;
  public static final int million_sign = 2131952841;
  public static final int mobile_number = 2131952842;
  public static final int mobile_recharge_activate_voucher_heading = 2131952844;
  public static final int mobile_recharge_amount = 2131952845;
  public static final int mobile_recharge_amount_header = 2131952846;
  public static final int mobile_recharge_amount_label = 2131952847;
  public static final int mobile_recharge_balance_option_disclaimer = 2131952848;
  public static final int mobile_recharge_btn_enter_number = 2131952849;
  public static final int mobile_recharge_coming_soon_description = 2131952850;
  public static final int mobile_recharge_coming_soon_title = 2131952851;
  public static final int mobile_recharge_confirm = 2131952852;
  public static final int mobile_recharge_confirm_tax_disclaimer = 2131952853;
  public static final int mobile_recharge_contacts_picker_title = 2131952854;
  public static final int mobile_recharge_cost_label = 2131952855;
  public static final int mobile_recharge_currency_and_amount = 2131952856;
  public static final int mobile_recharge_currency_and_amount_available = 2131952857;
  public static final int mobile_recharge_enter_amount = 2131952858;
  public static final int mobile_recharge_enter_contacts_hint = 2131952859;
  public static final int mobile_recharge_failed_recharge = 2131952860;
  public static final int mobile_recharge_failure_desc = 2131952861;
  public static final int mobile_recharge_failure_message = 2131952862;
  public static final int mobile_recharge_fee_label = 2131952863;
  public static final int mobile_recharge_info_disclaimer = 2131952864;
  public static final int mobile_recharge_insufficient_balance = 2131952865;
  public static final int mobile_recharge_insufficient_balance_title = 2131952866;
  public static final int mobile_recharge_invalid_number_message = 2131952867;
  public static final int mobile_recharge_invalid_number_ok = 2131952868;
  public static final int mobile_recharge_invalid_number_title = 2131952869;
  public static final int mobile_recharge_invalid_phone_no = 2131952870;
  public static final int mobile_recharge_my_number = 2131952871;
  public static final int mobile_recharge_new_success_message = 2131952872;
  public static final int mobile_recharge_no_card_heading = 2131952873;
  public static final int mobile_recharge_no_cards_description = 2131952874;
  public static final int mobile_recharge_number_error = 2131952875;
  public static final int mobile_recharge_number_label = 2131952876;
  public static final int mobile_recharge_operator_label = 2131952877;
  public static final int mobile_recharge_order_id = 2131952878;
  public static final int mobile_recharge_pay_current_amount = 2131952879;
  public static final int mobile_recharge_pay_recharge_amount = 2131952880;
  public static final int mobile_recharge_phone_number = 2131952881;
  public static final int mobile_recharge_purchasing_voucher = 2131952882;
  public static final int mobile_recharge_recharge_limit = 2131952883;
  public static final int mobile_recharge_recharging_text = 2131952884;
  public static final int mobile_recharge_request_took_long = 2131952885;
  public static final int mobile_recharge_select_amount = 2131952886;
  public static final int mobile_recharge_success_description = 2131952887;
  public static final int mobile_recharge_success_description_no_name = 2131952888;
  public static final int mobile_recharge_successful_message = 2131952889;
  public static final int mobile_recharge_successful_recharge = 2131952890;
  public static final int mobile_recharge_suggested = 2131952891;
  public static final int mobile_recharge_title = 2131952892;
  public static final int mobile_recharge_topup_btn = 2131952893;
  public static final int mobile_recharge_total_cost = 2131952894;
  public static final int mobile_recharge_total_label = 2131952895;
  public static final int mobile_recharge_transaction_amount_limit_hint = 2131952896;
  public static final int mobile_recharge_transaction_in_progress = 2131952897;
  public static final int mobile_recharge_value_label = 2131952898;
  public static final int mobile_recharge_voucher_copy_message = 2131952899;
  public static final int mobile_recharge_voucher_purchased = 2131952900;
  public static final int mobile_recharge_voucher_redeem_message = 2131952901;
  public static final int mobile_recharge_wait_for_request = 2131952902;
  public static final int month_header = 2131952904;
  /**
   * The mtrl_ entries sit in the same ascending sequence as every other field. Ordering depends
   * only on the full name, not on prefix or on where a string is used.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952905;
  public static final int mtrl_chip_close_icon_content_description = 2131952906;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952907;
  public static final int mtrl_picker_a11y_next_month = 2131952908;
  public static final int mtrl_picker_a11y_prev_month = 2131952909;
  public static final int mtrl_picker_announce_current_selection = 2131952910;
  public static final int mtrl_picker_cancel = 2131952911;
  public static final int mtrl_picker_confirm = 2131952912;
  public static final int mtrl_picker_date_header_selected = 2131952913;
  public static final int mtrl_picker_date_header_title = 2131952914;
  public static final int mtrl_picker_date_header_unselected = 2131952915;
  public static final int mtrl_picker_day_of_week_column_header = 2131952916;
  public static final int mtrl_picker_invalid_format = 2131952917;
  public static final int mtrl_picker_invalid_format_example = 2131952918;
  public static final int mtrl_picker_invalid_format_use = 2131952919;
  public static final int mtrl_picker_invalid_range = 2131952920;
  public static final int mtrl_picker_navigate_to_year_description = 2131952921;
  public static final int mtrl_picker_out_of_range = 2131952922;
  public static final int mtrl_picker_range_header_only_end_selected = 2131952923;
  public static final int mtrl_picker_range_header_only_start_selected = 2131952924;
  public static final int mtrl_picker_range_header_selected = 2131952925;
  public static final int mtrl_picker_range_header_title = 2131952926;
}
