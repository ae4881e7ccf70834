package app.res.strings;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {
  /**
   * Each field that carries its number in the declaration is a compile-time constant, so javac
   * copies the literal into every class that reads it. If a value changes here, any reader not
   * recompiled keeps using the old number.
   */
  public static final int mtrl_picker_range_header_unselected = 2131952927;
  public static final int mtrl_picker_save = 2131952928;
  public static final int mtrl_picker_text_input_date_hint = 2131952929;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952930;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952931;
  public static final int mtrl_picker_text_input_day_abbr = 2131952932;
  public static final int mtrl_picker_text_input_month_abbr = 2131952933;
  public static final int mtrl_picker_text_input_year_abbr = 2131952934;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952935;
  public static final int mtrl_picker_toggle_to_day_selection = 2131952936;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952937;
  public static final int mtrl_picker_toggle_to_year_selection = 2131952938;
  /**
   * This is a gap: the value jumps from 2131952938 to 2131952941. Neighbours in this list can
   * therefore differ by more than one.
   */
  public static final int next_bill_due = 2131952941;
  public static final int no_bill_payment_title = 2131952943;
  public static final int no_bill_to_pay = 2131952944;
  public static final int no_outstanding_balance = 2131952945;
  public static final int no_outstanding_dialog_text = 2131952946;
  public static final int no_rewards_available = 2131952948;
  public static final int no_rewards_history_available = 2131952949;
  public static final int no_rewards_history_redeemed_available = 2131952950;
  public static final int no_rewards_history_redeemed_empty_message = 2131952951;
  public static final int no_voucher_description = 2131952952;
  public static final int no_vouchers_title = 2131952953;
  public static final int not_ready_to_use = 2131952954;
  public static final int not_set = 2131952955;
  public static final int numbers_plus_space = 2131952956;
  public static final int offers_description = 2131952957;
  /**
   * This is another gap: offers_description is 2131952957 and this is 2131952959, so nothing here
   * holds 2131952958.
   */
  public static final int ok_text = 2131952959;
  public static final int onboarding_createText;
  public static final int onboarding_createTextPlaceholder;
  public static final int onboarding_customer_doesnot_support_chat = 2131952962;
  public static final int onboarding_desc1;
  public static final int onboarding_desc2;
  public static final int onboarding_desc3;
  public static final int onboarding_loginText = 2131952966;
  public static final int onboarding_loginTextHighLight = 2131952967;
  public static final int onboarding_seeRestaurants = 2131952968;
  public static final int onboarding_title1;
  public static final int onboarding_title2;
  public static final int onboarding_title3;
  /**
   * The melneToCancelOrder_ and melneToTracking_ names come before melneTo_.
   * Keep that order in mind when looking for a name by eye.
   */
  public static final int melneToCancelOrder_button = 2131952972;
  public static final int melneToCancelOrder_errorCommentRequired;
  public static final int melneToCancelOrder_errorCommentTooBig;
  public static final int melneToCancelOrder_errorGeneric;
  public static final int melneToCancelOrder_errorWrongStatus;
  public static final int melneToCancelOrder_feedbackHint = 2131952977;
  public static final int melneToCancelOrder_feedbackTitle = 2131952978;
  public static final int melneToCancelOrder_title = 2131952979;
  public static final int melneToTracking_cancelNotAllowedWarning = 2131952980;
  public static final int melneToTracking_cancelOrderOption = 2131952981;
  public static final int melneToTracking_faqsOption = 2131952982;
  public static final int melneToTracking_helpCenterSubtitle = 2131952983;
  public static final int melneToTracking_helpCenterTitle = 2131952984;
  public static final int melneToTracking_statusDriverAssigned;
  public static final int melneToTracking_statusDriverHere;
  public static final int melneToTracking_statusPending;
  public static final int melneToTracking_statusPlacing;
  public static final int melneToTracking_statusTripEnded;
  public static final int melneToTracking_statusTripStarted;
  public static final int melneTo_activeChatTitle = 2131952991;
  public static final int melneTo_addAddressSaveCheckBoxText = 2131952992;
  public static final int melneTo_addAddressTitle = 2131952993;
  public static final int melneTo_basketSectionTitle = 2131952994;
  public static final int melneTo_buyCardPaymentWarningTitle = 2131952995;
  public static final int melneTo_buyCashlessPaymentWarning = 2131952996;
  public static final int melneTo_cashDisabledDescription = 2131952997;
  public static final int melneTo_cashDisabledTitle = 2131952998;
  public static final int melneTo_cashWarnSectionDescription = 2131952999;
  public static final int melneTo_cashWarnSectionTitle = 2131953000;
  public static final int melneTo_chatTitleCourier;
  public static final int melneTo_chatTitleShop;
  public static final int melneTo_confirmationAddCardNotice = 2131953003;
  public static final int melneTo_courierCardPaymentWarningTitle = 2131953004;
  public static final int melneTo_courierCashPaymentWarningTitle = 2131953005;
  public static final int melneTo_deliveryRouteSelectionTitle = 2131953006;
  public static final int melneTo_deliverySectionFeeChange = 2131953007;
  public static final int melneTo_deliverySectionTitle = 2131953008;
  public static final int melneTo_dropOffEditField = 2131953009;
  public static final int melneTo_dropOffLabel = 2131953010;
  public static final int melneTo_errorOutOfAres = 2131953011;
  public static final int melneTo_errorServiceUnavailable = 2131953012;
  public static final int melneTo_errorServiceUnavailableTitle = 2131953013;
  public static final int melneTo_estimatedDeliveryFeeTitle = 2131953014;
  public static final int melneTo_estimatedOrderValueActionSheetCondition1 = 2131953015;
  public static final int melneTo_estimatedOrderValueActionSheetCondition2 = 2131953016;
  public static final int melneTo_estimatedOrderValueActionSheetDisclaimer = 2131953017;
  public static final int melneTo_estimatedOrderValueActionSheetTitle = 2131953018;
  public static final int melneTo_estimatedOrderValueButton = 2131953019;
  public static final int melneTo_estimatedOrderValueTitle = 2131953020;
  public static final int melneTo_estimatedOrderValueTotalTitle = 2131953021;
  public static final int melneTo_estimatedTotalTitle = 2131953022;
  public static final int melneTo_flowSelectionChangeCancelTitle = 2131953023;
  public static final int melneTo_flowSelectionChangeFlowDescription = 2131953024;
  public static final int melneTo_flowSelectionChangeFlowTitle = 2131953025;
  public static final int melneTo_flowSelectionChangeOkTitle = 2131953026;
  public static final int melneTo_flowSelectionDeliveryCta = 2131953027;
  public static final int melneTo_flowSelectionDeliveryDescription = 2131953028;
  public static final int melneTo_flowSelectionDeliveryTitle;
  public static final int melneTo_flowSelectionShoppingCta = 2131953030;
  public static final int melneTo_flowSelectionShoppingDescription = 2131953031;
  public static final int melneTo_flowSelectionShoppingTitle;
  public static final int melneTo_flowSelectionSubtitle = 2131953033;
  public static final int melneTo_flowSelectionTitle = 2131953034;
  public static final int melneTo_helpButton = 2131953035;
  public static final int melneTo_helpSectionTitle = 2131953036;
  public static final int melneTo_invalidServiceAreaDescription = 2131953037;
  public static final int melneTo_invalidServiceAreaTitle = 2131953038;
  public static final int melneTo_itemBuyingAddOther = 2131953039;
  public static final int melneTo_itemBuyingDescription = 2131953040;
  public static final int melneTo_itemBuyingErrorItemNotFilled = 2131953041;
  public static final int melneTo_itemBuyingErrorNoItems = 2131953042;
  public static final int melneTo_itemBuyingItemHint = 2131953043;
  public static final int melneTo_itemBuyingMaximumAmount = 2131953044;
  public static final int melneTo_itemBuyingNoItemsDescription = 2131953045;
  public static final int melneTo_itemBuyingNoItemsTitle = 2131953046;
  public static final int melneTo_itemBuyingNotesHint = 2131953047;
  public static final int melneTo_itemBuyingNotesTitle = 2131953048;
  public static final int melneTo_itemBuyingRemoveDescription = 2131953049;
  public static final int melneTo_itemBuyingRemoveTitle = 2131953050;
  public static final int melneTo_itemBuyingSubtitle = 2131953051;
  public static final int melneTo_itemBuyingTitle = 2131953052;
  public static final int melneTo_itemsAdd = 2131953053;
  public static final int melneTo_itemsIsEmptyDescription = 2131953054;
  public static final int melneTo_itemsSectionTitle = 2131953055;
  public static final int melneTo_locationSectionTitle = 2131953056;
  public static final int melneTo_lowCaptainAvailabilityErrorTitle = 2131953057;
  public static final int melneTo_missingUnitNumberDescription = 2131953058;
  public static final int melneTo_missingUnitNumberTitle = 2131953059;
  public static final int melneTo_noPickupAndDropAddressTitle = 2131953060;
  public static final int melneTo_notesAdd = 2131953061;
  public static final int melneTo_notesHint = 2131953062;
  public static final int melneTo_notesIsEmptyDescription = 2131953063;
  public static final int melneTo_notesTitle = 2131953064;
  public static final int melneTo_orderConfirmationProceed = 2131953065;
  public static final int melneTo_orderConfirmationTitle = 2131953066;
  public static final int melneTo_orderDetailsCaptainNotesTitle = 2131953067;
  public static final int melneTo_orderDetailsDeliveryFeeTitle;
  public static final int melneTo_orderDetailsEstimatedDeliveryFee;
  public static final int melneTo_orderDetailsEstimatedOrderValue;
  public static final int melneTo_orderDetailsOrderValueTitle;
  public static final int melneTo_paySectionCashCollection = 2131953072;
  public static final int melneTo_paySectionTitle = 2131953073;
  public static final int melneTo_pickupEditField = 2131953074;
  public static final int melneTo_pickupLabel = 2131953075;
  public static final int melneTo_routeSelectionDeliveryDropOffAction = 2131953076;
  public static final int melneTo_routeSelectionDeliveryDropOffLabel = 2131953077;
  public static final int melneTo_routeSelectionDeliveryNotesAction = 2131953078;
  public static final int melneTo_routeSelectionDeliveryPickUpAction = 2131953079;
  public static final int melneTo_routeSelectionDeliveryPickUpLabel = 2131953080;
  public static final int melneTo_routeSelectionNoDropOffError = 2131953081;
  public static final int melneTo_routeSelectionNoPickUpError = 2131953082;
  public static final int melneTo_routeSelectionShopDropOffAction = 2131953083;
  public static final int melneTo_routeSelectionShopDropOffLabel = 2131953084;
  public static final int melneTo_routeSelectionShopPickUpAction = 2131953085;
  public static final int melneTo_routeSelectionShopPickUpLabel = 2131953086;
  public static final int melneTo_sendCardPaymentWarningTitle = 2131953087;
  public static final int melneTo_serviceErrorNegativeButton = 2131953088;
  public static final int melneTo_serviceErrorPositiveButton = 2131953089;
  public static final int melneTo_shopCardPaymentWarningTitle = 2131953090;
  public static final int melneTo_shopCashPaymentWarningTitle = 2131953091;
  public static final int melneTo_shopRouteSelectionTitle = 2131953092;
  public static final int melneTo_statusCityOffDescription = 2131953093;
  public static final int melneTo_statusCityOffTitle = 2131953094;
  public static final int melneTo_statusDriverAssigned;
  public static final int melneTo_statusHoursClosedDescription = 2131953096;
  public static final int melneTo_statusHoursClosedTitle = 2131953097;
  public static final int melneTo_statusPending;
  public static final int melneTo_statusTempOffDescription = 2131953099;
  public static final int melneTo_statusTempOffTitle = 2131953100;
  public static final int melneTo_statusTripEnded;
  public static final int melneTo_tabBarTitle = 2131953102;
  public static final int melneTo_tooltipCta = 2131953103;
  public static final int melneTo_tooltipDescription = 2131953104;
  public static final int melneTo_tooltipTitle = 2131953105;
  public static final int orderDetails_buttonReorder;
  public static final int orderDetails_deliveredTimeDate;
  public static final int orderDetails_errorReorder;
  public static final int orderDetails_helpButton;
  /**
   * This is distinct from order_buttonReorder and from the other orderDetails_ fields. Names that
   * read alike still map to separate ids, so pick the field by its exact name.
   */
  public static final int orderDetails_itemCount;
  public static final int orderDetails_labelDelivery = 2131953111;
  public static final int orderDetails_labelPaymentMethodCardPart1 = 2131953112;
  public static final int orderDetails_labelPaymentMethodCardPart2 = 2131953113;
  public static final int orderDetails_labelPaymentMethodCash;
  public static final int orderDetails_labelPromotion = 2131953115;
  public static final int orderDetails_labelSubTotal = 2131953116;
  public static final int orderDetails_labelSubTotalBeforePromotion = 2131953117;
  public static final int orderDetails_labelTax;
  public static final int orderDetails_orderId = 2131953119;
  public static final int orderDetails_orderIdTitle;
  public static final int orderDetails_orderedTimeDate;
  public static final int orderDetails_promoCode = 2131953122;
  public static final int orderDetails_rateButton;
  public static final int orderDetails_screenTitle = 2131953124;
  public static final int orderDetails_sectionBillDetails = 2131953125;
  public static final int orderDetails_sectionTotal = 2131953126;
  public static final int orderDetails_trackOrderButton = 2131953127;
  public static final int orderShopTracking_newOrderFromDifferentShopCta = 2131953128;
  public static final int orderShopTracking_newOrderFromSameShopCta = 2131953129;
  public static final int orderTracking_browseNewBtn = 2131953130;
  public static final int orderTracking_calculatingEta = 2131953131;
  public static final int orderTracking_cancelOrderButton;
  public static final int orderTracking_cancelOrderConfirmationAlertTitle;
  public static final int orderTracking_cancelledDate;
  public static final int orderTracking_captainChatFTUESubtitle = 2131953135;
  public static final int orderTracking_captainChatFTUETitle = 2131953136;
  public static final int orderTracking_deliveredDate;
  public static final int orderTracking_deliveryDate;
  public static final int orderTracking_deliveryEtaMinute;
  public static final int orderTracking_deliveryEtaMinutes;
  public static final int orderTracking_driverLabel = 2131953141;
  /**
   * orderTracking_editBasketBtn (2131952142 + 1000000, i.e. 2131953142) and
   * orderTracking_editBasketButton (2131953143) are two separate ids. Swapping one for the other
   * selects a different string.
   */
  public static final int orderTracking_editBasketBtn = 2131953142;
  public static final int orderTracking_editBasketButton = 2131953143;
  public static final int orderTracking_estimatedDeliveryDate;
  public static final int orderTracking_findMoreButton = 2131953145;
  public static final int orderTracking_helpCenterButton = 2131953146;
  public static final int orderTracking_newOrderFromDifferentRestaurantButton = 2131953147;
  public static final int orderTracking_newOrderFromSameRestaurantButton = 2131953148;
  public static final int orderTracking_notAvailableEta;
  public static final int orderTracking_orderDetailsButton = 2131953150;
  public static final int orderTracking_orderNotReceivedButton = 2131953151;
  /**
   * orderTracking_orderReceivedButton (2131953152) and orderTracking_receivedOrderBtn (2131953154)
   * are separate ids despite similar names.
   */
  public static final int orderTracking_orderReceivedButton = 2131953152;
  public static final int orderTracking_rateExperienceButton = 2131953153;
  public static final int orderTracking_receivedOrderBtn = 2131953154;
  public static final int orderTracking_statusAccepted;
  public static final int orderTracking_statusCancelled;
  public static final int orderTracking_statusCancelledWarning;
  public static final int orderTracking_statusCaptainPickup;
  public static final int orderTracking_statusDelivered;
  public static final int orderTracking_statusDescriptionCancelled;
  public static final int orderTracking_statusDescriptionNoTracking = 2131953161;
  public static final int orderTracking_statusDescriptionNotReceived;
  public static final int orderTracking_statusFailedPlacingOrder;
  public static final int orderTracking_statusNotReceived;
  public static final int orderTracking_statusOnTheWay;
  public static final int orderTracking_statusPending;
  public static final int orderTracking_statusPlaced = 2131953167;
  public static final int orderTracking_statusProcessing;
  public static final int orderTracking_statusReady;
  public static final int orderTracking_statusUserCancelledWarning;
  public static final int orderTracking_title = 2131953171;
  public static final int order_buttonDetail = 2131953172;
  public static final int order_buttonHelp = 2131953173;
  /**
   * order_buttonReorder is a separate id from orderDetails_buttonReorder. The prefix decides which
   * one a reader gets.
   */
  public static final int order_buttonReorder = 2131953174;
  public static final int order_buttonTrackOrder = 2131953175;
  public static final int order_buttonViewMenu = 2131953176;
  public static final int order_labelCashPayment = 2131953177;
  public static final int order_labelTotalPaid = 2131953178;
  public static final int order_labelTotalPaidWith = 2131953179;
  public static final int order_loginCta;
  public static final int order_noDataDescription;
  public static final int order_noDataLoggedOutDescription;
  public static final int order_noDataLoggedOutTitle;
  public static final int order_noDataPlaceShopCta = 2131953184;
  public static final int order_noDataTitle;
  public static final int order_placeOrderCta;
  public static final int order_screenTitle;
  public static final int order_selfDeliveryWarning;
  public static final int order_statusAccepted;
  public static final int order_statusArrived = 2131953190;
  public static final int order_statusBeingPrepared;
  public static final int order_statusCancelled;
  public static final int order_statusCaptainPickup;
  public static final int order_statusDelivered;
  public static final int order_statusNotReceived;
  public static final int order_statusOnTheWay;
  public static final int order_statusPending;
  public static final int order_statusPlaced;
  public static final int order_statusProcessing = 2131953199;
  public static final int order_statusReady;
  public static final int order_unrated = 2131953201;
  public static final int otp_request_failed = 2131953202;
  public static final int otp_screen_message = 2131953203;
  public static final int otp_screen_title = 2131953204;
  public static final int outstanding_amount = 2131953205;
  public static final int outstanding_bal_description = 2131953206;
  public static final int outstanding_bal_topup = 2131953207;
  public static final int outstanding_currency_amount = 2131953208;
  public static final int outstanding_payment_blocked_message = 2131953209;
  public static final int outstanding_payment_title = 2131953210;
  public static final int outstanding_payment_warning_message = 2131953211;
  public static final int outstanding_transaction_text = 2131953212;
  /**
   * The p2p_0002_ names are used as they stand. Their four ids (2131953213 to 2131953216) are
   * consecutive.
   */
  public static final int p2p_0002_message = 2131953213;
  public static final int p2p_0002_no = 2131953214;
  public static final int p2p_0002_title = 2131953215;
  public static final int p2p_0002_yes = 2131953216;
  public static final int p2p_all_contacts = 2131953217;
  public static final int p2p_back_cpay_home = 2131953218;
  public static final int p2p_camera_request_desc = 2131953219;
  public static final int p2p_camera_request_title = 2131953220;
  public static final int p2p_card_used = 2131953221;
  public static final int p2p_calvator_user = 2131953222;
  public static final int p2p_confirm_transfer_to = 2131953223;
  public static final int p2p_contact_access_message = 2131953224;
  public static final int p2p_contact_access_title = 2131953225;
  public static final int p2p_enter_amount_request = 2131953226;
  public static final int p2p_enter_name_phone_number = 2131953227;
  public static final int p2p_error_exceed_user_limit = 2131953228;
  public static final int p2p_error_exceed_user_limit_with_amount = 2131953229;
  public static final int p2p_failure_message = 2131953230;
  public static final int p2p_from_text = 2131953231;
  public static final int p2p_no_contact = 2131953232;
  public static final int p2p_open_settings = 2131953233;
  public static final int p2p_recents = 2131953234;
  public static final int p2p_request_again = 2131953235;
  public static final int p2p_request_another = 2131953236;
  public static final int p2p_request_failed_amount = 2131953237;
  public static final int p2p_request_from = 2131953238;
  public static final int p2p_request_received = 2131953239;
  public static final int p2p_request_sent = 2131953240;
  public static final int p2p_requesting_amount = 2131953241;
  public static final int p2p_search_limit_exceed = 2131953242;
  public static final int p2p_search_tenor = 2131953243;
  public static final int p2p_send_another = 2131953244;
  public static final int p2p_send_to = 2131953245;
  public static final int p2p_send_transfer = 2131953246;
  public static final int p2p_share = 2131953247;
  public static final int p2p_storage_request_desc = 2131953248;
  public static final int p2p_storage_request_title = 2131953249;
  public static final int p2p_to_text = 2131953250;
  public static final int p2p_transfer_amount = 2131953251;
  public static final int p2p_transfer_amount_title = 2131953252;
  public static final int p2p_view_request = 2131953253;
  public static final int p2p_view_transfer = 2131953254;
  public static final int p2p_you_received = 2131953255;
  public static final int paid = 2131953256;
  public static final int paid_outstanding_text = 2131953257;
  public static final int partner_benefits = 2131953258;
  public static final int partners_title = 2131953259;
  /**
   * This is the widest gap shown: partners_title is 2131953259 and this is 2131953271, a step of
   * 12.
   */
  public static final int password_toggle_content_description = 2131953271;
  public static final int path_password_eye = 2131953275;
  public static final int path_password_eye_mask_strike_through = 2131953276;
  public static final int path_password_eye_mask_visible = 2131953277;
  public static final int path_password_strike_through = 2131953278;
  public static final int pay_a_bill = 2131953279;
  public static final int pay_action_cards_donation_subtitle = 2131953280;
  public static final int pay_action_cards_donation_title = 2131953281;
  public static final int pay_action_cards_outstanding_subtitle = 2131953282;
  public static final int pay_action_cards_outstanding_title = 2131953283;
  public static final int pay_action_cards_request_reason_subtitle = 2131953284;
  public static final int pay_action_cards_request_subtitle = 2131953285;
  public static final int pay_action_cards_request_title = 2131953286;
  public static final int pay_activate_voucher_title = 2131953287;
  public static final int pay_add_amount_title = 2131953288;
  public static final int pay_add_funds = 2131953289;
  public static final int pay_add_funds_failed = 2131953290;
  public static final int pay_add_message_button_text = 2131953291;
  public static final int pay_add_message_placeholder = 2131953292;
  public static final int pay_add_title = 2131953293;
  public static final int pay_adding_funds = 2131953294;
  public static final int pay_authentication_title = 2131953295;
  public static final int pay_available_balance_will_be_used_first = 2131953296;
  public static final int pay_available_credit_template = 2131953297;
  public static final int pay_back_to_cpay_home = 2131953298;
  public static final int pay_back_to_home = 2131953299;
  public static final int pay_bill_setup_auto_payment_action = 2131953300;
  public static final int pay_buy_credit = 2131953301;
  public static final int pay_call_txt_timer = 2131953302;
  public static final int pay_card_detail = 2131953303;
  public static final int pay_card_expired = 2131953304;
  public static final int pay_calvator_credit = 2131953305;
  public static final int pay_cash_out = 2131953306;
  public static final int pay_choose_your_top_up_method = 2131953307;
  public static final int pay_code_has_expired = 2131953308;
  public static final int pay_completed = 2131953309;
  public static final int pay_confirm = 2131953310;
  public static final int pay_contact_support = 2131953311;
  public static final int pay_content_desc_clear_text = 2131953312;
  public static final int pay_copy_to_clipboard = 2131953313;
  public static final int pay_credit_card_detail_note = 2131953314;
  public static final int pay_cvv_message_description = 2131953315;
  public static final int pay_decline_text = 2131953316;
  public static final int pay_delete_card_msg = 2131953317;
  public static final int pay_dismiss = 2131953318;
  public static final int pay_dot = 2131953319;
  public static final int pay_earning_title_topup = 2131953320;
  /**
   * This is the largest value shown, 2131953321. It stays below Integer.MAX_VALUE (2147483647) by
   * 15530326, so every id here is a positive int and compares without sign trouble.
   */
  public static final int pay_earning_transfer_confirm_button = 2131953321;
}
