package app.res.strings;

// String resource ID constants.
public final class StringResourceIds {

    /**
     * Every field above the static block is a compile-time constant, so javac copies its value
     * into each class that reads it. Changing a value here without recompiling those readers
     * leaves them using the old ID. Each value must match the resource table built with the app,
     * or a lookup returns another string or throws Resources.NotFoundException.
     */
    public static final int alerts_removeFavoriteTitle                          = 2131952036;
    /**
     * IDs rise with the alphabetical order of the names, not with the order written here. For
     * example, removeFavoriteMessage is 2131952035 and removeFavoriteTitle is 2131952036.
     * Declaration order carries no meaning, so lines can be moved or regrouped freely.
     */
    public static final int alerts_removeFavoriteMessage                        = 2131952035;
    public static final int alerts_dishUnavailableMessage                       = 2131952020;
    public static final int alerts_dishUnavailableTitle                         = 2131952021;
    public static final int alerts_itemsUnavailableTitle                        = 2131952028;

    // Chat
    public static final int chat_singleUnreadMessage                            = 2131952246;
    /**
     * None, one and several unread messages each have their own ID. A count has to be mapped to
     * one of the three before lookup.
     */
    public static final int chat_manyUnreadMessages                             = 2131952210;
    public static final int chat_noUnreadMessages                               = 2131952232;
    public static final int chat_chatChannelName                                = 2131952190;

    // Common
    public static final int default_back                                        = 2131952390;
    /**
     * Two names holding the same value would resolve to the same text, so a new entry must take
     * the value generated for its own string.
     */
    public static final int default_cancel                                      = 2131952392;
    public static final int default_continueButton                              = 2131952393;
    public static final int default_customize                                   = 2131952394;
    public static final int default_done                                        = 2131952398;
    public static final int default_dotSeparator                                = 2131952399;
    public static final int default_free                                        = 2131952402;
    public static final int default_loading                                     = 2131952404;
    public static final int default_no                                          = 2131952408;
    public static final int default_notImplemented                              = 2131952414;
    public static final int default_ok                                          = 2131952416;
    public static final int default_priceFree                                   = 2131952421;
    public static final int default_required                                    = 2131952425;
    public static final int default_retry                                       = 2131952430;
    public static final int default_submitButton                                = 2131952440;
    public static final int default_yes                                         = 2131952444;
    public static final int default_tryAgain                                    = 2131952442;

    // Error
    public static final int error_error                                         = 2131952553;
    public static final int error_technicalIssuesTitle                          = 2131952591;
    public static final int error_technicalIssuesDescription                    = 2131952590;
    public static final int error_networkConnection                             = 2131952568;
    public static final int error_unknown                                       = 2131952596;
    public static final int error_connectionErrorTitle                          = 2131952546;
    public static final int error_limitExceeded                                 = 2131952564;
    public static final int error_loginError                                    = 2131952566;
    public static final int error_tokenExpired                                  = 2131952594;
    public static final int error_userCannotOrder                               = 2131952601;
    public static final int error_addressNoInRange                              = 2131952531;
    public static final int error_addressNotUsable                              = 2131952532;
    public static final int error_basketTooBigTitle                             = 2131952540;
    public static final int error_basketTooBig                                  = 2131952538;
    public static final int error_basketEmpty                                   = 2131952536;
    public static final int error_itemNotAvailable                              = 2131952562;
    public static final int error_orderAlreadyPlaced                            = 2131952577;
    public static final int error_restaurantClosed                              = 2131952581;
    public static final int error_restaurantNotAcceptionOrders                  = 2131952584;
    public static final int error_restaurantInactive                            = 2131952582;
    public static final int error_validationAmountBig                           = 2131952604;
    public static final int error_validationAmountSmall                         = 2131952605;
    public static final int error_updateTotalBasketQuantityLimitExceededTitle   = 2131952598;
    public static final int error_addTotalBasketQuantityLimitExceededTitle      = 2131952527;
    public static final int error_singleItemQuantityLimitExceededTitle          = 2131952589;
    public static final int error_turnOnLocation                                = 2131952595;

