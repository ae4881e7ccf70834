package app.res.strings;

/**
 * This class holds only int constants that name string resources and has no state. Every field is
 * static final with a literal initializer, which makes it a compile-time constant. javac copies
 * the number itself into every class that reads the field, so a changed value reaches those
 * classes only when they are recompiled as well. Being constant expressions, the fields can also
 * serve as case labels in a switch. No two fields here share a value, so such a switch has no
 * duplicate labels and equality between two of these constants means the same field.
 */
public final class StringResourceIds {
    /**
     * From this first field on, values rise by exactly one per field, in the alphabetical order of
     * the names. The single exception is noted at pkr. Refer to a string through its field rather
     * than its raw number, because the number means something only through this declaration.
     */
    public static final int pay_earning_transfer_confirm_change_button = 2131953322;
    public static final int pay_earning_transfer_confirm_subtitle = 2131953323;
    public static final int pay_earning_transfer_confirm_title = 2131953324;
    public static final int pay_earning_transfer_disclaimer = 2131953325;
    public static final int pay_earning_transfer_screen_title = 2131953326;
    public static final int pay_earning_transfer_success_title = 2131953327;
    public static final int pay_enter_amount = 2131953328;
    public static final int pay_enter_contact_permission_dialog_button_allow = 2131953329;
    public static final int pay_enter_contact_permission_dialog_button_deny = 2131953330;
    public static final int pay_enter_contact_permission_dialog_message = 2131953331;
    public static final int pay_enter_contact_permission_dialog_title = 2131953332;
    public static final int pay_enter_contact_screen_allow_contacts_access_button = 2131953333;
    public static final int pay_enter_contact_screen_find_friends_and_family_message = 2131953334;
    public static final int pay_enter_name_or_number_hint = 2131953335;
    public static final int pay_enter_number_hint = 2131953336;
    public static final int pay_enter_recharge_amount = 2131953337;
    public static final int pay_enter_top_up_amount = 2131953338;
    public static final int pay_enter_valid_number = 2131953339;
    public static final int pay_error_loading = 2131953340;
    public static final int pay_escrow_cance_message = 2131953341;
    public static final int pay_escrow_cancel_this_transfer = 2131953342;
    public static final int pay_escrow_cancel_transfer = 2131953343;
    public static final int pay_escrow_cancelled = 2131953344;
    public static final int pay_escrow_request_message = 2131953345;
    public static final int pay_escrow_request_title = 2131953346;
    public static final int pay_escrow_send_message = 2131953347;
    public static final int pay_escrow_send_title = 2131953348;
    public static final int pay_escrow_share_request = 2131953349;
    public static final int pay_escrow_share_send = 2131953350;
    public static final int pay_estimate_currency_format = 2131953351;
    public static final int pay_expires_on = 2131953352;
    public static final int pay_from_card = 2131953353;
    public static final int pay_from_calvator_credit = 2131953354;
    public static final int pay_funds_added = 2131953355;
    public static final int pay_gif = 2131953356;
    public static final int pay_go_settings_title = 2131953357;
    public static final int pay_help_text = 2131953358;
    public static final int pay_home_wallet_navigation_card_subtitle = 2131953359;
    public static final int pay_home_wallet_navigation_card_title = 2131953360;
    public static final int pay_home_wallet_navigation_recurring_subtitle = 2131953361;
    public static final int pay_home_wallet_navigation_recurring_title = 2131953362;
    public static final int pay_insurance_activate_before_title = 2131953363;
    public static final int pay_insurance_android = 2131953364;
    public static final int pay_insurance_failure_after_payment_description = 2131953365;
    public static final int pay_insurance_failure_before_payment_description = 2131953366;
    public static final int pay_insurance_failure_title = 2131953367;
    public static final int pay_insurance_iphone = 2131953368;
    public static final int pay_insurance_issuance_date = 2131953369;
    public static final int pay_insurance_mobile_screen_choose_device = 2131953370;
    public static final int pay_insurance_mobile_screen_subtitle = 2131953371;
    public static final int pay_insurance_mobile_screen_title = 2131953372;
    public static final int pay_insurance_payment_cover_duration = 2131953373;
    public static final int pay_insurance_payment_price = 2131953374;
    public static final int pay_insurance_payment_title = 2131953375;
    public static final int pay_insurance_plan_coverage_title = 2131953376;
    public static final int pay_insurance_plan_duration = 2131953377;
    public static final int pay_insurance_plan_subtitle = 2131953378;
    public static final int pay_insurance_plan_title = 2131953379;
    public static final int pay_insurance_product_proceed_payment = 2131953380;
    public static final int pay_insurance_purchase_date_title = 2131953381;
    public static final int pay_insurance_screen_payment_device_type = 2131953382;
    public static final int pay_insurance_screen_payment_provider = 2131953383;
    public static final int pay_insurance_server_failure_after_payment_description = 2131953384;
    public static final int pay_insurance_t_c_screen_title = 2131953385;
    public static final int pay_insurance_tnc = 2131953386;
    public static final int pay_insurance_voucher_code_title = 2131953387;
    public static final int pay_insurance_voucher_how_to = 2131953388;
    public static final int pay_insurance_voucher_screen_title = 2131953389;
    public static final int pay_loading = 2131953390;
    public static final int pay_manage_cards_delete_card_button = 2131953391;
    public static final int pay_manage_cards_delete_card_cancel = 2131953392;
    public static final int pay_manage_cards_delete_card_subtitle = 2131953393;
    public static final int pay_manage_cards_delete_card_title = 2131953394;
    public static final int pay_manage_cards_edit = 2131953395;
    public static final int pay_manage_cards_expired = 2131953396;
    public static final int pay_manage_cards_expires_on = 2131953397;
    public static final int pay_manage_cards_make_primary_button = 2131953398;
    public static final int pay_manage_cards_make_primary_cancel = 2131953399;
    public static final int pay_manage_cards_make_primary_subtitle = 2131953400;
    public static final int pay_manage_cards_make_primary_title = 2131953401;
    public static final int pay_manage_cards_new_card = 2131953402;
    public static final int pay_manage_cards_no_cards_add_card = 2131953403;
    public static final int pay_manage_cards_no_cards_subtitle = 2131953404;
    public static final int pay_manage_cards_no_cards_title = 2131953405;
    public static final int pay_manage_cards_other_cards = 2131953406;
    public static final int pay_manage_cards_payment_methods = 2131953407;
    public static final int pay_manage_cards_primary_card = 2131953408;
    public static final int pay_manage_cards_see_all_cards = 2131953409;
    public static final int pay_manage_cards_your_cards = 2131953410;
    public static final int pay_manage_payment_no_payment_subtitle = 2131953411;
    public static final int pay_manage_payment_no_payment_title = 2131953412;
    public static final int pay_manage_payments_awaiting_biller = 2131953413;
    public static final int pay_manage_payments_due_in = 2131953414;
    public static final int pay_manage_payments_due_today = 2131953415;
    public static final int pay_manage_payments_due_tomorrow = 2131953416;
    public static final int pay_manage_payments_expired = 2131953417;
    public static final int pay_manage_payments_expires_in = 2131953418;
    public static final int pay_manage_payments_expires_today = 2131953419;
    public static final int pay_manage_payments_expires_tomorrow = 2131953420;
    public static final int pay_manage_payments_item_title = 2131953421;
    public static final int pay_manage_payments_next_payment = 2131953422;
    public static final int pay_manage_payments_payment_button = 2131953423;
    public static final int pay_manage_payments_payment_header = 2131953424;
    public static final int pay_manage_payments_request_button = 2131953425;
    public static final int pay_manage_payments_request_header = 2131953426;
    public static final int pay_manage_payments_screen_subtitle = 2131953427;
    public static final int pay_manage_payments_screen_title = 2131953428;
    public static final int pay_mobile_protection_subtitle = 2131953429;
    public static final int pay_mobile_protection_title = 2131953430;
    public static final int pay_mobile_recharge_amount_receive_title = 2131953431;
    public static final int pay_mobile_recharge_balance_description = 2131953432;
    public static final int pay_mobile_recharge_balance_title = 2131953433;
    public static final int pay_mobile_recharge_balance_validity = 2131953434;
    public static final int pay_mobile_recharge_bundle_validity = 2131953435;
    public static final int pay_mobile_recharge_change_operator = 2131953436;
    public static final int pay_mobile_recharge_choose_product_title = 2131953437;
    public static final int pay_mobile_recharge_confirm_purchase = 2131953438;
    public static final int pay_mobile_recharge_contact_permission_subtitle = 2131953439;
    public static final int pay_mobile_recharge_contact_permission_title = 2131953440;
    public static final int pay_mobile_recharge_country_title = 2131953441;
    public static final int pay_mobile_recharge_failed_generic_description = 2131953442;
    public static final int pay_mobile_recharge_failed_generic_title = 2131953443;
    public static final int pay_mobile_recharge_failed_operator_timeout_description = 2131953444;
    public static final int pay_mobile_recharge_failed_to_detect_service_provider = 2131953445;
    public static final int pay_mobile_recharge_in_progress_description = 2131953446;
    public static final int pay_mobile_recharge_in_progress_title = 2131953447;
    public static final int pay_mobile_recharge_in_progress_voucher_title = 2131953448;
    public static final int pay_mobile_recharge_operator_title = 2131953449;
    public static final int pay_mobile_recharge_order_again = 2131953450;
    public static final int pay_mobile_recharge_order_validity_days = 2131953451;
    public static final int pay_mobile_recharge_payment_failed_description = 2131953452;
    public static final int pay_mobile_recharge_payment_failed_title = 2131953453;
    public static final int pay_mobile_recharge_phone_number_hint = 2131953454;
    public static final int pay_mobile_recharge_phone_number_not_required_hint = 2131953455;
    public static final int pay_mobile_recharge_plans_info_description = 2131953456;
    public static final int pay_mobile_recharge_plans_info_title = 2131953457;
    public static final int pay_mobile_recharge_postpaid_coming_soon_description = 2131953458;
    public static final int pay_mobile_recharge_postpaid_coming_soon_title = 2131953459;
    public static final int pay_mobile_recharge_postpaid_title = 2131953460;
    public static final int pay_mobile_recharge_prepaid_title = 2131953461;
    public static final int pay_mobile_recharge_previous_recharges_expires = 2131953462;
    public static final int pay_mobile_recharge_previous_recharges_not_available = 2131953463;
    public static final int pay_mobile_recharge_product_screen_title = 2131953464;
    public static final int pay_mobile_recharge_product_title = 2131953465;
    public static final int pay_mobile_recharge_recharge_type_title = 2131953466;
    public static final int pay_mobile_recharge_select_mobile_operator_title = 2131953467;
    public static final int pay_mobile_recharge_select_recepient_country_title = 2131953468;
    public static final int pay_mobile_recharge_subtitle = 2131953469;
    public static final int pay_mobile_recharge_success = 2131953470;
    public static final int pay_mobile_recharge_suggested_numbers = 2131953471;
    public static final int pay_mobile_recharge_tax_deduction_info = 2131953472;
    public static final int pay_mobile_recharge_total_to_pay = 2131953473;
    public static final int pay_mobile_recharge_type_balance = 2131953474;
    public static final int pay_mobile_recharge_type_bundle = 2131953475;
    public static final int pay_mobile_recharge_validity_title = 2131953476;
    public static final int pay_mobile_recharge_voucher_screen = 2131953477;
    public static final int pay_mobile_recharge_voucher_success = 2131953478;
    public static final int pay_mr_dynamic_tile_coming_soon_title = 2131953479;
    public static final int pay_mr_dynamic_tile_main_number_not_required_hint = 2131953480;
    public static final int pay_mr_dynamic_tile_main_subtitle = 2131953481;
    public static final int pay_mr_dynamic_tile_main_title = 2131953482;
    public static final int pay_mr_dynamic_tile_plan_postpaid_subtitle = 2131953483;
    public static final int pay_mr_dynamic_tile_plan_prepaid_subtitle = 2131953484;
    public static final int pay_mr_dynamic_tile_plan_title = 2131953485;
    public static final int pay_mr_dynamic_tile_select_country_title = 2131953486;
    public static final int pay_mr_dynamic_tile_select_operator_title = 2131953487;
    public static final int pay_negative_balance = 2131953488;
    public static final int pay_next_text = 2131953489;
    public static final int pay_notification_channel_id = 2131953490;
    /**
     * The ten digit constants are declared in alphabetical order of their names, not in digit
     * order, so their values do not follow the digits. pay_number_eight is 2131953491 and
     * pay_number_zero is 2131953500, while pay_number_one is 2131953495. A digit therefore cannot
     * be turned into its constant by adding it to pay_number_zero or any other base. Map each
     * digit explicitly, for example through an array indexed 0 to 9 that lists the ten fields by
     * name.
     */
    public static final int pay_number_eight = 2131953491;
    public static final int pay_number_five = 2131953492;
    public static final int pay_number_four = 2131953493;
    public static final int pay_number_nine = 2131953494;
    public static final int pay_number_one = 2131953495;
    public static final int pay_number_seven = 2131953496;
    public static final int pay_number_six = 2131953497;
    public static final int pay_number_three = 2131953498;
    public static final int pay_number_two = 2131953499;
    public static final int pay_number_zero = 2131953500;
    public static final int pay_ok_text = 2131953501;
    public static final int pay_others = 2131953502;
    public static final int pay_outstanding_settled = 2131953503;
    public static final int pay_p2p_accept_request_title = 2131953504;
    public static final int pay_p2p_add_reference_hint = 2131953505;
    public static final int pay_p2p_amount_exceed_balance = 2131953506;
    public static final int pay_p2p_available_balance = 2131953507;
    public static final int pay_p2p_camera_error = 2131953508;
    public static final int pay_p2p_camera_pick_image = 2131953509;
    public static final int pay_p2p_choose_from_contacts = 2131953510;
    public static final int pay_p2p_code_not_received = 2131953511;
    public static final int pay_p2p_confirm_transfer = 2131953512;
    public static final int pay_p2p_confirm_transfer_title = 2131953513;
    public static final int pay_p2p_decline_no = 2131953514;
    public static final int pay_p2p_decline_request = 2131953515;
    public static final int pay_p2p_decline_request_header = 2131953516;
    public static final int pay_p2p_decline_request_message = 2131953517;
    public static final int pay_p2p_decline_yes = 2131953518;
    public static final int pay_p2p_dialog_permdenied_desc = 2131953519;
    public static final int pay_p2p_dialog_permdenied_title = 2131953520;
    public static final int pay_p2p_dynamic_tile_back = 2131953521;
    public static final int pay_p2p_dynamic_tile_contact_request_subtitle = 2131953522;
    public static final int pay_p2p_dynamic_tile_contact_subtitle = 2131953523;
    public static final int pay_p2p_dynamic_tile_search = 2131953524;
    public static final int pay_p2p_dynamic_tile_title = 2131953525;
    public static final int pay_p2p_great = 2131953526;
    public static final int pay_p2p_incorrect_otp = 2131953527;
    public static final int pay_p2p_invite_user_message = 2131953528;
    public static final int pay_p2p_need_top_up_description = 2131953529;
    public static final int pay_p2p_need_top_up_title = 2131953530;
    public static final int pay_p2p_no_search_result = 2131953531;
    public static final int pay_p2p_otp_message = 2131953532;
    public static final int pay_p2p_payment_request = 2131953533;
    public static final int pay_p2p_permission_rational = 2131953534;
    public static final int pay_p2p_recipient_header = 2131953535;
    public static final int pay_p2p_reference = 2131953536;
    public static final int pay_p2p_request_comment = 2131953537;
    public static final int pay_p2p_request_failed_title = 2131953538;
    public static final int pay_p2p_request_from = 2131953539;
    public static final int pay_p2p_request_sent_to = 2131953540;
    public static final int pay_p2p_request_today_date = 2131953541;
    public static final int pay_p2p_request_yesterday_date = 2131953542;
    public static final int pay_p2p_search_tenor = 2131953543;
    public static final int pay_p2p_send_request_message = 2131953544;
    public static final int pay_p2p_send_transfer_request = 2131953545;
    public static final int pay_p2p_sending_credit_title = 2131953546;
    public static final int pay_p2p_sending_failed_title = 2131953547;
    public static final int pay_p2p_sending_request = 2131953548;
    public static final int pay_p2p_sending_request_success_title = 2131953549;
    public static final int pay_p2p_sending_request_title = 2131953550;
    public static final int pay_p2p_sending_success_title = 2131953551;
    public static final int pay_p2p_sending_transfer = 2131953552;
    public static final int pay_p2p_sending_transfer_to = 2131953553;
    public static final int pay_p2p_sent_amount_label = 2131953554;
    public static final int pay_p2p_sent_received_label = 2131953555;
    public static final int pay_p2p_sent_request_label = 2131953556;
    public static final int pay_p2p_successful_transaction_message = 2131953557;
    public static final int pay_p2p_tile_description = 2131953558;
    public static final int pay_p2p_top_send_credits = 2131953559;
    public static final int pay_p2p_top_up_desc = 2131953560;
    public static final int pay_p2p_top_up_title = 2131953561;
    public static final int pay_p2p_transaction_receive_credit_title = 2131953562;
    public static final int pay_p2p_transaction_send_credit_title = 2131953563;
    public static final int pay_p2p_transfer_failed = 2131953564;
    public static final int pay_p2p_transfer_failed_message = 2131953565;
    public static final int pay_p2p_transfer_request = 2131953566;
    public static final int pay_p2p_transfer_request_with_reference = 2131953567;
    public static final int pay_p2p_transfer_success = 2131953568;
    public static final int pay_p2p_verify_termsandconds_text = 2131953569;
    public static final int pay_phone_number = 2131953570;
    public static final int pay_qitaf_enter_phone = 2131953571;
    public static final int pay_recharge_range_title = 2131953572;
    public static final int pay_recharge_topup_limits = 2131953573;
    public static final int pay_redeem_insurance_help_description = 2131953574;
    public static final int pay_redeem_insurance_help_title = 2131953575;
    public static final int pay_redeem_voucher_error_description = 2131953576;
    public static final int pay_redeem_voucher_error_invalid_code = 2131953577;
    public static final int pay_redeem_voucher_error_title = 2131953578;
    public static final int pay_redeem_voucher_in_progress = 2131953579;
    public static final int pay_request_call = 2131953580;
    public static final int pay_request_failed_message = 2131953581;
    public static final int pay_request_failure_error = 2131953582;
    public static final int pay_request_title = 2131953583;
    public static final int pay_resend_code = 2131953584;
    public static final int pay_resend_txt_timer = 2131953585;
    public static final int pay_resend_verification_code = 2131953586;
    public static final int pay_rtl_pair = 2131953587;
    public static final int pay_select_payment_type = 2131953588;
    public static final int pay_send_again = 2131953589;
    public static final int pay_send_amount = 2131953590;
    public static final int pay_send_amount_title = 2131953591;
    public static final int pay_send_credit = 2131953592;
    public static final int pay_send_credit_credit_sent_description = 2131953593;
    public static final int pay_send_credit_credit_sent_title = 2131953594;
    public static final int pay_send_money = 2131953595;
    public static final int pay_send_text = 2131953596;
    public static final int pay_send_title = 2131953597;
    public static final int pay_settle_cash = 2131953598;
    public static final int pay_sms_otp_verification_heading = 2131953599;
    public static final int pay_sms_otp_verification_note = 2131953600;
    public static final int pay_something_wrong_title = 2131953601;
    public static final int pay_submit_cvv = 2131953602;
    public static final int pay_submit_feedback = 2131953603;
    /**
     * The three descriptions come first and the three titles follow them, rather than each
     * description sitting next to its title. Pair them by the numeric suffix in the name: desc_2
     * is 2131953605 and title_2 is 2131953608.
     */
    public static final int pay_super_send_amount_info_desc_1 = 2131953604;
    public static final int pay_super_send_amount_info_desc_2 = 2131953605;
    public static final int pay_super_send_amount_info_desc_3 = 2131953606;
    public static final int pay_super_send_amount_info_title_1 = 2131953607;
    public static final int pay_super_send_amount_info_title_2 = 2131953608;
    public static final int pay_super_send_amount_info_title_3 = 2131953609;
    public static final int pay_text_or = 2131953610;
    public static final int pay_to_text = 2131953611;
    public static final int pay_top_up_calvator_wallet = 2131953612;
    public static final int pay_top_up_redeem_voucher = 2131953613;
    public static final int pay_top_up_use_reward_points = 2131953614;
    public static final int pay_topup_amount_hint = 2131953615;
    public static final int pay_topup_list_emirates_title = 2131953616;
    public static final int pay_topup_list_etisalat_title = 2131953617;
    public static final int pay_topup_list_partner_heading_title = 2131953618;
    public static final int pay_topup_screen_title = 2131953619;
    public static final int pay_transaction_amount_limit_hint = 2131953620;
    public static final int pay_transaction_history_back_top = 2131953621;
    public static final int pay_transaction_history_bill_status = 2131953622;
    public static final int pay_transaction_history_details_error = 2131953623;
    public static final int pay_transaction_history_error_description = 2131953624;
    public static final int pay_transaction_history_error_retry = 2131953625;
    public static final int pay_transaction_history_no_transaction_subtitle = 2131953626;
    public static final int pay_transaction_history_recharge_amount = 2131953627;
    public static final int pay_transaction_history_shimmer_header = 2131953628;
    public static final int pay_transaction_history_split_bill = 2131953629;
    public static final int pay_transaction_history_today = 2131953630;
    public static final int pay_transaction_history_total_spent = 2131953631;
    public static final int pay_transaction_history_total_spent_amount = 2131953632;
    public static final int pay_transaction_history_voucher_amount = 2131953633;
    public static final int pay_transaction_history_voucher_code = 2131953634;
    public static final int pay_transaction_history_yesterday = 2131953635;
    public static final int pay_transfer_to = 2131953636;
    public static final int pay_transfer_with = 2131953637;
    public static final int pay_translatable_dot = 2131953638;
    /**
     * The same alphabetical ordering applies to the translatable digits.
     * pay_translatable_number_eight is 2131953639, pay_translatable_number_zero is 2131953648, and
     * pay_translatable_number_one is 2131953643. Their values are also unrelated to the
     * pay_number_ ones: each translatable digit sits 148 above the plain digit of the same name.
     * For example, 2131953639 minus 2131953491 is 148. That offset is only a property of the
     * values listed here, so look each field up by name rather than deriving one set from the
     * other.
     */
    public static final int pay_translatable_number_eight = 2131953639;
    public static final int pay_translatable_number_five = 2131953640;
    public static final int pay_translatable_number_four = 2131953641;
    public static final int pay_translatable_number_nine = 2131953642;
    public static final int pay_translatable_number_one = 2131953643;
    public static final int pay_translatable_number_seven = 2131953644;
    public static final int pay_translatable_number_six = 2131953645;
    public static final int pay_translatable_number_three = 2131953646;
    public static final int pay_translatable_number_two = 2131953647;
    public static final int pay_translatable_number_zero = 2131953648;
    public static final int pay_use_credit_first = 2131953649;
    public static final int pay_user_blocked_message = 2131953650;
    public static final int pay_verify = 2131953651;
    public static final int pay_verify_your_card_title = 2131953652;
    public static final int pay_voucher_purchased_on = 2131953653;
    public static final int pay_voucher_title = 2131953654;
    public static final int pay_wallet_text = 2131953655;
    public static final int pay_widget_balance = 2131953656;
    public static final int pay_widget_cvv_error = 2131953657;
    public static final int pay_widget_enter_cvv = 2131953658;
    public static final int pay_widget_funds_fully_covered = 2131953659;
    public static final int pay_widget_funds_not_covered = 2131953660;
    public static final int pay_you = 2131953661;
    public static final int payback = 2131953662;
    public static final int paying_bill_description = 2131953663;
    public static final int paying_your_bill = 2131953664;
    public static final int payment_add_card = 2131953665;
    public static final int payment_method_header = 2131953666;
    public static final int payment_widget_loading_error = 2131953667;
    /**
     * The one-per-field run breaks here. payment_widget_loading_error is 2131953667 and pkr is
     * 2131953669, and no field in this class holds 2131953668. Any arithmetic that steps from an
     * id before this point to one after it would be off by one.
     */
    public static final int pkr = 2131953669;
    public static final int please_pay_the_outstanding_amount = 2131953670;
    public static final int plus_sign = 2131953671;
    public static final int points_description = 2131953672;
    public static final int preference_copied = 2131953673;
    public static final int prepaid_add_amount_disabled_hint = 2131953674;
    public static final int prepaid_card_activate = 2131953675;
    public static final int prepaid_card_activate_message = 2131953676;
    public static final int prepaid_card_activation = 2131953677;
    public static final int prepaid_card_add_hint = 2131953678;
    public static final int prepaid_card_add_money_zero = 2131953679;
    public static final int prepaid_card_reg_success_message = 2131953680;
    public static final int prepaid_card_registered = 2131953681;
    public static final int prepaid_card_security = 2131953682;
    public static final int prepaid_card_signup_collect_card = 2131953683;
    public static final int prepaid_card_signup_collect_card_message = 2131953684;
}
