package app.res.strings;

// String resource ids for prepaid cards, profile screens, ratings, rewards, search, shops,
// time, tracking, top-ups, vouchers and wallet. Ids declared here without a value are
// assigned elsewhere in the class.
public final class StringResourceIds {

    /**
     * Every field with an initializer is a compile-time constant. javac copies its number into
     * each class that reads it, so changing a value here reaches a caller only when that caller is
     * recompiled too. Within this class the initialised values rise with declaration order and no
     * two are equal. Two names sharing a number would resolve to the same string resource.
     */
    public static final int prepaid_card_signup_reg_success = 2131953685;
    public static final int prepaid_card_text = 2131953686;
    public static final int prepaid_card_topup_success_title = 2131953687;
    public static final int prepaid_get_card = 2131953688;
    public static final int prepaid_get_card_button_text = 2131953689;
    public static final int prepaid_get_card_message = 2131953690;
    public static final int prepaid_get_card_terms_conds = 2131953691;
    public static final int prepaidcard_add_amount_blocked_hint = 2131953692;
    public static final int prepaidcard_coming_soon_message = 2131953693;
    public static final int prepaidcard_coming_soon_title = 2131953694;
    public static final int previous_bills = 2131953695;
    public static final int profileFavorites_noFavoritesDescription = 2131953696;
    /**
     * This is a blank final with no initializer. Java accepts it only if the static initializer
     * assigns it exactly once. Because it is not a constant variable, it is read at run time
     * rather than copied into callers. It also cannot serve as a switch case label or an
     * annotation value, while its initialised neighbours can. Giving it an initializer changes
     * both of these. None of the initialised fields shown uses 2131953697, the number between its
     * neighbours.
     */
    public static final int profileFavorites_title;
    public static final int profileFeedback_buttonSend = 2131953698;
    public static final int profileFeedback_feedbackSentConfirmation = 2131953699;
    public static final int profileFeedback_placeholderEmail = 2131953700;
    public static final int profileFeedback_placeholderFeedback = 2131953701;
    public static final int profileFeedback_placeholderName = 2131953702;
    public static final int profileFeedback_title = 2131953703;
    public static final int profileHelpCentre_buttonCallRestaurant = 2131953704;
    public static final int profileHelpCentre_buttonCallShop = 2131953705;
    public static final int profileHelpCentre_buttonCallUs = 2131953706;
    public static final int profileHelpCentre_sectionHeader = 2131953707;
    public static final int profileHelpCentre_telephoneNumber = 2131953708;
    public static final int profileHelpCentre_title = 2131953709;
    public static final int profileHelpCentre_titleDescription = 2131953710;
    public static final int profileInbox_buttonTitle = 2131953711;
    public static final int profileInbox_emptyText = 2131953712;
    public static final int profileInbox_emptyTitle = 2131953713;
    /**
     * Also a blank final, so it has the same limits as profileFavorites_title: it cannot be a case
     * label, and its value is fixed only once the class is initialised.
     */
    public static final int profileInbox_expired;
    public static final int profilePayment_addCard = 2131953715;
    public static final int profilePayment_addNewCard = 2131953716;
    public static final int profilePayment_card = 2131953717;
    public static final int profilePayment_cardNumber = 2131953718;
    public static final int profilePayment_cardNumberPlaceholder = 2131953719;
    public static final int profilePayment_cardSavedConfirmation = 2131953720;
    public static final int profilePayment_cardSavingError = 2131953721;
    public static final int profilePayment_cardsLoadingError = 2131953722;
    public static final int profilePayment_cvv = 2131953723;
    public static final int profilePayment_cvvPlaceholder = 2131953724;
    public static final int profilePayment_disabledCard;
    public static final int profilePayment_error3ds = 2131953726;
    public static final int profilePayment_expired;
    public static final int profilePayment_expires = 2131953728;
    public static final int profilePayment_expiresPlaceholders = 2131953729;
    public static final int profilePayment_nameOnCard = 2131953730;
    public static final int profilePayment_nameOnCardPLaceholder = 2131953731;
    public static final int profilePayment_removeCard = 2131953732;
    public static final int profilePayment_removeCardMessage = 2131953733;
    /**
     * This field and the next are both blank finals, and they sit between initialised ids
     * 2131953733 and 2131953736. Nothing in this class fixes which of the two numbers between
     * them, if either, belongs to which name. Look each one up by name instead of working it out
     * from its neighbours.
     */
    public static final int profilePersonalDetails_detailsSavedConfirmation;
    public static final int profilePersonalDetails_detailsSavingError;
    public static final int profilePersonalDetails_emailHint = 2131953736;
    public static final int profilePersonalDetails_nameHint = 2131953737;
    public static final int profilePersonalDetails_otpMessage;
    public static final int profilePersonalDetails_otpTitle;
    public static final int profilePersonalDetails_phoneHint = 2131953740;
    public static final int profileSettings_enableNotificationsConfirmation;
    public static final int profileSettings_generalSection = 2131953742;
    public static final int profileSettings_language;
    public static final int profileSettings_languageChangeRestartConfirmation;
    public static final int profileSettings_languageChangeRestartConfirmationTitle = 2131953745;
    public static final int profileSettings_marketingEmails = 2131953746;
    public static final int profileSettings_moreSection = 2131953747;
    public static final int profileSettings_personalInfoScreenTitle = 2131953748;
    public static final int profileSettings_privacyPolicy = 2131953749;
    public static final int profileSettings_pushAuthDescription = 2131953750;
    public static final int profileSettings_pushAuthTitle = 2131953751;
    public static final int profileSettings_pushNotification = 2131953752;
    public static final int profileSettings_rateUs = 2131953753;
    public static final int profileSettings_rateUsLink = 2131953754;
    public static final int profileSettings_removeMyPersonalData = 2131953755;
    public static final int profileSettings_removeMyPersonalDataError;
    public static final int profileSettings_removeMyPersonalDataMessage;
    public static final int profileSettings_removeMyPersonalDataRemoved;
    public static final int profileSettings_removeMyPersonalDataTitle;
    public static final int profileSettings_requestPersonalInformation = 2131953760;
    public static final int profileSettings_screenName;
    public static final int profileSettings_sendMyPersonalData = 2131953762;
    public static final int profileSettings_sendMyPersonalDataError;
    public static final int profileSettings_sendMyPersonalDataMessage;
    public static final int profileSettings_sendMyPersonalDataSended;
    public static final int profileSettings_sendMyPersonalDataTitle;
    public static final int profileSettings_termsConditions = 2131953767;
    public static final int profileSettings_version;
    public static final int profile_addRestaurant = 2131953769;
    public static final int profile_addressesScreenTitle = 2131953770;
    public static final int profile_buttonCreateAccount = 2131953771;
    public static final int profile_buttonSignIn = 2131953772;
    public static final int profile_createAccount = 2131953773;
    public static final int profile_createCalvatorAccount = 2131953774;
    public static final int profile_deliveryAddresses;
    public static final int profile_deliveryAddressesTitle = 2131953776;
    public static final int profile_email = 2131953777;
    public static final int profile_emailPlaceholder = 2131953778;
    public static final int profile_favouriteRestaurants;
    public static final int profile_feedbackPlaceholder = 2131953780;
    public static final int profile_generalSettings;
    public static final int profile_giveFeedback = 2131953782;
    public static final int profile_helpCentre;
    public static final int profile_inbox;
    public static final int profile_name = 2131953785;
    public static final int profile_orders;
    public static final int profile_paymentInformation;
    public static final int profile_personalDetails;
    public static final int profile_phone = 2131953789;
    public static final int profile_save = 2131953790;
    public static final int profile_sectionGeneral;
    public static final int profile_sectionPersonal;
    public static final int profile_send = 2131953793;
    public static final int profile_signIn = 2131953794;
    public static final int profile_signOut;
    public static final int profile_signOutConfirmation;
    public static final int projectIdDebug = 2131953797;
    public static final int projectIdProd = 2131953798;
    /**
     * The sequence is not contiguous. projectIdProd is 2131953798 and this id is 2131953800, two
     * apart rather than one. A neighbour's id plus one is therefore not guaranteed to be the next
     * name's id.
     */
    public static final int provider_services_selection = 2131953800;
    public static final int purchase_amount = 2131953801;
    public static final int purchase_failed = 2131953802;
    public static final int purchase_payment_method = 2131953803;
    public static final int pya_mobile_recharge_previous_recharges_title = 2131953805;
    public static final int qar = 2131953806;
    public static final int rate_experience = 2131953807;
    public static final int rating_buttonSubmitNote = 2131953808;
    public static final int rating_buttonWriteNote = 2131953809;
    public static final int rating_floatingLabelRestaurantTitle = 2131953810;
    public static final int rating_labelBadReviewSubTitle = 2131953811;
    public static final int rating_labelBadReviewTitle;
    public static final int rating_labelCShoppingBadReviewSubTitle = 2131953813;
    /**
     * The five captain rating labels and this section's title are all blank finals. Unlike the
     * voucher FAQ run below, no numeric spacing between Rating1 and Rating5 can be read from this
     * class, so pick each label by its own name.
     */
    public static final int rating_labelCaptainRating1;
    public static final int rating_labelCaptainRating2;
    public static final int rating_labelCaptainRating3;
    public static final int rating_labelCaptainRating4;
    public static final int rating_labelCaptainRating5;
    public static final int rating_labelCaptainTitle;
    public static final int rating_labelCourierBadReviewSubTitle;
    public static final int rating_labelCourierBadReviewTitle = 2131953821;
    public static final int rating_labelCourierRating1;
    public static final int rating_labelCourierRating2;
    public static final int rating_labelCourierRating3;
    public static final int rating_labelCourierRating4;
    public static final int rating_labelCourierRating5;
    /**
     * The food, courier and shopping rating labels 1 to 5 are blank finals too. Any code choosing
     * a label from a star count has to map each count to a field explicitly rather than add the
     * count to a base id.
     */
    public static final int rating_labelFoodRating1;
    public static final int rating_labelFoodRating2;
    public static final int rating_labelFoodRating3;
    public static final int rating_labelFoodRating4;
    public static final int rating_labelFoodRating5;
    public static final int rating_labelRateCourierTitle;
    public static final int rating_labelRateShoppingTitle;
    public static final int rating_labelRateTitle = 2131953834;
    public static final int rating_labelRatingFinishSubTitle = 2131953835;
    public static final int rating_labelRatingFinishTitle = 2131953836;
    public static final int rating_labelRestaurantTitle;
    public static final int rating_labelShoppingBadReviewTitle;
    public static final int rating_labelShoppingRating1;
    public static final int rating_labelShoppingRating2;
    public static final int rating_labelShoppingRating3;
    public static final int rating_labelShoppingRating4;
    public static final int rating_labelShoppingRating5;
    public static final int rating_placeholderSubmitNote = 2131953844;
    public static final int rating_rateTheAppDescription;
    public static final int rating_rateTheAppNo;
    public static final int rating_rateTheAppTitle;
    public static final int rating_rateTheAppYes;
    public static final int rating_rated = 2131953849;
    public static final int ready_to_use_your_voucher = 2131953850;
    public static final int recharge_own_amount_hint = 2131953851;
    public static final int reference_number = 2131953852;
    public static final int remove_account = 2131953853;
    public static final int request_amount_message = 2131953854;
    /**
     * There is another gap here. request_amount_message is 2131953854 and this id is 2131953857,
     * so 2131953855 and 2131953856 are not taken by any field in this class.
     */
    public static final int resend_opt_timer_text = 2131953857;
    public static final int resend_otp = 2131953858;
    public static final int resume_chat = 2131953861;
    public static final int rewardItemPoints = 2131953862;
    public static final int rewardPoints = 2131953863;
    public static final int rewardsDescription = 2131953864;
    public static final int rewardsDonateUsing = 2131953865;
    public static final int rewardsRedeem = 2131953866;
    public static final int rewards_connection_error = 2131953867;
    public static final int rewards_empty_cta = 2131953868;
    public static final int rewards_empty_message = 2131953869;
    public static final int rewards_error_cta = 2131953870;
    public static final int rewards_error_message = 2131953871;
    public static final int rewards_error_retrying = 2131953872;
    public static final int rewards_error_retrying_in = 2131953873;
    public static final int rewards_faq_title = 2131953874;
    public static final int rewards_history_empty_cta = 2131953875;
    public static final int rewards_history_empty_message = 2131953876;
    public static final int rewards_history_redeemed_empty_cta = 2131953877;
    public static final int rewards_no_location = 2131953878;

