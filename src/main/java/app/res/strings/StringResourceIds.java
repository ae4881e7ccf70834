/*
 * Declares a large set of named int ids as public static final fields of a final class with no
 * methods and no instance state. Fields given a value where they are declared are compile-time
 * constants, so the Java compiler copies the number into every class that reads them, and such
 * reads never initialize this class. Fields declared bare are blank finals that the static block
 * at the end assigns exactly once. Reads of those are ordinary static reads: the first one runs
 * class initialization, and none of them can serve as a switch case label or an annotation value.
 * Values mostly rise by one in the character order of the names. The grouped declarations near the
 * end and the static block supply many of the values that the main run skips.
 */
package app.res.strings;

/**
 * String resource ids.
 */
public final class StringResourceIds {

    /**
     * The opening run climbs by exactly one per field, from 2131951616 here to 2131951659 at
     * EMPTY_TRANSACTION_HISTORY, 44 fields in all. Each is a constant variable, so a class that
     * reads one stores the number itself when it is compiled. Changing a value here has no effect
     * on that class until it is recompiled as well.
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
    /**
     * Card_transaction_ID mixes upper and lower case. Java names are case-sensitive, so it is a
     * separate field from any other spelling and must be referenced exactly as written.
     */
    public static final int Card_transaction_ID = 2131951626;
    public static final int DEBIT = 2131951627;
    /**
     * The DETAILED_ fields run without a break from 2131951628 to 2131951656. They are grouped by
     * the word after the prefix (P2P, PURCHASE, REFUND, TOPUP) and then ordered by the rest of the
     * name. Each subgroup has its own set of suffixes, so a suffix present in one subgroup may
     * have no twin in another.
     */
    public static final int DETAILED_P2P_WALLET = 2131951628;
    public static final int DETAILED_PURCHASE_AMEX = 2131951629;
    public static final int DETAILED_PURCHASE_APPLE_PAY = 2131951630;
    public static final int DETAILED_PURCHASE_MASTERCARD = 2131951631;
    public static final int DETAILED_PURCHASE_VISACARD = 2131951632;
    public static final int DETAILED_PURCHASE_WALLET = 2131951633;
    /**
     * The REFUND subgroup has four fields, 2131951634 to 2131951637, against five PURCHASE fields
     * before it and nineteen TOPUP fields after it. For example, DETAILED_TOPUP_BANK_TRANSFER has
     * no REFUND counterpart among these fields.
     */
    public static final int DETAILED_REFUND_AMEX = 2131951634;
    public static final int DETAILED_REFUND_MASTERCARD = 2131951635;
    public static final int DETAILED_REFUND_VISACARD = 2131951636;
    public static final int DETAILED_REFUND_WALLET = 2131951637;
    /**
     * The TOPUP subgroup runs from 2131951638 to 2131951656 in character order.
     * DETAILED_TOPUP_CASH_DELTA_NEGATIVE_CREDIT_BALANCED (2131951641) comes before
     * DETAILED_TOPUP_CASH_OVER_PAYMENT (2131951642) because D sorts before O.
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
    public static final int DETAILED_TOPUP_SIGNUP_USER_INVITATION = 2131951653;
    public static final int DETAILED_TOPUP_USER_CURRENCY_CHANGE = 2131951654;
    public static final int DETAILED_TOPUP_VISACARD = 2131951655;
    public static final int DETAILED_TOPUP_WALLET = 2131951656;
    /**
     * Description and Details start with a capital and take 2131951657 and 2131951658, after
     * DETAILED_TOPUP_WALLET (2131951656). This matches plain character order, in which DE sorts
     * before De because upper-case letters come before lower-case ones.
     */
    public static final int Description = 2131951657;
    public static final int Details = 2131951658;
    public static final int EMPTY_TRANSACTION_HISTORY = 2131951659;
    /**
     * FAILURE jumps to 2131951710, 51 above EMPTY_TRANSACTION_HISTORY, so adjacent fields do not
     * always differ by one. An id must be read from its own field, never computed from a
     * neighbour.
     */
    public static final int FAILURE = 2131951710;
    /**
     * Get_Receipt is 2131951712, two above FAILURE, and Linked_transactions below it is
     * 2131951717, five above. Both mixed-case names are matched case-sensitively.
     */
    public static final int Get_Receipt = 2131951712;
    public static final int Linked_transactions = 2131951717;
    /**
     * The three MERCHANT_ fields hold 2131951719 to 2131951721, far from the fields near the top
     * whose names end the same way and whose values start at 2131951619. Nothing in this class
     * relates a MERCHANT_ id to its unprefixed twin.
     */
    public static final int MASTERCARD = 2131951718;
    public static final int MERCHANT_CALVATOR_BUS = 2131951719;
    public static final int MERCHANT_CALVATOR_NOW = 2131951720;
    public static final int MERCHANT_CALVATOR_RIDE_HAILING = 2131951721;
    public static final int P2P = 2131951722;
    public static final int PAY_ERROR_INCORRECT_PHONE_OTP = 2131951723;
    /**
     * The PAY_ERROR_MESSAGE_PS_ fields follow the text of their suffix, not its number: PS_1,
     * PS_10 to PS_16, then PS_2, PS_26 and so on. Adding a numeric code to the PS_1 value
     * therefore goes wrong. For example, 2131951724 + 1 = 2131951725, which is PS_10, not PS_2.
     */
    public static final int PAY_ERROR_MESSAGE_PS_1 = 2131951724;
    public static final int PAY_ERROR_MESSAGE_PS_10 = 2131951725;
    public static final int PAY_ERROR_MESSAGE_PS_11 = 2131951726;
    public static final int PAY_ERROR_MESSAGE_PS_12 = 2131951727;
    public static final int PAY_ERROR_MESSAGE_PS_13 = 2131951728;
    public static final int PAY_ERROR_MESSAGE_PS_14 = 2131951729;
    public static final int PAY_ERROR_MESSAGE_PS_15 = 2131951730;
    public static final int PAY_ERROR_MESSAGE_PS_16 = 2131951731;
    /**
     * PS_2 takes 2131951732, one above PS_16 (2131951731), even though 2 is numerically smaller
     * than 16. The suffix order and the id order disagree across the whole run.
     */
    public static final int PAY_ERROR_MESSAGE_PS_2 = 2131951732;
    /**
     * PS_26, PS_27 and PS_28 follow PS_2 with 2131951733 to 2131951735. PS_3 then gets 2131951736,
     * so the numeric suffix falls back while the id keeps rising.
     */
    public static final int PAY_ERROR_MESSAGE_PS_26 = 2131951733;
    public static final int PAY_ERROR_MESSAGE_PS_27 = 2131951734;
    public static final int PAY_ERROR_MESSAGE_PS_28 = 2131951735;
    public static final int PAY_ERROR_MESSAGE_PS_3 = 2131951736;
    public static final int PAY_ERROR_MESSAGE_PS_30 = 2131951737;
    public static final int PAY_ERROR_MESSAGE_PS_32 = 2131951738;
    public static final int PAY_ERROR_MESSAGE_PS_33 = 2131951739;
    public static final int PAY_ERROR_MESSAGE_PS_36 = 2131951740;
    public static final int PAY_ERROR_MESSAGE_PS_39 = 2131951741;
    /**
     * PS_4 through PS_7 come last, 2131951742 to 2131951745, after PS_39 (2131951741). The
     * single-digit suffixes sort after every two-digit suffix that starts with 3.
     */
    public static final int PAY_ERROR_MESSAGE_PS_4 = 2131951742;
    public static final int PAY_ERROR_MESSAGE_PS_5 = 2131951743;
    public static final int PAY_ERROR_MESSAGE_PS_6 = 2131951744;
    public static final int PAY_ERROR_MESSAGE_PS_7 = 2131951745;
    /**
     * PAY_GENERIC_SERVER_ERROR (2131951746) sits between the PAY_ERROR_ and PAY_P2P_ runs because
     * PAY_G sorts after PAY_E and before PAY_P.
     */
    public static final int PAY_GENERIC_SERVER_ERROR = 2131951746;
    /**
     * The PAY_P2P_ suffixes are padded to four digits, so text order and numeric order agree here:
     * 0004 is 2131951747 and 0032 is 2131951759. The run skips many codes, though, so 0018
     * directly follows 0007 with the next id, 2131951751.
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
     * The US_ codes 0001, 0003, 0004 and 0006 take 2131951760 to 2131951763 and sort after
     * PAY_P2P_0032 because U comes after the digits. PAY_p2p_us_0002_message below is a different,
     * lower-case field with its own id, 2131951766.
     */
    public static final int PAY_P2P_US_0001 = 2131951760;
    public static final int PAY_P2P_US_0003 = 2131951761;
    public static final int PAY_P2P_US_0004 = 2131951762;
    public static final int PAY_P2P_US_0006 = 2131951763;
    /**
     * PAY_UC_0006 (2131951764) follows the PAY_P2P_US_ run because C in UC sorts before nothing
     * else in that range and U sorts after P.
     */
    public static final int PAY_UC_0006 = 2131951764;
    /**
     * PAY_p2p_try_again and PAY_p2p_us_0002_message use lower case after the prefix, so character
     * order puts them after every PAY_P2P_ and PAY_UC_ name. They hold 2131951765 and 2131951766.
     */
    public static final int PAY_p2p_try_again = 2131951765;
    public static final int PAY_p2p_us_0002_message = 2131951766;
    /**
     * PENDING (2131951767) sits between PAY_ and PP_ by character order. Its value is unrelated
     * numerically to FAILURE (2131951710) and SUCCESS (2131951810).
     */
    public static final int PENDING = 2131951767;
    /**
     * PP_REFUSAL_REASON_ covers every suffix from 0 to 39, forty fields holding 2131951768 to
     * 2131951807, ordered as text. An index lookup of base plus n is wrong here: 2131951768 + 2
     * gives 2131951770, which is REASON_10, not REASON_2.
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
     * REASON_2 is 2131951780, twelve above REASON_0. REASON_1 and the ten names REASON_10 to
     * REASON_19 all sort between them.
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
     * The single-digit suffixes 4 to 9 come last, after REASON_39, so REASON_9 holds the highest
     * value of the group, 2131951807, and REASON_4 holds 2131951802.
     */
    public static final int PP_REFUSAL_REASON_4 = 2131951802;
    public static final int PP_REFUSAL_REASON_5 = 2131951803;
    public static final int PP_REFUSAL_REASON_6 = 2131951804;
    public static final int PP_REFUSAL_REASON_7 = 2131951805;
    public static final int PP_REFUSAL_REASON_8 = 2131951806;
    public static final int PP_REFUSAL_REASON_9 = 2131951807;
    /**
     * PURCHASE and PURCHASE_CAPTAIN_DEBT_REPAYMENT (2131951808, 2131951809) differ from
     * TITLE_PURCHASE_CAPTAIN_DEBT_REPAYMENT further down (2131951815). A same-named suffix under
     * another prefix is a separate id.
     */
    public static final int PURCHASE = 2131951808;
    public static final int PURCHASE_CAPTAIN_DEBT_REPAYMENT = 2131951809;
    /**
     * SUCCESS is 2131951810, one hundred above FAILURE, with PENDING between them at 2131951767.
     * The three status-like names share no numeric pattern.
     */
    public static final int SUCCESS = 2131951810;
    /**
     * The TITLE_ fields run without a break from 2131951811 here to 2131951836 at
     * TITLE_TOPUP_CAPTAIN_EARNINGS_TRANSFER.
     */
    public static final int TITLE_P2P_CREDIT = 2131951811;
    public static final int TITLE_P2P_DEBIT = 2131951812;
    public static final int TITLE_PURCHASE_BIKE = 2131951813;
    public static final int TITLE_PURCHASE_BUS = 2131951814;
    public static final int TITLE_PURCHASE_CAPTAIN_DEBT_REPAYMENT = 2131951815;
    public static final int TITLE_PURCHASE_CASH_DELTA_UNADJUSTED = 2131951816;
    public static final int TITLE_PURCHASE_CASH_DELTA_UNDER_BALANCE = 2131951817;
    /**
     * TITLE_PURCHASE_CREDITS_EXPIRED (2131951818) comes before TITLE_PURCHASE_CREDIT_REVERTED
     * (2131951819). Comparing CREDITS with CREDIT_, S sorts before the underscore.
     */
    public static final int TITLE_PURCHASE_CREDITS_EXPIRED = 2131951818;
    public static final int TITLE_PURCHASE_CREDIT_REVERTED = 2131951819;
    public static final int TITLE_PURCHASE_CUSTOMER_SERVICE = 2131951820;
    public static final int TITLE_PURCHASE_FOOD = 2131951821;
    /**
     * TITLE_PURCHASE_FOOD and TITLE_PURCHASE_FOOD_V2 are independent constants, 2131951821 and
     * 2131951822. Nothing here links one to the other.
     */
    public static final int TITLE_PURCHASE_FOOD_V2 = 2131951822;
    public static final int TITLE_PURCHASE_INSURANCE = 2131951823;
    public static final int TITLE_PURCHASE_MOBILE_RECHARGE = 2131951824;
    public static final int TITLE_PURCHASE_NEGATIVE_CREDIT_CHARGED_TO_CREDIT_CARD = 2131951825;
    public static final int TITLE_PURCHASE_PACKAGE = 2131951826;
    public static final int TITLE_PURCHASE_RETRY_CHARGING = 2131951827;
    public static final int TITLE_PURCHASE_TIP = 2131951828;
    public static final int TITLE_PURCHASE_TRIP = 2131951829;
    /**
     * TITLE_PURCHASE_TRIP_V2 (2131951830) likewise stands apart from TITLE_PURCHASE_TRIP
     * (2131951829). The shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int TITLE_PURCHASE_TRIP_V2 = 2131951830;
    public static final int TITLE_PURCHASE_USER_CURRENCY_CHANGE = 2131951831;
    public static final int TITLE_PURCHASE_UTILITY_BILL = 2131951832;
    public static final int TITLE_PURCHASE_VOUCHER = 2131951833;
    /**
     * TITLE_REFUND, TITLE_TOPUP and TITLE_TOPUP_CAPTAIN_EARNINGS_TRANSFER take 2131951834 to
     * 2131951836, closing the TITLE_ run.
     */
    public static final int TITLE_REFUND = 2131951834;
    public static final int TITLE_TOPUP = 2131951835;
    public static final int TITLE_TOPUP_CAPTAIN_EARNINGS_TRANSFER = 2131951836;
    /**
     * TOPUP (2131951837) is a separate id from TITLE_TOPUP (2131951835). Code needing both must
     * read both fields.
     */
    public static final int TOPUP = 2131951837;
    /**
     * The TOPUP_ fields take 2131951838 to 2131951846. Several repeat a DETAILED_TOPUP_ suffix
     * under a different id: TOPUP_LOYALTY_BURN is 2131951842, while DETAILED_TOPUP_LOYALTY_BURN is
     * 2131951646.
     */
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
    public static final int TransactionID = 2131951848;
    public static final int Transaction_History = 2131951849;
    /**
     * VISACARD and WALLET (2131951850, 2131951851) close the names that start with a capital
     * letter.
     */
    public static final int VISACARD = 2131951850;
    public static final int WALLET = 2131951851;
    /**
     * The lower-case names begin at 2131951852, directly after WALLET, because every upper-case
     * letter sorts before every lower-case one. The abc_ prefix runs on by one to 2131951878.
     */
    public static final int abc_action_bar_home_description = 2131951852;
    public static final int abc_action_bar_up_description = 2131951853;
    public static final int abc_action_menu_overflow_description = 2131951854;
    public static final int abc_action_mode_done = 2131951855;
    public static final int abc_activity_chooser_view_see_all = 2131951856;
    public static final int abc_activitychooserview_choose_application = 2131951857;
    /**
     * abc_capital_off and abc_capital_on (2131951858, 2131951859) are two separate ids. Off sorts
     * first because f comes before n.
     */
    public static final int abc_capital_off = 2131951858;
    public static final int abc_capital_on = 2131951859;
    /**
     * The nine abc_menu_*_shortcut_label fields take 2131951860 to 2131951868, ordered by the key
     * word: alt, ctrl, delete, enter, function, meta, shift, space, sym.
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
     * account, account_id and account_number take 2131951879 to 2131951881. The bare name sorts
     * first because it is a prefix of the others.
     */
    public static final int account = 2131951879;
    public static final int account_id = 2131951880;
    public static final int account_number = 2131951881;
    public static final int achieve_description = 2131951882;
    public static final int achieve_gold = 2131951883;
    public static final int achieved = 2131951884;
    public static final int activate_auto_payment = 2131951885;
    public static final int activate_payment_description = 2131951886;
    /**
     * addRestaurant_ names sort before add_ names, and add_ names before address_ ones. Upper-case
     * R comes before the underscore, and the underscore comes before lower-case r. The
     * addRestaurant_ run holds 2131951887 to 2131951898.
     */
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
    /**
     * The add_ fields run from 2131951899 to 2131951915 without a break.
     */
    public static final int add_bill_details = 2131951899;
    /**
     * add_card_already_added (2131951900) comes before add_card_already_added_payment_method
     * (2131951901) because a name sorts ahead of any longer name that begins with it.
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
     * The address_ run starts at 2131951916. Eight of its values come from the fields declared
     * under the Address heading near the end, each slotted into a hole in this run.
     */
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
    public static final int address_addressNotUsable = 2131951927;
    public static final int address_addressNumberInvalid = 2131951928;
    public static final int address_addressNumberMissing = 2131951929;
    /**
     * The value jumps from 2131951929 to 2131951932. The two values between are
     * address_addressRemovedConfirmation (2131951930) and address_addressRemovingError
     * (2131951931), declared near the end, which sort between these names.
     */
    public static final int address_addressSavedConfirmation = 2131951932;
    public static final int address_addressSavingError = 2131951933;
    public static final int address_addressSearchBarPlaceholder = 2131951934;
    public static final int address_addressSearchPlaceholder = 2131951935;
    public static final int address_addressStreetMissing = 2131951936;
    public static final int address_addressUnusable = 2131951937;
    public static final int address_addressUpdateFailed = 2131951938;
    /**
     * After address_addressUpdateFailed (2131951938) comes 2131951940. The value 2131951939
     * belongs to address_addressesLoadingError, declared near the end; the capital U sorts before
     * the lower-case e, so that name follows.
     */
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
    /**
     * The value 2131951965, skipped here, is address_hideAddressSuccess from the end of the class.
     * It sorts between the two hideAddressFrom… names and address_labelManualSearchSubTitle.
     */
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
    /**
     * After address_pinTooltip (2131951987) comes 2131951990. The values 2131951988 and 2131951989
     * are address_removeAddress and address_removeAddressMessage, declared near the end; rem sorts
     * before req.
     */
    public static final int address_requiredTextInput = 2131951990;
    public static final int address_saveAddress = 2131951991;
    /**
     * The value 2131951992 between address_saveAddress and this field is
     * address_sectionCurrentLocationTitle, declared near the end; C sorts before H.
     */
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
    /**
     * The value 2131952007 between address_unhideAddress and this field is
     * address_unhideAddressSuccess, declared near the end; unh sorts before uni.
     */
    public static final int address_unitNumberLabel = 2131952008;
    public static final int address_unitNumberPlaceholder = 2131952009;
    public static final int address_update = 2131952010;
    public static final int address_updateAddress = 2131952011;
    public static final int address_updateAddressAndPlaceOrder = 2131952012;
    public static final int address_usePinLocation = 2131952013;
    public static final int address_villaNumberLabel = 2131952014;
    public static final int address_villaNumberPlaceholder = 2131952015;
    /**
     * aed (2131952016) sits alone between address_ and alerts_ by character order. localized_aed
     * further down is a different id, 2131952743, so the two cannot be swapped.
     */
    public static final int aed = 2131952016;
    /**
     * The alerts_ run starts at 2131952017. Five of its values come from the fields declared at
     * the top of the final block.
     */
    public static final int alerts_areYouSure = 2131952017;
    public static final int alerts_deleteMenuItemMessage = 2131952018;
    public static final int alerts_deleteMenuItemTitle = 2131952019;
    /**
     * After alerts_deleteMenuItemTitle (2131952019) comes 2131952022. The values 2131952020 and
     * 2131952021 are alerts_dishUnavailableMessage and alerts_dishUnavailableTitle, declared near
     * the end.
     */
    public static final int alerts_feedbackMessage = 2131952022;
    public static final int alerts_itemNotAvailableChooseAnother = 2131952023;
    public static final int alerts_itemUnavailableMessage = 2131952024;
    public static final int alerts_itemUnavailableTitle = 2131952025;
    public static final int alerts_itemWasRemovedFromBasket = 2131952026;

// String resource identifiers. Fields declared here without a value are assigned elsewhere in the class.

