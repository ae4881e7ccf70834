package app.res.strings;

// String resource identifiers. Fields declared here without a value are assigned elsewhere in the class.
public final class StringResourceIds {

    public static final int alerts_itemsNotAvailableChooseOther = 2131952027;

    /**
     * Java lets a blank static final be assigned exactly once, and it must be assigned before
     * class initialization finishes, or the class does not compile. Before that assignment the
     * field holds 0, which can only be seen from code running inside a cyclic class
     * initialization. Android never uses 0 as a resource id, so Resources.getString(0) throws
     * Resources.NotFoundException rather than returning empty text.
     */
    public static final int alerts_itemsUnavailableTitle;

    public static final int alerts_itemsWereRemovedFromBasket = 2131952029;

    public static final int alerts_locationDisableTitle = 2131952030;

    public static final int alerts_locationServiceDisableMessage = 2131952031;

    public static final int alerts_locationServiceDisableTitle = 2131952032;

    public static final int alerts_newCodeSentMessage = 2131952033;

    public static final int alerts_newCodeSentTitle = 2131952034;

    public static final int alerts_removeFavoriteMessage;

    public static final int alerts_removeFavoriteTitle;

    public static final int alerts_restaurantClosedMessage = 2131952037;

    public static final int alerts_restaurantClosedTitle = 2131952038;

    public static final int allowedDigitsInPhoneNumber = 2131952039;

    /**
     * Each Debug/Prod pair is two separate ids, here 2131952040 and 2131952041. Reading one never
     * yields the other's text, so the id a caller passes alone decides which entry it gets. The
     * field holds only the id, not the text it names.
     */
    public static final int apiKeyDebug = 2131952040;

    public static final int apiKeyProd = 2131952041;

    public static final int apologise_negative_feedback = 2131952042;

    public static final int appIdDebug = 2131952043;

    public static final int appIdProd = 2131952044;

    /**
     * This shows why ids must not be derived by offset. The previous field is 2131952044 and this
     * one is 2131952046, a step of two, so appIdProd + 1 names no field here.
     */
    public static final int app_name = 2131952046;

    public static final int appbar_scrolling_view_behavior = 2131952047;

    public static final int applePay_merchantName = 2131952048;

    public static final int applePay_paymentMethodTitle = 2131952049;

    public static final int assistant_reorderPhrase = 2131952050;

    public static final int asterisks_text = 2131952051;

    public static final int atm_reference_umber = 2131952052;

    public static final int auto_pay_credit_first = 2131952053;

    public static final int auto_payment = 2131952054;

    public static final int auto_payment_description = 2131952055;

    public static final int available_balance_placeholder = 2131952056;

    public static final int back = 2131952057;

    public static final int back_to_pay_text = 2131952059;

    public static final int back_to_rewards = 2131952060;

    public static final int back_to_vouchers = 2131952061;

    public static final int basket_addMoreItems = 2131952062;

    public static final int basket_backToDiscover = 2131952063;

    public static final int basket_basketTotalExcludeTax;

    public static final int basket_basketTotalIncludeTax;

    public static final int basket_checkout = 2131952066;

    public static final int basket_continueWithOrder = 2131952067;

    public static final int basket_deleteItemDialogMessage = 2131952068;

    public static final int basket_deleteItemDialogTitle = 2131952069;

    public static final int basket_delivery = 2131952070;

    public static final int basket_deliveryIncludeTax = 2131952071;

    public static final int basket_draftBasketMessage = 2131952072;

    public static final int basket_goToMenu = 2131952073;

    /**
     * Like every blank field here, this value is set in the class's static initializer. It is not
     * inlined into callers, so a caller always sees the value this class assigns at run time.
     */
    public static final int basket_max;

    public static final int basket_minOrderValidationTitle = 2131952075;

    public static final int basket_orderTotal = 2131952076;

    public static final int basket_orderedManyItemsOneUnavailableTitle = 2131952077;

    public static final int basket_originalBasketExcludeTax;

    public static final int basket_originalBasketIncludeTax;

    public static final int basket_percentOff = 2131952080;

    public static final int basket_percentOffCapped = 2131952081;

    public static final int basket_promoCode = 2131952082;

    public static final int basket_promoCodeWithParam;

    public static final int basket_promotion;

    public static final int basket_replaceItem = 2131952085;

    public static final int basket_replaceItems = 2131952086;

    public static final int basket_restaurantClosedMessage = 2131952087;

    public static final int basket_restaurantClosedTitle = 2131952088;

