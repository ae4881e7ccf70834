package app.res.strings;

/**
 * String resource ids.
 */
public final class StringResourceIds {

    /**
     * From here, values rise by exactly one per declaration, from 2131951616 for AMEX to
     * 2131951659 for EMPTY_TRANSACTION_HISTORY. That is 44 fields, 43 steps apart, and no two of
     * them share an id.
     */
    public static final int AMEX = 2131951616;
    public static final int APPLE_PAY = 2131951617;
    public static final int CARD = 2131951618;
    public static final int CALVATOR_BUS = 2131951619;
    public static final int CALVATOR_CAPTAIN_PAYMENTS = 2131951620;
    public static final int CALVATOR_NOW = 2131951621;
    public static final int CALVATOR_PAY = 2131951622;
    public static final int CALVATOR_PAY_HELP_TEXT = 2131951623;
    public static final int CALVATOR_RIDE_HAILING = 2131951624;
    public static final int CREDIT = 2131951625;
    public static final int Card_transaction_ID = 2131951626;
    public static final int DEBIT = 2131951627;
    public static final int DETAILED_P2P_WALLET = 2131951628;
    public static final int DETAILED_PURCHASE_AMEX = 2131951629;
    public static final int DETAILED_PURCHASE_APPLE_PAY = 2131951630;
    public static final int DETAILED_PURCHASE_MASTERCARD = 2131951631;
    public static final int DETAILED_PURCHASE_VISACARD = 2131951632;
    public static final int DETAILED_PURCHASE_WALLET = 2131951633;
    public static final int DETAILED_REFUND_AMEX = 2131951634;
    public static final int DETAILED_REFUND_MASTERCARD = 2131951635;
    public static final int DETAILED_REFUND_VISACARD = 2131951636;
    public static final int DETAILED_REFUND_WALLET = 2131951637;
    public static final int DETAILED_TOPUP_AMEX = 2131951638;
    public static final int DETAILED_TOPUP_APPLE_PAY = 2131951639;
    public static final int DETAILED_TOPUP_BANK_TRANSFER = 2131951640;
    public static final int DETAILED_TOPUP_CASH_DELTA_NEGATIVE_CREDIT_BALANCED = 2131951641;
    public static final int DETAILED_TOPUP_CASH_OVER_PAYMENT = 2131951642;
    public static final int DETAILED_TOPUP_CREDIT_REVERTED = 2131951643;
    public static final int DETAILED_TOPUP_CUSTOMER_SERVICE = 2131951644;
    public static final int DETAILED_TOPUP_ETISALAT = 2131951645;
    public static final int DETAILED_TOPUP_LOYALTY_BURN = 2131951646;
    public static final int DETAILED_TOPUP_MASTERCARD = 2131951647;
    public static final int DETAILED_TOPUP_MERCHANT_TRANSFER = 2131951648;
    public static final int DETAILED_TOPUP_PROMOTION_CAMPAIGN_BONUS = 2131951649;
    public static final int DETAILED_TOPUP_PROMOTION_CREDIT = 2131951650;
    public static final int DETAILED_TOPUP_QITAF = 2131951651;
    public static final int DETAILED_TOPUP_SIGNUP_DRIVER_INVITATION = 2131951652;
    public static final int DETAILED_TOPUP_SIGNUP_USER_INVITATION = 2131951653;
    public static final int DETAILED_TOPUP_USER_CURRENCY_CHANGE = 2131951654;
    public static final int DETAILED_TOPUP_VISACARD = 2131951655;
    public static final int DETAILED_TOPUP_WALLET = 2131951656;
    public static final int Description = 2131951657;
    public static final int Details = 2131951658;
    public static final int EMPTY_TRANSACTION_HISTORY = 2131951659;
    /**
     * The run of consecutive values breaks here. FAILURE is 2131951710, 51 above
     * EMPTY_TRANSACTION_HISTORY at 2131951659. Get_Receipt (2131951712) and Linked_transactions
     * (2131951717) skip further. Ids must be taken by field name, never computed by adding an
     * offset to a neighbouring id.
     */
    public static final int FAILURE = 2131951710;
    public static final int Get_Receipt = 2131951712;
    public static final int Linked_transactions = 2131951717;
    public static final int MASTERCARD = 2131951718;
    public static final int MERCHANT_CALVATOR_BUS = 2131951719;
    public static final int MERCHANT_CALVATOR_NOW = 2131951720;
    public static final int MERCHANT_CALVATOR_RIDE_HAILING = 2131951721;
    public static final int P2P = 2131951722;
    public static final int PAY_ERROR_INCORRECT_PHONE_OTP = 2131951723;
    /**
     * Ids follow the textual order of the suffix, not its numeric value. PS_1 is 2131951724, PS_10
     * is 2131951725, and PS_2 only comes after PS_16, at 2131951732. An error code n therefore
     * cannot be turned into a string id by arithmetic on n; it needs an explicit table or switch.
     * The suffixes are also sparse: there is no PS_8, PS_9 or PS_17 to PS_25. A lookup must
     * therefore handle codes that have no field here.
     */
    public static final int PAY_ERROR_MESSAGE_PS_1 = 2131951724;
    public static final int PAY_ERROR_MESSAGE_PS_10 = 2131951725;
    public static final int PAY_ERROR_MESSAGE_PS_11 = 2131951726;
    public static final int PAY_ERROR_MESSAGE_PS_12 = 2131951727;
    public static final int PAY_ERROR_MESSAGE_PS_13 = 2131951728;
    public static final int PAY_ERROR_MESSAGE_PS_14 = 2131951729;
    public static final int PAY_ERROR_MESSAGE_PS_15 = 2131951730;
    public static final int PAY_ERROR_MESSAGE_PS_16 = 2131951731;
    public static final int PAY_ERROR_MESSAGE_PS_2 = 2131951732;
    public static final int PAY_ERROR_MESSAGE_PS_26 = 2131951733;
    public static final int PAY_ERROR_MESSAGE_PS_27 = 2131951734;
    public static final int PAY_ERROR_MESSAGE_PS_28 = 2131951735;
    public static final int PAY_ERROR_MESSAGE_PS_3 = 2131951736;
    public static final int PAY_ERROR_MESSAGE_PS_30 = 2131951737;
    public static final int PAY_ERROR_MESSAGE_PS_32 = 2131951738;
    public static final int PAY_ERROR_MESSAGE_PS_33 = 2131951739;
    public static final int PAY_ERROR_MESSAGE_PS_36 = 2131951740;
    public static final int PAY_ERROR_MESSAGE_PS_39 = 2131951741;
    public static final int PAY_ERROR_MESSAGE_PS_4 = 2131951742;
    public static final int PAY_ERROR_MESSAGE_PS_5 = 2131951743;
    public static final int PAY_ERROR_MESSAGE_PS_6 = 2131951744;
    public static final int PAY_ERROR_MESSAGE_PS_7 = 2131951745;
    public static final int PAY_GENERIC_SERVER_ERROR = 2131951746;
    /**
     * The P2P codes are sparse in the same way as the error messages above: 0004 to 0007, then
     * 0018 to 0021, with further gaps after that. A code without a field here has no id of its own
     * in this class.
     */
    public static final int PAY_P2P_0004 = 2131951747;
    public static final int PAY_P2P_0005 = 2131951748;
    public static final int PAY_P2P_0006 = 2131951749;
    public static final int PAY_P2P_0007 = 2131951750;
    public static final int PAY_P2P_0018 = 2131951751;
    public static final int PAY_P2P_0019 = 2131951752;
    public static final int PAY_P2P_0020 = 2131951753;
    public static final int PAY_P2P_0021 = 2131951754;
    public static final int PAY_P2P_0023 = 2131951755;
    public static final int PAY_P2P_0024 = 2131951756;
    public static final int PAY_P2P_0026 = 2131951757;
    public static final int PAY_P2P_0030 = 2131951758;
    public static final int PAY_P2P_0032 = 2131951759;
    public static final int PAY_P2P_US_0001 = 2131951760;
    public static final int PAY_P2P_US_0003 = 2131951761;
    public static final int PAY_P2P_US_0004 = 2131951762;
    public static final int PAY_P2P_US_0006 = 2131951763;
    public static final int PAY_UC_0006 = 2131951764;
    public static final int PAY_p2p_try_again = 2131951765;
    /**
     * The US series has no PAY_P2P_US_0002 field. Its code 0002 is reachable only under this
     * lower-case name with a _message suffix. Any name built from the code in upper case will not
     * match it.
     */
    public static final int PAY_p2p_us_0002_message = 2131951766;
    public static final int PENDING = 2131951767;
    /**
     * Reasons 0 to 39 are all present, 40 fields in all, but their ids follow the textual order of
     * the suffix. REASON_10 directly follows REASON_1, and REASON_2 sits at 2131951780. So reason
     * n is not 2131951768 + n: for n = 2 that sum gives 2131951770, which is REASON_10.
     */
    public static final int PP_REFUSAL_REASON_0 = 2131951768;
    public static final int PP_REFUSAL_REASON_1 = 2131951769;
    public static final int PP_REFUSAL_REASON_10 = 2131951770;
    public static final int PP_REFUSAL_REASON_11 = 2131951771;
    public static final int PP_REFUSAL_REASON_12 = 2131951772;
    public static final int PP_REFUSAL_REASON_13 = 2131951773;
    public static final int PP_REFUSAL_REASON_14 = 2131951774;
    public static final int PP_REFUSAL_REASON_15 = 2131951775;
    public static final int PP_REFUSAL_REASON_16 = 2131951776;
    public static final int PP_REFUSAL_REASON_17 = 2131951777;
    public static final int PP_REFUSAL_REASON_18 = 2131951778;
    public static final int PP_REFUSAL_REASON_19 = 2131951779;
    public static final int PP_REFUSAL_REASON_2 = 2131951780;
    public static final int PP_REFUSAL_REASON_20 = 2131951781;
    public static final int PP_REFUSAL_REASON_21 = 2131951782;
    public static final int PP_REFUSAL_REASON_22 = 2131951783;
    public static final int PP_REFUSAL_REASON_23 = 2131951784;
    public static final int PP_REFUSAL_REASON_24 = 2131951785;
    public static final int PP_REFUSAL_REASON_25 = 2131951786;
    public static final int PP_REFUSAL_REASON_26 = 2131951787;
    public static final int PP_REFUSAL_REASON_27 = 2131951788;
    public static final int PP_REFUSAL_REASON_28 = 2131951789;
    public static final int PP_REFUSAL_REASON_29 = 2131951790;
    public static final int PP_REFUSAL_REASON_3 = 2131951791;
    public static final int PP_REFUSAL_REASON_30 = 2131951792;
    public static final int PP_REFUSAL_REASON_31 = 2131951793;
    public static final int PP_REFUSAL_REASON_32 = 2131951794;
    public static final int PP_REFUSAL_REASON_33 = 2131951795;
    public static final int PP_REFUSAL_REASON_34 = 2131951796;
    public static final int PP_REFUSAL_REASON_35 = 2131951797;
    public static final int PP_REFUSAL_REASON_36 = 2131951798;
    public static final int PP_REFUSAL_REASON_37 = 2131951799;
    public static final int PP_REFUSAL_REASON_38 = 2131951800;
    public static final int PP_REFUSAL_REASON_39 = 2131951801;
    public static final int PP_REFUSAL_REASON_4 = 2131951802;
    public static final int PP_REFUSAL_REASON_5 = 2131951803;
    public static final int PP_REFUSAL_REASON_6 = 2131951804;
    public static final int PP_REFUSAL_REASON_7 = 2131951805;
    public static final int PP_REFUSAL_REASON_8 = 2131951806;
    public static final int PP_REFUSAL_REASON_9 = 2131951807;
    public static final int PURCHASE = 2131951808;
    public static final int PURCHASE_CAPTAIN_DEBT_REPAYMENT = 2131951809;
    public static final int SUCCESS = 2131951810;
    public static final int TITLE_P2P_CREDIT = 2131951811;
    public static final int TITLE_P2P_DEBIT = 2131951812;
    public static final int TITLE_PURCHASE_BIKE = 2131951813;
    public static final int TITLE_PURCHASE_BUS = 2131951814;
    public static final int TITLE_PURCHASE_CAPTAIN_DEBT_REPAYMENT = 2131951815;
    public static final int TITLE_PURCHASE_CASH_DELTA_UNADJUSTED = 2131951816;
    public static final int TITLE_PURCHASE_CASH_DELTA_UNDER_BALANCE = 2131951817;
    public static final int TITLE_PURCHASE_CREDITS_EXPIRED = 2131951818;
    public static final int TITLE_PURCHASE_CREDIT_REVERTED = 2131951819;
    public static final int TITLE_PURCHASE_CUSTOMER_SERVICE = 2131951820;
    public static final int TITLE_PURCHASE_FOOD = 2131951821;
    /**
     * TITLE_PURCHASE_FOOD and TITLE_PURCHASE_FOOD_V2 are separate ids, as are TITLE_PURCHASE_TRIP
     * and TITLE_PURCHASE_TRIP_V2. Code picking a title must name one of each pair explicitly,
     * since neither is derived from the other.
     */
    public static final int TITLE_PURCHASE_FOOD_V2 = 2131951822;
    public static final int TITLE_PURCHASE_INSURANCE = 2131951823;
    public static final int TITLE_PURCHASE_MOBILE_RECHARGE = 2131951824;
    public static final int TITLE_PURCHASE_NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD = 2131951825;
    public static final int TITLE_PURCHASE_PACKAGE = 2131951826;
    public static final int TITLE_PURCHASE_RETRY_CHARGING = 2131951827;
    public static final int TITLE_PURCHASE_TIP = 2131951828;
    public static final int TITLE_PURCHASE_TRIP = 2131951829;
    public static final int TITLE_PURCHASE_TRIP_V2 = 2131951830;
    public static final int TITLE_PURCHASE_USER_CURRENCY_CHANGE = 2131951831;
    public static final int TITLE_PURCHASE_UTILITY_BILL = 2131951832;
    public static final int TITLE_PURCHASE_VOUCHER = 2131951833;
    public static final int TITLE_REFUND = 2131951834;
    public static final int TITLE_TOPUP = 2131951835;
    public static final int TITLE_TOPUP_CAPTAIN_EARNINGS_TRANSFER = 2131951836;
    public static final int TOPUP = 2131951837;
    public static final int TOPUP_CAPTAIN_EARNINGS_TRANSFER = 2131951838;
    public static final int TOPUP_CASH_DELTA_NEGATIVE_CREDIT_BALANCED = 2131951839;
    public static final int TOPUP_CUSTOMER_SERVICE = 2131951840;
    public static final int TOPUP_ETISALAT = 2131951841;
    public static final int TOPUP_LOYALTY_BURN = 2131951842;
    public static final int TOPUP_NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD = 2131951843;
    public static final int TOPUP_QITAF = 2131951844;
    public static final int TOPUP_SIGNUP_DRIVER_INVITATION = 2131951845;
    public static final int TOPUP_USER_CURRENCY_CHANGE = 2131951846;
    public static final int Total = 2131951847;
    /**
     * TransactionID (2131951848) and Card_transaction_ID (2131951626) are different ids. Each can
     * be repointed without affecting the other.
     */
    public static final int TransactionID = 2131951848;
    public static final int Transaction_History = 2131951849;
    public static final int VISACARD = 2131951850;
    public static final int WALLET = 2131951851;
    public static final int abc_action_bar_home_description = 2131951852;
    public static final int abc_action_bar_up_description = 2131951853;
    public static final int abc_action_menu_overflow_description = 2131951854;
    public static final int abc_action_mode_done = 2131951855;
    public static final int abc_activity_chooser_view_see_all = 2131951856;
    public static final int abc_activitychooserview_choose_application = 2131951857;
    public static final int abc_capital_off = 2131951858;
    public static final int abc_capital_on = 2131951859;
    public static final int abc_menu_alt_shortcut_label = 2131951860;
    public static final int abc_menu_ctrl_shortcut_label = 2131951861;
    public static final int abc_menu_delete_shortcut_label = 2131951862;
    public static final int abc_menu_enter_shortcut_label = 2131951863;
    public static final int abc_menu_function_shortcut_label = 2131951864;
    public static final int abc_menu_meta_shortcut_label = 2131951865;
    public static final int abc_menu_shift_shortcut_label = 2131951866;
    public static final int abc_menu_space_shortcut_label = 2131951867;
    public static final int abc_menu_sym_shortcut_label = 2131951868;
    public static final int abc_prepend_shortcut_label = 2131951869;
    public static final int abc_search_hint = 2131951870;
    public static final int abc_searchview_description_clear = 2131951871;
    public static final int abc_searchview_description_query = 2131951872;
    public static final int abc_searchview_description_search = 2131951873;
    public static final int abc_searchview_description_submit = 2131951874;
    public static final int abc_searchview_description_voice = 2131951875;
    public static final int abc_shareactionprovider_share_with = 2131951876;
    public static final int abc_shareactionprovider_share_with_application = 2131951877;
    public static final int abc_toolbar_collapse_description = 2131951878;
    public static final int account = 2131951879;
    public static final int account_id = 2131951880;
    public static final int account_number = 2131951881;
    public static final int achieve_description = 2131951882;
    public static final int achieve_gold = 2131951883;
    public static final int achieved = 2131951884;
    public static final int activate_auto_payment = 2131951885;
    public static final int activate_payment_description = 2131951886;
    public static final int addRestaurant_cuisineHint = 2131951887;
    public static final int addRestaurant_cuisineLabel = 2131951888;
    public static final int addRestaurant_locationHint = 2131951889;
    public static final int addRestaurant_locationLabel = 2131951890;
    public static final int addRestaurant_phoneNumberHint = 2131951891;
    public static final int addRestaurant_phoneNumberLabel = 2131951892;
    public static final int addRestaurant_restaurantNameHint = 2131951893;
    public static final int addRestaurant_restaurantNameLabel = 2131951894;
    public static final int addRestaurant_screenName = 2131951895;
    public static final int addRestaurant_submitRestaurantConfirmation = 2131951896;
    public static final int addRestaurant_submitRestaurantError = 2131951897;
    public static final int addRestaurant_successAlertMessage = 2131951898;
    public static final int add_bill_details = 2131951899;
    public static final int add_card_already_added = 2131951900;
    public static final int add_card_already_added_payment_method = 2131951901;
    public static final int add_card_button = 2131951902;
    public static final int add_card_disclaimer = 2131951903;
    public static final int add_card_general_failure = 2131951904;
    public static final int add_card_incorrect_info = 2131951905;
    public static final int add_card_limit = 2131951906;
    public static final int add_card_success_description = 2131951907;
    public static final int add_card_success_title = 2131951908;
    public static final int add_card_title = 2131951909;
    public static final int add_card_wallet_home = 2131951910;
    public static final int add_fund_title = 2131951911;
    public static final int add_money_title = 2131951912;
    public static final int add_payment_method = 2131951913;
    public static final int add_reference = 2131951914;
    public static final int add_text = 2131951915;
    public static final int address_addAddressButton = 2131951916;
    public static final int address_addAddressCta = 2131951917;
    public static final int address_addAddressSaveCheckBoxText = 2131951918;
    public static final int address_addAddressSearchPlaceholder = 2131951919;
    public static final int address_addAddressTitle = 2131951920;
    public static final int address_addNewAddress = 2131951921;
    public static final int address_addressAreaMissing = 2131951922;
    public static final int address_addressBuildingMissing = 2131951923;
    public static final int address_addressHidingError = 2131951924;
    public static final int address_addressIncomplete = 2131951925;
    public static final int address_addressNicknameLabel = 2131951926;
    /**
     * address_addressNotUsable (2131951927) and address_addressUnusable (2131951937) are separate
     * ids despite the near-identical names. Using one in place of the other changes which string
     * is resolved.
     */
    public static final int address_addressNotUsable = 2131951927;
    public static final int address_addressNumberInvalid = 2131951928;
    public static final int address_addressNumberMissing = 2131951929;
    public static final int address_addressRemovedConfirmation;
    public static final int address_addressRemovingError;
    public static final int address_addressSavedConfirmation = 2131951932;
    public static final int address_addressSavingError = 2131951933;
    public static final int address_addressSearchBarPlaceholder = 2131951934;
    public static final int address_addressSearchPlaceholder = 2131951935;
    public static final int address_addressStreetMissing = 2131951936;
    public static final int address_addressUnusable = 2131951937;
    public static final int address_addressUpdateFailed = 2131951938;
    public static final int address_addressesLoadingError;
    public static final int address_adjustPinHint = 2131951940;
    public static final int address_areaLabel = 2131951941;
    public static final int address_areaNameLabel = 2131951942;
    public static final int address_areaNamePlaceholder = 2131951943;
    public static final int address_areaPlaceholder = 2131951944;
    public static final int address_buildingLabel = 2131951945;
    public static final int address_buildingNameLabel = 2131951946;
    public static final int address_buildingNamePlaceholder = 2131951947;
    public static final int address_buildingPlaceholder = 2131951948;
    public static final int address_captainDirectionsLabel = 2131951949;
    public static final int address_captainDirectionsPlaceholder = 2131951950;
    public static final int address_change = 2131951951;
    public static final int address_checkoutIncompleteAddressBuildingAreaInfo = 2131951952;
    public static final int address_checkoutIncompleteAddressInfo = 2131951953;
    public static final int address_chooseNicknameButton = 2131951954;
    public static final int address_confirmPinLocation = 2131951955;
    public static final int address_customNicknameLabel = 2131951956;
    public static final int address_customNicknamePlaceholder = 2131951957;
    public static final int address_deleteAddress = 2131951958;
    public static final int address_deleteAddressMessage = 2131951959;
    public static final int address_doorNumberMissing = 2131951960;
    public static final int address_doorNumberUpdateFailed = 2131951961;
    public static final int address_hideAddress = 2131951962;
    public static final int address_hideAddressFromBottomSheetMessage = 2131951963;
    public static final int address_hideAddressFromProfileMessage = 2131951964;
    public static final int address_hideAddressSuccess;
    public static final int address_labelManualSearchSubTitle = 2131951966;
    public static final int address_labelManualSearchTitle = 2131951967;
    public static final int address_labelShopManualSearchSubTitle = 2131951968;
    public static final int address_locationPinSuggestion = 2131951969;
    public static final int address_locationUnavailable = 2131951970;
    public static final int address_manage = 2131951971;
    public static final int address_moreInfoLabel = 2131951972;
    public static final int address_moreInfoPlaceholder = 2131951973;
    public static final int address_nearbyPlaces = 2131951974;
    public static final int address_nicknameCustom = 2131951975;
    public static final int address_nicknameCustomPlaceholder = 2131951976;
    public static final int address_nicknameHome = 2131951977;
    public static final int address_nicknameLabel = 2131951978;
    public static final int address_nicknameOther = 2131951979;
    public static final int address_nicknameStore = 2131951980;
    public static final int address_nicknameTitle = 2131951981;
    public static final int address_nicknameWork = 2131951982;
    public static final int address_noPlaces = 2131951983;
    public static final int address_outArea = 2131951984;
    public static final int address_pickLocationHeader = 2131951985;
    public static final int address_pinLocation = 2131951986;
    public static final int address_pinTooltip = 2131951987;
    public static final int address_removeAddress;
    public static final int address_removeAddressMessage;
    public static final int address_requiredTextInput = 2131951990;
    public static final int address_saveAddress = 2131951991;
    public static final int address_sectionCurrentLocationTitle;
    public static final int address_sectionHomeSubtitle = 2131951993;
    public static final int address_sectionHomeTitle = 2131951994;
    public static final int address_sectionNewAddressSubtitle = 2131951995;
    public static final int address_sectionNewAddressTitle = 2131951996;
    public static final int address_sectionWorkSubtitle = 2131951997;
    public static final int address_sectionWorkTitle = 2131951998;
    public static final int address_selectLocationHint = 2131951999;
    public static final int address_setLocationButton = 2131952000;
    public static final int address_showAddress = 2131952001;
    public static final int address_streetLabel = 2131952002;
    public static final int address_streetNameLabel = 2131952003;
    public static final int address_streetNamePlaceholder = 2131952004;
    public static final int address_streetPlaceholder = 2131952005;
    public static final int address_unhideAddress = 2131952006;
    public static final int address_unhideAddressSuccess;
    public static final int address_unitNumberLabel = 2131952008;
    public static final int address_unitNumberPlaceholder = 2131952009;
    public static final int address_update = 2131952010;
    public static final int address_updateAddress = 2131952011;
    public static final int address_updateAddressAndPlaceOrder = 2131952012;
    public static final int address_usePinLocation = 2131952013;
    public static final int address_villaNumberLabel = 2131952014;
    public static final int address_villaNumberPlaceholder = 2131952015;
    public static final int aed = 2131952016;
    public static final int alerts_areYouSure = 2131952017;
    public static final int alerts_deleteMenuItemMessage = 2131952018;
    public static final int alerts_deleteMenuItemTitle = 2131952019;
    public static final int alerts_dishUnavailableMessage;
    public static final int alerts_dishUnavailableTitle;
    public static final int alerts_feedbackMessage = 2131952022;
    public static final int alerts_itemNotAvailableChooseAnother = 2131952023;
    public static final int alerts_itemUnavailableMessage = 2131952024;
    public static final int alerts_itemUnavailableTitle = 2131952025;
    public static final int alerts_itemWasRemovedFromBasket = 2131952026;

}