    public static final int rewards_no_location_cta = 2131953879;

    public static final int rewards_no_location_message = 2131953880;
    public static final int rewards_no_vouchers_message = 2131953881;
    public static final int rewards_no_vouchers_title = 2131953882;
    public static final int rewards_tile_error_message = 2131953883;
    public static final int rewards_tile_error_title = 2131953884;
    public static final int rewards_voucher_applied = 2131953885;

    /**
     * rewards_voucher_applied is 2131953885 and this id is 2131953888. The two numbers in between
     * are not used by any field here.
     */
    public static final int rides_this_month = 2131953888;

    public static final int sar = 2131953889;
    public static final int search_clearSearchQuery = 2131953890;
    public static final int search_hint = 2131953891;
    public static final int search_menu_title = 2131953892;
    public static final int search_moreLikeThis = 2131953893;
    public static final int search_noResultDescription = 2131953894;
    public static final int search_noResultNoCollectionsDescription = 2131953895;
    public static final int search_noResultTitle = 2131953896;
    /**
     * This is a blank final inside the search run, read at run time like the other fields without
     * an initializer. It cannot appear in a case label next to the initialised search ids.
     */
    public static final int search_noResultsFor;
    public static final int search_queryFieldPlaceholder = 2131953898;
    public static final int search_sectionBanner = 2131953899;
    public static final int search_sectionCategories;
    public static final int search_sectionCollections = 2131953901;
    public static final int search_sectionCuisines;
    public static final int search_sectionDishes = 2131953903;
    public static final int search_sectionRecents;
    public static final int search_sectionRestaurants = 2131953905;
    public static final int search_sectionTags = 2131953906;
    public static final int search_sectionTrending;
    public static final int search_showAllRestaurants = 2131953908;
    public static final int search_showAllRestaurantsTitle;
    public static final int security_info = 2131953911;
    public static final int select_a_payee = 2131953912;
    public static final int select_image_attachment = 2131953913;
    public static final int select_payee_message = 2131953914;
    public static final int select_the_gift_card_region = 2131953915;
    public static final int select_utility_company = 2131953916;
    public static final int send_amount_message = 2131953918;
    public static final int sending_message = 2131953919;
    public static final int settle_cash_continue = 2131953920;
    public static final int settle_cash_failure_desc = 2131953921;
    public static final int settle_cash_range_error = 2131953922;
    public static final int settle_cash_success = 2131953923;
    public static final int settle_cash_unsuccessful = 2131953924;
    public static final int share_voucher = 2131953925;
    public static final int share_voucher_template = 2131953926;
    public static final int shopDetail_browseShopsTitle = 2131953927;
    public static final int shopDetail_orderedManyItemsUnavailableTitle = 2131953928;
    public static final int shopDetail_orderedOneItemUnavailableTitle = 2131953929;
    public static final int shopDetail_searchHint = 2131953930;
    public static final int shopListing_noFavoritesDescription = 2131953931;
    public static final int shopListing_noResultDescription = 2131953932;
    public static final int shopListing_sortByNew = 2131953933;
    public static final int shopOrderConfirmation_itemWasRemoved = 2131953934;
    public static final int shopOrderConfirmation_itemsWereRemoved = 2131953935;
    public static final int shopOrderConfirmation_selfDeliveryInfoCond2 = 2131953936;
    public static final int shopOrderConfirmation_selfDeliveryInfoDescription = 2131953937;
    public static final int shopOrderConfirmation_selfDeliveryInfoTitle = 2131953938;
    public static final int shopOrderConfirmation_shopClosedDescription = 2131953939;
    public static final int shopOrderConfirmation_shopClosedTitle = 2131953940;
    public static final int shopOrderConfirmation_shopMismatchPromoCodeMsg = 2131953941;
    public static final int shopRating_badReviewDescription = 2131953942;
    public static final int shopRating_title = 2131953943;
    public static final int shopSearch_hint = 2131953944;
    public static final int shopSearch_moreLikeThis = 2131953945;
    public static final int shopSearch_sectionProducts = 2131953946;
    public static final int shopSearch_sectionShops = 2131953947;
    public static final int shopSearch_showAllShops = 2131953948;
    public static final int shops_bottomNavigationTitle;
    public static final int shops_draftBasketMessage = 2131953950;
    public static final int shops_signInForFavoriteDescription = 2131953951;
    public static final int show_all = 2131953952;
    public static final int show_less = 2131953953;
    public static final int show_more = 2131953954;
    public static final int show_voucher = 2131953955;
    public static final int showcase_loyaltyButtonText;
    public static final int showcase_loyaltyDescription = 2131953957;
    public static final int showcase_loyaltyTitle;
    /**
     * There is a jump of six. showcase_loyaltyDescription is 2131953957 and this id is 2131953963,
     * so a neighbour's id does not predict this one.
     */
    public static final int signup_button_text = 2131953963;
    public static final int slide_to_reveal = 2131953964;
    public static final int static_contacts_enter_manually = 2131953965;
    public static final int static_contacts_header = 2131953966;
    public static final int static_my_number = 2131953967;
    public static final int static_no_contacts_description = 2131953968;
    public static final int static_no_contacts_heading = 2131953969;
    public static final int static_select_country = 2131953970;
    public static final int static_select_operator = 2131953971;
    public static final int static_wallet_btn_top_up = 2131953972;
    public static final int static_wallet_heading_payment_method = 2131953973;
    public static final int status_bar_notification_info_overflow = 2131953974;
    public static final int status_last_seen_at = 2131953975;
    public static final int status_online = 2131953976;
    public static final int storage_dialog_permdenied_decs = 2131953977;
    public static final int storage_dialog_permdenied_title = 2131953978;
    public static final int storeageBucketDebug = 2131953979;
    public static final int storeageBucketProd = 2131953980;
    public static final int stores_title = 2131953981;
    public static final int success_text = 2131953986;
    public static final int summary_collapsed_preference_list = 2131953987;
    public static final int summary_text = 2131953988;
    public static final int tagmanager_preview_dialog_button = 2131953989;
    public static final int tagmanager_preview_dialog_message = 2131953990;
    public static final int tagmanager_preview_dialog_title = 2131953991;
    public static final int tap_to_copy = 2131953992;
    public static final int thank_positive_feedback = 2131953993;
    public static final int thank_you = 2131953994;
    /**
     * The relative-time strings mix the two kinds of field. time_daysAgo, time_lastWeekday,
     * time_today and time_yesterday are blank finals, and the rest are constants. A switch over
     * these ids can only use the constant ones as case labels.
     */
    public static final int time_daysAgo;
    public static final int time_description = 2131953997;
    public static final int time_lastWeekday;
    public static final int time_monthsAgo = 2131953999;
    public static final int time_oneDayAgo = 2131954000;
    public static final int time_oneMonthAgo = 2131954001;
    public static final int time_oneWeekAgo = 2131954002;
    public static final int time_oneYearAgo = 2131954003;
    public static final int time_today;
    public static final int time_weeksAgo = 2131954005;
    public static final int time_yearsAgo = 2131954006;
    public static final int time_yesterday;
    public static final int to_text = 2131954009;
    public static final int tooltip_ok_text = 2131954010;
    public static final int topup_choose_amount = 2131954011;
    public static final int topup_cta = 2131954012;
    public static final int topup_enter_amount = 2131954013;
    public static final int topup_enter_custom_amount = 2131954014;
    public static final int topup_failed_generic = 2131954015;
    public static final int topup_failure_title = 2131954016;
    public static final int topup_foo = 2131954017;
    public static final int topup_get_free_extra_credits = 2131954018;
    public static final int topup_outstanding_balance_message = 2131954019;
    public static final int topup_success_title = 2131954020;
    public static final int topup_successfull = 2131954021;
    public static final int topup_voucher_redeem_success = 2131954022;
    public static final int total_outstanding_payment_text = 2131954023;
    public static final int total_to_pay = 2131954024;
    /**
     * The tracking run is mostly blank finals. Only tracking_deliveryDescriptionPlacing and the
     * fields from tracking_etaRange onward carry numbers in this class.
     */
    public static final int tracking_cancelledAtTime;
    public static final int tracking_captainAssignment;
    public static final int tracking_deliveredAtTime;
    public static final int tracking_deliveredTo;
    public static final int tracking_deliveryDescriptionCancelled;
    public static final int tracking_deliveryDescriptionDelivered;
    public static final int tracking_deliveryDescriptionLive;
    public static final int tracking_deliveryDescriptionPlacing = 2131954032;
    public static final int tracking_etaCancelled;
    public static final int tracking_etaDelivered;
    /**
     * tracking_etaMin and tracking_etaMins are separate fields, as are tracking_etaMinAway and
     * tracking_etaMinsAway. Choosing between the singular and plural id is left to the caller,
     * since no quantity-based selection is declared here.
     */
    public static final int tracking_etaMin;
    public static final int tracking_etaMinAway;
    public static final int tracking_etaMins;
    public static final int tracking_etaMinsAway;
    public static final int tracking_etaNotPlaced;
    public static final int tracking_etaPlacing;
    public static final int tracking_etaRange = 2131954041;
    public static final int tracking_order = 2131954042;
    public static final int tracking_melneToDeliveryTitle = 2131954043;
    public static final int tracking_melneToShoppingTitle = 2131954044;
    public static final int transaction_history_paid_by_apple_pay = 2131954045;
    public static final int transaction_id_data = 2131954046;
    public static final int transactions_text = 2131954047;
    public static final int transition_outlet_eta_background = 2131954048;
    public static final int transition_outlet_image = 2131954049;
    public static final int transition_restaurant_eta_background = 2131954050;
    public static final int transition_restaurant_eta_range = 2131954051;
    public static final int transition_restaurant_eta_units = 2131954052;
    public static final int transition_restaurant_image = 2131954053;
    public static final int transition_restaurant_like = 2131954054;
    public static final int transition_restaurant_promotion = 2131954055;
    public static final int transition_search_bar;
    public static final int try_again = 2131954057;
    public static final int unable_to_connect = 2131954059;
    public static final int underpayments_blocked_message = 2131954060;
    public static final int underpayments_blocked_title = 2131954061;
    public static final int underpayments_warning_message = 2131954062;
    public static final int underpayments_warning_title = 2131954063;
    public static final int unsupported_card_error = 2131954065;
    public static final int unused_vouchers = 2131954066;
    public static final int upcoming_bills = 2131954067;
    public static final int update_auto_pay_message = 2131954068;
    public static final int update_payment_method = 2131954070;
    public static final int update_restartButtonText = 2131954071;
    public static final int update_updateChannelName = 2131954073;
    public static final int update_updateDownloadedMessage = 2131954074;
    public static final int update_updateDownloadedTitle = 2131954075;
    /**
     * Both url fields are blank finals, so their ids are settled by the static initializer, not by
     * this declaration.
     */
    public static final int url_privacy_policy;
    public static final int url_terms_conditions;
    public static final int usd = 2131954078;
    public static final int use_it_later = 2131954079;
    public static final int use_it_now = 2131954080;
    public static final int used_vouchers = 2131954081;
    public static final int utility_bills = 2131954084;
    public static final int v7_preference_off = 2131954085;
    public static final int v7_preference_on = 2131954086;
    public static final int validate_bill_input_field = 2131954087;
    public static final int verify_otp_text = 2131954088;
    public static final int view_all = 2131954092;
    public static final int view_calvator_card_balance = 2131954093;
    public static final int voucher_amount_header = 2131954094;
    public static final int voucher_code = 2131954095;
    public static final int voucher_code_title = 2131954096;
    public static final int voucher_coming_soon_description = 2131954097;
    public static final int voucher_coming_soon_title = 2131954098;
    public static final int voucher_confirm_header = 2131954099;
    public static final int voucher_copied = 2131954100;
    public static final int voucher_cost = 2131954101;
    public static final int voucher_expired = 2131954102;
    /**
     * The seven FAQ questions and seven answers are contiguous runs with answers directly after
     * questions. For every n from 1 to 7, voucher_faq_n plus 7 equals voucher_faq_ans_n. For
     * example, voucher_faq_1 is 2131954103 and voucher_faq_ans_1 is 2131954110. Changing any one
     * of these fourteen numbers breaks that spacing for its pair.
     */
    public static final int voucher_faq_1 = 2131954103;
    public static final int voucher_faq_2 = 2131954104;
    public static final int voucher_faq_3 = 2131954105;
    public static final int voucher_faq_4 = 2131954106;
    public static final int voucher_faq_5 = 2131954107;
    public static final int voucher_faq_6 = 2131954108;
    public static final int voucher_faq_7 = 2131954109;
    /**
     * The answer run starts exactly 7 above voucher_faq_1. It ends at 2131954116, just before
     * voucher_fee at 2131954117.
     */
    public static final int voucher_faq_ans_1 = 2131954110;
    public static final int voucher_faq_ans_2 = 2131954111;
    public static final int voucher_faq_ans_3 = 2131954112;
    public static final int voucher_faq_ans_4 = 2131954113;
    public static final int voucher_faq_ans_5 = 2131954114;
    public static final int voucher_faq_ans_6 = 2131954115;
    public static final int voucher_faq_ans_7 = 2131954116;
    public static final int voucher_fee = 2131954117;
    public static final int voucher_history_button = 2131954118;
    public static final int voucher_is_used = 2131954119;
    public static final int voucher_learn_more = 2131954120;
    public static final int voucher_marked_unused = 2131954121;
    public static final int voucher_marked_used = 2131954122;
    public static final int voucher_purchase_failed = 2131954123;
    public static final int voucher_purchase_header = 2131954124;
    public static final int voucher_purchasing_description = 2131954125;
    public static final int voucher_purchasing_title = 2131954126;
    public static final int voucher_purchasing_too_long = 2131954127;
    public static final int voucher_redeem_now = 2131954128;
    public static final int voucher_select_amount = 2131954129;
    public static final int voucher_sent_to_mail = 2131954130;
    public static final int voucher_topup_desc = 2131954131;
    public static final int voucher_topup_title = 2131954132;
    public static final int voucher_type = 2131954133;
    public static final int voucher_value = 2131954134;
    public static final int vouchers = 2131954135;
    public static final int vouchers_subtitle = 2131954136;
    public static final int vouchers_title = 2131954137;
    public static final int wallet_activity_sub_heading = 2131954138;
    /**
     * The wallet add-card fields and wallet_availableBalance are blank finals, while
     * wallet_addNewCard and wallet_balanceIs are constants. Only the latter two are inlined into
     * callers at compile time.
     */
    public static final int wallet_addAnotherCard;
    public static final int wallet_addCard;
    public static final int wallet_addCardDescription;
    public static final int wallet_addNewCard = 2131954142;
    public static final int wallet_availableBalance;
    /**
     * This is the largest value in the class at 2131954144. It is close to Integer.MAX_VALUE,
     * which is 2147483647, leaving 15529503. Adding more than that to this id overflows int and
     * wraps to a negative number.
     */
    public static final int wallet_balanceIs = 2131954144;
}