    public static final int basket_share = 2131952089;

    public static final int basket_shareTheMeal = 2131952090;

    public static final int basket_subTotal = 2131952091;

    public static final int basket_subTotalBeforePromotion = 2131952092;

    public static final int basket_tax = 2131952093;

    public static final int basket_toolbarTitle = 2131952094;

    public static final int basket_total = 2131952095;

    public static final int basket_typePromoCodeHint = 2131952096;

    public static final int basket_validating = 2131952097;

    public static final int benefits = 2131952098;

    public static final int benefits_bonus = 2131952099;

    public static final int benefits_bonus_description = 2131952100;

    public static final int benefits_description = 2131952101;

    public static final int benefits_exclusives = 2131952102;

    public static final int benefits_exclusives_description = 2131952103;

    public static final int benefits_priority = 2131952104;

    public static final int benefits_priority_description = 2131952105;

    /**
     * Literal values resume after the blank fields with no gap. bill_already_paid follows at
     * 2131952107, one step on from 2131952106.
     */
    public static final int bhd = 2131952106;

    public static final int bill_already_paid = 2131952107;

    public static final int bill_biller_disabled = 2131952108;

    public static final int bill_details = 2131952109;

    public static final int bill_failed_description = 2131952110;

    public static final int bill_failure_description = 2131952111;

    public static final int bill_failure_heading = 2131952112;

    public static final int bill_fetch_error = 2131952113;

    public static final int bill_info_text = 2131952114;

    public static final int bill_invalid_account_info = 2131952115;

    public static final int bill_invalid_input = 2131952116;

    public static final int bill_invalid_reference = 2131952117;

    public static final int bill_payments = 2131952118;

    public static final int bill_payments_description = 2131952119;

    public static final int bill_provider_heading = 2131952120;

    public static final int bill_provider_show_here = 2131952121;

    public static final int bill_split_add_custom_bill = 2131952122;

    public static final int bill_split_bill_name = 2131952123;

    public static final int bill_split_choose_to_split = 2131952124;

    public static final int bill_split_enter_details = 2131952125;

    public static final int bill_split_error_selecting_contact = 2131952126;

    public static final int bill_split_select_contact_error = 2131952127;

    public static final int bill_split_select_contact_heading = 2131952128;

    public static final int bill_split_send_request = 2131952129;

    public static final int bill_split_specify_how_to_split = 2131952130;

    public static final int bill_subtotal = 2131952131;

    public static final int bill_success_description = 2131952132;

    public static final int bill_success_heading = 2131952133;

    public static final int bill_success_subheading = 2131952134;

    public static final int bill_taking_long = 2131952135;

    public static final int bill_update_auto_payment = 2131952136;

    public static final int billion_sign = 2131952137;

    public static final int block_prepaid_card = 2131952138;

    public static final int bottom_sheet_behavior = 2131952139;

    public static final int burn_description = 2131952140;

    public static final int burn_not_enough_points_cta = 2131952141;

    public static final int burn_not_enough_points_message = 2131952142;

    public static final int burn_not_enough_points_title = 2131952143;

    public static final int call_care_block_prepaid_card = 2131952144;

    public static final int call_care_change_prepaid_card_pin = 2131952145;

    public static final int call_helpline = 2131952146;

    public static final int call_otp_text = 2131952147;

    public static final int camera_dialog_permdenied_desc = 2131952149;

    public static final int camera_dialog_permdenied_title = 2131952150;

    public static final int cancel_auto_payment = 2131952152;

    public static final int cancel_payment_description = 2131952153;

    public static final int cannot_reedeem_exclusive_message = 2131952154;

    public static final int cannot_reedeem_exclusive_title = 2131952155;

    public static final int captain_cash_balance_text = 2131952156;

    public static final int captain_chat_ftue_green_background_text = 2131952157;

    public static final int captain_chat_ftue_grey_background_text = 2131952158;

    public static final int captain_onboarding_line1 = 2131952159;

    public static final int captain_onboarding_line2 = 2131952160;

    public static final int captain_toolbar_subtitle = 2131952161;

    public static final int captain_warning_message = 2131952162;

    public static final int card_aspect_ratio = 2131952163;

    public static final int card_auth_required = 2131952164;

    public static final int card_blocked = 2131952165;

    public static final int card_blocked_content = 2131952166;

    public static final int card_display_placeholder = 2131952167;

    public static final int card_expired_error = 2131952168;

    public static final int card_general_error = 2131952169;