    // Login
    public static final int login_signInToContinue                              = 2131952779;
    public static final int login_signInText2                                   = 2131952776;

    // Menu
    public static final int menu_buttonAddToBasket                              = 2131952801;
    public static final int menu_buttonUpdateBasket                             = 2131952802;
    public static final int menu_labelMax                                       = 2131952815;
    public static final int menu_labelQuantityRequired                          = 2131952817;
    public static final int menu_labelMinMax                                    = 2131952816;
    public static final int menu_labelSelectMin                                 = 2131952819;
    public static final int menu_searchGroupName                                = 2131952834;
    public static final int menu_detailsRatingTitle                             = 2131952809;
    public static final int menu_detailsDeliveryTitle                           = 2131952805;
    public static final int menu_detailsMinOrderTitle                           = 2131952806;
    public static final int menu_detailsPriceTitle                              = 2131952808;
    public static final int menu_detailsNoMinOrderTitle                         = 2131952807;
    public static final int menu_itemUnavailable                                = 2131952812;
    public static final int menu_itemUnavailableTime                            = 2131952813;
    public static final int menu_itemUnavailableTime2                           = 2131952814;
    public static final int menu_basketCta                                      = 2131952798;
    public static final int menu_requests                                       = 2131952831;
    public static final int menu_requestsPlaceholder                            = 2131952832;
    public static final int menu_shop                                           = 2131952835;
    public static final int menu_delivery                                       = 2131952804;
    public static final int menu_profile                                        = 2131952830;
    public static final int menu_discover                                       = 2131952810;
    public static final int menu_search                                         = 2131952833;
    public static final int menu_offers                                         = 2131952825;
    /**
     * The show and hide labels come in plural forms (2131952840 and 2131952839) and singular forms
     * (2131952838 and 2131952837). The number of unavailable items decides which pair applies.
     */
    public static final int menu_unavailableItemsDropDownShow                   = 2131952840;
    public static final int menu_unavailableItemsDropDownHide                   = 2131952839;
    public static final int menu_unavailableItemDropDownShow                    = 2131952838;
    public static final int menu_unavailableItemDropDownHide                    = 2131952837;

    // List
    public static final int list_promoFreeDelivery                              = 2131952724;
    public static final int list_promoPromotionsOnly                            = 2131952725;
    public static final int list_restaurants                                    = 2131952727;
    public static final int list_dishes                                         = 2131952720;
    public static final int list_sortByDeliveryTime                             = 2131952733;
    public static final int list_sortByPriceAscending                           = 2131952735;
    public static final int list_sortByPriceDescending                          = 2131952736;
    public static final int list_sortByRecommended                              = 2131952737;
    public static final int list_sortByTopRated                                 = 2131952738;

    // Discover
    public static final int discover_manyItems                                  = 2131952472;
    public static final int discover_oneItem                                    = 2131952482;
    public static final int discover_deliverTo                                  = 2131952461;
    public static final int discover_newLocationButton                          = 2131952475;
    public static final int discover_loyaltyThousandPoints                      = 2131952470;
    public static final int discover_invalidLocationTitle                       = 2131952469;
    public static final int discover_invalidLocationSubtitle                    = 2131952468;

    // Address
    public static final int address_removeAddressMessage                      = 2131951989;
    public static final int address_sectionCurrentLocationTitle               = 2131951992;
    public static final int address_addressesLoadingError                     = 2131951939;
    public static final int address_removeAddress                             = 2131951988;
    public static final int address_hideAddressSuccess                        = 2131951965;
    public static final int address_unhideAddressSuccess                      = 2131952007;
    public static final int address_addressRemovedConfirmation                = 2131951930;
    public static final int address_addressRemovingError                      = 2131951931;