    public static final int alerts_itemsNotAvailableChooseOther = 2131952027;


    /**
     * The value 2131952028, skipped here, is alerts_itemsUnavailableTitle, declared near the end.
     * Its N-versus-U and U-versus-W comparisons place it between this field's two neighbours.
     */
    public static final int alerts_itemsWereRemovedFromBasket = 2131952029;

    public static final int alerts_locationDisableTitle = 2131952030;

    public static final int alerts_locationServiceDisableMessage = 2131952031;

    public static final int alerts_locationServiceDisableTitle = 2131952032;

    public static final int alerts_newCodeSentMessage = 2131952033;

    public static final int alerts_newCodeSentTitle = 2131952034;



    /**
     * After alerts_newCodeSentTitle (2131952034) comes 2131952037. The values 2131952035 and
     * 2131952036 are alerts_removeFavoriteMessage and alerts_removeFavoriteTitle, declared near
     * the end.
     */
    public static final int alerts_restaurantClosedMessage = 2131952037;

    public static final int alerts_restaurantClosedTitle = 2131952038;

    public static final int allowedDigitsInPhoneNumber = 2131952039;

    /**
     * apiKeyDebug and apiKeyProd are plain ints with consecutive values, like the appId,
     * databaseUrl, gcmSenderId, projectId and storeageBucket pairs further down. Nothing in this
     * class chooses between the Debug and Prod member of a pair.
     */
    public static final int apiKeyDebug = 2131952040;

    public static final int apiKeyProd = 2131952041;

    public static final int apologise_negative_feedback = 2131952042;

    public static final int appIdDebug = 2131952043;

    public static final int appIdProd = 2131952044;

    /**
     * app_name is 2131952046, two above appIdProd (2131952044), so this run also skips a value.
     */
    public static final int app_name = 2131952046;

    public static final int appbar_scrolling_view_behavior = 2131952047;

    public static final int applePay_merchantName = 2131952048;

    public static final int applePay_paymentMethodTitle = 2131952049;

    public static final int assistant_reorderPhrase = 2131952050;

    public static final int asterisks_text = 2131952051;

    public static final int atm_reference_umber = 2131952052;

    /**
     * auto_pay_credit_first (2131952053) comes before auto_payment (2131952054). In auto_pay_
     * against auto_paym, the underscore sorts before m.
     */
    public static final int auto_pay_credit_first = 2131952053;

    public static final int auto_payment = 2131952054;

    public static final int auto_payment_description = 2131952055;

    public static final int available_balance_placeholder = 2131952056;

    public static final int back = 2131952057;

    /**
     * back_to_pay_text is 2131952059, two above back (2131952057). The back_to_ names then
     * continue by one to 2131952061.
     */
    public static final int back_to_pay_text = 2131952059;

    public static final int back_to_rewards = 2131952060;

    public static final int back_to_vouchers = 2131952061;

    /**
     * The basket_ run starts at 2131952062. Its holes are filled by the fields under the Basket
     * heading near the end.
     */
    public static final int basket_addMoreItems = 2131952062;

    public static final int basket_backToDiscover = 2131952063;



    /**
     * After basket_backToDiscover (2131952063) comes 2131952066. The values 2131952064 and
     * 2131952065 are basket_basketTotalExcludeTax and basket_basketTotalIncludeTax, declared near
     * the end; bac sorts before bas.
     */
    public static final int basket_checkout = 2131952066;

    public static final int basket_continueWithOrder = 2131952067;

    public static final int basket_deleteItemDialogMessage = 2131952068;

    public static final int basket_deleteItemDialogTitle = 2131952069;

    public static final int basket_delivery = 2131952070;

    public static final int basket_deliveryIncludeTax = 2131952071;

    public static final int basket_draftBasketMessage = 2131952072;

    public static final int basket_goToMenu = 2131952073;


    /**
     * The value 2131952074, skipped here, is basket_max from the end of the class; ma sorts before
     * mi.
     */
    public static final int basket_minOrderValidationTitle = 2131952075;

    public static final int basket_orderTotal = 2131952076;

    public static final int basket_orderedManyItemsOneUnavailableTitle = 2131952077;



    /**
     * After basket_orderedManyItemsOneUnavailableTitle (2131952077) comes 2131952080. The values
     * 2131952078 and 2131952079 are the two basket_originalBasket… fields; ord sorts before ori.
     */
    public static final int basket_percentOff = 2131952080;

    public static final int basket_percentOffCapped = 2131952081;

    public static final int basket_promoCode = 2131952082;



    /**
     * After basket_promoCode (2131952082) comes 2131952085. The values 2131952083 and 2131952084
     * are basket_promoCodeWithParam and basket_promotion, declared near the end. Capital C sorts
     * before lower-case t.
     */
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

    /**
     * The benefits_ fields take 2131952098 to 2131952105. Each name is followed directly by its
     * _description twin, so each pair holds adjacent values.
     */
    public static final int benefits = 2131952098;

    public static final int benefits_bonus = 2131952099;

    public static final int benefits_bonus_description = 2131952100;

    public static final int benefits_description = 2131952101;

    public static final int benefits_exclusives = 2131952102;

    public static final int benefits_exclusives_description = 2131952103;

    public static final int benefits_priority = 2131952104;

    public static final int benefits_priority_description = 2131952105;

    /**
     * bhd (2131952106) and localized_bhd (2131952744) are unrelated ids.
     */
    public static final int bhd = 2131952106;

    /**
     * The bill_ fields run without a break from 2131952107 to 2131952136, thirty fields.
     */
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

    /**
     * The nine bill_split_ fields hold 2131952122 to 2131952130. bill_subtotal follows because sp
     * sorts before su.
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
     * billion_sign (2131952137) and million_sign (2131952841) are far apart. Their values follow
     * only the position of each name in character order.
     */
    public static final int billion_sign = 2131952137;

    public static final int block_prepaid_card = 2131952138;

