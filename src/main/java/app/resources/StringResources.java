/*
 * Assigns a fixed int id to each of a long list of resource names, one public static final field
 * per name, grouped by a name prefix such as address_, basket_ or wallet_. Fields are listed in
 * ASCII order of their names, and the values rise from top to bottom with no repeats, from
 * 2131951852 up to 2131954182. Many prefix groups are separated by stretches of values that no
 * name here holds. Nothing is computed at run time: every field is a compile-time constant, so
 * code compiled against this class carries the numbers themselves rather than a link to the field,
 * and there is no shared state and no call order to respect.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every member is static. Each
 * field is a constant expression, so it may be used as a case label in a switch. Because no two
 * fields share a value, any mix of them in one switch compiles without a duplicate-label error.
 * Reading a field does not even trigger initialization of this class, since Java resolves constant
 * variables at compile time.
 */
public final class StringResources {
    /**
     * The abc_ group runs without a break from this value to 2131951878 on
     * abc_toolbar_collapse_description: 27 names holding 27 consecutive ids. Inside it, order is
     * plain ASCII over the whole name. abc_action_bar_home_description comes before
     * abc_action_bar_up_description because, once the shared prefix abc_action_bar_ is passed, 'h'
     * is below 'u'. A name added out of order still compiles; the order is a layout rule of this
     * list, not something Java checks.
     */
    public static final int abc_action_bar_home_description = 2131951852;
    public static final int abc_action_bar_up_description = 2131951853;
    public static final int abc_action_menu_overflow_description = 2131951854;
    public static final int abc_action_mode_done = 2131951855;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application.
     * After "abc_activity" the next characters are '_' (95) and 'c' (99), and the lower code wins.
     * The underscore therefore places a name ahead of any name that continues with a lowercase
     * letter at the same position.
     */
    public static final int abc_activity_chooser_view_see_all = 2131951856;
    public static final int abc_activitychooserview_choose_application = 2131951857;
    /**
     * Each state gets its own id here: off holds 2131951858 and on holds 2131951859. The same
     * holds for the two abc_capital_ texts. Choosing between them for a given state is left to
     * whatever code reads these constants.
     */
    public static final int abc_capital_off = 2131951858;
    public static final int abc_capital_on = 2131951859;
    /**
     * The nine abc_menu_*_shortcut_label names, alt through sym, hold the consecutive values
     * 2131951860 to 2131951868, in the alphabetical order of the key word, not any keyboard order.
     * abc_prepend_shortcut_label follows at 2131951869 because "abc_p" sorts after "abc_m".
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
     * abc_search_hint (2131951870) sorts before the abc_searchview_ names because '_' (95) is
     * below 'v' (118). It is therefore not grouped with the five abc_searchview_description_ ids
     * that follow it, 2131951871 to 2131951875.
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
     * addRestaurant_ starts at 2131951887, leaving the eight values 2131951879 to 2131951886 held
     * by no name in this class. The group sorts ahead of address_ because, after "add", 'R' (82)
     * is below 'r' (114). Each form field gets a separate Hint and Label id: cuisineHint is
     * 2131951887 and cuisineLabel is 2131951888. Changing one never alters the other.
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
    /**
     * Three outcome texts for the add-restaurant submission have their own ids:
     * submitRestaurantConfirmation 2131951896, submitRestaurantError 2131951897 and
     * successAlertMessage 2131951898. Code that reports a result must pick the one that fits,
     * since nothing here links them.
     */
    public static final int addRestaurant_submitRestaurantConfirmation = 2131951896;
    public static final int addRestaurant_submitRestaurantError = 2131951897;
    public static final int addRestaurant_successAlertMessage = 2131951898;
    /**
     * address_ fills 100 consecutive values, from this one to 2131952015 on
     * address_villaNumberPlaceholder. Before it, the 17 values 2131951899 to 2131951915 are not
     * held by any name here. Inside the group, address_addNewAddress (2131951921) precedes
     * address_addressAreaMissing (2131951922) because, after "address_add", 'N' (78) is below 'r'
     * (114).
     */
    public static final int address_addAddressButton = 2131951916;
    public static final int address_addAddressCta = 2131951917;
    public static final int address_addAddressSaveCheckBoxText = 2131951918;
    public static final int address_addAddressSearchPlaceholder = 2131951919;
    public static final int address_addAddressTitle = 2131951920;
    public static final int address_addNewAddress = 2131951921;
    /**
     * The validation messages AreaMissing, BuildingMissing, NumberInvalid, NumberMissing and
     * StreetMissing are five separate ids. Alphabetical order scatters them: 2131951922,
     * 2131951923, 2131951928, 2131951929 and 2131951936. Treating them as one contiguous block,
     * for example by adding an offset to AreaMissing, would land on unrelated names.
     */
    public static final int address_addressAreaMissing = 2131951922;
    public static final int address_addressBuildingMissing = 2131951923;
    public static final int address_addressHidingError = 2131951924;
    public static final int address_addressIncomplete = 2131951925;
    public static final int address_addressNicknameLabel = 2131951926;
    public static final int address_addressNotUsable = 2131951927;
    public static final int address_addressNumberInvalid = 2131951928;
    public static final int address_addressNumberMissing = 2131951929;
    /**
     * The save, remove and hide outcomes each come as a success id and a failure id.
     * SavedConfirmation is 2131951932 and SavingError is 2131951933; RemovedConfirmation is
     * 2131951930 and RemovingError is 2131951931. The success message and the error message can be
     * reworded separately.
     */
    public static final int address_addressRemovedConfirmation = 2131951930;
    public static final int address_addressRemovingError = 2131951931;
    public static final int address_addressSavedConfirmation = 2131951932;
    public static final int address_addressSavingError = 2131951933;
    public static final int address_addressSearchBarPlaceholder = 2131951934;
    public static final int address_addressSearchPlaceholder = 2131951935;
    public static final int address_addressStreetMissing = 2131951936;
    public static final int address_addressUnusable = 2131951937;
    public static final int address_addressUpdateFailed = 2131951938;
    public static final int address_addressesLoadingError = 2131951939;
    public static final int address_adjustPinHint = 2131951940;
    /**
     * Several fields have both a short and a Name form, each with its own value: areaLabel
     * 2131951941 against areaNameLabel 2131951942, buildingLabel 2131951945 against
     * buildingNameLabel 2131951946, and streetLabel 2131952002 against streetNameLabel 2131952003.
     * Using the wrong one compiles cleanly and only shows up in the text displayed.
     */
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
    /**
     * Hide and unhide are separate actions with separate ids: hideAddress 2131951962 and
     * unhideAddress 2131952006, plus a success id for each (2131951965 and 2131952007). Two hide
     * messages are split by where the action starts, FromBottomSheet (2131951963) and FromProfile
     * (2131951964).
     */
    public static final int address_hideAddress = 2131951962;
    public static final int address_hideAddressFromBottomSheetMessage = 2131951963;
    public static final int address_hideAddressFromProfileMessage = 2131951964;
    public static final int address_hideAddressSuccess = 2131951965;
    public static final int address_labelManualSearchSubTitle = 2131951966;
    public static final int address_labelManualSearchTitle = 2131951967;
    public static final int address_labelShopManualSearchSubTitle = 2131951968;
    public static final int address_locationPinSuggestion = 2131951969;
    public static final int address_locationUnavailable = 2131951970;
    public static final int address_manage = 2131951971;
    public static final int address_moreInfoLabel = 2131951972;
    public static final int address_moreInfoPlaceholder = 2131951973;
    public static final int address_nearbyPlaces = 2131951974;
    /**
     * The nickname choices Custom, Home, Other, Store and Work have one id each. They sit in
     * alphabetical order: 2131951975, 2131951977, 2131951979, 2131951980 and 2131951982.
     * nicknameCustomPlaceholder (2131951976) and nicknameLabel (2131951978) fall between them, so
     * the choice ids are not adjacent.
     */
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
    public static final int address_removeAddress = 2131951988;
    public static final int address_removeAddressMessage = 2131951989;
    public static final int address_requiredTextInput = 2131951990;
    public static final int address_saveAddress = 2131951991;
    /**
     * The section headers come as Title and Subtitle pairs for Home, NewAddress and Work, with
     * Subtitle sorting first because 'S' (83) is below 'T' (84). For example, sectionHomeSubtitle
     * is 2131951993 and sectionHomeTitle is 2131951994. sectionCurrentLocationTitle has no
     * Subtitle name here.
     */
    public static final int address_sectionCurrentLocationTitle = 2131951992;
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
    public static final int address_unhideAddressSuccess = 2131952007;
    public static final int address_unitNumberLabel = 2131952008;
    public static final int address_unitNumberPlaceholder = 2131952009;
    public static final int address_update = 2131952010;
    public static final int address_updateAddress = 2131952011;
    public static final int address_updateAddressAndPlaceOrder = 2131952012;
    public static final int address_usePinLocation = 2131952013;
    public static final int address_villaNumberLabel = 2131952014;
    public static final int address_villaNumberPlaceholder = 2131952015;
    /**
     * alerts_ holds the 22 values 2131952017 to 2131952038. The single value 2131952016, between
     * address_villaNumberPlaceholder and this group, is held by no name.
     */
    public static final int alerts_areYouSure = 2131952017;
    public static final int alerts_deleteMenuItemMessage = 2131952018;
    public static final int alerts_deleteMenuItemTitle = 2131952019;
    public static final int alerts_dishUnavailableMessage = 2131952020;
    public static final int alerts_dishUnavailableTitle = 2131952021;
    public static final int alerts_feedbackMessage = 2131952022;
    /**
     * Singular and plural alert texts are separate ids, for example itemUnavailableTitle
     * 2131952025 and itemsUnavailableTitle 2131952028. Every alerts_item name followed by an
     * uppercase letter sorts before every alerts_items name, because uppercase codes are below 's'
     * (115). That is why itemWasRemovedFromBasket (2131952026) sits directly before
     * itemsNotAvailableChooseOther (2131952027).
     */
    public static final int alerts_itemNotAvailableChooseAnother = 2131952023;
    public static final int alerts_itemUnavailableMessage = 2131952024;
    public static final int alerts_itemUnavailableTitle = 2131952025;
    public static final int alerts_itemWasRemovedFromBasket = 2131952026;
    public static final int alerts_itemsNotAvailableChooseOther = 2131952027;
    public static final int alerts_itemsUnavailableTitle = 2131952028;
    public static final int alerts_itemsWereRemovedFromBasket = 2131952029;
    /**
     * The location-disabled alert has three ids: locationDisableTitle 2131952030,
     * locationServiceDisableMessage 2131952031 and locationServiceDisableTitle 2131952032. The
     * short Title and the Service Title are different values, so each must be referenced by its
     * own name.
     */
    public static final int alerts_locationDisableTitle = 2131952030;
    public static final int alerts_locationServiceDisableMessage = 2131952031;
    public static final int alerts_locationServiceDisableTitle = 2131952032;
    public static final int alerts_newCodeSentMessage = 2131952033;
    public static final int alerts_newCodeSentTitle = 2131952034;
    public static final int alerts_removeFavoriteMessage = 2131952035;
    public static final int alerts_removeFavoriteTitle = 2131952036;
    public static final int alerts_restaurantClosedMessage = 2131952037;
    public static final int alerts_restaurantClosedTitle = 2131952038;
    /**
     * This lone snake_case name holds 2131952047, after a gap of eight values, 2131952039 to
     * 2131952046. ASCII order still places it correctly: "appb" sorts before "appl" because 'b' is
     * below 'l'. applePay_ and assistant_ then continue without a gap through 2131952050.
     */
    public static final int appbar_scrolling_view_behavior = 2131952047;
    public static final int applePay_merchantName = 2131952048;
    public static final int applePay_paymentMethodTitle = 2131952049;
    public static final int assistant_reorderPhrase = 2131952050;
    /**
     * basket_ covers 36 consecutive values, from here to 2131952097 on basket_validating. The 11
     * values 2131952051 to 2131952061 before it are held by no name in this class.
     */
    public static final int basket_addMoreItems = 2131952062;
    public static final int basket_backToDiscover = 2131952063;
    /**
     * Tax display comes in ExcludeTax and IncludeTax pairs: basketTotal at 2131952064 and
     * 2131952065, and originalBasket at 2131952078 and 2131952079. basket_delivery (2131952070)
     * has only an IncludeTax partner (2131952071). Choosing the tax-exclusive or tax-inclusive
     * text depends on the caller; nothing here selects one.
     */
    public static final int basket_basketTotalExcludeTax = 2131952064;
    public static final int basket_basketTotalIncludeTax = 2131952065;
    public static final int basket_checkout = 2131952066;
    public static final int basket_continueWithOrder = 2131952067;
    public static final int basket_deleteItemDialogMessage = 2131952068;
    public static final int basket_deleteItemDialogTitle = 2131952069;
    public static final int basket_delivery = 2131952070;
    public static final int basket_deliveryIncludeTax = 2131952071;
    public static final int basket_draftBasketMessage = 2131952072;
    public static final int basket_goToMenu = 2131952073;
    public static final int basket_max = 2131952074;
    public static final int basket_minOrderValidationTitle = 2131952075;
    public static final int basket_orderTotal = 2131952076;
    public static final int basket_orderedManyItemsOneUnavailableTitle = 2131952077;
    public static final int basket_originalBasketExcludeTax = 2131952078;
    public static final int basket_originalBasketIncludeTax = 2131952079;
    /**
     * percentOff (2131952080) and percentOffCapped (2131952081) are separate ids for an uncapped
     * and a capped discount text. Likewise promoCode (2131952082) and promoCodeWithParam
     * (2131952083) are distinct, so swapping one for the other changes which text is looked up.
     */
    public static final int basket_percentOff = 2131952080;
    public static final int basket_percentOffCapped = 2131952081;
    public static final int basket_promoCode = 2131952082;
    public static final int basket_promoCodeWithParam = 2131952083;
    public static final int basket_promotion = 2131952084;
    public static final int basket_replaceItem = 2131952085;
    public static final int basket_replaceItems = 2131952086;
    public static final int basket_restaurantClosedMessage = 2131952087;
    public static final int basket_restaurantClosedTitle = 2131952088;
    public static final int basket_share = 2131952089;
    public static final int basket_shareTheMeal = 2131952090;
    /**
     * subTotal (2131952091) comes before subTotalBeforePromotion (2131952092) because a name that
     * is a prefix of another sorts first in ASCII order. The same rule puts basket_total after
     * basket_toolbarTitle: after "basket_to", 'o' is below 't'.
     */
    public static final int basket_subTotal = 2131952091;
    public static final int basket_subTotalBeforePromotion = 2131952092;
    public static final int basket_tax = 2131952093;
    public static final int basket_toolbarTitle = 2131952094;
    public static final int basket_total = 2131952095;
    public static final int basket_typePromoCodeHint = 2131952096;
    public static final int basket_validating = 2131952097;
    /**
     * bottom_sheet_behavior holds 2131952139, after the 41 values 2131952098 to 2131952138 held by
     * no name here. It is followed by another 45-value gap, 2131952140 to 2131952184, before the
     * three character_counter_ ids.
     */
    public static final int bottom_sheet_behavior = 2131952139;
    public static final int character_counter_content_description = 2131952185;
    public static final int character_counter_overflowed_content_description = 2131952186;
    public static final int character_counter_pattern = 2131952187;
    /**
     * The chat_ group is split into short runs rather than one block. Values 2131952189,
     * 2131952193 to 2131952201, 2131952204, 2131952220 to 2131952229, 2131952231, 2131952237 to
     * 2131952240, 2131952245 and 2131952251 to 2131952253 belong to no name here. For example,
     * callCustomerCare is 2131952188 but chatChannelName is 2131952190, so neighbours in the list
     * are not always one apart.
     */
    public static final int chat_callCustomerCare = 2131952188;
    public static final int chat_chatChannelName = 2131952190;
    public static final int chat_chooseHelpOption = 2131952191;
    public static final int chat_confirm = 2131952192;
    public static final int chat_errorDescription = 2131952202;
    public static final int chat_errorTitle = 2131952203;
    public static final int chat_history = 2131952205;
    public static final int chat_inputMessageHint = 2131952206;
    public static final int chat_liveChat = 2131952207;
    public static final int chat_loadingDescription = 2131952208;
    public static final int chat_loadingTitle = 2131952209;
    /**
     * Unread-count texts use three ids for none, one and many: noUnreadMessages 2131952232,
     * singleUnreadMessage 2131952246 and manyUnreadMessages 2131952210. They sort by name, not by
     * count, so their values do not rise with the count they describe, and no arithmetic on the
     * count reaches the right one.
     */
    public static final int chat_manyUnreadMessages = 2131952210;
    public static final int chat_messageActionReopen = 2131952211;
    public static final int chat_messageNeedMoreHelp = 2131952212;
    public static final int chat_messageReopen = 2131952213;
    /**
     * System-message texts come in plain and Unknown forms: messageSystemAssign 2131952214 and
     * messageSystemAssignUnknown 2131952215, messageSystemReassign 2131952217 and
     * messageSystemReassignUnknown 2131952218. The caller must pick the form that matches the data
     * it has.
     */
    public static final int chat_messageSystemAssign = 2131952214;
    public static final int chat_messageSystemAssignUnknown = 2131952215;
    public static final int chat_messageSystemClose = 2131952216;
    public static final int chat_messageSystemReassign = 2131952217;
    public static final int chat_messageSystemReassignUnknown = 2131952218;
    public static final int chat_messageSystemReopen = 2131952219;
    public static final int chat_needMoreHelp = 2131952230;
    public static final int chat_noUnreadMessages = 2131952232;
    /**
     * The rate-experience button has a separate id for each state: rateExperienceCta 2131952233,
     * CtaDone 2131952234 and CtaProgress 2131952235. rateExperienceTitle follows at 2131952236.
     */
    public static final int chat_rateExperienceCta = 2131952233;
    public static final int chat_rateExperienceCtaDone = 2131952234;
    public static final int chat_rateExperienceCtaProgress = 2131952235;
    public static final int chat_rateExperienceTitle = 2131952236;
    public static final int chat_readMessage = 2131952241;
    public static final int chat_reject = 2131952242;
    public static final int chat_reportProblem = 2131952243;
    public static final int chat_selectChat = 2131952244;
    public static final int chat_singleUnreadMessage = 2131952246;
    public static final int chat_startChatTitle = 2131952247;
    /**
     * The three connection states, statusAway, statusConnecting and statusOnline, are consecutive
     * ids from 2131952248 to 2131952250. This follows only from alphabetical order, not from any
     * state ordering.
     */
    public static final int chat_statusAway = 2131952248;
    public static final int chat_statusConnecting = 2131952249;
    public static final int chat_statusOnline = 2131952250;
    public static final int chat_timestampNow = 2131952254;
    public static final int chat_title = 2131952255;
    public static final int chat_untitledTicket = 2131952256;
    /**
     * checkout_ continues directly from chat_untitledTicket at 2131952256 and fills the 24 values
     * 2131952257 to 2131952280, ending on checkout_updateAddressPlaceOrder.
     */
    public static final int checkout_addAddressPlaceOrder = 2131952257;
    public static final int checkout_addNewAddress = 2131952258;
    public static final int checkout_addNewCard = 2131952259;
    public static final int checkout_addPayment = 2131952260;
    /**
     * Some checkout_ texts pair an address action with placing the order: addAddressPlaceOrder
     * 2131952257, saveAddressAndPlaceOrder 2131952276, signInAndPlaceOrder 2131952278 and
     * updateAddressPlaceOrder 2131952280. Each is one id, so changing its wording never touches
     * checkout_placeOrder (2131952275).
     */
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
     * chip_text is 2131952281 and clear_text_end_icon_content_description is 2131952283. The value
     * 2131952282 between them is held by no name here.
     */
    public static final int chip_text = 2131952281;
    public static final int clear_text_end_icon_content_description = 2131952283;
    /**
     * com_appboy_ holds the nine values 2131952287 to 2131952295 and is followed directly by
     * com_facebook_ from 2131952296. Both come before every common_ name because, after "com", '_'
     * (95) is below 'm' (109).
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
    /**
     * com_facebook_ fills the 23 consecutive values 2131952296 to 2131952318. Within it, the
     * log_in_button forms (plain, continue and long, at 2131952304 to 2131952306) follow the
     * prefix rule: the shorter name sorts first.
     */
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
    /**
     * The common_google_play_services_ names take the 15 values 2131952319 to 2131952333.
     * common_open_on_phone (2131952334) and the two common_signin_button_ ids (2131952335,
     * 2131952336) follow, ordered by 'g', 'o' and 's'.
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
    /**
     * copy is the only unprefixed single-word name in this part of the list. It holds 2131952359,
     * with 22 unheld values before it (2131952337 to 2131952358) and 27 after it (2131952360 to
     * 2131952386).
     */
    public static final int copy = 2131952359;
    /**
     * default_ collects general words that other groups may also spell out under their own
     * prefixes, each with a different id. For example, default_save is 2131952431 and profile_save
     * is 2131953790. Rewording the shared text through the default_ id leaves the prefixed copy as
     * it was.
     */
    public static final int default_add = 2131952387;
    public static final int default_apply = 2131952388;
    public static final int default_around = 2131952389;
    public static final int default_back = 2131952390;
    public static final int default_call = 2131952391;
    public static final int default_cancel = 2131952392;
    public static final int default_continueButton = 2131952393;
    public static final int default_customize = 2131952394;
    public static final int default_defaultLanguageName = 2131952395;
    public static final int default_delete = 2131952396;
    public static final int default_dishes = 2131952397;
    public static final int default_done = 2131952398;
    public static final int default_dotSeparator = 2131952399;
    public static final int default_edit = 2131952400;
    public static final int default_email = 2131952401;
    public static final int default_free = 2131952402;
    public static final int default_hide = 2131952403;
    public static final int default_loading = 2131952404;
    /**
     * default_min (2131952405) sorts directly before default_minOrder (2131952406) by the prefix
     * rule. default_price (2131952420) comes two values after default_phone (2131952417):
     * 2131952418 and 2131952419 are held by no name here.
     */
    public static final int default_min = 2131952405;
    public static final int default_minOrder = 2131952406;
    public static final int default_name = 2131952407;
    public static final int default_no = 2131952408;
    public static final int default_noCharge = 2131952409;
    public static final int default_noData = 2131952410;
    public static final int default_noDataConnectionDescription = 2131952411;
    public static final int default_noDataConnectionTitle = 2131952412;
    public static final int default_noDataSplashTitle = 2131952413;
    public static final int default_notImplemented = 2131952414;
    public static final int default_notRated = 2131952415;
    public static final int default_ok = 2131952416;
    public static final int default_phone = 2131952417;
    public static final int default_price = 2131952420;
    public static final int default_priceFree = 2131952421;
    public static final int default_rating = 2131952422;
    public static final int default_remove = 2131952423;
    public static final int default_requests = 2131952424;
    public static final int default_required = 2131952425;
    public static final int default_restaurant = 2131952426;
    /**
     * The restaurant count has separate Plural (2131952427) and Singular (2131952428) ids. Plural
     * comes first only because 'P' (80) is below 'S' (83). Which one to show for a given count is
     * decided by the code that reads them.
     */
    public static final int default_restaurantCountPlural = 2131952427;
    public static final int default_restaurantCountSingular = 2131952428;
    public static final int default_restaurants = 2131952429;
    public static final int default_retry = 2131952430;
    public static final int default_save = 2131952431;
    public static final int default_send = 2131952432;
    public static final int default_settings = 2131952433;
    public static final int default_shop = 2131952434;
    public static final int default_shops = 2131952435;
    public static final int default_show = 2131952436;
    /**
     * showLess (2131952437) and showMore (2131952438) are adjacent only because 'L' sorts just
     * ahead of 'M' among these names. default_show (2131952436) precedes both by the prefix rule.
     */
    public static final int default_showLess = 2131952437;
    public static final int default_showMore = 2131952438;
    public static final int default_smsPermissionMessage = 2131952439;
    public static final int default_submitButton = 2131952440;
    public static final int default_timeInMins = 2131952441;
    public static final int default_tryAgain = 2131952442;
    /**
     * default_yes holds 2131952444. The value 2131952443, right after default_tryAgain, is held by
     * no name here, and the four values 2131952445 to 2131952448 separate this id from the
     * deliveries_ group.
     */
    public static final int default_yes = 2131952444;
    /**
     * The eight deliveries_ ids, 2131952449 to 2131952456, give each section description in two
     * forms: with a call to action and NoCta. For example, courierSectionDescription is 2131952450
     * and courierSectionDescriptionNoCta is 2131952451. The caller selects the form.
     */
    public static final int deliveries_continueCta = 2131952449;
    public static final int deliveries_courierSectionDescription = 2131952450;
    public static final int deliveries_courierSectionDescriptionNoCta = 2131952451;
    public static final int deliveries_courierSectionTitle = 2131952452;
    public static final int deliveries_shopSectionDescription = 2131952453;
    public static final int deliveries_shopSectionDescriptionNoCta = 2131952454;
    public static final int deliveries_shopSectionTitle = 2131952455;
    public static final int deliveries_title = 2131952456;
    /**
     * discover_ fills the 35 values 2131952458 to 2131952492, after the single unheld value
     * 2131952457. The item-count texts oneItem (2131952482) and manyItems (2131952472) are ten
     * apart, because alphabetical order, not count, sets their places.
     */
    public static final int discover_allRestaurants = 2131952458;
    public static final int discover_buttonShowAll = 2131952459;
    public static final int discover_collections = 2131952460;
    public static final int discover_deliverTo = 2131952461;
    public static final int discover_dontDeliverButton = 2131952462;
    public static final int discover_dontDeliverDescription = 2131952463;
    public static final int discover_dontDeliverTitle = 2131952464;
    public static final int discover_errorTryMelneToButton = 2131952465;
    public static final int discover_errorTryMelneToSubtitle = 2131952466;
    public static final int discover_errorTryMelneToTitle = 2131952467;
    public static final int discover_invalidLocationSubtitle = 2131952468;
    public static final int discover_invalidLocationTitle = 2131952469;
    /**
     * The loyalty texts have separate ids for a thousand-points case (2131952470) and a
     * zero-points case (2131952471). Any other point total has no matching name among these two.
     */
    public static final int discover_loyaltyThousandPoints = 2131952470;
    public static final int discover_loyaltyZeroPoints = 2131952471;
    public static final int discover_manyItems = 2131952472;
    public static final int discover_mustTry = 2131952473;
    public static final int discover_nearby = 2131952474;
    public static final int discover_newLocationButton = 2131952475;
    public static final int discover_noDataDescription = 2131952476;
    public static final int discover_noDataNoDeliveryTitle = 2131952477;
    public static final int discover_noDataRadiusDescription = 2131952478;
    public static final int discover_noDataRadiusTitle = 2131952479;
    public static final int discover_noDataTitle = 2131952480;
    public static final int discover_noMenuItems = 2131952481;
    public static final int discover_oneItem = 2131952482;
    public static final int discover_orderAgain = 2131952483;
    public static final int discover_popular = 2131952484;
    /**
     * reorder (2131952485) comes first, then reorderPlusManyItems (2131952486) and
     * reorderPlusOneItem (2131952487): 'M' is below 'O'. The plus forms are distinct ids from
     * discover_oneItem and discover_manyItems, so editing one set does not change the other.
     */
    public static final int discover_reorder = 2131952485;
    public static final int discover_reorderPlusManyItems = 2131952486;
    public static final int discover_reorderPlusOneItem = 2131952487;
    public static final int discover_restaurants = 2131952488;
    public static final int discover_searchHint = 2131952489;
    public static final int discover_selfDeliveryLabelText = 2131952490;
    public static final int discover_somethingNew = 2131952491;
    public static final int discover_title = 2131952492;
    /**
     * error_ starts after 34 unheld values, 2131952493 to 2131952526. It runs through two
     * consecutive stretches, 2131952527 to 2131952591 (65 ids) and 2131952593 to 2131952607 (15
     * ids). The single value 2131952592 between them is held by no name.
     */
    public static final int error_addTotalBasketQuantityLimitExceededTitle = 2131952527;
    public static final int error_addressCityNotSupportedDescription = 2131952528;
    public static final int error_addressCityNotSupportedTitle = 2131952529;
    public static final int error_addressLimitReached = 2131952530;
    public static final int error_addressNoInRange = 2131952531;
    public static final int error_addressNotUsable = 2131952532;
    public static final int error_addressOutOfServiceAreaDescription = 2131952533;
    public static final int error_addressOutOfServiceAreaTitle = 2131952534;
    public static final int error_areaNotSupported = 2131952535;
    public static final int error_basketEmpty = 2131952536;
    public static final int error_basketShare = 2131952537;
    public static final int error_basketTooBig = 2131952538;
    public static final int error_basketTooBigDescription = 2131952539;
    public static final int error_basketTooBigTitle = 2131952540;
    public static final int error_basketUpdate = 2131952541;
    public static final int error_browerIsNotInstalled = 2131952542;
    public static final int error_chatRetrival = 2131952543;
    public static final int error_chatRetrivingMessages = 2131952544;
    public static final int error_chatSendMessage = 2131952545;
    public static final int error_connectionErrorTitle = 2131952546;
    public static final int error_csrUpdate = 2131952547;
    /**
     * The five deepLink ids, InvalidFormat, InvalidRegEx, PatternNotFound, RouteNotFound and
     * RouteNotMapped, are consecutive from 2131952548 to 2131952552. Each names a distinct failure
     * text, so a caller must map each failure to its own id.
     */
    public static final int error_deepLinkInvalidFormat = 2131952548;
    public static final int error_deepLinkInvalidRegEx = 2131952549;
    public static final int error_deepLinkPatternNotFound = 2131952550;
    public static final int error_deepLinkRouteNotFound = 2131952551;
    public static final int error_deepLinkRouteNotMapped = 2131952552;
    public static final int error_error = 2131952553;
    /**
     * Promo-code failures are spread across the error_ group by name: expiredPromoCode 2131952554,
     * firstOrderPromoCode 2131952556, invalidPromoCode 2131952560, minimumValueMismatchPromoCode
     * 2131952567, restaurantMismatchPromoCode 2131952583, usageLimitPromoCode 2131952600 and
     * userMismatchPromoCode 2131952602. There is no common range to test against.
     */
    public static final int error_expiredPromoCode = 2131952554;
    public static final int error_favoriteRestaurantUpdate = 2131952555;
    public static final int error_firstOrderPromoCode = 2131952556;
    public static final int error_generic = 2131952557;
    /**
     * This snake_case name sits between error_generic and error_invalidEmail. 'g' is below 'i',
     * and after "error_i", 'c' is below 'n'. Mixing naming styles does not change the ordering
     * rule.
     */
    public static final int error_icon_content_description = 2131952558;
    public static final int error_invalidEmail = 2131952559;
    public static final int error_invalidPromoCode = 2131952560;
    public static final int error_invalidTelephoneNumber = 2131952561;
    public static final int error_itemNotAvailable = 2131952562;
    public static final int error_itemsNotAvailable = 2131952563;
    public static final int error_limitExceeded = 2131952564;
    public static final int error_locationNotAuthorized = 2131952565;
    public static final int error_loginError = 2131952566;
    public static final int error_minimumValueMismatchPromoCode = 2131952567;
    public static final int error_networkConnection = 2131952568;
    public static final int error_nicknameAlreadyExists = 2131952569;
    public static final int error_nicknameErrorSetDefault = 2131952570;
    public static final int error_noCsr = 2131952571;
    public static final int error_noExistingBasket = 2131952572;
    public static final int error_noLocationReceived = 2131952573;
    public static final int error_noOrderFound = 2131952574;
    public static final int error_notFound = 2131952575;
    public static final int error_notLoggedIn = 2131952576;
    public static final int error_orderAlreadyPlaced = 2131952577;
    public static final int error_outOfArea = 2131952578;
    public static final int error_parse = 2131952579;
    public static final int error_ratingsTagNotFound = 2131952580;
    public static final int error_restaurantClosed = 2131952581;
    public static final int error_restaurantInactive = 2131952582;
    public static final int error_restaurantMismatchPromoCode = 2131952583;
    public static final int error_restaurantNotAcceptionOrders = 2131952584;
    public static final int error_restaurantNotFound = 2131952585;
    public static final int error_screenNotAvailableDescription = 2131952586;
    public static final int error_screenNotAvailableTitle = 2131952587;
    public static final int error_selectAddress = 2131952588;
    public static final int error_singleItemQuantityLimitExceededTitle = 2131952589;
    public static final int error_technicalIssuesDescription = 2131952590;
    public static final int error_technicalIssuesTitle = 2131952591;
    public static final int error_title = 2131952593;
    public static final int error_tokenExpired = 2131952594;
    public static final int error_turnOnLocation = 2131952595;
    public static final int error_unknown = 2131952596;
    public static final int error_unsupportedLocation = 2131952597;
    public static final int error_updateTotalBasketQuantityLimitExceededTitle = 2131952598;
    public static final int error_urlVideo = 2131952599;
    public static final int error_usageLimitPromoCode = 2131952600;
    public static final int error_userCannotOrder = 2131952601;
    public static final int error_userMismatchPromoCode = 2131952602;
    /**
     * The validation texts error_validation, AmountBig, AmountSmall, NoField and SmallField are
     * consecutive, 2131952603 to 2131952607. The bare error_validation comes first by the prefix
     * rule.
     */
    public static final int error_validation = 2131952603;
    public static final int error_validationAmountBig = 2131952604;
    public static final int error_validationAmountSmall = 2131952605;
    public static final int error_validationNoField = 2131952606;
    public static final int error_validationSmallField = 2131952607;
    /**
     * expand_button_title takes 2131952608 directly after error_validationSmallField, with no gap,
     * because "er" sorts before "ex". After it, the nine values 2131952609 to 2131952617 are held
     * by no name here.
     */
    public static final int expand_button_title = 2131952608;
    public static final int exposed_dropdown_menu_content_description = 2131952618;
    public static final int fab_transformation_scrim_behavior = 2131952619;
    public static final int fab_transformation_sheet_behavior = 2131952620;
    /**
     * foodOrderConfirmation_ fills the 24 values 2131952633 to 2131952656, after 12 unheld values,
     * 2131952621 to 2131952632. The numbered conditions are consecutive:
     * noContactDeliveryInfoCond1 to Cond3 are 2131952640 to 2131952642, and selfDeliveryInfoCond1
     * to Cond3 are 2131952650 to 2131952652.
     */
    public static final int foodOrderConfirmation_donationsInfoCta = 2131952633;
    public static final int foodOrderConfirmation_instructionsButton = 2131952634;
    public static final int foodOrderConfirmation_instructionsHint = 2131952635;
    public static final int foodOrderConfirmation_instructionsLabel = 2131952636;
    /**
     * The delivery-instructions label has a plain form (2131952636) and a SelfDelivery form
     * (2131952637). The self-delivery texts elsewhere in this group, such as selfDeliveryInfoTitle
     * (2131952655), are separate ids as well.
     */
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
     * hide_bottom_view_on_scroll_behavior (2131952681) and icon_content_description (2131952697)
     * stand alone between gaps. 24 values, 2131952657 to 2131952680, come before the first; 15
     * values, 2131952682 to 2131952696, separate the two; 18 more, 2131952698 to 2131952715, come
     * before list_.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131952681;
    public static final int icon_content_description = 2131952697;
    /**
     * list_ covers the 23 values 2131952716 to 2131952738. Singular forms sort before their
     * plurals by the prefix rule: list_dish (2131952719) before list_dishes (2131952720), and
     * list_restaurant (2131952726) before list_restaurants (2131952727).
     */
    public static final int list_buttonFilter = 2131952716;
    public static final int list_buttonSort = 2131952717;
    public static final int list_clearFiltersButton = 2131952718;
    public static final int list_dish = 2131952719;
    public static final int list_dishes = 2131952720;
    public static final int list_noResultDescription = 2131952721;
    public static final int list_noResultTitle = 2131952722;
    public static final int list_noTracking = 2131952723;
    public static final int list_promoFreeDelivery = 2131952724;
    public static final int list_promoPromotionsOnly = 2131952725;
    public static final int list_restaurant = 2131952726;
    public static final int list_restaurants = 2131952727;
    public static final int list_saveFiltersButton = 2131952728;
    public static final int list_sectionCuisines = 2131952729;
    public static final int list_sectionDietary = 2131952730;
    public static final int list_sectionPromotions = 2131952731;
    public static final int list_sectionSortBy = 2131952732;
    /**
     * The six sort options are consecutive from 2131952733 to 2131952738, in alphabetical order:
     * DeliveryTime, NewRestaurants, PriceAscending, PriceDescending, Recommended, TopRated. That
     * order is not a ranking; any display order must come from the code that lists them.
     */
    public static final int list_sortByDeliveryTime = 2131952733;
    public static final int list_sortByNewRestaurants = 2131952734;
    public static final int list_sortByPriceAscending = 2131952735;
    public static final int list_sortByPriceDescending = 2131952736;
    public static final int list_sortByRecommended = 2131952737;
    public static final int list_sortByTopRated = 2131952738;
    /**
     * login_ fills the 24 values 2131952759 to 2131952782, after 20 unheld values, 2131952739 to
     * 2131952758. The guest texts split one message into numbered parts, such as
     * checkoutAsGuestVerifyText1 and Text2, plus a separate Text2Highlight id (2131952765) for the
     * highlighted piece.
     */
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
     * signInText2 has a plain form (2131952776) and Favorites (2131952777) and Promo (2131952778)
     * forms. signInToContinue has a Promo form as well (2131952780). The caller picks the variant
     * that fits where sign-in starts.
     */
    public static final int login_signInText2 = 2131952776;
    public static final int login_signInText2Favorites = 2131952777;
    public static final int login_signInText2Promo = 2131952778;
    public static final int login_signInToContinue = 2131952779;
    public static final int login_signInToContinuePromo = 2131952780;
    public static final int login_signInWith = 2131952781;
    public static final int login_verifyMyPhone = 2131952782;
    /**
     * menu_ covers the 43 values 2131952798 to 2131952840, after 15 unheld values, 2131952783 to
     * 2131952797. The unavailable-time text comes in two ids, itemUnavailableTime (2131952813) and
     * itemUnavailableTime2 (2131952814), which follows by the prefix rule.
     */
    public static final int menu_basketCta = 2131952798;
    public static final int menu_basketTitle = 2131952799;
    public static final int menu_browseRestaurantsTitle = 2131952800;
    public static final int menu_buttonAddToBasket = 2131952801;
    public static final int menu_buttonUpdateBasket = 2131952802;
    public static final int menu_commentPlaceholder = 2131952803;
    public static final int menu_delivery = 2131952804;
    public static final int menu_detailsDeliveryTitle = 2131952805;
    public static final int menu_detailsMinOrderTitle = 2131952806;
    public static final int menu_detailsNoMinOrderTitle = 2131952807;
    public static final int menu_detailsPriceTitle = 2131952808;
    public static final int menu_detailsRatingTitle = 2131952809;
    public static final int menu_discover = 2131952810;
    public static final int menu_howMany = 2131952811;
    public static final int menu_itemUnavailable = 2131952812;
    public static final int menu_itemUnavailableTime = 2131952813;
    public static final int menu_itemUnavailableTime2 = 2131952814;
    /**
     * The quantity labels labelMax, labelMinMax, labelQuantityRequired, labelRequiredQuantity and
     * labelSelectMin are consecutive, 2131952815 to 2131952819. QuantityRequired and
     * RequiredQuantity are two different ids despite the same words.
     */
    public static final int menu_labelMax = 2131952815;
    public static final int menu_labelMinMax = 2131952816;
    public static final int menu_labelQuantityRequired = 2131952817;
    public static final int menu_labelRequiredQuantity = 2131952818;
    public static final int menu_labelSelectMin = 2131952819;
    public static final int menu_minOrderPrice = 2131952820;
    public static final int menu_noDataDescription = 2131952821;
    public static final int menu_noSearchResults = 2131952822;
    public static final int menu_noSearchResultsDescription = 2131952823;
    public static final int menu_noSearchResultsTitle = 2131952824;
    public static final int menu_offers = 2131952825;
    /**
     * Ordered-item availability texts are split by case and by group:
     * menu_orderedManyItemsAllUnavailableTitle 2131952826 and menu_orderedOneItemUnavailableTitle
     * 2131952827 here, while the many-items, one-unavailable case is
     * basket_orderedManyItemsOneUnavailableTitle at 2131952077.
     */
    public static final int menu_orderedManyItemsAllUnavailableTitle = 2131952826;
    public static final int menu_orderedOneItemUnavailableTitle = 2131952827;
    public static final int menu_orders = 2131952828;
    public static final int menu_placeholderSearch = 2131952829;
    public static final int menu_profile = 2131952830;
    public static final int menu_requests = 2131952831;
    public static final int menu_requestsPlaceholder = 2131952832;
    public static final int menu_search = 2131952833;
    public static final int menu_searchGroupName = 2131952834;
    public static final int menu_shop = 2131952835;
    public static final int menu_tapToEnlarge = 2131952836;
    /**
     * The unavailable-items dropdown has Hide and Show ids in singular and plural: 2131952837,
     * 2131952838, 2131952839 and 2131952840. Hide precedes Show in each pair because 'H' is below
     * 'S'.
     */
    public static final int menu_unavailableItemDropDownHide = 2131952837;
    public static final int menu_unavailableItemDropDownShow = 2131952838;
    public static final int menu_unavailableItemsDropDownHide = 2131952839;
    public static final int menu_unavailableItemsDropDownShow = 2131952840;
    /**
     * mtrl_ holds the 34 values 2131952905 to 2131952938, after the 64 unheld values 2131952841 to
     * 2131952904. Within it, the picker text-input abbreviations for day, month and year are
     * consecutive, 2131952932 to 2131952934.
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
    /**
     * The range header has a separate id for each selection state: only end selected 2131952923,
     * only start selected 2131952924, both selected 2131952925 and none selected 2131952927. The
     * title sits between them at 2131952926.
     */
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
     * not_set holds 2131952955, after 16 unheld values, 2131952939 to 2131952954.
     * offers_description holds 2131952957, and 2131952956 between them is held by no name here.
     */
    public static final int not_set = 2131952955;
    public static final int offers_description = 2131952957;
    /**
     * onboarding_ starts at 2131952960. The value 2131952962 after createTextPlaceholder is held
     * by no name, then desc1 to desc3 take 2131952963 to 2131952965 and title1 to title3 take
     * 2131952969 to 2131952971. As a result, descN and titleN are always six values apart for N
     * from 1 to 3.
     */
    public static final int onboarding_createText = 2131952960;
    public static final int onboarding_createTextPlaceholder = 2131952961;
    public static final int onboarding_desc1 = 2131952963;
    public static final int onboarding_desc2 = 2131952964;
    public static final int onboarding_desc3 = 2131952965;
    public static final int onboarding_loginText = 2131952966;
    public static final int onboarding_loginTextHighLight = 2131952967;
    public static final int onboarding_seeRestaurants = 2131952968;
    public static final int onboarding_title1 = 2131952969;
    public static final int onboarding_title2 = 2131952970;
    public static final int onboarding_title3 = 2131952971;
    /**
     * From this line through order_unrated, 230 names hold the 230 consecutive values 2131952972
     * to 2131953201. melneToCancelOrder_ and melneToTracking_ sort before
     * melneTo_ because capitals come before the underscore.
     */
    public static final int melneToCancelOrder_button = 2131952972;
    /**
     * The four cancellation errors, CommentRequired, CommentTooBig, Generic and WrongStatus, are
     * consecutive ids from 2131952973 to 2131952976. The feedback hint and title follow at
     * 2131952977 and 2131952978.
     */
    public static final int melneToCancelOrder_errorCommentRequired = 2131952973;
    public static final int melneToCancelOrder_errorCommentTooBig = 2131952974;
    public static final int melneToCancelOrder_errorGeneric = 2131952975;
    public static final int melneToCancelOrder_errorWrongStatus = 2131952976;
    public static final int melneToCancelOrder_feedbackHint = 2131952977;
    public static final int melneToCancelOrder_feedbackTitle = 2131952978;
    public static final int melneToCancelOrder_title = 2131952979;
    /**
     * melneToTracking_ holds 11 ids, 2131952980 to 2131952990. The six status names within it run
     * from statusDriverAssigned at 2131952985 to statusTripStarted at 2131952990.
     */
    public static final int melneToTracking_cancelNotAllowedWarning = 2131952980;
    public static final int melneToTracking_cancelOrderOption = 2131952981;
    public static final int melneToTracking_faqsOption = 2131952982;
    public static final int melneToTracking_helpCenterSubtitle = 2131952983;
    public static final int melneToTracking_helpCenterTitle = 2131952984;
    public static final int melneToTracking_statusDriverAssigned = 2131952985;
    public static final int melneToTracking_statusDriverHere = 2131952986;
    public static final int melneToTracking_statusPending = 2131952987;
    public static final int melneToTracking_statusPlacing = 2131952988;
    public static final int melneToTracking_statusTripEnded = 2131952989;
    public static final int melneToTracking_statusTripStarted = 2131952990;
    /**
     * The 115 melneTo_ names take 2131952991 through 2131953105. Some names appear both here
     * and in melneToTracking_, such as the statusDriverAssigned entries (2131953095 here,
     * 2131952985 there). They are distinct ids.
     */
    public static final int melneTo_activeChatTitle = 2131952991;
    public static final int melneTo_addAddressSaveCheckBoxText = 2131952992;
    public static final int melneTo_addAddressTitle = 2131952993;
    public static final int melneTo_basketSectionTitle = 2131952994;
    /**
     * Payment warnings are split by flow and by method, each with its own id:
     * buyCardPaymentWarningTitle 2131952995, courierCard 2131953004, courierCash 2131953005,
     * sendCard 2131953087, shopCard 2131953090 and shopCash 2131953091. Picking the wrong one
     * compiles and shows the other flow's text.
     */
    public static final int melneTo_buyCardPaymentWarningTitle = 2131952995;
    public static final int melneTo_buyCashlessPaymentWarning = 2131952996;
    public static final int melneTo_cashDisabledDescription = 2131952997;
    public static final int melneTo_cashDisabledTitle = 2131952998;
    public static final int melneTo_cashWarnSectionDescription = 2131952999;
    public static final int melneTo_cashWarnSectionTitle = 2131953000;
    public static final int melneTo_chatTitleCourier = 2131953001;
    public static final int melneTo_chatTitleShop = 2131953002;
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
    /**
     * The order-value action sheet has two numbered conditions, consecutive at 2131953015 and
     * 2131953016. They are followed by its disclaimer (2131953017) and title (2131953018).
     */
    public static final int melneTo_estimatedOrderValueActionSheetCondition1 = 2131953015;
    public static final int melneTo_estimatedOrderValueActionSheetCondition2 = 2131953016;
    public static final int melneTo_estimatedOrderValueActionSheetDisclaimer = 2131953017;
    public static final int melneTo_estimatedOrderValueActionSheetTitle = 2131953018;
    public static final int melneTo_estimatedOrderValueButton = 2131953019;
    public static final int melneTo_estimatedOrderValueTitle = 2131953020;
    public static final int melneTo_estimatedOrderValueTotalTitle = 2131953021;
    public static final int melneTo_estimatedTotalTitle = 2131953022;
    /**
     * The flowSelection_ names form a run of 12 consecutive ids, 2131953023 to 2131953034. Within
     * it, Delivery and Shopping each have Cta, Description and Title ids, and the change-flow
     * dialog has its own Cancel and Ok ids.
     */
    public static final int melneTo_flowSelectionChangeCancelTitle = 2131953023;
    public static final int melneTo_flowSelectionChangeFlowDescription = 2131953024;
    public static final int melneTo_flowSelectionChangeFlowTitle = 2131953025;
    public static final int melneTo_flowSelectionChangeOkTitle = 2131953026;
    public static final int melneTo_flowSelectionDeliveryCta = 2131953027;
    public static final int melneTo_flowSelectionDeliveryDescription = 2131953028;
    public static final int melneTo_flowSelectionDeliveryTitle = 2131953029;
    public static final int melneTo_flowSelectionShoppingCta = 2131953030;
    public static final int melneTo_flowSelectionShoppingDescription = 2131953031;
    public static final int melneTo_flowSelectionShoppingTitle = 2131953032;
    public static final int melneTo_flowSelectionSubtitle = 2131953033;
    public static final int melneTo_flowSelectionTitle = 2131953034;
    public static final int melneTo_helpButton = 2131953035;
    public static final int melneTo_helpSectionTitle = 2131953036;
    public static final int melneTo_invalidServiceAreaDescription = 2131953037;
    public static final int melneTo_invalidServiceAreaTitle = 2131953038;
    /**
     * The itemBuying texts take the 14 values 2131953039 to 2131953052. They include two error
     * ids, ErrorItemNotFilled (2131953041) and ErrorNoItems (2131953042), and a separate
     * MaximumAmount id (2131953044).
     */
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
    public static final int melneTo_orderDetailsDeliveryFeeTitle = 2131953068;
    public static final int melneTo_orderDetailsEstimatedDeliveryFee = 2131953069;
    public static final int melneTo_orderDetailsEstimatedOrderValue = 2131953070;
    public static final int melneTo_orderDetailsOrderValueTitle = 2131953071;
    public static final int melneTo_paySectionCashCollection = 2131953072;
    public static final int melneTo_paySectionTitle = 2131953073;
    public static final int melneTo_pickupEditField = 2131953074;
    public static final int melneTo_pickupLabel = 2131953075;
    /**
     * Route selection uses 11 consecutive ids, 2131953076 to 2131953086. Delivery and Shop flows
     * each have PickUp and DropOff Action and Label names, and there are two error ids for a
     * missing pick-up and a missing drop-off point.
     */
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
    /**
     * The service-status texts come in Title and Description pairs per case: CityOff, HoursClosed
     * and TempOff. For example, statusCityOffDescription is 2131953093 and statusCityOffTitle is
     * 2131953094, with Description first because 'D' is below 'T'.
     */
    public static final int melneTo_statusCityOffDescription = 2131953093;
    public static final int melneTo_statusCityOffTitle = 2131953094;
    public static final int melneTo_statusDriverAssigned = 2131953095;
    public static final int melneTo_statusHoursClosedDescription = 2131953096;
    public static final int melneTo_statusHoursClosedTitle = 2131953097;
    public static final int melneTo_statusPending = 2131953098;
    public static final int melneTo_statusTempOffDescription = 2131953099;
    public static final int melneTo_statusTempOffTitle = 2131953100;
    public static final int melneTo_statusTripEnded = 2131953101;
    public static final int melneTo_tabBarTitle = 2131953102;
    public static final int melneTo_tooltipCta = 2131953103;
    public static final int melneTo_tooltipDescription = 2131953104;
    public static final int melneTo_tooltipTitle = 2131953105;
    /**
     * orderDetails_ sorts after melneTo_ because "D" follows "A", and its values continue
     * the run at 2131953106.
     */
    public static final int orderDetails_buttonReorder = 2131953106;
    public static final int orderDetails_deliveredTimeDate = 2131953107;
    public static final int orderDetails_errorReorder = 2131953108;
    public static final int orderDetails_helpButton = 2131953109;
    public static final int orderDetails_itemCount = 2131953110;
    public static final int orderDetails_labelDelivery = 2131953111;
    /**
     * The card payment-method label is stored as two ids, Part1 (2131953112) and Part2
     * (2131953113). Cash has a single id (2131953114). Building the card label means reading both
     * part ids.
     */
    public static final int orderDetails_labelPaymentMethodCardPart1 = 2131953112;
    public static final int orderDetails_labelPaymentMethodCardPart2 = 2131953113;
    public static final int orderDetails_labelPaymentMethodCash = 2131953114;
    public static final int orderDetails_labelPromotion = 2131953115;
    public static final int orderDetails_labelSubTotal = 2131953116;
    public static final int orderDetails_labelSubTotalBeforePromotion = 2131953117;
    public static final int orderDetails_labelTax = 2131953118;
    /**
     * orderId (2131953119) and orderIdTitle (2131953120) are separate: one for the heading and one
     * for the value text. The prefix rule puts orderId first.
     */
    public static final int orderDetails_orderId = 2131953119;
    public static final int orderDetails_orderIdTitle = 2131953120;
    public static final int orderDetails_orderedTimeDate = 2131953121;
    public static final int orderDetails_promoCode = 2131953122;
    public static final int orderDetails_rateButton = 2131953123;
    public static final int orderDetails_screenTitle = 2131953124;
    public static final int orderDetails_sectionBillDetails = 2131953125;
    public static final int orderDetails_sectionTotal = 2131953126;
    public static final int orderDetails_trackOrderButton = 2131953127;
    /**
     * orderShopTracking_ has two ids, 2131953128 and 2131953129, and sits between orderDetails_
     * and orderTracking_. That follows from 'D', 'S' and 'T' in ASCII order after the shared
     * "order".
     */
    public static final int orderShopTracking_newOrderFromDifferentShopCta = 2131953128;
    public static final int orderShopTracking_newOrderFromSameShopCta = 2131953129;
    /**
     * orderTracking_ fills the 42 values 2131953130 to 2131953171. The ETA text has separate
     * Minute (2131953139) and Minutes (2131953140) ids, and which one fits a given number of
     * minutes is left to the reader of these constants.
     */
    public static final int orderTracking_browseNewBtn = 2131953130;
    public static final int orderTracking_calculatingEta = 2131953131;
    public static final int orderTracking_cancelOrderButton = 2131953132;
    public static final int orderTracking_cancelOrderConfirmationAlertTitle = 2131953133;
    public static final int orderTracking_cancelledDate = 2131953134;
    public static final int orderTracking_captainChatFTUESubtitle = 2131953135;
    public static final int orderTracking_captainChatFTUETitle = 2131953136;
    public static final int orderTracking_deliveredDate = 2131953137;
    public static final int orderTracking_deliveryDate = 2131953138;
    public static final int orderTracking_deliveryEtaMinute = 2131953139;
    public static final int orderTracking_deliveryEtaMinutes = 2131953140;
    public static final int orderTracking_driverLabel = 2131953141;
    /**
     * Two edit-basket names exist, editBasketBtn (2131953142) and editBasketButton (2131953143).
     * Likewise receivedOrderBtn (2131953154) and orderReceivedButton (2131953152) are separate.
     * They are distinct ids, so a text change made through one name does not reach the other.
     */
    public static final int orderTracking_editBasketBtn = 2131953142;
    public static final int orderTracking_editBasketButton = 2131953143;
    public static final int orderTracking_estimatedDeliveryDate = 2131953144;
    public static final int orderTracking_findMoreButton = 2131953145;
    public static final int orderTracking_helpCenterButton = 2131953146;
    public static final int orderTracking_newOrderFromDifferentRestaurantButton = 2131953147;
    public static final int orderTracking_newOrderFromSameRestaurantButton = 2131953148;
    public static final int orderTracking_notAvailableEta = 2131953149;
    public static final int orderTracking_orderDetailsButton = 2131953150;
    public static final int orderTracking_orderNotReceivedButton = 2131953151;
    public static final int orderTracking_orderReceivedButton = 2131953152;
    public static final int orderTracking_rateExperienceButton = 2131953153;
    public static final int orderTracking_receivedOrderBtn = 2131953154;
    /**
     * The orderTracking_ status names take 2131953155 to 2131953170. The three statusDescription
     * ids, for Cancelled, NoTracking and NotReceived (2131953160 to 2131953162), sit between them
     * alphabetically, not beside the statuses they explain.
     */
    public static final int orderTracking_statusAccepted = 2131953155;
    public static final int orderTracking_statusCancelled = 2131953156;
    public static final int orderTracking_statusCancelledWarning = 2131953157;
    public static final int orderTracking_statusCaptainPickup = 2131953158;
    public static final int orderTracking_statusDelivered = 2131953159;
    public static final int orderTracking_statusDescriptionCancelled = 2131953160;
    public static final int orderTracking_statusDescriptionNoTracking = 2131953161;
    public static final int orderTracking_statusDescriptionNotReceived = 2131953162;
    public static final int orderTracking_statusFailedPlacingOrder = 2131953163;
    public static final int orderTracking_statusNotReceived = 2131953164;
    public static final int orderTracking_statusOnTheWay = 2131953165;
    public static final int orderTracking_statusPending = 2131953166;
    public static final int orderTracking_statusPlaced = 2131953167;
    public static final int orderTracking_statusProcessing = 2131953168;
    public static final int orderTracking_statusReady = 2131953169;
    public static final int orderTracking_statusUserCancelledWarning = 2131953170;
    public static final int orderTracking_title = 2131953171;
    /**
     * order_ follows orderTracking_ because 'T' (84) is below '_' (95). The run continues at
     * 2131953172 and ends at order_unrated (2131953201).
     */
    public static final int order_buttonDetail = 2131953172;
    public static final int order_buttonHelp = 2131953173;
    public static final int order_buttonReorder = 2131953174;
    public static final int order_buttonTrackOrder = 2131953175;
    public static final int order_buttonViewMenu = 2131953176;
    public static final int order_labelCashPayment = 2131953177;
    public static final int order_labelTotalPaid = 2131953178;
    public static final int order_labelTotalPaidWith = 2131953179;
    public static final int order_loginCta = 2131953180;
    public static final int order_noDataDescription = 2131953181;
    public static final int order_noDataLoggedOutDescription = 2131953182;
    public static final int order_noDataLoggedOutTitle = 2131953183;
    public static final int order_noDataPlaceShopCta = 2131953184;
    public static final int order_noDataTitle = 2131953185;
    public static final int order_placeOrderCta = 2131953186;
    public static final int order_screenTitle = 2131953187;
    public static final int order_selfDeliveryWarning = 2131953188;
    /**
     * The 12 order_status ids run from 2131953189 to 2131953200. They parallel some
     * orderTracking_status names but carry different values: order_statusAccepted is 2131953189,
     * while orderTracking_statusAccepted is 2131953155.
     */
    public static final int order_statusAccepted = 2131953189;
    public static final int order_statusArrived = 2131953190;
    public static final int order_statusBeingPrepared = 2131953191;
    public static final int order_statusCancelled = 2131953192;
    public static final int order_statusCaptainPickup = 2131953193;
    public static final int order_statusDelivered = 2131953194;
    public static final int order_statusNotReceived = 2131953195;
    public static final int order_statusOnTheWay = 2131953196;
    public static final int order_statusPending = 2131953197;
    public static final int order_statusPlaced = 2131953198;
    public static final int order_statusProcessing = 2131953199;
    public static final int order_statusReady = 2131953200;
    public static final int order_unrated = 2131953201;
    /**
     * password_toggle_content_description holds 2131953271, after the 69 unheld values 2131953202
     * to 2131953270. The four path_password_ ids follow at 2131953275 to 2131953278, with three
     * unheld values, 2131953272 to 2131953274, in between.
     */
    public static final int password_toggle_content_description = 2131953271;
    public static final int path_password_eye = 2131953275;
    public static final int path_password_eye_mask_strike_through = 2131953276;
    public static final int path_password_eye_mask_visible = 2131953277;
    public static final int path_password_strike_through = 2131953278;
    /**
     * preference_copied holds 2131953673. The 394 values before it, 2131953279 to 2131953672, make
     * up the widest stretch in this list held by no name. A further 22 values, 2131953674 to
     * 2131953695, separate it from the profile groups.
     */
    public static final int preference_copied = 2131953673;
    /**
     * The profile groups fill 101 consecutive values, 2131953696 to 2131953796. All profileX_
     * prefixes come before profile_ because each capital letter is below '_'. Among themselves
     * they run Favorites, Feedback, HelpCentre, Inbox, Payment, PersonalDetails and Settings,
     * ordered by each name's letters.
     */
    public static final int profileFavorites_noFavoritesDescription = 2131953696;
    public static final int profileFavorites_title = 2131953697;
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
    public static final int profileInbox_expired = 2131953714;
    /**
     * profilePayment_ takes the 19 values 2131953715 to 2131953733. addCard (2131953715) and
     * addNewCard (2131953716) are different ids, and so are expired (2131953727) and expires
     * (2131953728), which differ only in their last letters.
     */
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
    public static final int profilePayment_disabledCard = 2131953725;
    public static final int profilePayment_error3ds = 2131953726;
    public static final int profilePayment_expired = 2131953727;
    public static final int profilePayment_expires = 2131953728;
    public static final int profilePayment_expiresPlaceholders = 2131953729;
    public static final int profilePayment_nameOnCard = 2131953730;
    public static final int profilePayment_nameOnCardPLaceholder = 2131953731;
    public static final int profilePayment_removeCard = 2131953732;
    public static final int profilePayment_removeCardMessage = 2131953733;
    public static final int profilePersonalDetails_detailsSavedConfirmation = 2131953734;
    public static final int profilePersonalDetails_detailsSavingError = 2131953735;
    public static final int profilePersonalDetails_emailHint = 2131953736;
    public static final int profilePersonalDetails_nameHint = 2131953737;
    public static final int profilePersonalDetails_otpMessage = 2131953738;
    public static final int profilePersonalDetails_otpTitle = 2131953739;
    public static final int profilePersonalDetails_phoneHint = 2131953740;
    /**
     * profileSettings_ takes the 28 values 2131953741 to 2131953768. The personal-data actions
     * each bring five ids, bare, Error, Message, a result word and Title: removeMyPersonalData at
     * 2131953755 to 2131953759 and sendMyPersonalData at 2131953762 to 2131953766.
     */
    public static final int profileSettings_enableNotificationsConfirmation = 2131953741;
    public static final int profileSettings_generalSection = 2131953742;
    public static final int profileSettings_language = 2131953743;
    public static final int profileSettings_languageChangeRestartConfirmation = 2131953744;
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
    public static final int profileSettings_removeMyPersonalDataError = 2131953756;
    public static final int profileSettings_removeMyPersonalDataMessage = 2131953757;
    public static final int profileSettings_removeMyPersonalDataRemoved = 2131953758;
    public static final int profileSettings_removeMyPersonalDataTitle = 2131953759;
    public static final int profileSettings_requestPersonalInformation = 2131953760;
    public static final int profileSettings_screenName = 2131953761;
    public static final int profileSettings_sendMyPersonalData = 2131953762;
    public static final int profileSettings_sendMyPersonalDataError = 2131953763;
    public static final int profileSettings_sendMyPersonalDataMessage = 2131953764;
    public static final int profileSettings_sendMyPersonalDataSended = 2131953765;
    public static final int profileSettings_sendMyPersonalDataTitle = 2131953766;
    public static final int profileSettings_termsConditions = 2131953767;
    public static final int profileSettings_version = 2131953768;
    /**
     * profile_ ends the profile run at 2131953796 with profile_signOutConfirmation. Several of its
     * words also exist in other groups with different ids, such as profile_signIn (2131953794) and
     * login_signIn (2131952773).
     */
    public static final int profile_addRestaurant = 2131953769;
    public static final int profile_addressesScreenTitle = 2131953770;
    public static final int profile_buttonCreateAccount = 2131953771;
    public static final int profile_buttonSignIn = 2131953772;
    public static final int profile_createAccount = 2131953773;
    public static final int profile_createCalvatorAccount = 2131953774;
    public static final int profile_deliveryAddresses = 2131953775;
    public static final int profile_deliveryAddressesTitle = 2131953776;
    public static final int profile_email = 2131953777;
    public static final int profile_emailPlaceholder = 2131953778;
    public static final int profile_favouriteRestaurants = 2131953779;
    public static final int profile_feedbackPlaceholder = 2131953780;
    public static final int profile_generalSettings = 2131953781;
    public static final int profile_giveFeedback = 2131953782;
    public static final int profile_helpCentre = 2131953783;
    public static final int profile_inbox = 2131953784;
    public static final int profile_name = 2131953785;
    public static final int profile_orders = 2131953786;
    public static final int profile_paymentInformation = 2131953787;
    public static final int profile_personalDetails = 2131953788;
    public static final int profile_phone = 2131953789;
    public static final int profile_save = 2131953790;
    public static final int profile_sectionGeneral = 2131953791;
    public static final int profile_sectionPersonal = 2131953792;
    public static final int profile_send = 2131953793;
    public static final int profile_signIn = 2131953794;
    public static final int profile_signOut = 2131953795;
    public static final int profile_signOutConfirmation = 2131953796;
    /**
     * rating_ fills the 42 values 2131953808 to 2131953849, after 11 unheld values, 2131953797 to
     * 2131953807.
     */
    public static final int rating_buttonSubmitNote = 2131953808;
    public static final int rating_buttonWriteNote = 2131953809;
    public static final int rating_floatingLabelRestaurantTitle = 2131953810;
    public static final int rating_labelBadReviewSubTitle = 2131953811;
    public static final int rating_labelBadReviewTitle = 2131953812;
    public static final int rating_labelCShoppingBadReviewSubTitle = 2131953813;
    /**
     * Each one-to-five label set is five consecutive ids: Captain 2131953814 to 2131953818,
     * Courier 2131953822 to 2131953826, Food 2131953827 to 2131953831, and Shopping 2131953839 to
     * 2131953843. So rating_labelFoodRating1 + 2 equals rating_labelFoodRating3 (2131953829). Any
     * code relying on that arithmetic would break if a name were inserted inside a set.
     */
    public static final int rating_labelCaptainRating1 = 2131953814;
    public static final int rating_labelCaptainRating2 = 2131953815;
    public static final int rating_labelCaptainRating3 = 2131953816;
    public static final int rating_labelCaptainRating4 = 2131953817;
    public static final int rating_labelCaptainRating5 = 2131953818;
    public static final int rating_labelCaptainTitle = 2131953819;
    public static final int rating_labelCourierBadReviewSubTitle = 2131953820;
    public static final int rating_labelCourierBadReviewTitle = 2131953821;
    public static final int rating_labelCourierRating1 = 2131953822;
    public static final int rating_labelCourierRating2 = 2131953823;
    public static final int rating_labelCourierRating3 = 2131953824;
    public static final int rating_labelCourierRating4 = 2131953825;
    public static final int rating_labelCourierRating5 = 2131953826;
    public static final int rating_labelFoodRating1 = 2131953827;
    public static final int rating_labelFoodRating2 = 2131953828;
    public static final int rating_labelFoodRating3 = 2131953829;
    public static final int rating_labelFoodRating4 = 2131953830;
    public static final int rating_labelFoodRating5 = 2131953831;
    public static final int rating_labelRateCourierTitle = 2131953832;
    public static final int rating_labelRateShoppingTitle = 2131953833;
    public static final int rating_labelRateTitle = 2131953834;
    public static final int rating_labelRatingFinishSubTitle = 2131953835;
    public static final int rating_labelRatingFinishTitle = 2131953836;
    public static final int rating_labelRestaurantTitle = 2131953837;
    public static final int rating_labelShoppingBadReviewTitle = 2131953838;
    public static final int rating_labelShoppingRating1 = 2131953839;
    public static final int rating_labelShoppingRating2 = 2131953840;
    public static final int rating_labelShoppingRating3 = 2131953841;
    public static final int rating_labelShoppingRating4 = 2131953842;
    public static final int rating_labelShoppingRating5 = 2131953843;
    public static final int rating_placeholderSubmitNote = 2131953844;
    /**
     * The rate-the-app prompt has Description, No, Title and Yes ids, consecutive from 2131953845
     * to 2131953848. rating_rated (2131953849) follows by the prefix rule after rating_rate.
     */
    public static final int rating_rateTheAppDescription = 2131953845;
    public static final int rating_rateTheAppNo = 2131953846;
    public static final int rating_rateTheAppTitle = 2131953847;
    public static final int rating_rateTheAppYes = 2131953848;
    public static final int rating_rated = 2131953849;
    /**
     * search_ takes the 20 values 2131953890 to 2131953909, after 40 unheld values, 2131953850 to
     * 2131953889. The snake_case search_menu_title lands between search_hint and
     * search_moreLikeThis: 'h' is below 'm', and after "search_m", 'e' is below 'o'.
     */
    public static final int search_clearSearchQuery = 2131953890;
    public static final int search_hint = 2131953891;
    public static final int search_menu_title = 2131953892;
    public static final int search_moreLikeThis = 2131953893;
    public static final int search_noResultDescription = 2131953894;
    public static final int search_noResultNoCollectionsDescription = 2131953895;
    public static final int search_noResultTitle = 2131953896;
    public static final int search_noResultsFor = 2131953897;
    public static final int search_queryFieldPlaceholder = 2131953898;
    public static final int search_sectionBanner = 2131953899;
    public static final int search_sectionCategories = 2131953900;
    public static final int search_sectionCollections = 2131953901;
    public static final int search_sectionCuisines = 2131953902;
    public static final int search_sectionDishes = 2131953903;
    public static final int search_sectionRecents = 2131953904;
    public static final int search_sectionRestaurants = 2131953905;
    public static final int search_sectionTags = 2131953906;
    public static final int search_sectionTrending = 2131953907;
    public static final int search_showAllRestaurants = 2131953908;
    public static final int search_showAllRestaurantsTitle = 2131953909;
    /**
     * The shop groups fill the 25 values 2131953927 to 2131953951, after 17 unheld values. They
     * run shopDetail_, shopListing_, shopOrderConfirmation_, shopRating_, shopSearch_ and then
     * shops_, because uppercase 'D', 'L', 'O', 'R' and 'S' all sort below lowercase 's'.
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
    public static final int shops_bottomNavigationTitle = 2131953949;
    public static final int shops_draftBasketMessage = 2131953950;
    public static final int shops_signInForFavoriteDescription = 2131953951;
    /**
     * showcase_ takes 2131953956 to 2131953958, after four unheld values, 2131953952 to
     * 2131953955. "shops" sorts before "showcase" because 'p' is below 'w'.
     */
    public static final int showcase_loyaltyButtonText = 2131953956;
    public static final int showcase_loyaltyDescription = 2131953957;
    public static final int showcase_loyaltyTitle = 2131953958;
    /**
     * Three single names stand between gaps: status_bar_notification_info_overflow at 2131953974,
     * stores_title at 2131953981 and summary_collapsed_preference_list at 2131953987. The unheld
     * stretches before them hold 15, 6 and 5 values.
     */
    public static final int status_bar_notification_info_overflow = 2131953974;
    public static final int stores_title = 2131953981;
    public static final int summary_collapsed_preference_list = 2131953987;
    /**
     * time_ starts at 2131953996 after eight unheld values, 2131953988 to 2131953995. The value
     * 2131953997 between time_daysAgo and time_lastWeekday is held by no name. Single and plural
     * ages use separate ids, such as oneDayAgo (2131954000) and daysAgo (2131953996).
     */
    public static final int time_daysAgo = 2131953996;
    public static final int time_lastWeekday = 2131953998;
    public static final int time_monthsAgo = 2131953999;
    public static final int time_oneDayAgo = 2131954000;
    public static final int time_oneMonthAgo = 2131954001;
    public static final int time_oneWeekAgo = 2131954002;
    public static final int time_oneYearAgo = 2131954003;
    public static final int time_today = 2131954004;
    public static final int time_weeksAgo = 2131954005;
    public static final int time_yearsAgo = 2131954006;
    public static final int time_yesterday = 2131954007;
    /**
     * tracking_ fills the 20 values 2131954025 to 2131954044, after 17 unheld values, 2131954008
     * to 2131954024. It ends with the two melneTo titles at 2131954043 and 2131954044.
     */
    public static final int tracking_cancelledAtTime = 2131954025;
    public static final int tracking_captainAssignment = 2131954026;
    public static final int tracking_deliveredAtTime = 2131954027;
    public static final int tracking_deliveredTo = 2131954028;
    public static final int tracking_deliveryDescriptionCancelled = 2131954029;
    public static final int tracking_deliveryDescriptionDelivered = 2131954030;
    public static final int tracking_deliveryDescriptionLive = 2131954031;
    public static final int tracking_deliveryDescriptionPlacing = 2131954032;
    public static final int tracking_etaCancelled = 2131954033;
    public static final int tracking_etaDelivered = 2131954034;
    /**
     * The ETA texts split by count and by wording: etaMin (2131954035) and etaMins (2131954037),
     * and etaMinAway (2131954036) and etaMinsAway (2131954038). The singular and plural forms of
     * each are two apart, not adjacent, because of alphabetical order.
     */
    public static final int tracking_etaMin = 2131954035;
    public static final int tracking_etaMinAway = 2131954036;
    public static final int tracking_etaMins = 2131954037;
    public static final int tracking_etaMinsAway = 2131954038;
    public static final int tracking_etaNotPlaced = 2131954039;
    public static final int tracking_etaPlacing = 2131954040;
    public static final int tracking_etaRange = 2131954041;
    public static final int tracking_order = 2131954042;
    public static final int tracking_melneToDeliveryTitle = 2131954043;
    public static final int tracking_melneToShoppingTitle = 2131954044;
    /**
     * update_ holds 2131954071 and 2131954073 to 2131954075. The value 2131954072 between
     * restartButtonText and updateChannelName is held by no name, and 26 unheld values, 2131954045
     * to 2131954070, come before the group.
     */
    public static final int update_restartButtonText = 2131954071;
    public static final int update_updateChannelName = 2131954073;
    public static final int update_updateDownloadedMessage = 2131954074;
    public static final int update_updateDownloadedTitle = 2131954075;
    /**
     * v7_preference_off and v7_preference_on are the adjacent values 2131954085 and 2131954086,
     * after nine unheld values, 2131954076 to 2131954084. Off precedes on because 'f' is below
     * 'n'.
     */
    public static final int v7_preference_off = 2131954085;
    public static final int v7_preference_on = 2131954086;
    /**
     * wallet_ fills the 44 values 2131954139 to 2131954182, after 52 unheld values, 2131954087 to
     * 2131954138. Top-up and card verification each have their own Title and Description ids, such
     * as toppingUpTitle (2131954174) and toppingUpDescription (2131954171).
     */
    public static final int wallet_addAnotherCard = 2131954139;
    public static final int wallet_addCard = 2131954140;
    public static final int wallet_addCardDescription = 2131954141;
    public static final int wallet_addNewCard = 2131954142;
    public static final int wallet_availableBalance = 2131954143;
    public static final int wallet_balanceIs = 2131954144;
    public static final int wallet_balanceToppedUp = 2131954145;
    public static final int wallet_cards = 2131954146;
    public static final int wallet_calvatorPay = 2131954147;
    public static final int wallet_cvv = 2131954148;
    public static final int wallet_cvvPlaceholder = 2131954149;
    public static final int wallet_disabledTopUpDescription = 2131954150;
    public static final int wallet_enterAmount = 2131954151;
    public static final int wallet_enterCardNumber = 2131954152;
    public static final int wallet_enterCardNumberPlaceholder = 2131954153;
    public static final int wallet_expirationDate = 2131954154;
    public static final int wallet_expireDateInfo = 2131954155;
    public static final int wallet_expiryDate = 2131954156;
    public static final int wallet_expiryDatePlaceholder = 2131954157;
    public static final int wallet_gotIt = 2131954158;
    public static final int wallet_infoSecured = 2131954159;
    /**
     * Card-entry validation uses four ids: invalidCardNumber 2131954160, invalidCvv 2131954161,
     * invalidExpiryDate 2131954162 and missingCvv 2131954163. An empty CVV and a wrong CVV are
     * distinct cases with distinct texts.
     */
    public static final int wallet_invalidCardNumber = 2131954160;
    public static final int wallet_invalidCvv = 2131954161;
    public static final int wallet_invalidExpiryDate = 2131954162;
    public static final int wallet_missingCvv = 2131954163;
    public static final int wallet_negativeBalance = 2131954164;
    public static final int wallet_paymentMethod = 2131954165;
    public static final int wallet_securityCode = 2131954166;
    public static final int wallet_securityCodeInfo = 2131954167;
    public static final int wallet_successfullyAdded = 2131954168;
    public static final int wallet_topUp = 2131954169;
    public static final int wallet_toppingUp = 2131954170;
    public static final int wallet_toppingUpDescription = 2131954171;
    public static final int wallet_toppingUpFaildDescription = 2131954172;
    public static final int wallet_toppingUpFaildTitle = 2131954173;
    public static final int wallet_toppingUpTitle = 2131954174;
    public static final int wallet_verificationErrorDescription = 2131954175;
    public static final int wallet_verificationErrorTitle = 2131954176;
    public static final int wallet_verificationSuccessDescription = 2131954177;
    public static final int wallet_verificationSuccessTitle = 2131954178;
    public static final int wallet_verifyCardClarification = 2131954179;
    public static final int wallet_verifyingCardDescription = 2131954180;
    public static final int wallet_verifyingCardTitle = 2131954181;
    /**
     * This is the highest value in the class, 2131954182, which is 2330 above the lowest,
     * 2131951852. It stays below Integer.MAX_VALUE (2147483647) by 15529465, so every literal here
     * fits in an int. Since none of the values is zero or negative, a 0 or negative int never
     * equals any constant here.
     */
    public static final int wallet_weAccept = 2131954182;
}