    // Onboarding
    public static final int onboarding_desc1                            = 2131952963;
    public static final int onboarding_createText                       = 2131952960;
    public static final int onboarding_createTextPlaceholder            = 2131952961;

    // Basket
    public static final int basket_basketTotalIncludeTax                = 2131952065;
    public static final int basket_basketTotalExcludeTax                = 2131952064;
    public static final int basket_originalBasketIncludeTax             = 2131952079;
    public static final int basket_originalBasketExcludeTax             = 2131952078;
    public static final int basket_max                                  = 2131952074;
    public static final int basket_promotion                            = 2131952084;
    public static final int basket_promoCodeWithParam                   = 2131952083;

    // Deliveries
    public static final int deliveries_shopSectionDescriptionNoCta      = 2131952454;
    public static final int deliveries_courierSectionDescriptionNoCta   = 2131952451;

    // Wallet
    public static final int wallet_paymentMethod            = 2131954165;
    public static final int wallet_toppingUpDescription     = 2131954171;
    public static final int wallet_toppingUpTitle           = 2131954174;
    public static final int wallet_invalidCardNumber        = 2131954160;
    public static final int wallet_invalidExpiryDate        = 2131954162;
    public static final int wallet_invalidCvv               = 2131954161;
    public static final int wallet_missingCvv               = 2131954163;
    public static final int wallet_enterAmount              = 2131954151;
    public static final int wallet_verifyCardClarification  = 2131954179;
    public static final int wallet_verifyingCardTitle       = 2131954181;
    public static final int wallet_verifyingCardDescription = 2131954180;
    public static final int wallet_disabledTopUpDescription = 2131954150;
    public static final int wallet_enterCardNumber          = 2131954152;
    public static final int wallet_expiryDate               = 2131954156;
    public static final int wallet_enterCardNumberPlaceholder = 2131954153;
    public static final int wallet_expiryDatePlaceholder    = 2131954157;
    public static final int wallet_topUp                    = 2131954169;
    public static final int wallet_toppingUp                = 2131954170;
    public static final int wallet_infoSecured              = 2131954159;
    public static final int wallet_cvvPlaceholder           = 2131954149;
    public static final int wallet_successfullyAdded        = 2131954168;
    public static final int wallet_cvv                      = 2131954148;
    public static final int wallet_weAccept                 = 2131954182;
    public static final int wallet_toppingUpFaildTitle      = 2131954173;
    public static final int wallet_toppingUpFaildDescription = 2131954172;
    public static final int wallet_negativeBalance          = 2131954164;
    public static final int wallet_verificationSuccessDescription = 2131954177;
    public static final int wallet_verificationSuccessTitle  = 2131954178;
    public static final int wallet_verificationErrorTitle    = 2131954176;
    public static final int wallet_cards                    = 2131954146;
    public static final int wallet_verificationErrorDescription = 2131954175;
    public static final int wallet_balanceToppedUp          = 2131954145;
    public static final int wallet_expirationDate           = 2131954154;
    public static final int wallet_calvatorPay                = 2131954147;
    public static final int wallet_securityCode             = 2131954166;
    public static final int wallet_securityCodeInfo         = 2131954167;
    public static final int wallet_expireDateInfo           = 2131954155;
    public static final int wallet_gotIt                    = 2131954158;

    /**
     * These names carry no section prefix, but they are still string IDs from the same range.
     * water is 2131954183, one above wallet_weAccept at 2131954182, again following alphabetical
     * order.
     */
    public static final int water = 2131954183;
    public static final int what_bill_paying = 2131954185;
    public static final int write_your_message = 2131954186;
    public static final int wrong_otp_error_message = 2131954188;
    public static final int x_completed = 2131954189;
    public static final int x_rides_this_month = 2131954190;
    public static final int year_header = 2131954191;
    public static final int you_are_upto_date = 2131954193;
    public static final int your_bill_info = 2131954194;
    public static final int your_contacts = 2131954195;
    public static final int your_friends_on_calvator = 2131954196;
    public static final int your_utility_providers = 2131954197;
    public static final int your_vouchers = 2131954198;