    public static final int bottom_sheet_behavior = 2131952139;

    /**
     * The four burn_ fields hold 2131952140 to 2131952143.
     */
    public static final int burn_description = 2131952140;

    public static final int burn_not_enough_points_cta = 2131952141;

    public static final int burn_not_enough_points_message = 2131952142;

    public static final int burn_not_enough_points_title = 2131952143;

    public static final int call_care_block_prepaid_card = 2131952144;

    public static final int call_care_change_prepaid_card_pin = 2131952145;

    public static final int call_helpline = 2131952146;

    public static final int call_otp_text = 2131952147;

    /**
     * camera_dialog_permdenied_desc is 2131952149, two above call_otp_text (2131952147).
     */
    public static final int camera_dialog_permdenied_desc = 2131952149;

    public static final int camera_dialog_permdenied_title = 2131952150;

    /**
     * cancel_auto_payment is 2131952152, two above camera_dialog_permdenied_title (2131952150).
     */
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

    /**
     * The card_ fields run without a break from 2131952163 to 2131952177, fifteen fields.
     */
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

    /**
     * The next value jumps by two, from 2131952177 to 2131952179.
     */
    public static final int calvator_fee = 2131952179;

    public static final int calvator_gold = 2131952180;

    public static final int calvator_now = 2131952181;

    public static final int calvator_rewards = 2131952182;

    public static final int cash_blocked_currency_amount = 2131952183;

    public static final int change_prepaid_card_pin = 2131952184;

    /**
     * The three character_counter_ fields hold 2131952185 to 2131952187.
     */
    public static final int character_counter_content_description = 2131952185;

    public static final int character_counter_overflowed_content_description = 2131952186;

    public static final int character_counter_pattern = 2131952187;

    /**
     * The chat_ run goes from 2131952188 to 2131952256. Four of its values come from the fields
     * under the Chat heading near the end.
     */
    public static final int chat_callCustomerCare = 2131952188;

    public static final int chat_captain_quick_response_title = 2131952189;


    /**
     * The value 2131952190, skipped here, is chat_chatChannelName from the end of the class. It
     * sorts after chat_captain_quick_response_title and before chat_chooseHelpOption.
     */
    public static final int chat_chooseHelpOption = 2131952191;

    public static final int chat_confirm = 2131952192;

    public static final int chat_confirmEnd_confirmCta = 2131952193;

    public static final int chat_confirmEnd_declineCta = 2131952194;

    public static final int chat_connected = 2131952195;

    /**
     * The chat_date_ fields (2131952196 to 2131952200) are separate ids from the time_ fields near
     * the end, such as time_daysAgo (2131953996), even where the words match.
     */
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
     * The value 2131952210, skipped here, is chat_manyUnreadMessages, declared near the end; ma
     * sorts before me.
     */
    public static final int chat_messageActionReopen = 2131952211;

    /**
     * chat_messageNeedMoreHelp (2131952212), chat_message_needMoreHelp (2131952220) and
     * chat_needMoreHelp (2131952230) are three separate ids. Choosing one gives nothing about the
     * others.
     */
    public static final int chat_messageNeedMoreHelp = 2131952212;

    public static final int chat_messageReopen = 2131952213;

    /**
     * The chat_messageSystem… fields (2131952214 to 2131952219) mirror the chat_message_system…
     * fields (2131952224 to 2131952229) with different ids. The camelCase names sort first because
     * S sorts before the underscore.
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


    public static final int chat_rateExperienceCta = 2131952233;

    public static final int chat_rateExperienceCtaDone = 2131952234;

    public static final int chat_rateExperienceCtaProgress = 2131952235;

    /**
     * chat_rateExperienceTitle and chat_rateExperience_title, like the Cta, CtaDone and
     * CtaProgress pairs around them, are distinct fields holding distinct values.
     */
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


    /**
     * The value 2131952246, skipped here, is chat_singleUnreadMessage from the end of the class;
     * se sorts before si and si before st.
     */
    public static final int chat_startChatTitle = 2131952247;

    /**
     * chat_statusAway, chat_statusConnecting and chat_statusOnline (2131952248 to 2131952250)
     * duplicate chat_status_away, chat_status_connecting and chat_status_online (2131952251 to
     * 2131952253) under different ids.
     */
    public static final int chat_statusAway = 2131952248;

    public static final int chat_statusConnecting = 2131952249;

    public static final int chat_statusOnline = 2131952250;

    public static final int chat_status_away = 2131952251;

    public static final int chat_status_connecting = 2131952252;

    public static final int chat_status_online = 2131952253;

    /**
     * chat_timestampNow (2131952254) and chat_date_now (2131952198) are independent constants.
     */
    public static final int chat_timestampNow = 2131952254;

    public static final int chat_title = 2131952255;

    public static final int chat_untitledTicket = 2131952256;

    /**
     * The checkout_ fields run without a break from 2131952257 to 2131952280.
     */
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

    /**
     * chip_text, choose_donation_provider and clear_text_end_icon_content_description take
     * 2131952281 to 2131952283.
     */
    public static final int chip_text = 2131952281;

    public static final int choose_donation_provider = 2131952282;

    public static final int clear_text_end_icon_content_description = 2131952283;

    /**
     * The value jumps by four, from 2131952283 to 2131952287, before a long run of library-style
     * prefixes that then rises by one per field.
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

    /**
     * complete_text (2131952337) comes before completed (2131952338) because the underscore sorts
     * before d.
     */
    public static final int complete_text = 2131952337;

    public static final int completed = 2131952338;

    /**
     * connecting is 2131952340, two above completed, and connection_dialog_message below jumps two
     * again, to 2131952342.
     */
    public static final int connecting = 2131952340;

    public static final int connection_dialog_message = 2131952342;

    public static final int consumer_name = 2131952343;

    public static final int consumer_number = 2131952344;

    public static final int contact_bank = 2131952345;

    /**
     * The ten contacts_picker_ fields hold 2131952346 to 2131952355.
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

    /**
     * cop (2131952357) and localized_cop (2131952745) are unrelated ids.
     */
    public static final int cop = 2131952357;

    /**
     * copied_to_clipboard comes before copy because i sorts before y.
     */
    public static final int copied_to_clipboard = 2131952358;

    public static final int copy = 2131952359;

    public static final int could_not_find_bill = 2131952360;

    /**
     * The six country_ fields take 2131952363 to 2131952368. They start three above
     * could_not_find_bill (2131952360).
     */
    public static final int country_egypt = 2131952363;

    public static final int country_jordan = 2131952364;

    public static final int country_ksa = 2131952365;

    public static final int country_pakistan = 2131952366;

    public static final int country_uae = 2131952367;

    public static final int country_usa = 2131952368;

    /**
     * The three cpay_ fields take 2131952369 to 2131952371.
     */
    public static final int cpay_cancel_text = 2131952369;

    public static final int cpay_topup_free_amount = 2131952370;

    public static final int cpay_try_again = 2131952371;

    /**
     * credit_debit_type is 2131952373, two above cpay_try_again. current_outstanding_text below
     * jumps two more, to 2131952375.
     */
    public static final int credit_debit_type = 2131952373;

    public static final int current_outstanding_text = 2131952375;

    public static final int customer_error_message = 2131952376;

    public static final int customer_onboarding_line1 = 2131952377;

    public static final int customer_onboarding_line2 = 2131952378;

    public static final int customer_toolbar_subtitle_captain_arrived = 2131952379;

    public static final int customer_toolbar_subtitle_captain_on_the_way = 2131952380;

    /**
     * The four cvv_ fields hold 2131952381 to 2131952384.
     */
    public static final int cvv_hint = 2131952381;

    public static final int cvv_required = 2131952382;

    public static final int cvv_tooltip_text = 2131952383;

    public static final int cvv_tooltip_title = 2131952384;

    public static final int databaseUrlDebug = 2131952385;

    public static final int databaseUrlProd = 2131952386;

    /**
     * The default_ run spans 2131952387 to 2131952441. Sixteen of its values come from the fields
     * under the Common heading near the end, each fitting a hole in the order of this run.
     */
    public static final int default_add = 2131952387;

    public static final int default_apply = 2131952388;

    public static final int default_around = 2131952389;


    /**
     * The value 2131952390, skipped here, is default_back from the end of the class, between
     * default_around and default_call.
     */
    public static final int default_call = 2131952391;




    /**
     * After default_call (2131952391) comes 2131952395. The values 2131952392 to 2131952394 are
     * default_cancel, default_continueButton and default_customize, declared near the end.
     */
    public static final int default_defaultLanguageName = 2131952395;

    public static final int default_delete = 2131952396;

    public static final int default_dishes = 2131952397;



    /**
     * The values 2131952398 and 2131952399 between default_dishes and default_edit are
     * default_done and default_dotSeparator, declared near the end; don sorts before dot.
     */
    public static final int default_edit = 2131952400;

    public static final int default_email = 2131952401;


    /**
     * The value 2131952402, skipped here, is default_free from the end of the class.
     */
    public static final int default_hide = 2131952403;


    /**
     * The value 2131952404, skipped here, is default_loading, which sorts between default_hide and
     * default_min.
     */
    public static final int default_min = 2131952405;

    public static final int default_minOrder = 2131952406;

    public static final int default_name = 2131952407;


    /**
     * The value 2131952408, skipped here, is default_no. It sorts after default_name and before
     * default_noCharge, since a name precedes its own longer forms.
     */
    public static final int default_noCharge = 2131952409;

    public static final int default_noData = 2131952410;

    public static final int default_noDataConnectionDescription = 2131952411;

    public static final int default_noDataConnectionTitle = 2131952412;

    public static final int default_noDataSplashTitle = 2131952413;


    public static final int default_notRated = 2131952415;


    /**
     * The value 2131952416, skipped here, is default_ok from the end of the class.
     */
    public static final int default_phone = 2131952417;

    public static final int default_price = 2131952420;


    /**
     * The value 2131952421, skipped here, is default_priceFree; it follows default_price because a
     * name sorts before its extensions.
     */
    public static final int default_rating = 2131952422;

    public static final int default_remove = 2131952423;

    public static final int default_requests = 2131952424;


    /**
     * The value 2131952425, skipped here, is default_required; reque sorts before requi.
     */
    public static final int default_restaurant = 2131952426;

    /**
     * default_restaurantCountPlural (2131952427) and default_restaurantCountSingular (2131952428)
     * are separate ids. P sorts before S.
     */
    public static final int default_restaurantCountPlural = 2131952427;

    public static final int default_restaurantCountSingular = 2131952428;

    public static final int default_restaurants = 2131952429;


    /**
     * The value 2131952430, skipped here, is default_retry from the end of the class.
     */
    public static final int default_save = 2131952431;

    public static final int default_send = 2131952432;

    public static final int default_settings = 2131952433;

    public static final int default_shop = 2131952434;

    public static final int default_shops = 2131952435;

    public static final int default_show = 2131952436;

    public static final int default_showLess = 2131952437;

    public static final int default_showMore = 2131952438;

    public static final int default_smsPermissionMessage = 2131952439;


    /**
     * The value 2131952440, skipped here, is default_submitButton; sm sorts before su.
     */
    public static final int default_timeInMins = 2131952441;



    /**
     * delete_account_title is 2131952445. Among the values below it, 2131952442 is
     * default_tryAgain and 2131952444 is default_yes, both declared near the end.
     */
    public static final int delete_account_title = 2131952445;

    public static final int delete_bill_account_message = 2131952446;

    public static final int delete_card_success_msg = 2131952447;

    public static final int delete_text = 2131952448;

    /**
     * The deliveries_ run holds 2131952449 to 2131952456. Two NoCta variants declared near the end
     * fill its holes.
     */
    public static final int deliveries_continueCta = 2131952449;

    public static final int deliveries_courierSectionDescription = 2131952450;


    /**
     * The value 2131952451, skipped here, is deliveries_courierSectionDescriptionNoCta. It follows
     * its shorter namesake directly.
     */
    public static final int deliveries_courierSectionTitle = 2131952452;

    public static final int deliveries_shopSectionDescription = 2131952453;


    /**
     * The value 2131952454, skipped here, is deliveries_shopSectionDescriptionNoCta, in the same
     * position relative to its shorter namesake.
     */
    public static final int deliveries_shopSectionTitle = 2131952455;

    public static final int deliveries_title = 2131952456;

    /**
     * The discover_ run starts at 2131952458, two above deliveries_title. Seven of its values come
     * from the Discover heading near the end.
     */
    public static final int discover_allRestaurants = 2131952458;

    public static final int discover_buttonShowAll = 2131952459;

    public static final int discover_collections = 2131952460;


    /**
     * The value 2131952461, skipped here, is discover_deliverTo from the end of the class; de
     * sorts before do.
     */
    public static final int discover_dontDeliverButton = 2131952462;

    public static final int discover_dontDeliverDescription = 2131952463;

    public static final int discover_dontDeliverTitle = 2131952464;

    public static final int discover_errorTryMelneToButton = 2131952465;

    public static final int discover_errorTryMelneToSubtitle = 2131952466;

    public static final int discover_errorTryMelneToTitle = 2131952467;




    /**
     * After discover_errorTryMelneToTitle (2131952467) comes 2131952471. The values 2131952468 to
     * 2131952470 are the two discover_invalidLocation… fields and discover_loyaltyThousandPoints,
     * declared near the end.
     */
    public static final int discover_loyaltyZeroPoints = 2131952471;