    public static final int card_holder_hint = 2131952170;

    public static final int card_holder_name_required = 2131952171;

    public static final int card_insufficient_funds = 2131952172;

    public static final int card_last_four_digits = 2131952173;

    public static final int card_number_hint = 2131952174;

    public static final int card_number_required = 2131952175;

    public static final int card_verification_description = 2131952176;

    public static final int card_verification_title = 2131952177;

    public static final int calvator_fee = 2131952179;

    public static final int calvator_gold = 2131952180;

    public static final int calvator_now = 2131952181;

    public static final int calvator_rewards = 2131952182;

    public static final int cash_blocked_currency_amount = 2131952183;

    public static final int change_prepaid_card_pin = 2131952184;

    public static final int character_counter_content_description = 2131952185;

    public static final int character_counter_overflowed_content_description = 2131952186;

    public static final int character_counter_pattern = 2131952187;

    public static final int chat_callCustomerCare = 2131952188;

    public static final int chat_captain_quick_response_title = 2131952189;

    public static final int chat_chatChannelName;

    public static final int chat_chooseHelpOption = 2131952191;

    public static final int chat_confirm = 2131952192;

    public static final int chat_confirmEnd_confirmCta = 2131952193;

    public static final int chat_confirmEnd_declineCta = 2131952194;

    public static final int chat_connected = 2131952195;

    public static final int chat_date_daysAgo = 2131952196;

    public static final int chat_date_lastWeekday = 2131952197;

    public static final int chat_date_now = 2131952198;

    public static final int chat_date_todayText = 2131952199;

    public static final int chat_date_yesterdayText = 2131952200;

    public static final int chat_delivered = 2131952201;

    public static final int chat_errorDescription = 2131952202;

    public static final int chat_errorTitle = 2131952203;

    public static final int chat_error_generic = 2131952204;

    public static final int chat_history = 2131952205;

    public static final int chat_inputMessageHint = 2131952206;

    public static final int chat_liveChat = 2131952207;

    public static final int chat_loadingDescription = 2131952208;

    public static final int chat_loadingTitle = 2131952209;

    /**
     * The many, none and single unread-message strings are three separate ids. Choosing among them
     * by count is left to the reader, just like the restaurant count pair.
     */
    public static final int chat_manyUnreadMessages;

    public static final int chat_messageActionReopen = 2131952211;

    public static final int chat_messageNeedMoreHelp = 2131952212;

    public static final int chat_messageReopen = 2131952213;

    /**
     * This id (2131952214) and chat_message_systemAssign (2131952224) are separate resources
     * despite the similar names. Editing the text behind one leaves the other unchanged, so each
     * caller has to use the exact name whose text it wants. The same holds for every camelCase and
     * underscore pair in this chat block.
     */
    public static final int chat_messageSystemAssign = 2131952214;

    public static final int chat_messageSystemAssignUnknown = 2131952215;

    public static final int chat_messageSystemClose = 2131952216;

    public static final int chat_messageSystemReassign = 2131952217;

    public static final int chat_messageSystemReassignUnknown = 2131952218;

    public static final int chat_messageSystemReopen = 2131952219;

    public static final int chat_message_needMoreHelp = 2131952220;

    public static final int chat_message_read = 2131952221;

    public static final int chat_message_reopen_cta = 2131952222;

    public static final int chat_message_reopen_title = 2131952223;

    public static final int chat_message_systemAssign = 2131952224;

    public static final int chat_message_systemAssignUnknown = 2131952225;

    public static final int chat_message_systemClose = 2131952226;

    public static final int chat_message_systemReassign = 2131952227;

    public static final int chat_message_systemReassignUnknown = 2131952228;

    public static final int chat_message_systemReopen = 2131952229;

    public static final int chat_needMoreHelp = 2131952230;

    public static final int chat_noInternetConnection = 2131952231;

    public static final int chat_noUnreadMessages;

    /**
     * chat_rateExperienceCta and chat_rateExperience_cta are two ids, 2131952233 and 2131952237,
     * and so are their Done, Progress and Title partners. A rename that merges them would change
     * which text some screens show.
     */
    public static final int chat_rateExperienceCta = 2131952233;

    public static final int chat_rateExperienceCtaDone = 2131952234;

    public static final int chat_rateExperienceCtaProgress = 2131952235;

    public static final int chat_rateExperienceTitle = 2131952236;

    public static final int chat_rateExperience_cta = 2131952237;

    public static final int chat_rateExperience_cta_done = 2131952238;

