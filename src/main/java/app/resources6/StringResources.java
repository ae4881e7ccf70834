/*
 * Gives each named label, message and setting key a fixed int value, one public static final int
 * per name, so other code can refer to an entry by name instead of by raw number. There are no
 * methods and no mutable state; callers read the fields directly and pass the number on, and the
 * text each number stands for is not held here. Every field is initialised with a literal, so the
 * Java compiler copies the value into each class that reads it, and a changed number reaches those
 * classes only when they are recompiled too. Fields are declared in name order, and the values
 * mostly rise with that order but not strictly. Code should therefore rely on the names, never on
 * the numeric order or spacing.
 */
package app.resources6;

/**
 * Declared final, so no subclass can add fields or hide these ones. No constructor is written, so
 * Java supplies a public no-argument one, but an instance carries nothing because every member is
 * static. Each of the 1137 fields is a constant expression, so any of them can serve as a case
 * label in a switch on an int.
 */
public final class StringResources {
    /**
     * From AMEX down to EMPTY_TRANSACTION_HISTORY the values climb by exactly one per field, from
     * 2131951616 to 2131951659, which is 44 ids. The brand names AMEX, APPLE_PAY, MASTERCARD,
     * VISACARD and WALLET come back as suffixes of the DETAILED_ families below. Each of those is
     * declared with its own value and cannot be reached by adding an offset to the brand's id.
     */
    public static final int AMEX = 2131951616;
    public static final int APPLE_PAY = 2131951617;
    public static final int CARD = 2131951618;
    /**
     * The six CALVATOR_ ids run from 2131951619 to 2131951624. Only BUS, NOW and RIDE_HAILING have
     * MERCHANT_CALVATOR_ counterparts further down. Code that picks a merchant id from one of
     * these has no merchant field for PAY, PAY_HELP_TEXT or CAPTAIN_PAYMENTS.
     */
    public static final int CALVATOR_BUS = 2131951619;
    public static final int CALVATOR_CAPTAIN_PAYMENTS = 2131951620;
    public static final int CALVATOR_NOW = 2131951621;
    public static final int CALVATOR_PAY = 2131951622;
    public static final int CALVATOR_PAY_HELP_TEXT = 2131951623;
    public static final int CALVATOR_RIDE_HAILING = 2131951624;
    /**
     * CREDIT is 2131951625 and DEBIT is 2131951627, with Card_transaction_ID between them at
     * 2131951626. TITLE_P2P_CREDIT and TITLE_P2P_DEBIT are separate ids, 2131951811 and
     * 2131951812. Code that wants a title must name those fields and not reuse these two.
     */
    public static final int CREDIT = 2131951625;
    public static final int Card_transaction_ID = 2131951626;
    public static final int DEBIT = 2131951627;
    /**
     * DETAILED_P2P_WALLET is the only field with the DETAILED_P2P_ prefix. There is no
     * DETAILED_P2P_ entry for AMEX, MASTERCARD, VISACARD or APPLE_PAY, although DETAILED_PURCHASE_
     * has all of them.
     */
    public static final int DETAILED_P2P_WALLET = 2131951628;
    /**
     * DETAILED_PURCHASE_ covers five suffixes, AMEX, APPLE_PAY, MASTERCARD, VISACARD and WALLET,
     * at 2131951629 to 2131951633. The suffixes are in name order, so MASTERCARD comes third
     * whatever order a caller's own brand list uses.
     */
    public static final int DETAILED_PURCHASE_AMEX = 2131951629;
    public static final int DETAILED_PURCHASE_APPLE_PAY = 2131951630;
    public static final int DETAILED_PURCHASE_MASTERCARD = 2131951631;
    public static final int DETAILED_PURCHASE_VISACARD = 2131951632;
    public static final int DETAILED_PURCHASE_WALLET = 2131951633;
    /**
     * DETAILED_REFUND_ has four suffixes, AMEX, MASTERCARD, VISACARD and WALLET, at 2131951634 to
     * 2131951637. There is no APPLE_PAY member. A brand-to-refund table built from the five
     * DETAILED_PURCHASE_ suffixes therefore needs its own entry or default for APPLE_PAY.
     */
    public static final int DETAILED_REFUND_AMEX = 2131951634;
    public static final int DETAILED_REFUND_MASTERCARD = 2131951635;
    public static final int DETAILED_REFUND_VISACARD = 2131951636;
    public static final int DETAILED_REFUND_WALLET = 2131951637;
    /**
     * DETAILED_TOPUP_ holds 19 consecutive ids from 2131951638 to 2131951656. They mix card brands
     * with other sources such as BANK_TRANSFER, QITAF and LOYALTY_BURN. The shorter TOPUP_ family
     * further down does not have the same suffix set, so a top-up type must be checked against
     * each family separately.
     */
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
    /**
     * DETAILED_TOPUP_SIGNUP_USER_INVITATION (2131951653) has no TOPUP_SIGNUP_USER_INVITATION
     * partner. Only the driver variant exists in both families:
     * DETAILED_TOPUP_SIGNUP_DRIVER_INVITATION is 2131951652 and TOPUP_SIGNUP_DRIVER_INVITATION is
     * 2131951845.
     */
    public static final int DETAILED_TOPUP_SIGNUP_USER_INVITATION = 2131951653;
    public static final int DETAILED_TOPUP_USER_CURRENCY_CHANGE = 2131951654;
    public static final int DETAILED_TOPUP_VISACARD = 2131951655;
    public static final int DETAILED_TOPUP_WALLET = 2131951656;
    /**
     * Names keep the case they were declared with, for example Description, Details and
     * Get_Receipt. Java names are case-sensitive, so TransactionID (2131951848) and
     * transaction_id_data (2131954046) are unrelated fields and changing one leaves the other as
     * it is.
     */
    public static final int Description = 2131951657;
    public static final int Details = 2131951658;
    /**
     * EMPTY_TRANSACTION_HISTORY, at 2131951659, is the last value of the first unbroken run. The
     * next field, FAILURE, is 51 higher. A range test from AMEX to EMPTY_TRANSACTION_HISTORY
     * matches exactly the 44 fields above. Stretching it to FAILURE would also accept 50 numbers
     * that no field here declares.
     */
    public static final int EMPTY_TRANSACTION_HISTORY = 2131951659;
    /**
     * FAILURE, PENDING and SUCCESS are three scattered values: 2131951710, 2131951767 and
     * 2131951810. The lower-case failed, in_progress and paid are more separate ids. A status
     * switch has to name each field, because none of them can be reached by stepping from another.
     */
    public static final int FAILURE = 2131951710;
    /**
     * Get_Receipt is 2131951712 and Linked_transactions is 2131951717. Both are isolated values,
     * so neither has a neighbour in this class one above or one below it.
     */
    public static final int Get_Receipt = 2131951712;
    public static final int Linked_transactions = 2131951717;
    /**
     * MASTERCARD starts an unbroken run of 164 ids, from 2131951718 to account_number at
     * 2131951881. Each field in the run is exactly one above the one before. That holds for this
     * stretch only, not for the whole class.
     */
    public static final int MASTERCARD = 2131951718;
    /**
     * The three MERCHANT_CALVATOR_ ids are 2131951719 to 2131951721. Each sits exactly 100 above
     * its CALVATOR_ partner: 2131951619 becomes 2131951719, 2131951621 becomes 2131951720 and
     * 2131951624 becomes 2131951721. The gap differs for each pair, so no single fixed offset maps
     * one family onto the other.
     */
    public static final int MERCHANT_CALVATOR_BUS = 2131951719;
    public static final int MERCHANT_CALVATOR_NOW = 2131951720;
    public static final int MERCHANT_CALVATOR_RIDE_HAILING = 2131951721;
    public static final int P2P = 2131951722;
    /**
     * PAY_ERROR_INCORRECT_PHONE_OTP (2131951723), pay_p2p_incorrect_otp (2131953527) and
     * wrong_otp_error_message (2131954188) are three distinct fields. Picking one of them affects
     * only that id.
     */
    public static final int PAY_ERROR_INCORRECT_PHONE_OTP = 2131951723;
    /**
     * The 22 PAY_ERROR_MESSAGE_PS_ ids run from 2131951724 to 2131951745 in string order of their
     * suffixes: 1, 10 to 16, 2, 26 to 28, 3, 30, 32, 33, 36, 39, then 4 to 7. Adding to PS_1 does
     * not give PS_n: PS_1 + 1 is 2131951725, which is PS_10, while PS_2 is 2131951732. Many
     * numbers, such as 8, 9, 17 and 25, have no field at all.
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
    /**
     * PAY_GENERIC_SERVER_ERROR, at 2131951746, directly follows PAY_ERROR_MESSAGE_PS_7 but carries
     * no numbered suffix. Code that walks upward from PS_1 by value would reach it after the 22
     * PS_ ids.
     */
    public static final int PAY_GENERIC_SERVER_ERROR = 2131951746;
    /**
     * The 13 PAY_P2P_ ids use four-digit, zero-padded suffixes, so name order matches numeric
     * order, from 0004 at 2131951747 to 0032 at 2131951759. The codes themselves are not
     * contiguous. PAY_P2P_0004 + 4 is 2131951751, which is PAY_P2P_0018, not a field for code
     * 0008.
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
    /**
     * PAY_P2P_US_ has only 0001, 0003, 0004 and 0006, at 2131951760 to 2131951763. Code 0002 lives
     * under PAY_p2p_us_0002_message at 2131951766, and under the lower-case p2p_0002_ fields
     * further down. A name built as PAY_P2P_US_ plus a code finds nothing for 0002.
     */
    public static final int PAY_P2P_US_0001 = 2131951760;
    public static final int PAY_P2P_US_0003 = 2131951761;
    public static final int PAY_P2P_US_0004 = 2131951762;
    public static final int PAY_P2P_US_0006 = 2131951763;
    /**
     * PAY_UC_0006 is the only field with the PAY_UC_ prefix, at 2131951764. No other UC code has
     * an id here.
     */
    public static final int PAY_UC_0006 = 2131951764;
    /**
     * PAY_p2p_try_again (2131951765) and cpay_try_again (2131952371) are distinct ids. Code using
     * one of them is not affected by the other.
     */
    public static final int PAY_p2p_try_again = 2131951765;
    public static final int PAY_p2p_us_0002_message = 2131951766;
    public static final int PENDING = 2131951767;
    /**
     * The 40 PP_REFUSAL_REASON_ ids fill 2131951768 to 2131951807 in string order of the suffix:
     * 0, 1, 10 to 19, 2, 20 to 29, 3, 30 to 39, 4 to 9. Reason n is therefore not REASON_0 + n.
     * REASON_0 + 2 is 2131951770, which is REASON_10. REASON_4 is the 35th in string order, so it
     * is 2131951768 + 34 = 2131951802.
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
    /**
     * REASON_2 is 2131951780 and REASON_20 is the very next value, 2131951781. A reason code read
     * as a number must go through the named fields or an explicit table, never through arithmetic.
     */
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
    /**
     * The single-digit reasons 4 to 9 close the series at 2131951802 to 2131951807. Only there do
     * neighbouring reason numbers have neighbouring ids.
     */
    public static final int PP_REFUSAL_REASON_4 = 2131951802;
    public static final int PP_REFUSAL_REASON_5 = 2131951803;
    public static final int PP_REFUSAL_REASON_6 = 2131951804;
    public static final int PP_REFUSAL_REASON_7 = 2131951805;
    public static final int PP_REFUSAL_REASON_8 = 2131951806;
    public static final int PP_REFUSAL_REASON_9 = 2131951807;
    /**
     * PURCHASE is 2131951808 and PURCHASE_CAPTAIN_DEBT_REPAYMENT is 2131951809.
     * TITLE_PURCHASE_CAPTAIN_DEBT_REPAYMENT is a separate field at 2131951815. The plain and
     * TITLE_ forms of one suffix can each be used without touching the other.
     */
    public static final int PURCHASE = 2131951808;
    public static final int PURCHASE_CAPTAIN_DEBT_REPAYMENT = 2131951809;
    public static final int SUCCESS = 2131951810;
    /**
     * The 26 TITLE_ ids are consecutive, from 2131951811 (TITLE_P2P_CREDIT) to 2131951836
     * (TITLE_TOPUP_CAPTAIN_EARNINGS_TRANSFER). A range test over TITLE_ fields is exact only with
     * those two ends.
     */
    public static final int TITLE_P2P_CREDIT = 2131951811;
    public static final int TITLE_P2P_DEBIT = 2131951812;
    /**
     * TITLE_PURCHASE_ holds 21 ids, from BIKE at 2131951813 to VOUCHER at 2131951833. FOOD and
     * FOOD_V2 are 2131951821 and 2131951822, and TRIP and TRIP_V2 are 2131951829 and 2131951830.
     * Each _V2 form is one above the plain one, but both are declared on their own.
     */
    public static final int TITLE_PURCHASE_BIKE = 2131951813;
    public static final int TITLE_PURCHASE_BUS = 2131951814;
    public static final int TITLE_PURCHASE_CAPTAIN_DEBT_REPAYMENT = 2131951815;
    public static final int TITLE_PURCHASE_CASH_DELTA_UNADJUSTED = 2131951816;
    public static final int TITLE_PURCHASE_CASH_DELTA_UNDER_BALANCE = 2131951817;
    public static final int TITLE_PURCHASE_CREDITS_EXPIRED = 2131951818;
    public static final int TITLE_PURCHASE_CREDIT_REVERTED = 2131951819;
    public static final int TITLE_PURCHASE_CUSTOMER_SERVICE = 2131951820;
    public static final int TITLE_PURCHASE_FOOD = 2131951821;
    public static final int TITLE_PURCHASE_FOOD_V2 = 2131951822;
    public static final int TITLE_PURCHASE_INSURANCE = 2131951823;
    public static final int TITLE_PURCHASE_MOBILE_RECHARGE = 2131951824;
    /**
     * TITLE_PURCHASE_NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD (2131951825) and
     * TOPUP_NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD (2131951843) share a suffix but not a value.
     * They are 18 apart, and that gap does not apply to other suffix pairs.
     */
    public static final int TITLE_PURCHASE_NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD = 2131951825;
    public static final int TITLE_PURCHASE_PACKAGE = 2131951826;
    public static final int TITLE_PURCHASE_RETRY_CHARGING = 2131951827;
    public static final int TITLE_PURCHASE_TIP = 2131951828;
    public static final int TITLE_PURCHASE_TRIP = 2131951829;
    public static final int TITLE_PURCHASE_TRIP_V2 = 2131951830;
    public static final int TITLE_PURCHASE_USER_CURRENCY_CHANGE = 2131951831;
    public static final int TITLE_PURCHASE_UTILITY_BILL = 2131951832;
    public static final int TITLE_PURCHASE_VOUCHER = 2131951833;
    /**
     * TITLE_REFUND is 2131951834 and TITLE_TOPUP is 2131951835. TITLE_TOPUP_ has a single subtype,
     * CAPTAIN_EARNINGS_TRANSFER, against 21 TITLE_PURCHASE_ subtypes. Any other top-up kind has
     * only the plain TITLE_TOPUP id to use.
     */
    public static final int TITLE_REFUND = 2131951834;
    public static final int TITLE_TOPUP = 2131951835;
    public static final int TITLE_TOPUP_CAPTAIN_EARNINGS_TRANSFER = 2131951836;
    /**
     * The ten TOPUP_ ids run from 2131951837 to 2131951846. Compared with DETAILED_TOPUP_, this
     * family adds CAPTAIN_EARNINGS_TRANSFER and NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD and has no
     * card brands. A type found in one family may be absent from the other.
     */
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
    /**
     * Total, TransactionID and Transaction_History sit at 2131951847 to 2131951849. Each is
     * distinct from any lower-case field with a similar name, such as total_to_pay at 2131954024.
     */
    public static final int Total = 2131951847;
    public static final int TransactionID = 2131951848;
    public static final int Transaction_History = 2131951849;
    /**
     * VISACARD (2131951850) and WALLET (2131951851) end the fields that begin with a capital
     * letter. The lower-case abc_ fields start right after, at 2131951852.
     */
    public static final int VISACARD = 2131951850;
    public static final int WALLET = 2131951851;
    /**
     * The 27 abc_ ids are consecutive, from 2131951852 to 2131951878. A test for this prefix by
     * value needs exactly those two bounds.
     */
    public static final int abc_action_bar_home_description = 2131951852;
    public static final int abc_action_bar_up_description = 2131951853;
    public static final int abc_action_menu_overflow_description = 2131951854;
    public static final int abc_action_mode_done = 2131951855;
    public static final int abc_activity_chooser_view_see_all = 2131951856;
    public static final int abc_activitychooserview_choose_application = 2131951857;
    public static final int abc_capital_off = 2131951858;
    public static final int abc_capital_on = 2131951859;
    /**
     * The nine abc_menu_*_shortcut_label ids, for alt, ctrl, delete, enter, function, meta, shift,
     * space and sym, run from 2131951860 to 2131951868. abc_prepend_shortcut_label, at 2131951869,
     * shares the suffix but not the menu_ part of the name.
     */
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
    /**
     * abc_search_hint is 2131951870. The five abc_searchview_description_ ids, for clear, query,
     * search, submit and voice, follow at 2131951871 to 2131951875, in that name order.
     */
    public static final int abc_search_hint = 2131951870;
    public static final int abc_searchview_description_clear = 2131951871;
    public static final int abc_searchview_description_query = 2131951872;
    public static final int abc_searchview_description_search = 2131951873;
    public static final int abc_searchview_description_submit = 2131951874;
    public static final int abc_searchview_description_voice = 2131951875;
    public static final int abc_shareactionprovider_share_with = 2131951876;
    public static final int abc_shareactionprovider_share_with_application = 2131951877;
    public static final int abc_toolbar_collapse_description = 2131951878;
    /**
     * account, account_id and account_number are 2131951879 to 2131951881 and close the 164-id
     * run. activate_auto_payment follows at 2131951885, a step of four.
     */
    public static final int account = 2131951879;
    public static final int account_id = 2131951880;
    public static final int account_number = 2131951881;
    /**
     * In activate_auto_payment (2131951885) with activate_payment_description (2131951886), and in
     * cancel_auto_payment (2131952152) with cancel_payment_description (2131952153), the
     * description is one above its action.
     */
    public static final int activate_auto_payment = 2131951885;
    public static final int activate_payment_description = 2131951886;
    public static final int add_bill_details = 2131951899;
    /**
     * The 11 add_card_ ids are consecutive, from 2131951900 to 2131951910. add_card_already_added
     * and add_card_already_added_payment_method are two different fields, at 2131951900 and
     * 2131951901.
     */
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
    /**
     * allowedDigitsInPhoneNumber is 2131952039, which is 124 above add_text at 2131951915. That is
     * one of the larger jumps between neighbours in declaration order.
     */
    public static final int allowedDigitsInPhoneNumber = 2131952039;
    /**
     * Each Debug field is paired with a Prod field exactly one above it. apiKeyDebug is 2131952040
     * and apiKeyProd is 2131952041. The same holds for appId, databaseUrl, gcmSenderId, projectId
     * and storeageBucket. The class itself never picks between the two fields of a pair.
     */
    public static final int apiKeyDebug = 2131952040;
    public static final int apiKeyProd = 2131952041;
    /**
     * app_name (2131952046) and appbar_scrolling_view_behavior (2131952047) are declared before
     * appIdDebug (2131952043) and appIdProd (2131952044). Values fall here even though declaration
     * order moves on, so it is wrong to assume that a later field has a higher id.
     */
    public static final int app_name = 2131952046;
    public static final int appbar_scrolling_view_behavior = 2131952047;
    public static final int appIdDebug = 2131952043;
    public static final int appIdProd = 2131952044;
    public static final int atm_reference_umber = 2131952052;
    /**
     * auto_pay_credit_first (2131952053) and pay_use_credit_first (2131953649) are separate ids.
     * auto_payment and auto_payment_description follow the description-one-above pattern at
     * 2131952054 and 2131952055.
     */
    public static final int auto_pay_credit_first = 2131952053;
    public static final int auto_payment = 2131952054;
    public static final int auto_payment_description = 2131952055;
    public static final int available_balance_placeholder = 2131952056;
    public static final int back_to_pay_text = 2131952059;
    /**
     * The 30 bill_ ids are consecutive, from bill_already_paid at 2131952107 to
     * bill_update_auto_payment at 2131952136.
     */
    public static final int bill_already_paid = 2131952107;
    public static final int bill_biller_disabled = 2131952108;
    public static final int bill_details = 2131952109;
    /**
     * bill_failed_description (2131952110) and bill_failure_description (2131952111) differ by one
     * word and one number. Using either one compiles, so the intended field has to be checked by
     * name.
     */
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
    /**
     * The nine bill_split_ ids, from 2131952122 to 2131952130, sit inside the bill_ run.
     * bill_split_error_selecting_contact and bill_split_select_contact_error are two distinct
     * fields, at 2131952126 and 2131952127.
     */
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
    /**
     * block_prepaid_card (2131952138) and call_care_block_prepaid_card (2131952144) are separate
     * ids. The same goes for change_prepaid_card_pin (2131952184) and
     * call_care_change_prepaid_card_pin (2131952145).
     */
    public static final int block_prepaid_card = 2131952138;
    public static final int bottom_sheet_behavior = 2131952139;
    /**
     * The four call_ ids run from 2131952144 to 2131952147. call_otp_text is among them, apart
     * from the other OTP fields such as otp_request_failed at 2131953202.
     */
    public static final int call_care_block_prepaid_card = 2131952144;
    public static final int call_care_change_prepaid_card_pin = 2131952145;
    public static final int call_helpline = 2131952146;
    public static final int call_otp_text = 2131952147;
    /**
     * Each permission-denied pair puts its description one below its title: camera at 2131952149
     * and 2131952150, contacts_picker at 2131952347 and 2131952348, pay_p2p at 2131953519 and
     * 2131953520, storage at 2131953977 and 2131953978. The storage pair's first field ends in
     * _decs, so code that pairs these by suffix must use its exact name.
     */
    public static final int camera_dialog_permdenied_desc = 2131952149;
    public static final int camera_dialog_permdenied_title = 2131952150;
    public static final int cancel_auto_payment = 2131952152;
    public static final int cancel_payment_description = 2131952153;
    public static final int captain_cash_balance_text = 2131952156;
    /**
     * The 14 card_ ids run without gaps from 2131952164 to 2131952177. card_holder_name_required
     * and card_number_required are 2131952171 and 2131952175, separate from the generic
     * field_required_error at 2131952631.
     */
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
    /**
     * calvator_fee is 2131952179, two above card_verification_title. No field here holds
     * 2131952178. mobile_recharge_fee_label and voucher_fee are other fee ids, at 2131952863 and
     * 2131954117.
     */
    public static final int calvator_fee = 2131952179;
    public static final int cash_blocked_currency_amount = 2131952183;
    public static final int change_prepaid_card_pin = 2131952184;
    /**
     * The three character_counter_ ids are 2131952185 to 2131952187. chip_text follows at
     * 2131952281, a step of 94.
     */
    public static final int character_counter_content_description = 2131952185;
    public static final int character_counter_overflowed_content_description = 2131952186;
    public static final int character_counter_pattern = 2131952187;
    public static final int chip_text = 2131952281;
    public static final int choose_donation_provider = 2131952282;
    public static final int clear_text_end_icon_content_description = 2131952283;
    /**
     * The 15 common_google_play_services_ ids run from 2131952319 to 2131952333. Together with
     * common_open_on_phone and the two common_signin_button_text fields they form 18 consecutive
     * ids, ending at 2131952336.
     */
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
    public static final int connection_dialog_message = 2131952342;
    public static final int consumer_name = 2131952343;
    public static final int consumer_number = 2131952344;
    public static final int contact_bank = 2131952345;
    /**
     * The ten contacts_picker_ ids are 2131952346 to 2131952355.
     * mobile_recharge_contacts_picker_title, at 2131952854, is a separate field despite the shared
     * words.
     */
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
    public static final int copied_to_clipboard = 2131952358;
    public static final int could_not_find_bill = 2131952360;
    /**
     * The six country_ ids are 2131952363 to 2131952368. None of their suffixes matches a
     * localized_ currency suffix; country_uae is 2131952367 while localized_aed is 2131952743.
     * Going from country to currency takes an explicit mapping.
     */
    public static final int country_egypt = 2131952363;
    public static final int country_jordan = 2131952364;
    public static final int country_ksa = 2131952365;
    public static final int country_pakistan = 2131952366;
    public static final int country_uae = 2131952367;
    public static final int country_usa = 2131952368;
    /**
     * The three cpay_ ids are 2131952369 to 2131952371. cpay_cancel_text sits apart from the
     * generic cancel fields.
     */
    public static final int cpay_cancel_text = 2131952369;
    public static final int cpay_topup_free_amount = 2131952370;
    public static final int cpay_try_again = 2131952371;
    public static final int credit_debit_type = 2131952373;
    public static final int current_outstanding_text = 2131952375;
    /**
     * The four cvv_ ids are 2131952381 to 2131952384. In both tooltip pairs the text is one below
     * the title: cvv_tooltip is 2131952383 and 2131952384, expiry_tooltip is 2131952615 and
     * 2131952616.
     */
    public static final int cvv_hint = 2131952381;
    public static final int cvv_required = 2131952382;
    public static final int cvv_tooltip_text = 2131952383;
    public static final int cvv_tooltip_title = 2131952384;
    public static final int databaseUrlDebug = 2131952385;
    public static final int databaseUrlProd = 2131952386;
    /**
     * The four delete_ ids are 2131952445 to 2131952448. pay_delete_card_msg (2131953317) and the
     * pay_manage_cards_delete_card_ fields are separate ids.
     */
    public static final int delete_account_title = 2131952445;
    public static final int delete_bill_account_message = 2131952446;
    public static final int delete_card_success_msg = 2131952447;
    public static final int delete_text = 2131952448;
    public static final int display_balance_currency_text = 2131952493;
    /**
     * donate and the donation_ fields give nine consecutive ids, from 2131952494 to 2131952502. In
     * both outcome pairs the subtitle is one below the title: failure is 2131952498 and
     * 2131952499, success is 2131952501 and 2131952502.
     */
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
    /**
     * due_date is 2131952504 and next_bill_due is 2131952941. Neither is part of the bill_ run.
     */
    public static final int due_date = 2131952504;
    public static final int earnings_sub_heading = 2131952506;
    /**
     * electricity (2131952511), gas (2131952661) and water (2131954183) share no prefix and sit
     * far apart. A utility-type mapping has to list each field by name.
     */
    public static final int electricity = 2131952511;
    public static final int emergency_package_amount = 2131952517;
    public static final int empty_string = 2131952522;
    public static final int enter_bill_info = 2131952523;
    public static final int enter_voucher_code = 2131952525;
    public static final int error_icon_content_description = 2131952558;
    public static final int error_text = 2131952592;
    /**
     * The five expiry_ ids run from 2131952612 to 2131952616. expiry_date_example and
     * expiry_date_hint are separate fields, at 2131952612 and 2131952613.
     */
    public static final int expiry_date_example = 2131952612;
    public static final int expiry_date_hint = 2131952613;
    public static final int expiry_date_required = 2131952614;
    public static final int expiry_tooltip_text = 2131952615;
    public static final int expiry_tooltip_title = 2131952616;
    public static final int exposed_dropdown_menu_content_description = 2131952618;
    public static final int fab_transformation_scrim_behavior = 2131952619;
    public static final int fab_transformation_sheet_behavior = 2131952620;
    public static final int failed = 2131952627;
    /**
     * field_required_error (2131952631) is a general field, alongside per-input ones such as
     * cvv_required (2131952382) and expiry_date_required (2131952614).
     */
    public static final int field_required_error = 2131952631;
    public static final int from_amount_placeholder = 2131952658;
    public static final int gas = 2131952661;
    public static final int gcmSenderIdDebug = 2131952662;
    public static final int gcmSenderIdProd = 2131952663;
    /**
     * get_prepaid_card_disclaimer (2131952666) and get_prepaid_card_subtitle (2131952667) fall
     * outside the prepaid_ block. That block starts much later, at 2131953674.
     */
    public static final int get_prepaid_card_disclaimer = 2131952666;
    public static final int get_prepaid_card_subtitle = 2131952667;
    /**
     * gift_card_placeholder and gift_card_valid_region are 2131952669 and 2131952670.
     * select_the_gift_card_region is another field, at 2131953915.
     */
    public static final int gift_card_placeholder = 2131952669;
    public static final int gift_card_valid_region = 2131952670;
    public static final int got_it = 2131952678;
    public static final int help_our_captains = 2131952680;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
    /**
     * The six history_ ids run from 2131952687 to 2131952692. The paid-by fields for card, cash
     * and credits are 2131952690 to 2131952692, but the apple pay one is
     * transaction_history_paid_by_apple_pay at 2131954045. A payment-method mapping therefore
     * covers two prefixes.
     */
    public static final int history_card_used = 2131952687;
    public static final int history_category = 2131952688;
    public static final int history_currency_and_amount = 2131952689;
    public static final int history_paid_by_card = 2131952690;
    public static final int history_paid_by_cash = 2131952691;
    public static final int history_paid_by_credits = 2131952692;
    public static final int how_to_redeem = 2131952696;
    public static final int icon_content_description = 2131952697;
    public static final int in_progress = 2131952705;
    public static final int instant_transfer_text = 2131952706;
    /**
     * invalid_card_number (2131952708) and invalid_card_number_error (2131952709) are both
     * declared. invalid_cvv_error and invalid_expiry_error follow at 2131952710 and 2131952711.
     */
    public static final int invalid_card_number = 2131952708;
    public static final int invalid_card_number_error = 2131952709;
    public static final int invalid_cvv_error = 2131952710;
    public static final int invalid_expiry_error = 2131952711;
    public static final int invite = 2131952712;
    public static final int load_balance_error = 2131952740;
    public static final int load_earning_error = 2131952741;
    /**
     * The 14 localized_ ids, 2131952743 to 2131952756, are keyed by a three-letter lower-case
     * suffix. For example, sar maps to 2131952755. Both ils (2131952747) and nis (2131952752)
     * exist as separate fields. A suffix outside these 14 has no field.
     */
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
    /**
     * mobile_number is 2131952842. The 59 mobile_recharge_ ids that follow run without gaps from
     * 2131952844 to 2131952902. This family is different from pay_mobile_recharge_ further down.
     */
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
    /**
     * mobile_recharge_new_success_message (2131952872), mobile_recharge_success_description
     * (2131952887), its _no_name form (2131952888) and mobile_recharge_successful_message
     * (2131952889) are four distinct success ids.
     */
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
    /**
     * month_header is 2131952904 and year_header is 2131954191. They are far apart, so no offset
     * relates them.
     */
    public static final int month_header = 2131952904;
    /**
     * The 34 mtrl_ ids run from 2131952905 to 2131952938. Of these, 31 are mtrl_picker_ ids,
     * starting at 2131952908.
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
     * next_bill_due, no_bill_payment_title, no_bill_to_pay, no_outstanding_balance,
     * no_outstanding_dialog_text and the two no_voucher fields lie between 2131952941 and
     * 2131952953, with gaps. Neighbouring declarations are not always one apart.
     */
    public static final int next_bill_due = 2131952941;
    public static final int no_bill_payment_title = 2131952943;
    public static final int no_bill_to_pay = 2131952944;
    public static final int no_outstanding_balance = 2131952945;
    public static final int no_outstanding_dialog_text = 2131952946;
    public static final int no_voucher_description = 2131952952;
    public static final int no_vouchers_title = 2131952953;
    public static final int ok_text = 2131952959;
    /**
     * The three otp_ ids are 2131953202 to 2131953204. The jump from ok_text at 2131952959 is 243.
     */
    public static final int otp_request_failed = 2131953202;
    public static final int otp_screen_message = 2131953203;
    public static final int otp_screen_title = 2131953204;
    /**
     * The eight outstanding_ ids run from 2131953205 to 2131953212. There is a single
     * outstanding_payment_title (2131953210), while the underpayments_ fields declare a title for
     * the blocked case and another for the warning case.
     */
    public static final int outstanding_amount = 2131953205;
    public static final int outstanding_bal_description = 2131953206;
    public static final int outstanding_bal_topup = 2131953207;
    public static final int outstanding_currency_amount = 2131953208;
    public static final int outstanding_payment_blocked_message = 2131953209;
    public static final int outstanding_payment_title = 2131953210;
    public static final int outstanding_payment_warning_message = 2131953211;
    public static final int outstanding_transaction_text = 2131953212;
    /**
     * The four p2p_0002_ ids, for message, no, title and yes, are 2131953213 to 2131953216 in that
     * name order. They add to PAY_p2p_us_0002_message as fields tied to code 0002.
     */
    public static final int p2p_0002_message = 2131953213;
    public static final int p2p_0002_no = 2131953214;
    public static final int p2p_0002_title = 2131953215;
    public static final int p2p_0002_yes = 2131953216;
    /**
     * The 39 p2p_ ids, from p2p_all_contacts at 2131953217 to p2p_you_received at 2131953255, are
     * consecutive. pay_p2p_ is a separate family.
     */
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
    /**
     * p2p_error_exceed_user_limit is 2131953228 and its _with_amount variant is 2131953229. They
     * are two fields, and choosing between them is up to the caller.
     */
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
    public static final int partners_title = 2131953259;
    /**
     * password_toggle_content_description is 2131953271. The four path_password_ ids follow at
     * 2131953275 to 2131953278.
     */
    public static final int password_toggle_content_description = 2131953271;
    public static final int path_password_eye = 2131953275;
    public static final int path_password_eye_mask_strike_through = 2131953276;
    public static final int path_password_eye_mask_visible = 2131953277;
    public static final int path_password_strike_through = 2131953278;
    /**
     * From pay_a_bill at 2131953279 to payment_widget_loading_error at 2131953667, 389 ids follow
     * one another without a gap. That is the longest such run here.
     */
    public static final int pay_a_bill = 2131953279;
    /**
     * The seven pay_action_cards_ ids run from 2131953280 to 2131953286.
     * pay_action_cards_request_reason_subtitle and pay_action_cards_request_subtitle are separate
     * fields.
     */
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
    /**
     * pay_dot is 2131953319, far from pay_translatable_dot at 2131953638. Their difference is 319,
     * while each translatable digit is 148 above its pay_number_ partner.
     */
    public static final int pay_dot = 2131953319;
    public static final int pay_earning_title_topup = 2131953320;
    /**
     * The seven pay_earning_transfer_ ids run from 2131953321 to 2131953327.
     * pay_earning_title_topup, at 2131953320, sits just before them but has a different prefix.
     */
    public static final int pay_earning_transfer_confirm_button = 2131953321;
    public static final int pay_earning_transfer_confirm_change_button = 2131953322;
    public static final int pay_earning_transfer_confirm_subtitle = 2131953323;
    public static final int pay_earning_transfer_confirm_title = 2131953324;
    public static final int pay_earning_transfer_disclaimer = 2131953325;
    public static final int pay_earning_transfer_screen_title = 2131953326;
    public static final int pay_earning_transfer_success_title = 2131953327;
    public static final int pay_enter_amount = 2131953328;
    /**
     * The four pay_enter_contact_permission_dialog_ fields, button_allow, button_deny, message and
     * title, take 2131953329 to 2131953332 in name order.
     */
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
    /**
     * The ten pay_escrow_ ids run from 2131953341 to 2131953350. In both the request pair
     * (2131953345 and 2131953346) and the send pair (2131953347 and 2131953348), the message is
     * one below the title.
     */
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
    /**
     * The 27 pay_insurance_ ids run from 2131953363 to 2131953389. pay_insurance_android
     * (2131953364) and pay_insurance_iphone (2131953368) are not adjacent, so a device-type lookup
     * needs both names.
     */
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
    /**
     * The 20 pay_manage_cards_ ids run from 2131953391 to 2131953410.
     */
    public static final int pay_manage_cards_delete_card_button = 2131953391;
    public static final int pay_manage_cards_delete_card_cancel = 2131953392;
    public static final int pay_manage_cards_delete_card_subtitle = 2131953393;
    public static final int pay_manage_cards_delete_card_title = 2131953394;
    public static final int pay_manage_cards_edit = 2131953395;
    public static final int pay_manage_cards_expired = 2131953396;
    public static final int pay_manage_cards_expires_on = 2131953397;
    /**
     * The make_primary and delete_card groups each use the suffixes button, cancel, subtitle and
     * title. Each make_primary id is exactly 7 above its delete_card partner; for example, button
     * is 2131953391 for delete_card and 2131953398 for make_primary.
     */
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
    /**
     * The 16 pay_manage_payments_ ids run from 2131953413 to 2131953428.
     * pay_manage_payment_no_payment_subtitle and title (2131953411 and 2131953412) use the
     * singular prefix and are a different group.
     */
    public static final int pay_manage_payments_awaiting_biller = 2131953413;
    /**
     * due_in, due_today and due_tomorrow are 2131953414 to 2131953416. Each expires_ partner is 4
     * higher: expires_in is 2131953418. pay_manage_payments_expired, at 2131953417, sits between
     * the two groups.
     */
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
    /**
     * The 48 pay_mobile_recharge_ ids run from 2131953431 to 2131953478. type_balance and
     * type_bundle are 2131953474 and 2131953475, and balance_validity and bundle_validity are
     * 2131953434 and 2131953435.
     */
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
    /**
     * The nine pay_mr_dynamic_tile_ ids run from 2131953479 to 2131953487.
     */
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
     * The ten pay_number_ digits are declared in alphabetical order of the English word, not in
     * digit order. pay_number_one is 2131953495, not 2131953492 + 1. A digit-to-id mapping needs
     * an explicit table.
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
    /**
     * pay_number_zero is the last of the digits, at 2131953500. Adding one to it gives 2131953501,
     * which is pay_ok_text, not another digit.
     */
    public static final int pay_number_zero = 2131953500;
    public static final int pay_ok_text = 2131953501;
    public static final int pay_others = 2131953502;
    public static final int pay_outstanding_settled = 2131953503;
    /**
     * The 66 pay_p2p_ ids run from 2131953504 to 2131953569. pay_p2p_decline_no (2131953514) and
     * pay_p2p_decline_yes (2131953518) are four apart, with decline_request,
     * decline_request_header and decline_request_message between them.
     */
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
    /**
     * The five pay_p2p_dynamic_tile_ ids are 2131953521 to 2131953525, inside the pay_p2p_ run.
     */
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
    /**
     * pay_p2p_request_today_date (2131953541) and pay_p2p_request_yesterday_date (2131953542) are
     * adjacent. pay_transaction_history_today (2131953630) and pay_transaction_history_yesterday
     * (2131953635) are five apart.
     */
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
     * In the pay_super_send_amount_info_ fields, desc_n is 2131953603 + n for n from 1 to 3.
     * title_n is desc_n + 3, so title_2 is 2131953605 + 3 = 2131953608.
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
    /**
     * The three pay_topup_list_ ids are 2131953616 to 2131953618. pay_topup_list_etisalat_title
     * differs from TOPUP_ETISALAT (2131951841) and DETAILED_TOPUP_ETISALAT (2131951645).
     */
    public static final int pay_topup_list_emirates_title = 2131953616;
    public static final int pay_topup_list_etisalat_title = 2131953617;
    public static final int pay_topup_list_partner_heading_title = 2131953618;
    public static final int pay_topup_screen_title = 2131953619;
    public static final int pay_transaction_amount_limit_hint = 2131953620;
    /**
     * The 15 pay_transaction_history_ ids run from 2131953621 to 2131953635.
     */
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
    /**
     * Each pay_translatable_number_ field is exactly 148 above the pay_number_ field for the same
     * word. For example, one is 2131953495 + 148 = 2131953643, and zero is 2131953500 + 148 =
     * 2131953648. The dot pair does not follow this offset.
     */
    public static final int pay_translatable_dot = 2131953638;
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
    /**
     * The five pay_widget_ ids are 2131953656 to 2131953660. pay_widget_funds_fully_covered and
     * pay_widget_funds_not_covered are adjacent but separate, at 2131953659 and 2131953660.
     */
    public static final int pay_widget_balance = 2131953656;
    public static final int pay_widget_cvv_error = 2131953657;
    public static final int pay_widget_enter_cvv = 2131953658;
    public static final int pay_widget_funds_fully_covered = 2131953659;
    public static final int pay_widget_funds_not_covered = 2131953660;
    public static final int pay_you = 2131953661;
    /**
     * payback through payment_widget_loading_error (2131953662 to 2131953667) end the 389-id run.
     * please_pay_the_outstanding_amount follows at 2131953670.
     */
    public static final int payback = 2131953662;
    public static final int paying_bill_description = 2131953663;
    public static final int paying_your_bill = 2131953664;
    public static final int payment_add_card = 2131953665;
    public static final int payment_method_header = 2131953666;
    public static final int payment_widget_loading_error = 2131953667;
    public static final int please_pay_the_outstanding_amount = 2131953670;
    /**
     * The 21 ids from prepaid_add_amount_disabled_hint (2131953674) to
     * prepaidcard_coming_soon_title (2131953694) are consecutive. They mix the prefixes prepaid_
     * and prepaidcard_, so a prefix test by name has to check both.
     */
    public static final int prepaid_add_amount_disabled_hint = 2131953674;
    public static final int prepaid_card_activate = 2131953675;
    public static final int prepaid_card_activate_message = 2131953676;
    public static final int prepaid_card_activation = 2131953677;
    public static final int prepaid_card_add_hint = 2131953678;
    /**
     * prepaid_card_add_money_zero (2131953679) is a separate id from prepaid_card_add_hint
     * (2131953678), even though the two are adjacent.
     */
    public static final int prepaid_card_add_money_zero = 2131953679;
    public static final int prepaid_card_reg_success_message = 2131953680;
    public static final int prepaid_card_registered = 2131953681;
    public static final int prepaid_card_security = 2131953682;
    public static final int prepaid_card_signup_collect_card = 2131953683;
    public static final int prepaid_card_signup_collect_card_message = 2131953684;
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
    public static final int projectIdDebug = 2131953797;
    public static final int projectIdProd = 2131953798;
    public static final int provider_services_selection = 2131953800;
    public static final int purchase_amount = 2131953801;
    public static final int purchase_failed = 2131953802;
    public static final int purchase_payment_method = 2131953803;
    public static final int pya_mobile_recharge_previous_recharges_title = 2131953805;
    /**
     * recharge_own_amount_hint through resend_otp occupy 2131953851 to 2131953858, with 2131953855
     * and 2131953856 not used by any field here.
     */
    public static final int recharge_own_amount_hint = 2131953851;
    public static final int reference_number = 2131953852;
    public static final int remove_account = 2131953853;
    public static final int request_amount_message = 2131953854;
    /**
     * resend_opt_timer_text (2131953857) and resend_otp (2131953858) form one set of resend ids.
     * pay_resend_code, pay_resend_txt_timer and pay_resend_verification_code (2131953584 to
     * 2131953586) form another.
     */
    public static final int resend_opt_timer_text = 2131953857;
    public static final int resend_otp = 2131953858;
    public static final int search_menu_title = 2131953892;
    public static final int security_info = 2131953911;
    public static final int select_a_payee = 2131953912;
    public static final int select_payee_message = 2131953914;
    public static final int select_the_gift_card_region = 2131953915;
    public static final int select_utility_company = 2131953916;
    public static final int send_amount_message = 2131953918;
    /**
     * The five settle_cash_ ids are 2131953920 to 2131953924. pay_settle_cash is a separate field
     * at 2131953598.
     */
    public static final int settle_cash_continue = 2131953920;
    public static final int settle_cash_failure_desc = 2131953921;
    public static final int settle_cash_range_error = 2131953922;
    public static final int settle_cash_success = 2131953923;
    public static final int settle_cash_unsuccessful = 2131953924;
    /**
     * share_voucher (2131953925) and share_voucher_template (2131953926) are adjacent.
     * show_voucher follows at 2131953955.
     */
    public static final int share_voucher = 2131953925;
    public static final int share_voucher_template = 2131953926;
    public static final int show_voucher = 2131953955;
    /**
     * The nine static_ ids run from 2131953965 to 2131953973. static_select_country and
     * static_select_operator are different from pay_mobile_recharge_country_title and
     * pay_mobile_recharge_operator_title.
     */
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
    public static final int storage_dialog_permdenied_decs = 2131953977;
    public static final int storage_dialog_permdenied_title = 2131953978;
    /**
     * storeageBucketDebug and storeageBucketProd are used with their exact spelling, at 2131953979
     * and 2131953980. Code that builds Debug and Prod names must match that spelling.
     */
    public static final int storeageBucketDebug = 2131953979;
    public static final int storeageBucketProd = 2131953980;
    public static final int summary_text = 2131953988;
    public static final int tap_to_copy = 2131953992;
    public static final int to_text = 2131954009;
    public static final int tooltip_ok_text = 2131954010;
    /**
     * The 12 topup_ ids run from 2131954011 to 2131954022. topup_success_title (2131954020) and
     * topup_successfull (2131954021) are two distinct fields.
     */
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
     * transaction_history_paid_by_apple_pay (2131954045) sits far from the other paid-by ids at
     * 2131952690 to 2131952692.
     */
    public static final int transaction_history_paid_by_apple_pay = 2131954045;
    public static final int transaction_id_data = 2131954046;
    public static final int transactions_text = 2131954047;
    /**
     * In each underpayments_ pair the message is one below its title: blocked is 2131954060 and
     * 2131954061, and warning is 2131954062 and 2131954063.
     */
    public static final int underpayments_blocked_message = 2131954060;
    public static final int underpayments_blocked_title = 2131954061;
    public static final int underpayments_warning_message = 2131954062;
    public static final int underpayments_warning_title = 2131954063;
    public static final int unsupported_card_error = 2131954065;
    public static final int upcoming_bills = 2131954067;
    public static final int update_auto_pay_message = 2131954068;
    public static final int update_payment_method = 2131954070;
    public static final int utility_bills = 2131954084;
    public static final int validate_bill_input_field = 2131954087;
    public static final int verify_otp_text = 2131954088;
    public static final int view_calvator_card_balance = 2131954093;
    /**
     * The voucher_ fields run from 2131954094 to vouchers_title at 2131954137 with gaps.
     * voucher_confirm_header is 2131954099 and voucher_cost is 2131954101, so neighbouring fields
     * here are not always one apart.
     */
    public static final int voucher_amount_header = 2131954094;
    public static final int voucher_code = 2131954095;
    public static final int voucher_code_title = 2131954096;
    public static final int voucher_coming_soon_description = 2131954097;
    public static final int voucher_coming_soon_title = 2131954098;
    public static final int voucher_confirm_header = 2131954099;
    public static final int voucher_cost = 2131954101;
    /**
     * voucher_faq_n equals 2131954102 + n for n from 1 to 7. The single-digit suffixes keep name
     * order equal to numeric order here, so voucher_faq_7 is 2131954109.
     */
    public static final int voucher_faq_1 = 2131954103;
    public static final int voucher_faq_2 = 2131954104;
    public static final int voucher_faq_3 = 2131954105;
    public static final int voucher_faq_4 = 2131954106;
    public static final int voucher_faq_5 = 2131954107;
    public static final int voucher_faq_6 = 2131954108;
    public static final int voucher_faq_7 = 2131954109;
    /**
     * voucher_faq_ans_n is voucher_faq_n + 7. For example, ans_3 is 2131954105 + 7 = 2131954112,
     * so each question and its answer pair up by that fixed gap.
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
    public static final int voucher_learn_more = 2131954120;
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
    /**
     * vouchers_subtitle (2131954136) is one below vouchers_title (2131954137).
     * voucher_coming_soon_description and title (2131954097 and 2131954098) have the same shape.
     */
    public static final int vouchers_subtitle = 2131954136;
    public static final int vouchers_title = 2131954137;
    public static final int wallet_activity_sub_heading = 2131954138;
    public static final int water = 2131954183;
    public static final int what_bill_paying = 2131954185;
    public static final int write_your_message = 2131954186;
    public static final int wrong_otp_error_message = 2131954188;
    public static final int year_header = 2131954191;
    public static final int you_are_upto_date = 2131954193;
    public static final int your_bill_info = 2131954194;
    public static final int your_contacts = 2131954195;
    public static final int your_friends_on_calvator = 2131954196;
    /**
     * your_utility_providers, at 2131954197, is the highest value in the class, and AMEX, at
     * 2131951616, is the lowest. All values are positive ints, 15529450 below Integer.MAX_VALUE.
     */
    public static final int your_utility_providers = 2131954197;
}