    /**
     * The value 2131952472, skipped here, is discover_manyItems; ma sorts before mu.
     */
    public static final int discover_mustTry = 2131952473;

  public static final int discover_nearby = 2131952474;
  /**
   * The value 2131952475, skipped here, is discover_newLocationButton, between discover_nearby and
   * discover_noDataDescription.
   */
  public static final int discover_noDataDescription = 2131952476;
  public static final int discover_noDataNoDeliveryTitle = 2131952477;
  public static final int discover_noDataRadiusDescription = 2131952478;
  public static final int discover_noDataRadiusTitle = 2131952479;
  public static final int discover_noDataTitle = 2131952480;
  public static final int discover_noMenuItems = 2131952481;
  /**
   * The value 2131952482, skipped here, is discover_oneItem, between discover_noMenuItems and
   * discover_orderAgain.
   */
  public static final int discover_orderAgain = 2131952483;
  public static final int discover_popular = 2131952484;
  public static final int discover_reorder = 2131952485;
  public static final int discover_reorderPlusManyItems = 2131952486;
  public static final int discover_reorderPlusOneItem = 2131952487;
  public static final int discover_restaurants = 2131952488;
  public static final int discover_searchHint = 2131952489;
  public static final int discover_selfDeliveryLabelText = 2131952490;
  public static final int discover_somethingNew = 2131952491;
  public static final int discover_title = 2131952492;
  public static final int display_balance_currency_text = 2131952493;
  /**
   * donate (2131952494) and donate_captain_fund (2131952495) precede the donation_ fields because
   * e sorts before i.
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
  public static final int due_date = 2131952504;
  public static final int dummy_reward_desc = 2131952505;
  public static final int earnings_sub_heading = 2131952506;
  /**
   * egp is 2131952509, three above earnings_sub_heading (2131952506).
   */
  public static final int egp = 2131952509;
  public static final int ek = 2131952510;
  public static final int electricity = 2131952511;
  /**
   * emergency_package_amount is 2131952517, six above electricity (2131952511).
   */
  public static final int emergency_package_amount = 2131952517;
  public static final int emirates_hint = 2131952518;
  public static final int emirates_id_hint = 2131952519;
  /**
   * The value jumps from 2131952519 to 2131952522 at this field.
   */
  public static final int empty_string = 2131952522;
  public static final int enter_bill_info = 2131952523;
  public static final int enter_emirates_number = 2131952524;
  public static final int enter_voucher_code = 2131952525;
  /**
   * The error_ run spans 2131952528 to 2131952607. Many of its values come from the fields under
   * the Error heading near the end. 2131952527, below this field, is
   * error_addTotalBasketQuantityLimitExceededTitle, since capital T sorts before lower-case r.
   */
  public static final int error_addressCityNotSupportedDescription = 2131952528;
  public static final int error_addressCityNotSupportedTitle = 2131952529;
  public static final int error_addressLimitReached = 2131952530;
  public static final int error_addressOutOfServiceAreaDescription = 2131952533;
  public static final int error_addressOutOfServiceAreaTitle = 2131952534;
  public static final int error_areaNotSupported = 2131952535;
  /**
   * The value 2131952536, skipped here, is error_basketEmpty, between error_areaNotSupported and
   * error_basketShare.
   */
  public static final int error_basketShare = 2131952537;
  /**
   * The value 2131952538, skipped here, is error_basketTooBig. It precedes this longer name that
   * begins with it.
   */
  public static final int error_basketTooBigDescription = 2131952539;
  /**
   * The value 2131952540, skipped here, is error_basketTooBigTitle; D sorts before T, and T before
   * U.
   */
  public static final int error_basketUpdate = 2131952541;
  public static final int error_browerIsNotInstalled = 2131952542;
  public static final int error_chatRetrival = 2131952543;
  public static final int error_chatRetrivingMessages = 2131952544;
  public static final int error_chatSendMessage = 2131952545;
  /**
   * The value 2131952546, skipped here, is error_connectionErrorTitle, between
   * error_chatSendMessage and error_csrUpdate.
   */
  public static final int error_csrUpdate = 2131952547;
  public static final int error_deepLinkInvalidFormat = 2131952548;
  public static final int error_deepLinkInvalidRegEx = 2131952549;
  public static final int error_deepLinkPatternNotFound = 2131952550;
  public static final int error_deepLinkRouteNotFound = 2131952551;
  public static final int error_deepLinkRouteNotMapped = 2131952552;
  /**
   * The value 2131952553, skipped here, is error_error from the end of the class; it sorts after
   * error_deepLinkRouteNotMapped.
   */
  public static final int error_expiredPromoCode = 2131952554;
  public static final int error_favoriteRestaurantUpdate = 2131952555;
  public static final int error_firstOrderPromoCode = 2131952556;
  public static final int error_generic = 2131952557;
  public static final int error_icon_content_description = 2131952558;
  public static final int error_invalidEmail = 2131952559;
  public static final int error_invalidPromoCode = 2131952560;
  public static final int error_invalidTelephoneNumber = 2131952561;
  /**
   * The value 2131952562, skipped here, is error_itemNotAvailable; it sorts before
   * error_itemsNotAvailable because N precedes s.
   */
  public static final int error_itemsNotAvailable = 2131952563;
  /**
   * The value 2131952564, skipped here, is error_limitExceeded from the end of the class.
   */
  public static final int error_locationNotAuthorized = 2131952565;
  /**
   * The value 2131952566, skipped here, is error_loginError from the end of the class.
   */
  public static final int error_minimumValueMismatchPromoCode = 2131952567;
  /**
   * The value 2131952568, skipped here, is error_networkConnection; ne sorts before ni.
   */
  public static final int error_nicknameAlreadyExists = 2131952569;
  public static final int error_nicknameErrorSetDefault = 2131952570;
  public static final int error_noCsr = 2131952571;
  public static final int error_noExistingBasket = 2131952572;
  public static final int error_noLocationReceived = 2131952573;
  public static final int error_noOrderFound = 2131952574;
  public static final int error_notFound = 2131952575;
  public static final int error_notLoggedIn = 2131952576;
  /**
   * The value 2131952577, skipped here, is error_orderAlreadyPlaced, between error_notLoggedIn and
   * error_outOfArea.
   */
  public static final int error_outOfArea = 2131952578;
  public static final int error_parse = 2131952579;
  public static final int error_ratingsTagNotFound = 2131952580;
  public static final int error_restaurantMismatchPromoCode = 2131952583;
  /**
   * The value 2131952584, skipped here, is error_restaurantNotAcceptionOrders; NotA sorts before
   * NotF.
   */
  public static final int error_restaurantNotFound = 2131952585;
  public static final int error_screenNotAvailableDescription = 2131952586;
  public static final int error_screenNotAvailableTitle = 2131952587;
  public static final int error_selectAddress = 2131952588;
  /**
   * The values 2131952589 to 2131952591, skipped here, are
   * error_singleItemQuantityLimitExceededTitle and the two error_technicalIssues… fields, declared
   * near the end; tec sorts before tex.
   */
  public static final int error_text = 2131952592;
  public static final int error_title = 2131952593;
  /**
   * The values 2131952594 to 2131952596, skipped here, are error_tokenExpired,
   * error_turnOnLocation and error_unknown. They sort between error_title and
   * error_unsupportedLocation.
   */
  public static final int error_unsupportedLocation = 2131952597;
  /**
   * The value 2131952598, skipped here, is error_updateTotalBasketQuantityLimitExceededTitle;
   * unsupported sorts before update, and update before url.
   */
  public static final int error_urlVideo = 2131952599;
  public static final int error_usageLimitPromoCode = 2131952600;
  /**
   * The value 2131952601, skipped here, is error_userCannotOrder, between
   * error_usageLimitPromoCode and error_userMismatchPromoCode.
   */
  public static final int error_userMismatchPromoCode = 2131952602;
  public static final int error_validation = 2131952603;
  /**
   * The values 2131952604 and 2131952605, skipped here, are error_validationAmountBig and
   * error_validationAmountSmall. They follow the bare error_validation, which is a prefix of both.
   */
  public static final int error_validationNoField = 2131952606;
  public static final int error_validationSmallField = 2131952607;
  /**
   * expired, expired_vouchers, expires_x and the expiry_ fields run from 2131952609 to 2131952616.
   * The shorter name sorts first, and d sorts before s, and s before y.
   */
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
  /**
   * failed is 2131952627, seven above fab_transformation_sheet_behavior (2131952620). failedToSend
   * below skips one more, to 2131952629.
   */
  public static final int failed = 2131952627;
  public static final int failedToSend = 2131952629;
  public static final int fcm_fallback_notification_channel_label = 2131952630;
  public static final int field_required_error = 2131952631;
  /**
   * The foodOrderConfirmation_ fields run without a break from 2131952633 to 2131952656,
   * twenty-four fields.
   */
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
  /**
   * from_amount_placeholder is 2131952658, two above the last foodOrderConfirmation_ field. gas
   * below jumps three further, to 2131952661.
   */
  public static final int from_amount_placeholder = 2131952658;
  public static final int gas = 2131952661;
  public static final int gcmSenderIdDebug = 2131952662;
  public static final int gcmSenderIdProd = 2131952663;
  public static final int get_prepaid_card_disclaimer = 2131952666;
  public static final int get_prepaid_card_subtitle = 2131952667;
  public static final int get_skywards_miles = 2131952668;
  public static final int gift_card_placeholder = 2131952669;
  public static final int gift_card_valid_region = 2131952670;
  /**
   * The three gold_ fields hold 2131952671 to 2131952673. got_it then jumps five to 2131952678.
   */
  public static final int gold_exclusive = 2131952671;
  public static final int gold_exclusive_reward = 2131952672;
  public static final int gold_how_it_works_description = 2131952673;
  public static final int got_it = 2131952678;
  public static final int headerImage = 2131952679;
  public static final int help_our_captains = 2131952680;
  public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
  public static final int hint_type_here = 2131952683;
  /**
   * The camelCase historyTab… fields (2131952684 to 2131952686) come before the history_ fields
   * (2131952687 to 2131952693) because capital T sorts before the underscore.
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
  /**
   * in_progress is 2131952705, eight above icon_content_description (2131952697).
   */
  public static final int in_progress = 2131952705;
  public static final int instant_transfer_text = 2131952706;
  /**
   * The invalid_ fields start at 2131952708, skipping 2131952707 after instant_transfer_text.
   */
  public static final int invalid_card_number = 2131952708;
  public static final int invalid_card_number_error = 2131952709;
  public static final int invalid_cvv_error = 2131952710;
  public static final int invalid_expiry_error = 2131952711;
  public static final int invite = 2131952712;
  /**
   * jod (2131952713) and kwd (2131952714) have localized_ twins further down, 2131952749 and
   * 2131952750, which are unrelated values.
   */
  public static final int jod = 2131952713;
  public static final int kwd = 2131952714;
  public static final int learn_more = 2131952715;
  /**
   * The list_ run holds 2131952716 to 2131952738. Nine of its values come from the fields under
   * the List heading near the end.
   */
  public static final int list_buttonFilter = 2131952716;
  public static final int list_buttonSort = 2131952717;
  public static final int list_clearFiltersButton = 2131952718;
  public static final int list_dish = 2131952719;
  /**
   * The value 2131952720, skipped here, is list_dishes. It follows list_dish because a name
   * precedes its own extension.
   */
  public static final int list_noResultDescription = 2131952721;
  public static final int list_noResultTitle = 2131952722;
  public static final int list_noTracking = 2131952723;
  /**
   * The values 2131952724 and 2131952725, skipped here, are list_promoFreeDelivery and
   * list_promoPromotionsOnly, between list_noTracking and list_restaurant.
   */
  public static final int list_restaurant = 2131952726;
  /**
   * The value 2131952727, skipped here, is list_restaurants, one above list_restaurant.
   */
  public static final int list_saveFiltersButton = 2131952728;
  public static final int list_sectionCuisines = 2131952729;
  public static final int list_sectionDietary = 2131952730;
  public static final int list_sectionPromotions = 2131952731;
  public static final int list_sectionSortBy = 2131952732;
  /**
   * The value 2131952733, skipped here, is list_sortByDeliveryTime; list_sortBy sorts first as the
   * shorter prefix.
   */
  public static final int list_sortByNewRestaurants = 2131952734;
  /**
   * ll is 2131952739. The values 2131952735 to 2131952738 below it are list_sortByPriceAscending,
   * list_sortByPriceDescending, list_sortByRecommended and list_sortByTopRated, declared near the
   * end.
   */
  public static final int ll = 2131952739;
  public static final int load_balance_error = 2131952740;
  public static final int load_earning_error = 2131952741;
  /**
   * The localized_ fields run from 2131952743 to 2131952756 in the order of their suffix. Where a
   * bare twin such as aed or usd exists, it is a different, unrelated value.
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
   * The login_ run starts at 2131952758, two above localized_usd. Two of its values come from the
   * Login heading near the end.
   */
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
  /**
   * The value 2131952776, skipped here, is login_signInText2. It follows login_signInBottomText2
   * and precedes this longer name.
   */
  public static final int login_signInText2Favorites = 2131952777;
  public static final int login_signInText2Promo = 2131952778;
  /**
   * The value 2131952779, skipped here, is login_signInToContinue. It sorts after
   * login_signInText2Promo because e precedes o, and before this longer name.
   */
  public static final int login_signInToContinuePromo = 2131952780;
  public static final int login_signInWith = 2131952781;
  public static final int login_verifyMyPhone = 2131952782;
  /**
   * loyaltyHistoryTitle (2131952783) sorts before the loyalty_ fields (2131952784 to 2131952794)
   * because capital H precedes the underscore.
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
  /**
   * mad (2131952795) and localized_mad (2131952751) are unrelated values.
   */
  public static final int mad = 2131952795;
  public static final int maintain_description = 2131952796;
  public static final int mark_unused = 2131952797;
  /**
   * The menu_ run spans 2131952798 to 2131952840. menu_basketCta, declared near the end, takes
   * 2131952798, one below this field. Most of the values between the fields shown here come from
   * the Menu heading near the end.
   */
  public static final int menu_basketTitle = 2131952799;
  /**
   * The values 2131952801 and 2131952802 between this field and menu_commentPlaceholder are
   * menu_buttonAddToBasket and menu_buttonUpdateBasket, declared near the end.
   */
  public static final int menu_browseRestaurantsTitle = 2131952800;
  public static final int menu_commentPlaceholder = 2131952803;
  /**
   * menu_howMany is 2131952811. The seven values below it, 2131952804 to 2131952810, are
   * menu_delivery, the five menu_details… titles and menu_discover, all declared near the end.
   */
  public static final int menu_howMany = 2131952811;
  /**
   * The six values 2131952812 to 2131952817 before this field are the three menu_itemUnavailable…
   * fields, menu_labelMax, menu_labelMinMax and menu_labelQuantityRequired.
   */
  public static final int menu_labelRequiredQuantity = 2131952818;
  /**
   * The value 2131952819, skipped here, is menu_labelSelectMin from the end of the class.
   */
  public static final int menu_minOrderPrice = 2131952820;
  public static final int menu_noDataDescription = 2131952821;
  public static final int menu_noSearchResults = 2131952822;
  public static final int menu_noSearchResultsDescription = 2131952823;
  public static final int menu_noSearchResultsTitle = 2131952824;
  /**
   * The value 2131952825, skipped here, is menu_offers, between menu_noSearchResultsTitle and
   * menu_orderedManyItemsAllUnavailableTitle.
   */
  public static final int menu_orderedManyItemsAllUnavailableTitle = 2131952826;
  public static final int menu_orderedOneItemUnavailableTitle = 2131952827;
  public static final int menu_orders = 2131952828;
  public static final int menu_placeholderSearch = 2131952829;
  /**
   * menu_tapToEnlarge is 2131952836. The values 2131952830 to 2131952835 before it are
   * menu_profile, menu_requests, menu_requestsPlaceholder, menu_search, menu_searchGroupName and
   * menu_shop.
   */
  public static final int menu_tapToEnlarge = 2131952836;
  /**
   * million_sign is 2131952841. The four values 2131952837 to 2131952840 before it are the
   * menu_unavailableItem(s)DropDownHide/Show fields, declared near the end.
   */
  public static final int million_sign = 2131952841;
  public static final int mobile_number = 2131952842;
  /**
   * The mobile_recharge_ fields run without a break from 2131952844 to 2131952902, fifty-nine
   * fields.
   */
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
  /**
   * month_header is 2131952904, two above the last mobile_recharge_ field.
   */
  public static final int month_header = 2131952904;
  /**
   * The mtrl_ fields run from 2131952905 to 2131952938 by one each, including
   * mtrl_picker_range_header_unselected at 2131952927 below the Javadoc that interrupts the list.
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

/**
 * String resource identifiers.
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
   * next_bill_due is 2131952941, three above mtrl_picker_toggle_to_year_selection.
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
  public static final int ok_text = 2131952959;
  /**
   * The values 2131952960 and 2131952961 before this field are onboarding_createText and
   * onboarding_createTextPlaceholder, declared near the end. cr sorts before cu.
   */
  public static final int onboarding_customer_doesnot_support_chat = 2131952962;
  /**
   * A blank final: the static block gives it 2131952964. onboarding_desc1, declared near the end,
   * takes 2131952963, so desc1 to desc3 end up consecutive.
   */
  public static final int onboarding_desc2;
  /**
   * Assigned 2131952965 in the static block. It lies between onboarding_desc2 and
   * onboarding_loginText (2131952966).
   */
  public static final int onboarding_desc3;
  public static final int onboarding_loginText = 2131952966;
  public static final int onboarding_loginTextHighLight = 2131952967;
  public static final int onboarding_seeRestaurants = 2131952968;
  /**
   * The three title blank finals get 2131952969, 2131952970 and 2131952971 in the static block,
   * continuing after onboarding_seeRestaurants (2131952968).
   */
  public static final int onboarding_title1;
  public static final int onboarding_title2;
  public static final int onboarding_title3;
  /**
   * The melneToCancelOrder_ and melneToTracking_ names come before melneTo_.
   * Keep that order in mind when looking for a name by eye.
   */
  public static final int melneToCancelOrder_button = 2131952972;
  /**
   * These four error blank finals get 2131952973 to 2131952976 in the static block. That fills the
   * run between the button field (2131952972) and the feedback hint (2131952977).
   */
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
  /**
   * The six tracking-status blank finals get 2131952985 to 2131952990 in the static block, in name
   * order: DriverAssigned, DriverHere, Pending, Placing, TripEnded, TripStarted.
   */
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
  /**
   * The two chatTitle blank finals get 2131953001 (Courier) and 2131953002 (Shop) in the static
   * block, between the cash warning title (2131953000) and the add-card notice (2131953003).
   */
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
  /**
   * Assigned 2131953029 in the static block, between the two delivery fields around it (2131953028
   * and 2131953030).
   */
  public static final int melneTo_flowSelectionDeliveryTitle;
  public static final int melneTo_flowSelectionShoppingCta = 2131953030;
  public static final int melneTo_flowSelectionShoppingDescription = 2131953031;
  /**
   * Assigned 2131953032 in the static block, after the shopping description (2131953031) and
   * before the selection subtitle (2131953033).
   */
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
  /**
   * The four order-details blank finals get 2131953068 to 2131953071 in the static block, in name
   * order: DeliveryFeeTitle, EstimatedDeliveryFee, EstimatedOrderValue, OrderValueTitle.
   */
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
  /**
   * Assigned 2131953095 in the static block, directly after the city-off title (2131953094).
   */
  public static final int melneTo_statusDriverAssigned;
  public static final int melneTo_statusHoursClosedDescription = 2131953096;
  public static final int melneTo_statusHoursClosedTitle = 2131953097;
  /**
   * Assigned 2131953098 in the static block, between the hours-closed title (2131953097) and the
   * temp-off description (2131953099).
   */
  public static final int melneTo_statusPending;
  public static final int melneTo_statusTempOffDescription = 2131953099;
  public static final int melneTo_statusTempOffTitle = 2131953100;
  /**
   * Assigned 2131953101 in the static block, just before the tab bar title (2131953102).
   */
  public static final int melneTo_statusTripEnded;
  public static final int melneTo_tabBarTitle = 2131953102;
  public static final int melneTo_tooltipCta = 2131953103;
  public static final int melneTo_tooltipDescription = 2131953104;
  public static final int melneTo_tooltipTitle = 2131953105;
  /**
   * The five orderDetails_ blank finals from here get 2131953106 to 2131953110 in the static
   * block, directly before orderDetails_labelDelivery (2131953111).
   */
  public static final int orderDetails_buttonReorder;
  public static final int orderDetails_deliveredTimeDate;
  public static final int orderDetails_errorReorder;
  public static final int orderDetails_helpButton;
  public static final int orderDetails_itemCount;
  public static final int orderDetails_labelDelivery = 2131953111;
  public static final int orderDetails_labelPaymentMethodCardPart1 = 2131953112;
  public static final int orderDetails_labelPaymentMethodCardPart2 = 2131953113;
  /**
   * Assigned 2131953114 in the static block, after the two card payment-method parts (2131953112,
   * 2131953113).
   */
  public static final int orderDetails_labelPaymentMethodCash;
  public static final int orderDetails_labelPromotion = 2131953115;
  public static final int orderDetails_labelSubTotal = 2131953116;
  public static final int orderDetails_labelSubTotalBeforePromotion = 2131953117;
  /**
   * Assigned 2131953118 in the static block. orderDetails_orderIdTitle and
   * orderDetails_orderedTimeDate below get 2131953120 and 2131953121.
   */
  public static final int orderDetails_labelTax;
  public static final int orderDetails_orderId = 2131953119;
  public static final int orderDetails_orderIdTitle;
  public static final int orderDetails_orderedTimeDate;
  public static final int orderDetails_promoCode = 2131953122;
  /**
   * Assigned 2131953123 in the static block, between orderDetails_promoCode (2131953122) and
   * orderDetails_screenTitle (2131953124).
   */
  public static final int orderDetails_rateButton;
  public static final int orderDetails_screenTitle = 2131953124;
  public static final int orderDetails_sectionBillDetails = 2131953125;
  public static final int orderDetails_sectionTotal = 2131953126;
  public static final int orderDetails_trackOrderButton = 2131953127;
  /**
   * The orderShopTracking_ fields (2131953128, 2131953129) sort before orderTracking_ because S
   * precedes T.
   */
  public static final int orderShopTracking_newOrderFromDifferentShopCta = 2131953128;
  public static final int orderShopTracking_newOrderFromSameShopCta = 2131953129;
  public static final int orderTracking_browseNewBtn = 2131953130;
  public static final int orderTracking_calculatingEta = 2131953131;
  /**
   * The three cancel blank finals get 2131953132 to 2131953134 in the static block, filling the
   * values between orderTracking_calculatingEta and the captain chat fields.
   */
  public static final int orderTracking_cancelOrderButton;
  public static final int orderTracking_cancelOrderConfirmationAlertTitle;
  public static final int orderTracking_cancelledDate;
  public static final int orderTracking_captainChatFTUESubtitle = 2131953135;
  public static final int orderTracking_captainChatFTUETitle = 2131953136;
  /**
   * These four blank finals get 2131953137 to 2131953140 in the static block: deliveredDate,
   * deliveryDate, deliveryEtaMinute, deliveryEtaMinutes.
   */
  public static final int orderTracking_deliveredDate;
  public static final int orderTracking_deliveryDate;
  public static final int orderTracking_deliveryEtaMinute;
  public static final int orderTracking_deliveryEtaMinutes;
  public static final int orderTracking_driverLabel = 2131953141;
  public static final int orderTracking_editBasketBtn = 2131953142;
  public static final int orderTracking_editBasketButton = 2131953143;
  /**
   * Assigned 2131953144 in the static block. orderTracking_notAvailableEta below gets 2131953149.
   */
  public static final int orderTracking_estimatedDeliveryDate;
  public static final int orderTracking_findMoreButton = 2131953145;
  public static final int orderTracking_helpCenterButton = 2131953146;
  public static final int orderTracking_newOrderFromDifferentRestaurantButton = 2131953147;
  public static final int orderTracking_newOrderFromSameRestaurantButton = 2131953148;
  public static final int orderTracking_notAvailableEta;
  public static final int orderTracking_orderDetailsButton = 2131953150;
  public static final int orderTracking_orderNotReceivedButton = 2131953151;
  public static final int orderTracking_orderReceivedButton = 2131953152;
  public static final int orderTracking_rateExperienceButton = 2131953153;
  public static final int orderTracking_receivedOrderBtn = 2131953154;
  /**
   * The six status blank finals from here get 2131953155 to 2131953160 in the static block, in
   * name order from statusAccepted to statusDescriptionCancelled.
   */
  public static final int orderTracking_statusAccepted;
  public static final int orderTracking_statusCancelled;
  public static final int orderTracking_statusCancelledWarning;
  public static final int orderTracking_statusCaptainPickup;
  public static final int orderTracking_statusDelivered;
  public static final int orderTracking_statusDescriptionCancelled;
  public static final int orderTracking_statusDescriptionNoTracking = 2131953161;
  /**
   * These five blank finals get 2131953162 to 2131953166 in the static block. Only
   * orderTracking_statusPlaced (2131953167) among them is a constant.
   */
  public static final int orderTracking_statusDescriptionNotReceived;
  public static final int orderTracking_statusFailedPlacingOrder;
  public static final int orderTracking_statusNotReceived;
  public static final int orderTracking_statusOnTheWay;
  public static final int orderTracking_statusPending;
  public static final int orderTracking_statusPlaced = 2131953167;
  /**
   * The last three status blank finals get 2131953168 to 2131953170 in the static block, ending
   * just before orderTracking_title (2131953171).
   */
  public static final int orderTracking_statusProcessing;
  public static final int orderTracking_statusReady;
  public static final int orderTracking_statusUserCancelledWarning;
  public static final int orderTracking_title = 2131953171;
  public static final int order_buttonDetail = 2131953172;
  public static final int order_buttonHelp = 2131953173;
  public static final int order_buttonReorder = 2131953174;
  public static final int order_buttonTrackOrder = 2131953175;
  public static final int order_buttonViewMenu = 2131953176;
  public static final int order_labelCashPayment = 2131953177;
  public static final int order_labelTotalPaid = 2131953178;
  public static final int order_labelTotalPaidWith = 2131953179;
  /**
   * The order_ blank finals from here to order_statusReady are assigned in the static block.
   * Together with the constants mixed among them, they fill 2131953180 to 2131953200 without a
   * break.
   */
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
  /**
   * order_statusBeingPrepared through order_statusPlaced get 2131953191 to 2131953198 in the
   * static block, between order_statusArrived (2131953190) and order_statusProcessing
   * (2131953199).
   */
  public static final int order_statusBeingPrepared;
  public static final int order_statusCancelled;
  public static final int order_statusCaptainPickup;
  public static final int order_statusDelivered;
  public static final int order_statusNotReceived;
  public static final int order_statusOnTheWay;
  public static final int order_statusPending;
  public static final int order_statusPlaced;
  public static final int order_statusProcessing = 2131953199;
  /**
   * Assigned 2131953200 in the static block, just before order_unrated (2131953201).
   */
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
   * The four p2p_0002_ fields (2131953213 to 2131953216) lead the p2p_ run because digits sort
   * before letters.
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
  /**
   * paid and paid_outstanding_text hold 2131953256 and 2131953257.
   * password_toggle_content_description below jumps to 2131953271.
   */
  public static final int paid = 2131953256;
  public static final int paid_outstanding_text = 2131953257;
  public static final int partner_benefits = 2131953258;
  public static final int partners_title = 2131953259;
  public static final int password_toggle_content_description = 2131953271;
  /**
   * The path_ fields start at 2131953275, four above password_toggle_content_description.
   */
  public static final int path_password_eye = 2131953275;
  public static final int path_password_eye_mask_strike_through = 2131953276;
  public static final int path_password_eye_mask_visible = 2131953277;
  public static final int path_password_strike_through = 2131953278;
  /**
   * The pay_ fields run without a break from 2131953279 here to 2131953661 at pay_you.
   */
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
  /**
   * pay_dot (2131953319) and pay_translatable_dot (2131953638) are separate ids.
   */
  public static final int pay_dot = 2131953319;
  public static final int pay_earning_title_topup = 2131953320;
  public static final int pay_earning_transfer_confirm_button = 2131953321;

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
     * The ten pay_number_ fields follow the spelled-out words in character order, eight through
     * zero, so the value does not track the digit. pay_number_one is 2131953495 while
     * pay_number_zero is 2131953500.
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
     * The pay_super_send_amount_info_ fields list the three desc_ entries before the three title_
     * entries. desc_1 is 2131953604 and its title_1 is 2131953607, three apart.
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
     * pay_translatable_number_ repeats the word order of pay_number_. pay_translatable_number_zero
     * is 2131953648, the highest of the ten, not the lowest.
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
    /**
     * payback (2131953662) comes after every pay_ field because the underscore sorts before b.
     */
    public static final int payback = 2131953662;
    public static final int paying_bill_description = 2131953663;
    public static final int paying_your_bill = 2131953664;
    public static final int payment_add_card = 2131953665;
    public static final int payment_method_header = 2131953666;
    public static final int payment_widget_loading_error = 2131953667;
    /**
     * pkr is 2131953669, two above payment_widget_loading_error, and localized_pkr is 2131952753.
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

// String resource ids for prepaid cards, profile screens, ratings, rewards, search, shops,
// time, tracking, top-ups, vouchers and wallet. Ids declared here without a value are
// assigned elsewhere in the class.

    public static final int prepaid_card_signup_reg_success = 2131953685;
    public static final int prepaid_card_text = 2131953686;
    public static final int prepaid_card_topup_success_title = 2131953687;
    public static final int prepaid_get_card = 2131953688;
    public static final int prepaid_get_card_button_text = 2131953689;
    public static final int prepaid_get_card_message = 2131953690;
    public static final int prepaid_get_card_terms_conds = 2131953691;
    /**
     * The prepaidcard_ fields (2131953692 to 2131953694) come after the prepaid_ fields because
     * the underscore sorts before c.
     */
    public static final int prepaidcard_add_amount_blocked_hint = 2131953692;
    public static final int prepaidcard_coming_soon_message = 2131953693;
    public static final int prepaidcard_coming_soon_title = 2131953694;
    public static final int previous_bills = 2131953695;
    public static final int profileFavorites_noFavoritesDescription = 2131953696;
    /**
     * Assigned 2131953697 in the static block, between the no-favorites description (2131953696)
     * and profileFeedback_buttonSend (2131953698).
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
     * Assigned 2131953714 in the static block, after profileInbox_emptyTitle (2131953713).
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
    /**
     * Assigned 2131953725 in the static block. profilePayment_expired two lines below gets
     * 2131953727.
     */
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
     * The two profilePersonalDetails_details… blank finals get 2131953734 and 2131953735 in the
     * static block.
     */
    public static final int profilePersonalDetails_detailsSavedConfirmation;
    public static final int profilePersonalDetails_detailsSavingError;
    public static final int profilePersonalDetails_emailHint = 2131953736;
    public static final int profilePersonalDetails_nameHint = 2131953737;
    /**
     * profilePersonalDetails_otpMessage and otpTitle get 2131953738 and 2131953739 in the static
     * block, between the name hint and the phone hint.
     */
    public static final int profilePersonalDetails_otpMessage;
    public static final int profilePersonalDetails_otpTitle;
    public static final int profilePersonalDetails_phoneHint = 2131953740;
    /**
     * Assigned 2131953741 in the static block. The language blank finals below get 2131953743 and
     * 2131953744.
     */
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
    /**
     * The four removeMyPersonalData blank finals get 2131953756 to 2131953759 in the static block,
     * in name order: Error, Message, Removed, Title.
     */
    public static final int profileSettings_removeMyPersonalDataError;
    public static final int profileSettings_removeMyPersonalDataMessage;
    public static final int profileSettings_removeMyPersonalDataRemoved;
    public static final int profileSettings_removeMyPersonalDataTitle;
    public static final int profileSettings_requestPersonalInformation = 2131953760;
    /**
     * Assigned 2131953761 in the static block, between profileSettings_requestPersonalInformation
     * and profileSettings_sendMyPersonalData.
     */
    public static final int profileSettings_screenName;
    public static final int profileSettings_sendMyPersonalData = 2131953762;
    /**
     * The four sendMyPersonalData blank finals get 2131953763 to 2131953766 in the static block:
     * Error, Message, Sended, Title.
     */
    public static final int profileSettings_sendMyPersonalDataError;
    public static final int profileSettings_sendMyPersonalDataMessage;
    public static final int profileSettings_sendMyPersonalDataSended;
    public static final int profileSettings_sendMyPersonalDataTitle;
    public static final int profileSettings_termsConditions = 2131953767;
    /**
     * Assigned 2131953768 in the static block, just before profile_addRestaurant (2131953769).
     */
    public static final int profileSettings_version;
    /**
     * The profile_ fields come after every profileX… name because capital letters sort before the
     * underscore. Their blank finals are filled in the static block.
     */
    public static final int profile_addRestaurant = 2131953769;
    public static final int profile_addressesScreenTitle = 2131953770;
    public static final int profile_buttonCreateAccount = 2131953771;
    public static final int profile_buttonSignIn = 2131953772;
    public static final int profile_createAccount = 2131953773;
    public static final int profile_createCalvatorAccount = 2131953774;
    /**
     * Assigned 2131953775 in the static block, between profile_createCalvatorAccount and
     * profile_deliveryAddressesTitle.
     */
    public static final int profile_deliveryAddresses;
    public static final int profile_deliveryAddressesTitle = 2131953776;
    public static final int profile_email = 2131953777;
    public static final int profile_emailPlaceholder = 2131953778;
    /**
     * profile_favouriteRestaurants and profile_generalSettings get 2131953779 and 2131953781 in
     * the static block.
     */
    public static final int profile_favouriteRestaurants;
    public static final int profile_feedbackPlaceholder = 2131953780;
    public static final int profile_generalSettings;
    public static final int profile_giveFeedback = 2131953782;
    /**
     * profile_helpCentre and profile_inbox get 2131953783 and 2131953784 in the static block.
     */
    public static final int profile_helpCentre;
    public static final int profile_inbox;
    public static final int profile_name = 2131953785;
    /**
     * profile_orders, profile_paymentInformation and profile_personalDetails get 2131953786 to
     * 2131953788 in the static block.
     */
    public static final int profile_orders;
    public static final int profile_paymentInformation;
    public static final int profile_personalDetails;
    public static final int profile_phone = 2131953789;
    public static final int profile_save = 2131953790;
    /**
     * profile_sectionGeneral and profile_sectionPersonal get 2131953791 and 2131953792 in the
     * static block.
     */
    public static final int profile_sectionGeneral;
    public static final int profile_sectionPersonal;
    public static final int profile_send = 2131953793;
    public static final int profile_signIn = 2131953794;
    /**
     * profile_signOut and profile_signOutConfirmation get 2131953795 and 2131953796 in the static
     * block, closing the profile_ run.
     */
    public static final int profile_signOut;
    public static final int profile_signOutConfirmation;
    public static final int projectIdDebug = 2131953797;
    public static final int projectIdProd = 2131953798;
    public static final int provider_services_selection = 2131953800;
    public static final int purchase_amount = 2131953801;
    public static final int purchase_failed = 2131953802;
    public static final int purchase_payment_method = 2131953803;
    /**
     * pya_mobile_recharge_previous_recharges_title is 2131953805. Its prefix sorts after purchase_
     * because u precedes y.
     */
    public static final int pya_mobile_recharge_previous_recharges_title = 2131953805;
    public static final int qar = 2131953806;
    public static final int rate_experience = 2131953807;
    public static final int rating_buttonSubmitNote = 2131953808;
    public static final int rating_buttonWriteNote = 2131953809;
    public static final int rating_floatingLabelRestaurantTitle = 2131953810;
    public static final int rating_labelBadReviewSubTitle = 2131953811;
    /**
     * Assigned 2131953812 in the static block, just before the constant
     * rating_labelCShoppingBadReviewSubTitle.
     */
    public static final int rating_labelBadReviewTitle;
    public static final int rating_labelCShoppingBadReviewSubTitle = 2131953813;
    /**
     * The five captain rating labels get 2131953814 to 2131953818 in the static block, one per
     * digit in order. rating_labelCaptainTitle then gets 2131953819.
     */
    public static final int rating_labelCaptainRating1;
    public static final int rating_labelCaptainRating2;
    public static final int rating_labelCaptainRating3;
    public static final int rating_labelCaptainRating4;
    public static final int rating_labelCaptainRating5;
    public static final int rating_labelCaptainTitle;
    /**
     * Assigned 2131953820 in the static block, one below rating_labelCourierBadReviewTitle
     * (2131953821).
     */
    public static final int rating_labelCourierBadReviewSubTitle;
    public static final int rating_labelCourierBadReviewTitle = 2131953821;
    /**
     * The courier rating labels 1 to 5 get 2131953822 to 2131953826 in the static block. The food
     * labels that follow get 2131953827 to 2131953831.
     */
    public static final int rating_labelCourierRating1;
    public static final int rating_labelCourierRating2;
    public static final int rating_labelCourierRating3;
    public static final int rating_labelCourierRating4;
    public static final int rating_labelCourierRating5;
    public static final int rating_labelFoodRating1;
    public static final int rating_labelFoodRating2;
    public static final int rating_labelFoodRating3;
    public static final int rating_labelFoodRating4;
    public static final int rating_labelFoodRating5;
    /**
     * rating_labelRateCourierTitle and rating_labelRateShoppingTitle get 2131953832 and 2131953833
     * in the static block.
     */
    public static final int rating_labelRateCourierTitle;
    public static final int rating_labelRateShoppingTitle;
    public static final int rating_labelRateTitle = 2131953834;
    public static final int rating_labelRatingFinishSubTitle = 2131953835;
    public static final int rating_labelRatingFinishTitle = 2131953836;
    /**
     * rating_labelRestaurantTitle and rating_labelShoppingBadReviewTitle get 2131953837 and
     * 2131953838 in the static block. The shopping labels 1 to 5 get 2131953839 to 2131953843.
     */
    public static final int rating_labelRestaurantTitle;
    public static final int rating_labelShoppingBadReviewTitle;
    public static final int rating_labelShoppingRating1;
    public static final int rating_labelShoppingRating2;
    public static final int rating_labelShoppingRating3;
    public static final int rating_labelShoppingRating4;
    public static final int rating_labelShoppingRating5;
    public static final int rating_placeholderSubmitNote = 2131953844;
    /**
     * The four rateTheApp blank finals get 2131953845 to 2131953848 in the static block:
     * Description, No, Title, Yes.
     */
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
     * resend_opt_timer_text is 2131953857, three above request_amount_message (2131953854).
     */
    public static final int resend_opt_timer_text = 2131953857;
    public static final int resend_otp = 2131953858;
    /**
     * resume_chat is 2131953861, two above resend_otp (2131953858).
     */
    public static final int resume_chat = 2131953861;
    /**
     * rewardItemPoints and rewardPoints (2131953862, 2131953863) come before rewardsDescription
     * because capital letters sort before s.
     */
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
     * rides_this_month is 2131953888, three above rewards_voucher_applied (2131953885).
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
     * Assigned 2131953897 in the static block, between search_noResultTitle and
     * search_queryFieldPlaceholder.
     */
    public static final int search_noResultsFor;
    public static final int search_queryFieldPlaceholder = 2131953898;
    public static final int search_sectionBanner = 2131953899;
    /**
     * search_sectionCategories and search_sectionCuisines get 2131953900 and 2131953902 in the
     * static block, around the constant search_sectionCollections (2131953901).
     */
    public static final int search_sectionCategories;
    public static final int search_sectionCollections = 2131953901;
    public static final int search_sectionCuisines;
    public static final int search_sectionDishes = 2131953903;
    /**
     * Assigned 2131953904 in the static block. search_sectionTrending below gets 2131953907.
     */
    public static final int search_sectionRecents;
    public static final int search_sectionRestaurants = 2131953905;
    public static final int search_sectionTags = 2131953906;
    public static final int search_sectionTrending;
    public static final int search_showAllRestaurants = 2131953908;
    /**
     * Assigned 2131953909 in the static block, one above search_showAllRestaurants.
     */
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
    /**
     * The shopDetail_, shopListing_, shopOrderConfirmation_, shopRating_ and shopSearch_ fields
     * sort before shops_ because capital letters precede lower-case s.
     */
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
    /**
     * Assigned 2131953949 in the static block, just after shopSearch_showAllShops (2131953948).
     */
    public static final int shops_bottomNavigationTitle;
    public static final int shops_draftBasketMessage = 2131953950;
    public static final int shops_signInForFavoriteDescription = 2131953951;
    public static final int show_all = 2131953952;
    public static final int show_less = 2131953953;
    public static final int show_more = 2131953954;
    public static final int show_voucher = 2131953955;
    /**
     * showcase_loyaltyButtonText and showcase_loyaltyTitle get 2131953956 and 2131953958 in the
     * static block, around the constant showcase_loyaltyDescription.
     */
    public static final int showcase_loyaltyButtonText;
    public static final int showcase_loyaltyDescription = 2131953957;
    public static final int showcase_loyaltyTitle;
    /**
     * signup_button_text is 2131953963, five above the last showcase_ value.
     */
    public static final int signup_button_text = 2131953963;
    public static final int slide_to_reveal = 2131953964;
    /**
     * The static_ fields run from 2131953965 to 2131953973.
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
    public static final int status_last_seen_at = 2131953975;
    public static final int status_online = 2131953976;
    public static final int storage_dialog_permdenied_decs = 2131953977;
    public static final int storage_dialog_permdenied_title = 2131953978;
    public static final int storeageBucketDebug = 2131953979;
    public static final int storeageBucketProd = 2131953980;
    public static final int stores_title = 2131953981;
    /**
     * success_text is 2131953986, five above stores_title (2131953981).
     */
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
     * Assigned 2131953996 in the static block, two above thank_you (2131953994).
     */
    public static final int time_daysAgo;
    public static final int time_description = 2131953997;
    /**
     * Assigned 2131953998 in the static block, between time_description and time_monthsAgo.
     */
    public static final int time_lastWeekday;
    public static final int time_monthsAgo = 2131953999;
    public static final int time_oneDayAgo = 2131954000;
    public static final int time_oneMonthAgo = 2131954001;
    public static final int time_oneWeekAgo = 2131954002;
    public static final int time_oneYearAgo = 2131954003;
    /**
     * Assigned 2131954004 in the static block, one above the last time_one… field.
     */
    public static final int time_today;
    public static final int time_weeksAgo = 2131954005;
    public static final int time_yearsAgo = 2131954006;
    /**
     * Assigned 2131954007 in the static block. to_text below jumps to 2131954009.
     */
    public static final int time_yesterday;
    public static final int to_text = 2131954009;
    public static final int tooltip_ok_text = 2131954010;
    /**
     * The topup_ fields run from 2131954011 to 2131954022.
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
     * The tracking_ blank finals get 2131954025 to 2131954040 in the static block.
     * tracking_deliveryDescriptionPlacing (2131954032) and tracking_etaRange (2131954041) are the
     * only constants among them.
     */
    public static final int tracking_cancelledAtTime;
    public static final int tracking_captainAssignment;
    public static final int tracking_deliveredAtTime;
    public static final int tracking_deliveredTo;
    public static final int tracking_deliveryDescriptionCancelled;
    public static final int tracking_deliveryDescriptionDelivered;
    public static final int tracking_deliveryDescriptionLive;
    public static final int tracking_deliveryDescriptionPlacing = 2131954032;
    /**
     * etaMin (2131954035) and etaMins (2131954037) are not adjacent: etaMinAway (2131954036) sorts
     * between them because A precedes s.
     */
    public static final int tracking_etaCancelled;
    public static final int tracking_etaDelivered;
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
    /**
     * The transition_ fields run from 2131954048 to 2131954056. The last, transition_search_bar,
     * is a blank final assigned in the static block.
     */
    public static final int transition_outlet_eta_background = 2131954048;
    public static final int transition_outlet_image = 2131954049;
    public static final int transition_restaurant_eta_background = 2131954050;
    public static final int transition_restaurant_eta_range = 2131954051;
    public static final int transition_restaurant_eta_units = 2131954052;
    public static final int transition_restaurant_image = 2131954053;
    public static final int transition_restaurant_like = 2131954054;
    public static final int transition_restaurant_promotion = 2131954055;
    /**
     * Assigned 2131954056 in the static block, one above try_again (2131954057).
     */
    public static final int transition_search_bar;
    public static final int try_again = 2131954057;
    public static final int unable_to_connect = 2131954059;
    public static final int underpayments_blocked_message = 2131954060;
    public static final int underpayments_blocked_title = 2131954061;
    public static final int underpayments_warning_message = 2131954062;
    public static final int underpayments_warning_title = 2131954063;
    /**
     * unsupported_card_error is 2131954065, two above underpayments_warning_title.
     */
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
     * url_privacy_policy and url_terms_conditions get 2131954076 and 2131954077 in the static
     * block. They are ints like every other field here.
     */
    public static final int url_privacy_policy;
    public static final int url_terms_conditions;
    /**
     * usd (2131954078) and localized_usd (2131952756) are unrelated values.
     */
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
    /**
     * voucher_faq_1 to voucher_faq_7 come before voucher_faq_ans_1 to voucher_faq_ans_7 because
     * digits sort before a. Each answer is seven above its question: faq_3 is 2131954105 and
     * faq_ans_3 is 2131954112.
     */
    public static final int voucher_amount_header = 2131954094;
    public static final int voucher_code = 2131954095;
    public static final int voucher_code_title = 2131954096;
    public static final int voucher_coming_soon_description = 2131954097;
    public static final int voucher_coming_soon_title = 2131954098;
    public static final int voucher_confirm_header = 2131954099;
    public static final int voucher_copied = 2131954100;
    public static final int voucher_cost = 2131954101;
    public static final int voucher_expired = 2131954102;
    public static final int voucher_faq_1 = 2131954103;
    public static final int voucher_faq_2 = 2131954104;
    public static final int voucher_faq_3 = 2131954105;
    public static final int voucher_faq_4 = 2131954106;
    public static final int voucher_faq_5 = 2131954107;
    public static final int voucher_faq_6 = 2131954108;
    public static final int voucher_faq_7 = 2131954109;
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
    /**
     * vouchers (2131954135) comes after every voucher_ field because the underscore sorts before
     * s.
     */
    public static final int vouchers = 2131954135;
    public static final int vouchers_subtitle = 2131954136;
    public static final int vouchers_title = 2131954137;
    public static final int wallet_activity_sub_heading = 2131954138;
    /**
     * wallet_addAnotherCard, wallet_addCard and wallet_addCardDescription get 2131954139 to
     * 2131954141 in the static block, just after wallet_activity_sub_heading.
     */
    public static final int wallet_addAnotherCard;
    public static final int wallet_addCard;
    public static final int wallet_addCardDescription;
    public static final int wallet_addNewCard = 2131954142;
    /**
     * Assigned 2131954143 in the static block, between wallet_addNewCard (2131954142) and
     * wallet_balanceIs (2131954144).
     */
    public static final int wallet_availableBalance;
    public static final int wallet_balanceIs = 2131954144;

// String resource ID constants.