    public static final int chat_rateExperience_cta_progress = 2131952239;

    public static final int chat_rateExperience_title = 2131952240;

    public static final int chat_readMessage = 2131952241;

    public static final int chat_reject = 2131952242;

    public static final int chat_reportProblem = 2131952243;

    public static final int chat_selectChat = 2131952244;

    public static final int chat_session_ended = 2131952245;

    public static final int chat_singleUnreadMessage;

    public static final int chat_startChatTitle = 2131952247;

    /**
     * chat_statusAway (2131952248) and chat_status_away (2131952251) are distinct ids, as are the
     * Connecting and Online pairs. The two spellings are never aliases of each other.
     */
    public static final int chat_statusAway = 2131952248;

    public static final int chat_statusConnecting = 2131952249;

    public static final int chat_statusOnline = 2131952250;

    public static final int chat_status_away = 2131952251;

    public static final int chat_status_connecting = 2131952252;

    public static final int chat_status_online = 2131952253;

    public static final int chat_timestampNow = 2131952254;

    public static final int chat_title = 2131952255;

    public static final int chat_untitledTicket = 2131952256;

    public static final int checkout_addAddressPlaceOrder = 2131952257;

    public static final int checkout_addNewAddress = 2131952258;

    public static final int checkout_addNewCard = 2131952259;

    public static final int checkout_addPayment = 2131952260;

    public static final int checkout_buttonEdit = 2131952261;

    public static final int checkout_buttonUseAnother = 2131952262;

    public static final int checkout_cashOnDelivery = 2131952263;

    public static final int checkout_chargeCardError = 2131952264;

    public static final int checkout_deliverTo = 2131952265;

    public static final int checkout_instruction = 2131952266;

    public static final int checkout_instructionPlaceholder = 2131952267;

    public static final int checkout_newAddress = 2131952268;

    public static final int checkout_noAddressDescription = 2131952269;

    public static final int checkout_noAddressTitle = 2131952270;

    public static final int checkout_noAvailabePaymentsErrorDescription = 2131952271;

    public static final int checkout_noAvailabePaymentsErrorTitle = 2131952272;

    public static final int checkout_payment = 2131952273;

    public static final int checkout_paymentMethod = 2131952274;

    public static final int checkout_placeOrder = 2131952275;

    public static final int checkout_saveAddressAndPlaceOrder = 2131952276;

    public static final int checkout_searchAddressTitle = 2131952277;

    public static final int checkout_signInAndPlaceOrder = 2131952278;

    public static final int checkout_title = 2131952279;

    public static final int checkout_updateAddressPlaceOrder = 2131952280;

    public static final int chip_text = 2131952281;

    public static final int choose_donation_provider = 2131952282;

    public static final int clear_text_end_icon_content_description = 2131952283;

    /**
     * The step from clear_text_end_icon_content_description (2131952283) to this field
     * (2131952287) is four. Code that walks these names by incrementing an id would reach no
     * declared field along the way.
     */
    public static final int com_appboy_feed_connection_error_body = 2131952287;

    public static final int com_appboy_feed_connection_error_title = 2131952288;

    public static final int com_appboy_feed_empty = 2131952289;

    public static final int com_appboy_image_is_read_tag_key = 2131952290;

    public static final int com_appboy_image_lru_cache_image_url_key = 2131952291;

    public static final int com_appboy_image_resize_tag_key = 2131952292;

    public static final int com_appboy_inappmessage_close_content_description = 2131952293;

    public static final int com_appboy_inappmessage_icon_content_description = 2131952294;

    public static final int com_appboy_inappmessage_image_content_description = 2131952295;

    public static final int com_facebook_device_auth_instructions = 2131952296;

    public static final int com_facebook_image_download_unknown_error = 2131952297;

    public static final int com_facebook_internet_permission_error_message = 2131952298;

    public static final int com_facebook_internet_permission_error_title = 2131952299;

    public static final int com_facebook_like_button_liked = 2131952300;

    public static final int com_facebook_like_button_not_liked = 2131952301;

    public static final int com_facebook_loading = 2131952302;

    public static final int com_facebook_loginview_cancel_action = 2131952303;

    public static final int com_facebook_loginview_log_in_button = 2131952304;

    public static final int com_facebook_loginview_log_in_button_continue = 2131952305;

    public static final int com_facebook_loginview_log_in_button_long = 2131952306;

    public static final int com_facebook_loginview_log_out_action = 2131952307;

    public static final int com_facebook_loginview_log_out_button = 2131952308;