    // Values of constants declared with the rest of the class
    static {
        // Time
        time_today = 2131954004;
        // Fields given values in this block are not compile-time constants, unlike those declared
        // with an initializer above. They cannot serve as switch case labels or annotation values,
        // and reading one forces this class to initialize. Each name is assigned exactly once
        // here; a second assignment to a final field fails to compile.
        time_yesterday = 2131954007;
        time_daysAgo = 2131953996;
        time_lastWeekday = 2131953998;

        // Tracking
        tracking_captainAssignment = 2131954026;
        tracking_etaPlacing = 2131954040;
        tracking_etaNotPlaced = 2131954039;
        // The minute ETA texts have separate singular and plural IDs, each with and without the
        // away wording. The minute count and the wording together pick one of four constants,
        // 2131954035 to 2131954038.
        tracking_etaMin = 2131954035;
        tracking_etaMins = 2131954037;
        tracking_etaMinsAway = 2131954038;
        tracking_etaMinAway = 2131954036;
        tracking_deliveredTo = 2131954028;
        tracking_etaDelivered = 2131954034;
        tracking_deliveredAtTime = 2131954027;
        tracking_etaCancelled = 2131954033;
        // Delivered and cancelled each have both a plain status ID and an "at time" ID (2131954027
        // and 2131954025). The two are separate strings, not one string with an optional time.
        tracking_cancelledAtTime = 2131954025;
        tracking_deliveryDescriptionLive = 2131954031;
        tracking_deliveryDescriptionDelivered = 2131954030;
        tracking_deliveryDescriptionCancelled = 2131954029;

        // Orders
        order_screenTitle = 2131953187;
        order_noDataTitle = 2131953185;
        order_noDataDescription = 2131953181;
        order_noDataLoggedOutTitle = 2131953183;
        order_noDataLoggedOutDescription = 2131953182;
        order_loginCta = 2131953180;
        order_placeOrderCta = 2131953186;
        order_selfDeliveryWarning = 2131953188;

        // order statuses
        order_statusPending = 2131953197;
        order_statusPlaced = 2131953198;
        order_statusNotReceived = 2131953195;
        order_statusOnTheWay = 2131953196;
        order_statusDelivered = 2131953194;
        order_statusCaptainPickup = 2131953193;
        order_statusReady = 2131953200;
        order_statusCancelled = 2131953192;
        order_statusAccepted = 2131953189;
        order_statusBeingPrepared = 2131953191;

        // Order statuses tracking
        orderTracking_statusPending = 2131953166;
        orderTracking_statusFailedPlacingOrder = 2131953163;
        orderTracking_statusReady = 2131953169;
        orderTracking_statusAccepted = 2131953155;
        orderTracking_statusProcessing = 2131953168;
        orderTracking_statusOnTheWay = 2131953165;
        orderTracking_statusDelivered = 2131953159;
        orderTracking_deliveryDate = 2131953138;
        orderTracking_statusCaptainPickup = 2131953158;
        orderTracking_statusNotReceived = 2131953164;
        orderTracking_statusCancelled = 2131953156;
        orderTracking_cancelOrderConfirmationAlertTitle = 2131953133;
        orderTracking_cancelledDate = 2131953134;
        orderTracking_statusDescriptionCancelled = 2131953160;
        orderTracking_statusDescriptionNotReceived = 2131953162;
        orderTracking_statusCancelledWarning = 2131953157;
        orderTracking_statusUserCancelledWarning = 2131953170;
        orderTracking_cancelOrderButton = 2131953132;
        orderTracking_estimatedDeliveryDate = 2131953144;
        // Like the tracking ETA texts, delivery minutes have a singular ID (2131953139) and a
        // plural ID (2131953140). A count of one needs the first.
        orderTracking_deliveryEtaMinute = 2131953139;
        orderTracking_deliveryEtaMinutes = 2131953140;
        orderTracking_notAvailableEta = 2131953149;
        orderTracking_deliveredDate = 2131953137;

        // Order statuses detail
        orderDetails_orderIdTitle = 2131953120;
        orderDetails_deliveredTimeDate = 2131953107;
        orderDetails_itemCount = 2131953110;
        orderDetails_buttonReorder = 2131953106;
        orderDetails_rateButton = 2131953123;
        orderDetails_labelTax = 2131953118;
        orderDetails_orderedTimeDate = 2131953121;
        orderDetails_helpButton = 2131953109;
        orderDetails_errorReorder = 2131953108;
        orderDetails_labelPaymentMethodCash = 2131953114;

        // Cancel order
        melneToCancelOrder_errorCommentRequired = 2131952973;
        melneToCancelOrder_errorCommentTooBig = 2131952974;
        melneToCancelOrder_errorGeneric = 2131952975;
        melneToCancelOrder_errorWrongStatus = 2131952976;

        // Order anything flow
        melneTo_flowSelectionShoppingTitle = 2131953032;
        melneTo_flowSelectionDeliveryTitle = 2131953029;
        melneTo_chatTitleShop = 2131953002;
        melneTo_chatTitleCourier = 2131953001;
        melneTo_orderDetailsEstimatedOrderValue = 2131953070;
        melneTo_orderDetailsOrderValueTitle = 2131953071;
        melneTo_orderDetailsDeliveryFeeTitle = 2131953068;
        melneTo_orderDetailsEstimatedDeliveryFee = 2131953069;

        // Order anything order history
        melneTo_statusPending = 2131953098;
        melneTo_statusDriverAssigned = 2131953095;
        melneTo_statusTripEnded = 2131953101;

        // Order anything tracking
        melneToTracking_statusPending = 2131952987;
        melneToTracking_statusPlacing = 2131952988;
        melneToTracking_statusDriverAssigned = 2131952985;
        melneToTracking_statusDriverHere = 2131952986;
        melneToTracking_statusTripStarted = 2131952990;
        melneToTracking_statusTripEnded = 2131952989;

        // Profile
        profileSettings_removeMyPersonalDataTitle = 2131953759;
        profileSettings_removeMyPersonalDataMessage = 2131953757;
        profileSettings_removeMyPersonalDataError = 2131953756;
        profileSettings_removeMyPersonalDataRemoved = 2131953758;
        profile_deliveryAddresses = 2131953775;
        profile_sectionGeneral = 2131953791;
        profileSettings_enableNotificationsConfirmation = 2131953741;
        profileSettings_language = 2131953743;
        profileSettings_languageChangeRestartConfirmation = 2131953744;
        profileSettings_sendMyPersonalDataTitle = 2131953766;
        profileSettings_sendMyPersonalDataMessage = 2131953764;
        profileSettings_sendMyPersonalDataError = 2131953763;
        profileSettings_sendMyPersonalDataSended = 2131953765;
        profileSettings_version = 2131953768;
        profileSettings_screenName = 2131953761;
        profilePersonalDetails_otpTitle = 2131953739;
        profilePersonalDetails_otpMessage = 2131953738;
        profilePersonalDetails_detailsSavedConfirmation = 2131953734;
        profilePersonalDetails_detailsSavingError = 2131953735;
        profileInbox_expired = 2131953714;
        profilePayment_expired = 2131953727;
        profilePayment_disabledCard = 2131953725;
        profileFavorites_title = 2131953697;
        profile_signOutConfirmation = 2131953796;
        profile_sectionPersonal = 2131953792;
        profile_signOut = 2131953795;
        profile_favouriteRestaurants = 2131953779;
        profile_helpCentre = 2131953783;
        profile_orders = 2131953786;
        profile_personalDetails = 2131953788;
        profile_paymentInformation = 2131953787;
        profile_inbox = 2131953784;
        profile_generalSettings = 2131953781;

        // Rating
        rating_rateTheAppTitle = 2131953847;
        rating_rateTheAppDescription = 2131953845;
        rating_rateTheAppNo = 2131953846;
        rating_rateTheAppYes = 2131953848;
        rating_labelRestaurantTitle = 2131953837;
        // The five food rating labels are consecutive, 2131953827 to 2131953831, so Rating1 plus 4
        // currently equals Rating5. Regenerated IDs need not keep that spacing, so resolve each
        // star count through its own constant.
        rating_labelFoodRating1 = 2131953827;
        rating_labelFoodRating2 = 2131953828;
        rating_labelFoodRating3 = 2131953829;
        rating_labelFoodRating4 = 2131953830;
        rating_labelFoodRating5 = 2131953831;
        rating_labelBadReviewTitle = 2131953812;
        rating_labelCaptainTitle = 2131953819;
        rating_labelRateCourierTitle = 2131953832;
        // Courier rating labels run from 2131953822 to 2131953826. They sit below the food labels
        // because of alphabetical order, not star meaning.
        rating_labelCourierRating1 = 2131953822;
        rating_labelCourierRating2 = 2131953823;
        rating_labelCourierRating3 = 2131953824;
        rating_labelCourierRating4 = 2131953825;
        rating_labelCourierRating5 = 2131953826;
        rating_labelCourierBadReviewSubTitle = 2131953820;
        rating_labelRateShoppingTitle = 2131953833;
        // Shopping rating labels run from 2131953839 to 2131953843, again five consecutive values.
        // The same caution against index arithmetic applies.
        rating_labelShoppingRating1 = 2131953839;
        rating_labelShoppingRating2 = 2131953840;
        rating_labelShoppingRating3 = 2131953841;
        rating_labelShoppingRating4 = 2131953842;
        rating_labelShoppingRating5 = 2131953843;
        rating_labelShoppingBadReviewTitle = 2131953838;
        // Captain rating labels are declared last but have the lowest values of the rating groups,
        // 2131953814 to 2131953818. Declaration order says nothing about value order.
        rating_labelCaptainRating1 = 2131953814;
        rating_labelCaptainRating2 = 2131953815;
        rating_labelCaptainRating3 = 2131953816;
        rating_labelCaptainRating4 = 2131953817;
        rating_labelCaptainRating5 = 2131953818;

        // Search
        search_noResultsFor = 2131953897;
        search_sectionTrending = 2131953907;
        search_sectionRecents = 2131953904;
        search_showAllRestaurantsTitle = 2131953909;
        search_sectionCuisines = 2131953902;
        search_sectionCategories = 2131953900;

        // Shops section
        shops_bottomNavigationTitle = 2131953949;

        // Loyalty showcase
        showcase_loyaltyButtonText = 2131953956;
        showcase_loyaltyTitle = 2131953958;

        // Onboarding
        onboarding_title1 = 2131952969;
        // The onboarding titles are numbered 1 to 3 with consecutive values, 2131952969 to
        // 2131952971. Each screen index still maps to its own constant.
        onboarding_title2 = 2131952970;
        onboarding_title3 = 2131952971;
        // onboarding_desc1 is declared with an initializer above, while desc2 and desc3 get their
        // values here. Only desc1 can appear where a constant expression is required.
        onboarding_desc2 = 2131952964;
        onboarding_desc3 = 2131952965;

        // Transition
        transition_search_bar = 2131954056;

        // Both fields hold the ID of a string resource, not the address text itself. The ID has to
        // be resolved through the app resources before it can be opened.
        url_privacy_policy = 2131954076;
        url_terms_conditions = 2131954077;

        // Wallet
        wallet_availableBalance = 2131954143;
        // These wallet IDs, 2131954139 to 2131954143, lie just below the wallet constants declared
        // above the block, which start at 2131954145. Being assigned here, they cannot be inlined
        // or used as case labels the way those other wallet fields can.
        wallet_addCardDescription = 2131954141;
        wallet_addAnotherCard = 2131954139;
        wallet_addCard = 2131954140;
    }
}