    public static final int alerts_removeFavoriteTitle                          = 2131952036;
    /**
     * Declaration order in this block does not follow the values: the Title above is 2131952036
     * and this Message is 2131952035. Both fill the hole after alerts_newCodeSentTitle.
     */
    public static final int alerts_removeFavoriteMessage                        = 2131952035;
    /**
     * The two dishUnavailable fields, 2131952020 and 2131952021, fill the hole between
     * alerts_deleteMenuItemTitle and alerts_feedbackMessage.
     */
    public static final int alerts_dishUnavailableMessage                       = 2131952020;
    public static final int alerts_dishUnavailableTitle                         = 2131952021;
    /**
     * 2131952028 fills the single hole between alerts_itemsNotAvailableChooseOther and
     * alerts_itemsWereRemovedFromBasket.
     */
    public static final int alerts_itemsUnavailableTitle                        = 2131952028;

    // Chat
    public static final int chat_singleUnreadMessage                            = 2131952246;
    /**
     * The four chat fields here take the four values the chat_ run skips: 2131952190, 2131952210,
     * 2131952232 and 2131952246.
     */
    public static final int chat_manyUnreadMessages                             = 2131952210;
    public static final int chat_noUnreadMessages                               = 2131952232;
    public static final int chat_chatChannelName                                = 2131952190;