    public static final int com_facebook_loginview_logged_in_as = 2131952309;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131952310;

    public static final int com_facebook_send_button_text = 2131952311;

    public static final int com_facebook_share_button_text = 2131952312;

    public static final int com_facebook_smart_device_instructions = 2131952313;

    public static final int com_facebook_smart_device_instructions_or = 2131952314;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131952315;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131952316;

    public static final int com_facebook_smart_login_confirmation_title = 2131952317;

    public static final int com_facebook_tooltip_default = 2131952318;

    public static final int common_google_play_services_enable_button = 2131952319;

    public static final int common_google_play_services_enable_text = 2131952320;

    public static final int common_google_play_services_enable_title = 2131952321;

    public static final int common_google_play_services_install_button = 2131952322;

    public static final int common_google_play_services_install_text = 2131952323;

    public static final int common_google_play_services_install_title = 2131952324;

    public static final int common_google_play_services_notification_channel_name = 2131952325;

    public static final int common_google_play_services_notification_ticker = 2131952326;

    public static final int common_google_play_services_unknown_issue = 2131952327;

    public static final int common_google_play_services_unsupported_text = 2131952328;

    public static final int common_google_play_services_update_button = 2131952329;

    public static final int common_google_play_services_update_text = 2131952330;

    public static final int common_google_play_services_update_title = 2131952331;

    public static final int common_google_play_services_updating_text = 2131952332;

    public static final int common_google_play_services_wear_update_text = 2131952333;

    public static final int common_open_on_phone = 2131952334;

    public static final int common_signin_button_text = 2131952335;

    public static final int common_signin_button_text_long = 2131952336;

    public static final int complete_text = 2131952337;

    public static final int completed = 2131952338;

    public static final int connecting = 2131952340;

    public static final int connection_dialog_message = 2131952342;

    public static final int consumer_name = 2131952343;

    public static final int consumer_number = 2131952344;

    public static final int contact_bank = 2131952345;

    public static final int contacts_picker_allow_access = 2131952346;

    public static final int contacts_picker_dialog_permdenied_desc = 2131952347;

    public static final int contacts_picker_dialog_permdenied_title = 2131952348;

    public static final int contacts_picker_enter_number_hint = 2131952349;

    public static final int contacts_picker_find_friends = 2131952350;

    public static final int contacts_picker_go_to_settings = 2131952351;

    public static final int contacts_picker_name_or_number_hint = 2131952352;

    public static final int contacts_picker_request_failed = 2131952353;

    public static final int contacts_picker_title = 2131952354;

    public static final int contacts_picker_to_text = 2131952355;

    public static final int continue_text = 2131952356;

    public static final int cop = 2131952357;

    public static final int copied_to_clipboard = 2131952358;

    public static final int copy = 2131952359;

    public static final int could_not_find_bill = 2131952360;

    /**
     * The country fields run in a single-step block, 2131952363 to 2131952368, but only because of
     * their name order. Nothing in this class guarantees that a new country would land inside that
     * range.
     */
    public static final int country_egypt = 2131952363;

    public static final int country_jordan = 2131952364;

    public static final int country_ksa = 2131952365;

    public static final int country_pakistan = 2131952366;

    public static final int country_uae = 2131952367;

    public static final int country_usa = 2131952368;

    public static final int cpay_cancel_text = 2131952369;

    public static final int cpay_topup_free_amount = 2131952370;

    public static final int cpay_try_again = 2131952371;

    public static final int credit_debit_type = 2131952373;

    public static final int current_outstanding_text = 2131952375;

    public static final int customer_error_message = 2131952376;

    public static final int customer_onboarding_line1 = 2131952377;

    public static final int customer_onboarding_line2 = 2131952378;

    public static final int customer_toolbar_subtitle_captain_arrived = 2131952379;

    public static final int customer_toolbar_subtitle_captain_on_the_way = 2131952380;

    public static final int cvv_hint = 2131952381;

    public static final int cvv_required = 2131952382;

    public static final int cvv_tooltip_text = 2131952383;

    public static final int cvv_tooltip_title = 2131952384;

    /**
     * As with the api key and app id pairs, debug and prod are separate ids, 2131952385 and
     * 2131952386. Nothing in this class picks between them.
     */
    public static final int databaseUrlDebug = 2131952385;

    public static final int databaseUrlProd = 2131952386;

    public static final int default_add = 2131952387;

    public static final int default_apply = 2131952388;

    public static final int default_around = 2131952389;