    // Common
    public static final int default_back                                        = 2131952390;
    /**
     * The Common fields fill the holes in the default_ run, one or a few values at a time.
     * default_cancel, default_continueButton and default_customize fill 2131952392 to 2131952394.
     */
    public static final int default_cancel                                      = 2131952392;
    public static final int default_continueButton                              = 2131952393;
    public static final int default_customize                                   = 2131952394;
    public static final int default_done                                        = 2131952398;
    /**
     * default_done and default_dotSeparator (2131952398, 2131952399) sit between default_dishes
     * and default_edit in value and in name.
     */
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
    /**
     * default_yes (2131952444) is declared before default_tryAgain (2131952442). Order here does
     * not affect the values.
     */
    public static final int default_yes                                         = 2131952444;
    public static final int default_tryAgain                                    = 2131952442;

    // Error
    public static final int error_error                                         = 2131952553;
    /**
     * The Error fields are listed by topic, not by value. For example, error_technicalIssuesTitle
     * (2131952591) is declared before error_technicalIssuesDescription (2131952590). Each one
     * fills a hole in the error_ run.
     */
    public static final int error_technicalIssuesTitle                          = 2131952591;
    public static final int error_technicalIssuesDescription                    = 2131952590;
    public static final int error_networkConnection                             = 2131952568;
    public static final int error_unknown                                       = 2131952596;
    public static final int error_connectionErrorTitle                          = 2131952546;
    public static final int error_limitExceeded                                 = 2131952564;
    public static final int error_loginError                                    = 2131952566;
    public static final int error_tokenExpired                                  = 2131952594;
    public static final int error_userCannotOrder                               = 2131952601;
    /**
     * error_addressNoInRange and error_addressNotUsable take 2131952531 and 2131952532, the two
     * values after error_addressLimitReached.
     */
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
    /**
     * error_updateTotal… (2131952598), error_addTotal… (2131952527) and error_singleItem…
     * (2131952589) are three separate limit ids spread far apart by name order.
     */
    public static final int error_updateTotalBasketQuantityLimitExceededTitle   = 2131952598;
    public static final int error_addTotalBasketQuantityLimitExceededTitle      = 2131952527;
    public static final int error_singleItemQuantityLimitExceededTitle          = 2131952589;
    public static final int error_turnOnLocation                                = 2131952595;

    // Login
    public static final int login_signInToContinue                              = 2131952779;
    /**
     * login_signInText2 is 2131952776 and login_signInToContinue above it is 2131952779; each
     * fills a single hole in the login_ run.
     */
    public static final int login_signInText2                                   = 2131952776;

    // Menu
    public static final int menu_buttonAddToBasket                              = 2131952801;
    /**
     * menu_buttonAddToBasket and menu_buttonUpdateBasket take 2131952801 and 2131952802, between
     * menu_browseRestaurantsTitle and menu_commentPlaceholder.
     */
    public static final int menu_buttonUpdateBasket                             = 2131952802;
    public static final int menu_labelMax                                       = 2131952815;
    public static final int menu_labelQuantityRequired                          = 2131952817;
    public static final int menu_labelMinMax                                    = 2131952816;
    public static final int menu_labelSelectMin                                 = 2131952819;
    public static final int menu_searchGroupName                                = 2131952834;
    /**
     * The menu_details… fields fill 2131952805 to 2131952809 and are declared out of value order.
     * menu_detailsRatingTitle (2131952809) comes first.
     */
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
     * The four unavailable dropdown fields take 2131952837 to 2131952840, directly before
     * million_sign (2131952841).
     */
    public static final int menu_unavailableItemsDropDownShow                   = 2131952840;
    public static final int menu_unavailableItemsDropDownHide                   = 2131952839;
    public static final int menu_unavailableItemDropDownShow                    = 2131952838;
    public static final int menu_unavailableItemDropDownHide                    = 2131952837;