    /**
     * default_back is a blank field, separate from the plain back field (2131952057). The two
     * names are distinct ids, and which one a screen uses decides the text it shows.
     */
    public static final int default_back;

    public static final int default_call = 2131952391;

    public static final int default_cancel;

    public static final int default_continueButton;

    public static final int default_customize;

    public static final int default_defaultLanguageName = 2131952395;

    public static final int default_delete = 2131952396;

    public static final int default_dishes = 2131952397;

    public static final int default_done;

    public static final int default_dotSeparator;

    public static final int default_edit = 2131952400;

    public static final int default_email = 2131952401;

    public static final int default_free;

    public static final int default_hide = 2131952403;

    public static final int default_loading;

    public static final int default_min = 2131952405;

    public static final int default_minOrder = 2131952406;

    public static final int default_name = 2131952407;

    public static final int default_no;

    public static final int default_noCharge = 2131952409;

    public static final int default_noData = 2131952410;

    public static final int default_noDataConnectionDescription = 2131952411;

    public static final int default_noDataConnectionTitle = 2131952412;

    public static final int default_noDataSplashTitle = 2131952413;

    public static final int default_notImplemented;

    public static final int default_notRated = 2131952415;

    public static final int default_ok;

    /**
     * The step from default_phone (2131952417) to default_price (2131952420) is three. This is
     * another place where offset arithmetic between neighbouring names would hit an id that no
     * field here holds.
     */
    public static final int default_phone = 2131952417;

    public static final int default_price = 2131952420;

    public static final int default_priceFree;

    public static final int default_rating = 2131952422;

    public static final int default_remove = 2131952423;

    public static final int default_requests = 2131952424;

    public static final int default_required;

    public static final int default_restaurant = 2131952426;

    /**
     * These are two plain string ids, 2131952427 and 2131952428, not a single plurals resource.
     * Android's quantity rules therefore never choose between them: whoever reads them picks
     * singular or plural from the count.
     */
    public static final int default_restaurantCountPlural = 2131952427;

    public static final int default_restaurantCountSingular = 2131952428;

    public static final int default_restaurants = 2131952429;

    public static final int default_retry;

    public static final int default_save = 2131952431;

    public static final int default_send = 2131952432;

    public static final int default_settings = 2131952433;

    public static final int default_shop = 2131952434;

    public static final int default_shops = 2131952435;

    public static final int default_show = 2131952436;

    public static final int default_showLess = 2131952437;

    public static final int default_showMore = 2131952438;

    public static final int default_smsPermissionMessage = 2131952439;

    public static final int default_submitButton;

    public static final int default_timeInMins = 2131952441;

    public static final int default_tryAgain;

    public static final int default_yes;

    /**
     * delete_account_title (2131952445) sits three above default_tryAgain's literal neighbour
     * default_timeInMins (2131952441). Gaps occur even inside one alphabetical run.
     */
    public static final int delete_account_title = 2131952445;

    public static final int delete_bill_account_message = 2131952446;

    public static final int delete_card_success_msg = 2131952447;

    public static final int delete_text = 2131952448;

    public static final int deliveries_continueCta = 2131952449;

    public static final int deliveries_courierSectionDescription = 2131952450;

    public static final int deliveries_courierSectionDescriptionNoCta;

    public static final int deliveries_courierSectionTitle = 2131952452;

    public static final int deliveries_shopSectionDescription = 2131952453;

    public static final int deliveries_shopSectionDescriptionNoCta;

    public static final int deliveries_shopSectionTitle = 2131952455;

    public static final int deliveries_title = 2131952456;

    public static final int discover_allRestaurants = 2131952458;

    public static final int discover_buttonShowAll = 2131952459;

    public static final int discover_collections = 2131952460;

    public static final int discover_deliverTo;

    public static final int discover_dontDeliverButton = 2131952462;

    public static final int discover_dontDeliverDescription = 2131952463;

    public static final int discover_dontDeliverTitle = 2131952464;

    public static final int discover_errorTryMelneToButton = 2131952465;

    public static final int discover_errorTryMelneToSubtitle = 2131952466;

    public static final int discover_errorTryMelneToTitle = 2131952467;

    public static final int discover_invalidLocationSubtitle;

    public static final int discover_invalidLocationTitle;

    public static final int discover_loyaltyThousandPoints;

    public static final int discover_loyaltyZeroPoints = 2131952471;

    public static final int discover_manyItems;

    public static final int discover_mustTry = 2131952473;

}