    // List
    public static final int list_promoFreeDelivery                              = 2131952724;
    /**
     * The List fields fill five holes in the list_ run: 2131952720, 2131952724, 2131952725,
     * 2131952727 and 2131952733, then 2131952735 to 2131952738.
     */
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
    /**
     * The Discover fields take 2131952461, 2131952468 to 2131952470, 2131952472, 2131952475 and
     * 2131952482 — every hole in the discover_ run shown earlier.
     */
    public static final int discover_oneItem                                    = 2131952482;
    public static final int discover_deliverTo                                  = 2131952461;
    public static final int discover_newLocationButton                          = 2131952475;
    public static final int discover_loyaltyThousandPoints                      = 2131952470;
    public static final int discover_invalidLocationTitle                       = 2131952469;
    public static final int discover_invalidLocationSubtitle                    = 2131952468;

    // Address
    public static final int address_removeAddressMessage                      = 2131951989;
    /**
     * The Address fields fill 2131951930, 2131951931, 2131951939, 2131951965, 2131951988,
     * 2131951989, 2131951992 and 2131952007 in the address_ run.
     */
    public static final int address_sectionCurrentLocationTitle               = 2131951992;
    public static final int address_addressesLoadingError                     = 2131951939;
    public static final int address_removeAddress                             = 2131951988;
    public static final int address_hideAddressSuccess                        = 2131951965;
    public static final int address_unhideAddressSuccess                      = 2131952007;
    public static final int address_addressRemovedConfirmation                = 2131951930;
    public static final int address_addressRemovingError                      = 2131951931;

    // Onboarding
    public static final int onboarding_desc1                            = 2131952963;
    /**
     * onboarding_createText and onboarding_createTextPlaceholder take 2131952960 and 2131952961.
     * onboarding_desc1 above takes 2131952963, next to the desc2 and desc3 values given in the
     * static block.
     */
    public static final int onboarding_createText                       = 2131952960;
    public static final int onboarding_createTextPlaceholder            = 2131952961;

    // Basket
    public static final int basket_basketTotalIncludeTax                = 2131952065;
    /**
     * The Basket fields take 2131952064, 2131952065, 2131952074, 2131952078, 2131952079,
     * 2131952083 and 2131952084, every hole shown in the basket_ run.
     */
    public static final int basket_basketTotalExcludeTax                = 2131952064;
    public static final int basket_originalBasketIncludeTax             = 2131952079;
    public static final int basket_originalBasketExcludeTax             = 2131952078;
    public static final int basket_max                                  = 2131952074;
    public static final int basket_promotion                            = 2131952084;
    public static final int basket_promoCodeWithParam                   = 2131952083;

    // Deliveries
    public static final int deliveries_shopSectionDescriptionNoCta      = 2131952454;
    /**
     * The two NoCta fields take 2131952451 and 2131952454, each one above its shorter namesake.
     */
    public static final int deliveries_courierSectionDescriptionNoCta   = 2131952451;

    // Wallet
    public static final int wallet_paymentMethod            = 2131954165;
    /**
     * The Wallet fields, with wallet_balanceIs and the blank finals above, cover every value from
     * 2131954139 to 2131954182 once. They are declared out of order; wallet_paymentMethod is
     * 2131954165.
     */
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
    /**
     * wallet_expirationDate (2131954154), wallet_expireDateInfo (2131954155) and wallet_expiryDate
     * (2131954156) are three separate ids. Expira sorts before expire, and expire before expiry.
     */
    public static final int wallet_expirationDate           = 2131954154;
    public static final int wallet_calvatorPay                = 2131954147;
    public static final int wallet_securityCode             = 2131954166;
    public static final int wallet_securityCodeInfo         = 2131954167;
    public static final int wallet_expireDateInfo           = 2131954155;
    public static final int wallet_gotIt                    = 2131954158;

    /**
     * water (2131954183) follows wallet_weAccept (2131954182) and resumes the main run after the
     * wallet values.
     */
    public static final int water = 2131954183;
    /**
     * what_bill_paying is 2131954185, two above water.
     */
    public static final int what_bill_paying = 2131954185;
    public static final int write_your_message = 2131954186;
    /**
     * wrong_otp_error_message is 2131954188, two above write_your_message.
     */
    public static final int wrong_otp_error_message = 2131954188;
    public static final int x_completed = 2131954189;
    public static final int x_rides_this_month = 2131954190;
    public static final int year_header = 2131954191;
    /**
     * you_are_upto_date is 2131954193, two above year_header. The run then climbs by one to
     * 2131954198.
     */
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
        // Each blank final above must be assigned exactly once in this block, or the class fails
        // to compile. The statements may come in any order because nothing here reads them. They
        // run once, on the first use of a non-constant field of this class.
        time_yesterday = 2131954007;
        time_daysAgo = 2131953996;
        time_lastWeekday = 2131953998;

        // Tracking
        tracking_captainAssignment = 2131954026;
        // The tracking assignments are listed out of value order. tracking_etaPlacing (2131954040)
        // comes before tracking_etaNotPlaced (2131954039), and the values still fill 2131954025 to
        // 2131954040 apart from the constant 2131954032.
        tracking_etaPlacing = 2131954040;
        tracking_etaNotPlaced = 2131954039;
        tracking_etaMin = 2131954035;
        tracking_etaMins = 2131954037;
        tracking_etaMinsAway = 2131954038;
        tracking_etaMinAway = 2131954036;
        tracking_deliveredTo = 2131954028;
        tracking_etaDelivered = 2131954034;
        tracking_deliveredAtTime = 2131954027;
        tracking_etaCancelled = 2131954033;
        tracking_cancelledAtTime = 2131954025;
        tracking_deliveryDescriptionLive = 2131954031;
        tracking_deliveryDescriptionDelivered = 2131954030;
        tracking_deliveryDescriptionCancelled = 2131954029;

        // Orders
        order_screenTitle = 2131953187;
        // The order_ assignments here, with the constants order_noDataPlaceShopCta,
        // order_statusArrived and order_statusProcessing, account for every value from 2131953180
        // to 2131953200.
        order_noDataTitle = 2131953185;
        order_noDataDescription = 2131953181;
        order_noDataLoggedOutTitle = 2131953183;
        order_noDataLoggedOutDescription = 2131953182;
        order_loginCta = 2131953180;
        order_placeOrderCta = 2131953186;
        order_selfDeliveryWarning = 2131953188;

        // order statuses
        order_statusPending = 2131953197;
        // The order status values are not in status-flow order: order_statusPending (2131953197)
        // is higher than order_statusDelivered (2131953194). They follow the names only.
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
        // orderTracking_statusFailedPlacingOrder gets 2131953163, between
        // orderTracking_statusDescriptionNotReceived (2131953162) and
        // orderTracking_statusNotReceived (2131953164).
        orderTracking_statusFailedPlacingOrder = 2131953163;
        orderTracking_statusReady = 2131953169;
        orderTracking_statusAccepted = 2131953155;
        orderTracking_statusProcessing = 2131953168;
        orderTracking_statusOnTheWay = 2131953165;
        orderTracking_statusDelivered = 2131953159;
        // orderTracking_deliveryDate (2131953138) is assigned among the status values, but its
        // value places it with the other delivery… fields.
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
        orderTracking_deliveryEtaMinute = 2131953139;
        orderTracking_deliveryEtaMinutes = 2131953140;
        orderTracking_notAvailableEta = 2131953149;
        orderTracking_deliveredDate = 2131953137;

        // Order statuses detail
        orderDetails_orderIdTitle = 2131953120;
        // The orderDetails_ assignments give 2131953106 to 2131953110 and four single values
        // (2131953114, 2131953118, 2131953120, 2131953121, 2131953123) that complete that run.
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
        // The four cancel-order error values, 2131952973 to 2131952976, follow the order of the
        // names.
        melneToCancelOrder_errorCommentTooBig = 2131952974;
        melneToCancelOrder_errorGeneric = 2131952975;
        melneToCancelOrder_errorWrongStatus = 2131952976;

        // Order anything flow
        melneTo_flowSelectionShoppingTitle = 2131953032;
        // The flow-selection titles get 2131953029 and 2131953032, and the two chatTitle fields
        // get 2131953001 and 2131953002. Each value fills a single hole next to its constant
        // neighbours.
        melneTo_flowSelectionDeliveryTitle = 2131953029;
        melneTo_chatTitleShop = 2131953002;
        melneTo_chatTitleCourier = 2131953001;
        // The four order-details values, 2131953068 to 2131953071, sit between the captain-notes
        // title (2131953067) and the cash-collection field (2131953072).
        melneTo_orderDetailsEstimatedOrderValue = 2131953070;
        melneTo_orderDetailsOrderValueTitle = 2131953071;
        melneTo_orderDetailsDeliveryFeeTitle = 2131953068;
        melneTo_orderDetailsEstimatedDeliveryFee = 2131953069;

        // Order anything order history
        melneTo_statusPending = 2131953098;
        // These three status values, 2131953095, 2131953098 and 2131953101, each fill a single
        // hole and are not consecutive.
        melneTo_statusDriverAssigned = 2131953095;
        melneTo_statusTripEnded = 2131953101;

        // Order anything tracking
        melneToTracking_statusPending = 2131952987;
        // The six tracking status values here are 2131952985 to 2131952990, assigned out of order.
        // statusTripStarted (2131952990) comes before statusTripEnded (2131952989).
        melneToTracking_statusPlacing = 2131952988;
        melneToTracking_statusDriverAssigned = 2131952985;
        melneToTracking_statusDriverHere = 2131952986;
        melneToTracking_statusTripStarted = 2131952990;
        melneToTracking_statusTripEnded = 2131952989;

        // Profile
        profileSettings_removeMyPersonalDataTitle = 2131953759;
        // The profile assignments cover the profileSettings_, profilePersonalDetails_,
        // profileInbox_, profilePayment_, profileFavorites_ and profile_ blank finals, each
        // filling a single hole in its run.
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
        // profile_sectionPersonal (2131953792) is assigned far from profile_sectionGeneral
        // (2131953791), yet the two values are adjacent.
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
        // The rating assignments mix groups. Food labels 1 to 5 get 2131953827 to 2131953831, and
        // the captain labels, assigned last, get 2131953814 to 2131953818.
        rating_rateTheAppDescription = 2131953845;
        rating_rateTheAppNo = 2131953846;
        rating_rateTheAppYes = 2131953848;
        rating_labelRestaurantTitle = 2131953837;
        rating_labelFoodRating1 = 2131953827;
        rating_labelFoodRating2 = 2131953828;
        rating_labelFoodRating3 = 2131953829;
        rating_labelFoodRating4 = 2131953830;
        rating_labelFoodRating5 = 2131953831;
        rating_labelBadReviewTitle = 2131953812;
        rating_labelCaptainTitle = 2131953819;
        rating_labelRateCourierTitle = 2131953832;
        rating_labelCourierRating1 = 2131953822;
        rating_labelCourierRating2 = 2131953823;
        rating_labelCourierRating3 = 2131953824;
        rating_labelCourierRating4 = 2131953825;
        rating_labelCourierRating5 = 2131953826;
        rating_labelCourierBadReviewSubTitle = 2131953820;
        rating_labelRateShoppingTitle = 2131953833;
        rating_labelShoppingRating1 = 2131953839;
        rating_labelShoppingRating2 = 2131953840;
        rating_labelShoppingRating3 = 2131953841;
        rating_labelShoppingRating4 = 2131953842;
        rating_labelShoppingRating5 = 2131953843;
        rating_labelShoppingBadReviewTitle = 2131953838;
        rating_labelCaptainRating1 = 2131953814;
        rating_labelCaptainRating2 = 2131953815;
        rating_labelCaptainRating3 = 2131953816;
        rating_labelCaptainRating4 = 2131953817;
        rating_labelCaptainRating5 = 2131953818;

        // Search
        search_noResultsFor = 2131953897;
        // The search assignments give 2131953897, 2131953900, 2131953902, 2131953904, 2131953907
        // and 2131953909, interleaved with the search_ constants.
        search_sectionTrending = 2131953907;
        search_sectionRecents = 2131953904;
        search_showAllRestaurantsTitle = 2131953909;
        search_sectionCuisines = 2131953902;
        search_sectionCategories = 2131953900;

        // Shops section
        shops_bottomNavigationTitle = 2131953949;

        // Loyalty showcase
        showcase_loyaltyButtonText = 2131953956;
        // showcase_loyaltyTitle gets 2131953958, and showcase_loyaltyButtonText above gets
        // 2131953956. The constant showcase_loyaltyDescription holds the value between them.
        showcase_loyaltyTitle = 2131953958;

        // Onboarding
        onboarding_title1 = 2131952969;
        // The three onboarding titles get 2131952969 to 2131952971, and desc2 and desc3 get
        // 2131952964 and 2131952965.
        onboarding_title2 = 2131952970;
        onboarding_title3 = 2131952971;
        onboarding_desc2 = 2131952964;
        onboarding_desc3 = 2131952965;

        // Transition
        transition_search_bar = 2131954056;

        // url_privacy_policy and url_terms_conditions get 2131954076 and 2131954077, between
        // update_updateDownloadedTitle and usd.
        url_privacy_policy = 2131954076;
        url_terms_conditions = 2131954077;

        // Wallet
        wallet_availableBalance = 2131954143;
        // The wallet assignments give 2131954139 to 2131954141 and 2131954143. Together with the
        // constant wallet_addNewCard and wallet_balanceIs, they start the wallet run that the
        // Wallet declarations finish.
        wallet_addCardDescription = 2131954141;
        wallet_addAnotherCard = 2131954139;
        wallet_addCard = 2131954140;
    }

}
