/*
 * Defines a single final class of 1654 named int constants. Each is public, static, final and set
 * from a literal, so each is a compile-time constant that other classes copy in at build time
 * rather than read at run time. Values rise strictly from 2131361792 to 2131363549, and a few
 * values in that range have no name. Value order tracks the code-point order of the names, with
 * two exceptions. There are no methods and no mutable state, so callers only read fields, compare
 * them with == or use them as switch case labels; since no two values are equal, a switch over any
 * set of them never has duplicate labels.
 */
package app.res.strings;

/**
 * Being final blocks subclassing, but no constructor is declared, so Java supplies a public
 * no-argument one; an instance would carry nothing, because every field is static. Each field is a
 * constant variable, so reading one does not trigger initialisation of this class. A class
 * compiled against an earlier copy keeps the old number inlined until it is rebuilt, so changing a
 * value here only reaches callers that are recompiled with it.
 */
public final class ViewIds {
		/**
		 * ALT holds the lowest value of all, 2131361792. The fourteen all-capital names from ALT
		 * to TOP_START come before every lowercase name because capital letters have lower code
		 * points than lowercase ones. That ordering is what places them ahead of accelerate rather
		 * than among the names that start with the same letters.
		 */
		public static final int ALT = 2131361792;
		public static final int BOTTOM_END = 2131361793;
		public static final int BOTTOM_START = 2131361794;
		public static final int CTRL = 2131361795;
		public static final int FUNCTION = 2131361796;
		public static final int META = 2131361797;
		public static final int NO_DEBUG = 2131361798;
		/**
		 * No constant here takes 2131361799, 2131361800 or 2131361801, so SHIFT is four above
		 * NO_DEBUG rather than one. Code that steps from one value to the next by adding one will
		 * land on numbers with no name. For example, NO_DEBUG + 1 is 2131361799, which matches
		 * nothing in this class.
		 */
		public static final int SHIFT = 2131361802;
		public static final int SHOW_ALL = 2131361803;
		public static final int SHOW_PATH = 2131361804;
		public static final int SHOW_PROGRESS = 2131361805;
		public static final int SYM = 2131361806;
		public static final int TOP_END = 2131361807;
		public static final int TOP_START = 2131361808;
		/**
		 * accelerate, 2131361809, is exactly one above TOP_START (2131361808). The capitalised
		 * block therefore ends with no hole before the lowercase names begin, and there is no
		 * separate range for the capitalised names.
		 */
		public static final int accelerate = 2131361809;
		/**
		 * From accessibility_action_clickable_span (2131361810) through
		 * accessibility_custom_action_9 (2131361842), the 33 accessibility_ names fill 33
		 * consecutive values with no hole. Any one of them can be tested for membership in the
		 * group with 2131361810 <= id && id <= 2131361842.
		 */
		public static final int accessibility_action_clickable_span = 2131361810;
		/**
		 * The custom action names are ordered by their text, not their number: _0, _1, _10 to _19,
		 * then _2, _20 to _29, then _3, _30, _31, and _4 to _9. So the index in the name cannot be
		 * added to _0's value. _0 + 2 gives 2131361813, which is accessibility_custom_action_10,
		 * not _2. Index-to-constant lookups need an explicit table.
		 */
		public static final int accessibility_custom_action_0 = 2131361811;
		public static final int accessibility_custom_action_1 = 2131361812;
		public static final int accessibility_custom_action_10 = 2131361813;
		public static final int accessibility_custom_action_11 = 2131361814;
		public static final int accessibility_custom_action_12 = 2131361815;
		public static final int accessibility_custom_action_13 = 2131361816;
		public static final int accessibility_custom_action_14 = 2131361817;
		public static final int accessibility_custom_action_15 = 2131361818;
		public static final int accessibility_custom_action_16 = 2131361819;
		public static final int accessibility_custom_action_17 = 2131361820;
		public static final int accessibility_custom_action_18 = 2131361821;
		public static final int accessibility_custom_action_19 = 2131361822;
		/**
		 * accessibility_custom_action_2 is 2131361823, twelve above _0 (2131361811). The ten names
		 * _10 to _19 sort between _1 and _2 and take the values 2131361813 through 2131361822.
		 */
		public static final int accessibility_custom_action_2 = 2131361823;
		public static final int accessibility_custom_action_20 = 2131361824;
		public static final int accessibility_custom_action_21 = 2131361825;
		public static final int accessibility_custom_action_22 = 2131361826;
		public static final int accessibility_custom_action_23 = 2131361827;
		public static final int accessibility_custom_action_24 = 2131361828;
		public static final int accessibility_custom_action_25 = 2131361829;
		public static final int accessibility_custom_action_26 = 2131361830;
		public static final int accessibility_custom_action_27 = 2131361831;
		public static final int accessibility_custom_action_28 = 2131361832;
		public static final int accessibility_custom_action_29 = 2131361833;
		/**
		 * accessibility_custom_action_3 (2131361834) is followed directly by _30 (2131361835) and
		 * _31 (2131361836). _4 only comes after them, at 2131361837, so _3 to _4 is a step of
		 * three.
		 */
		public static final int accessibility_custom_action_3 = 2131361834;
		public static final int accessibility_custom_action_30 = 2131361835;
		public static final int accessibility_custom_action_31 = 2131361836;
		public static final int accessibility_custom_action_4 = 2131361837;
		public static final int accessibility_custom_action_5 = 2131361838;
		public static final int accessibility_custom_action_6 = 2131361839;
		public static final int accessibility_custom_action_7 = 2131361840;
		public static final int accessibility_custom_action_8 = 2131361841;
		/**
		 * accessibility_custom_action_9, 2131361842, is the highest value in the accessibility
		 * group. aceptTv follows at 2131361843 with no hole in between.
		 */
		public static final int accessibility_custom_action_9 = 2131361842;
		public static final int aceptTv = 2131361843;
		public static final int action = 2131361844;
		public static final int action0 = 2131361845;
		/**
		 * Values 2131361846 to 2131361848 have no name, so actionButtonsContainerLL is four above
		 * action0 (2131361845). The capital B in its name has a lower code point than the
		 * underscore, which places it ahead of every action_ name.
		 */
		public static final int actionButtonsContainerLL = 2131361849;
		/**
		 * The name embeds two other names in this class, addNewCardFragment (2131361891) and
		 * cardVerificationFragment (2131362043), but 2131361850 has no arithmetic tie to either.
		 * Any link between these three exists only in the names. Nothing in the int can be used to
		 * recover the other two values.
		 */
		public static final int action_addNewCardFragment_to_cardVerificationFragment = 2131361850;
		public static final int action_bar = 2131361851;
		public static final int action_bar_activity_content = 2131361852;
		public static final int action_bar_container = 2131361853;
		public static final int action_bar_root = 2131361854;
		public static final int action_bar_spinner = 2131361855;
		public static final int action_bar_subtitle = 2131361856;
		public static final int action_bar_title = 2131361857;
		/**
		 * 2131361858 is skipped, so action_call sits two above action_bar_title (2131361857).
		 */
		public static final int action_call = 2131361859;
		public static final int action_cardVerificationFragment_to_cardVerificationWith3dsFragment = 2131361860;
		public static final int action_cardVerificationFragment_to_topUpFragment = 2131361861;
		public static final int action_container = 2131361862;
		public static final int action_context_bar = 2131361863;
		public static final int action_divider = 2131361864;
		public static final int action_help = 2131361865;
		public static final int action_image = 2131361866;
		/**
		 * action_itemBuyingFragment_to_orderConfirmationFragment (2131361867) and
		 * action_orderConfirmationFragment_to_itemBuyingFragment (2131361874) are separate
		 * constants whose names are reverses of each other. Neither value is derived from the
		 * other. Both are also unrelated to itemBuyingFragment (2131362642) and
		 * orderConfirmationFragment (2131362892).
		 */
		public static final int action_itemBuyingFragment_to_orderConfirmationFragment = 2131361867;
		public static final int action_menu_divider = 2131361868;
		public static final int action_menu_presenter = 2131361869;
		public static final int action_mode_bar = 2131361870;
		public static final int action_mode_bar_stub = 2131361871;
		public static final int action_mode_close_button = 2131361872;
		public static final int action_open_dialog = 2131361873;
		public static final int action_orderConfirmationFragment_to_itemBuyingFragment = 2131361874;
		public static final int action_text = 2131361875;
		public static final int action_topUpFragment_to_addNewCardFragment = 2131361876;
		public static final int action_topUpFragment_to_toppingUpFragment = 2131361877;
		public static final int action_toppingUpFragment_to_toppingUpCardVerificationFragment = 2131361878;
		/**
		 * The three action_walletBalanceFragment_to_ names take the consecutive values 2131361879
		 * to 2131361881. walletBalanceFragment itself is 2131363536, far away, because its name
		 * sorts under w rather than a.
		 */
		public static final int action_walletBalanceFragment_to_addNewCardFragment = 2131361879;
		public static final int action_walletBalanceFragment_to_cardInfoFragment = 2131361880;
		public static final int action_walletBalanceFragment_to_topUpFragment = 2131361881;
		public static final int actions = 2131361882;
		public static final int activity_add_card = 2131361883;
		public static final int activity_chooser_view_content = 2131361884;
		public static final int actualPriceTv = 2131361885;
		public static final int add = 2131361886;
		public static final int addAliasButton = 2131361887;
		public static final int addAndMinusBackground = 2131361888;
		/**
		 * addCardBtn (2131361889) and add_card_button (2131361894) are different values despite
		 * similar names. A check written against one will not match a view tagged with the other,
		 * so callers must use the exact constant that was assigned.
		 */
		public static final int addCardBtn = 2131361889;
		public static final int addCustomAttributeButton = 2131361890;
		public static final int addNewCardFragment = 2131361891;
		public static final int addToBasketButton = 2131361892;
		public static final int addToBasketSeparator = 2131361893;
		/**
		 * The five add_card_ names run 2131361894 to 2131361898 with no hole. They sort after
		 * every addX camel-case name because the underscore's code point is above that of any
		 * capital letter.
		 */
		public static final int add_card_button = 2131361894;
		public static final int add_card_loading_view = 2131361895;
		public static final int add_card_nav = 2131361896;
		public static final int add_card_progress = 2131361897;
		public static final int add_card_webview = 2131361898;
		public static final int addressDetailsContentLL = 2131361899;
		public static final int addressDetailsLoadingHolder = 2131361900;
		public static final int addressDetailsScrollView = 2131361901;
		public static final int addressIcon = 2131361902;
		public static final int addressPickerHeaderTv = 2131361903;
		public static final int addressTitleTv = 2131361904;
		public static final int addressTv = 2131361905;
		public static final int addressesList = 2131361906;
		public static final int addressesRv = 2131361907;
		public static final int adjust_height = 2131361908;
		public static final int adjust_width = 2131361909;
		public static final int after_text = 2131361910;
		public static final int alertTitle = 2131361911;
		public static final int aliasLabelEditText = 2131361912;
		public static final int aliasNameEditText = 2131361913;
		public static final int aligned = 2131361914;
		public static final int all = 2131361915;
		public static final int always = 2131361916;
		public static final int americanExpressIv = 2131361917;
		public static final int amount = 2131361918;
		public static final int amountCurrencyTv = 2131361919;
		public static final int amountTv = 2131361920;
		public static final int animateToEnd = 2131361921;
		public static final int animateToStart = 2131361922;
		public static final int animationView = 2131361923;
		public static final int animation_top_guideline = 2131361924;
		/**
		 * 2131361925 has no name, so answer is two above animation_top_guideline (2131361924).
		 */
		public static final int answer = 2131361926;
		public static final int answerTv = 2131361927;
		/**
		 * appBar (2131361928), appBarLayout (2131361929), app_bar (2131361930), appbar
		 * (2131361931) and appbarLayout (2131361932) are five distinct values. Their order follows
		 * code points: B (66) before _ (95) before b (98). A comparison against one spelling never
		 * matches another.
		 */
		public static final int appBar = 2131361928;
		public static final int appBarLayout = 2131361929;
		public static final int app_bar = 2131361930;
		public static final int appbar = 2131361931;
		public static final int appbarLayout = 2131361932;
		/**
		 * The two appboy_ names (2131361933, 2131361934) sit here under a, well apart from the
		 * com_appboy_ block. That block starts at 2131362119 because its names sort under c.
		 */
		public static final int appboy_content_cards_swipe_container = 2131361933;
		public static final int appboy_feed_swipe_container = 2131361934;
		public static final int areaText = 2131361935;
		public static final int areaTil = 2131361936;
		public static final int areaTv = 2131361937;
		public static final int arrow = 2131361938;
		public static final int arrowIv = 2131361939;
		public static final int arrows = 2131361940;
		public static final int asConfigured = 2131361941;
		public static final int async = 2131361942;
		public static final int attachmentImage = 2131361943;
		/**
		 * Values 2131361944 to 2131361946 are skipped, so auto is four above attachmentImage
		 * (2131361943).
		 */
		public static final int auto = 2131361947;
		public static final int autoComplete = 2131361948;
		public static final int autoCompleteToEnd = 2131361949;
		public static final int autoCompleteToStart = 2131361950;
		public static final int automatic = 2131361951;
		public static final int back = 2131361952;
		public static final int backBtn = 2131361953;
		/**
		 * back (2131361952), backBtn (2131361953) and back_button (2131361955) are three separate
		 * values. The hole at 2131361954 means back_button is two above backBtn.
		 */
		public static final int back_button = 2131361955;
		public static final int backgroundVeil = 2131361956;
		public static final int badge = 2131361957;
		public static final int balanceLabelTv = 2131361958;
		public static final int balanceTv = 2131361959;
		public static final int barrier = 2131361960;
		public static final int baseline = 2131361961;
		/**
		 * miroRexStickyProceed holds 2131361962, between baseline (2131361961) and
		 * basketTotalContainerLl (2131361963). Here value order does not follow name order, so
		 * look this constant up by name rather than by its place among names starting with m.
		 */
		public static final int miroRexStickyProceed = 2131361962;
		public static final int basketTotalContainerLl = 2131361963;
		public static final int basketTotalLabelTv = 2131361964;
		public static final int basketTotalTv = 2131361965;
		public static final int basketTv = 2131361966;
		public static final int before_text = 2131361967;
		/**
		 * 2131361968 is skipped, so beginning is two above before_text (2131361967).
		 */
		public static final int beginning = 2131361969;
		public static final int blankTitleBarrier = 2131361970;
		public static final int blocking = 2131361971;
		public static final int bodyBackgroundView = 2131361972;
		public static final int booking_status = 2131361973;
		public static final int bottom = 2131361974;
		/**
		 * 2131361975 is skipped, leaving bottomNavMenu two above bottom (2131361974).
		 */
		public static final int bottomNavMenu = 2131361976;
		public static final int bounce = 2131361977;
		public static final int box_count = 2131361978;
		public static final int browser_actions_header_text = 2131361979;
		public static final int browser_actions_menu_item_icon = 2131361980;
		public static final int browser_actions_menu_item_text = 2131361981;
		public static final int browser_actions_menu_items = 2131361982;
		public static final int browser_actions_menu_view = 2131361983;
		public static final int btnFeedbackNo = 2131361984;
		public static final int btnFeedbackYes = 2131361985;
		public static final int btnRetry = 2131361986;
		public static final int btnSend = 2131361987;
		public static final int btnStartChatAgain = 2131361988;
		/**
		 * Values 2131361989 through 2131361998, ten numbers, have no name, so btn_text is eleven
		 * above btnStartChatAgain (2131361988). This is the widest hole between any two adjacent
		 * constants in the class.
		 */
		public static final int btn_text = 2131361999;
		/**
		 * 2131362000 is skipped, so buildingText is two above btn_text (2131361999).
		 */
		public static final int buildingText = 2131362001;
		public static final int buildingTil = 2131362002;
		public static final int buildingTv = 2131362003;
		public static final int button = 2131362004;
		public static final int buttonBackground = 2131362005;
		public static final int buttonCurrentLocation = 2131362006;
		public static final int buttonHowToEarn = 2131362007;
		public static final int buttonPanel = 2131362008;
		public static final int button_close = 2131362009;
		public static final int buyingItemDivider = 2131362010;
		public static final int buyingListRv = 2131362011;
		public static final int callPrimary = 2131362012;
		public static final int callSecondary = 2131362013;
		/**
		 * 2131362014 has no name; call_to_action is two above callSecondary (2131362013).
		 */
		public static final int call_to_action = 2131362015;
		public static final int canRateBadge = 2131362016;
		public static final int canRateDotBarrier = 2131362017;
		/**
		 * 2131362018 is skipped, so cancelBtn follows canRateDotBarrier (2131362017) by two.
		 */
		public static final int cancelBtn = 2131362019;
		public static final int cancelRetryOrderBtn = 2131362020;
		public static final int cancelSearchBtn = 2131362021;
		public static final int cancel_action = 2131362022;
		public static final int cancel_button = 2131362023;
		public static final int cancelledActionsContainer = 2131362024;
		public static final int captainCallBtn = 2131362025;
		public static final int captainCardCl = 2131362026;
		public static final int captainChatBtn = 2131362027;
		public static final int captainNameTv = 2131362028;
		public static final int captainQuickResponse = 2131362029;
		public static final int captainsNotesTV = 2131362030;
		public static final int captainsNotesTitleTV = 2131362031;
		public static final int card = 2131362032;
		public static final int cardIconIv = 2131362033;
		public static final int cardInfoFragment = 2131362034;
		public static final int cardLl = 2131362035;
		public static final int cardLogoIv = 2131362036;
		/**
		 * cardNUmberDivider (2131362037) comes before cardNumberLabelTv (2131362038) because
		 * capital U (85) has a lower code point than lowercase u (117). The two names look alike,
		 * but both the spelling and the value differ.
		 */
		public static final int cardNUmberDivider = 2131362037;
		public static final int cardNumberLabelTv = 2131362038;
		public static final int cardNumberLayout = 2131362039;
		public static final int cardNumberTextInput = 2131362040;
		public static final int cardNumberTv = 2131362041;
		public static final int cardPickerHeaderTv = 2131362042;
		public static final int cardVerificationFragment = 2131362043;
		public static final int cardVerificationWith3dsFragment = 2131362044;
		public static final int card_content = 2131362045;
		public static final int card_image_hint = 2131362046;
		public static final int cardsRv = 2131362047;
		/**
		 * calvatorCaptain (2131362048) and calvatorLoginButton (2131362049) sit between cardsRv
		 * (2131362047) and categoryNameTv (2131362051), although "cal" sorts before "car". This is
		 * the second place where value order leaves name order, so position in the list cannot be
		 * used to find these two.
		 */
		public static final int calvatorCaptain = 2131362048;
		public static final int calvatorLoginButton = 2131362049;
		/**
		 * 2131362050 has no name, so categoryNameTv is two above calvatorLoginButton (2131362049).
		 */
		public static final int categoryNameTv = 2131362051;
		public static final int category_name = 2131362052;
		public static final int center = 2131362053;
		public static final int center_guideline = 2131362054;
		public static final int center_horizontal = 2131362055;
		public static final int center_vertical = 2131362056;
		public static final int chain = 2131362057;
		public static final int chains = 2131362058;
		public static final int changeLabelTv = 2131362059;
		public static final int chatBtn = 2131362060;
		public static final int chatContainer = 2131362061;
		public static final int chatIcon = 2131362062;
		public static final int chatIv = 2131362063;
		public static final int chatLayout = 2131362064;
		public static final int chatList = 2131362065;
		public static final int chatMessages = 2131362066;
		public static final int chatMessagesRecyclerView = 2131362067;
		public static final int chatOnboarding = 2131362068;
		public static final int chatProgress = 2131362069;
		public static final int chatStatusTv = 2131362070;
		public static final int chatTitle = 2131362071;
		public static final int chatView = 2131362072;
		public static final int chat_progress_bar = 2131362073;
		public static final int checkbox = 2131362074;
		public static final int checkboxIv = 2131362075;
		public static final int checked = 2131362076;
		public static final int chevronIv = 2131362077;
		public static final int chevron_icon = 2131362078;
		public static final int chip = 2131362079;
		public static final int chip_group = 2131362080;
		public static final int choiceNoTv = 2131362081;
		public static final int choiceYesTv = 2131362082;
		public static final int chronometer = 2131362083;
		public static final int circleDividerView = 2131362084;
		public static final int clear = 2131362085;
		public static final int clearBtn = 2131362086;
		public static final int clearFilterBtn = 2131362087;
		public static final int clearLogBtn = 2131362088;
		public static final int clearSearchBtn = 2131362089;
		public static final int clearSearchInputBtn = 2131362090;
		public static final int clear_text = 2131362091;
		public static final int clickBlockerV = 2131362092;
		public static final int clickableSpace = 2131362093;
		public static final int clip_horizontal = 2131362094;
		public static final int clip_vertical = 2131362095;
		public static final int close = 2131362096;
		public static final int closeBtn = 2131362097;
		public static final int closeBubbleIv = 2131362098;
		/**
		 * close (2131362096), closeBtn (2131362097), close_button (2131362100) and button_close
		 * (2131362009) are four unrelated values. The hole at 2131362099 puts close_button two
		 * above closeBubbleIv (2131362098).
		 */
		public static final int close_button = 2131362100;
		public static final int closedChatItem = 2131362101;
		public static final int closedOverlayCardViewTextHolder = 2131362102;
		public static final int closedOverlayCv = 2131362103;
		public static final int closedOverlayTextView = 2131362104;
		public static final int closedOverlayTv = 2131362105;
		public static final int closedRestaurantOverlayFl = 2131362106;
		public static final int closedTextView = 2131362107;
		public static final int closedVeilV = 2131362108;
		/**
		 * 2131362109 is skipped, so collapseActionView is two above closedVeilV (2131362108).
		 */
		public static final int collapseActionView = 2131362110;
		public static final int collapsingToolbarLayout = 2131362111;
		public static final int collapsing_layout = 2131362112;
		public static final int collapsing_toolbar = 2131362113;
		public static final int collectionImageView = 2131362114;
		public static final int collectionRv = 2131362115;
		public static final int collectionTextView = 2131362116;
		public static final int collectionsTitleTv = 2131362117;
		public static final int color = 2131362118;
		/**
		 * The com_appboy_ names, from com_appboy_banner_image_card_imageview_stub (2131362119) to
		 * com_appboy_webview_activity_webview (2131362214), span 96 values but hold 94 constants.
		 * The two missing values are 2131362165 and 2131362168, so a range test over this block
		 * will also accept those two numbers.
		 */
		public static final int com_appboy_banner_image_card_imageview_stub = 2131362119;
		public static final int com_appboy_captioned_image_card_domain = 2131362120;
		public static final int com_appboy_captioned_image_card_image = 2131362121;
		public static final int com_appboy_captioned_image_card_imageview_stub = 2131362122;
		public static final int com_appboy_captioned_image_card_title_container = 2131362123;
		public static final int com_appboy_captioned_image_description = 2131362124;
		public static final int com_appboy_captioned_image_title = 2131362125;
		public static final int com_appboy_content_cards = 2131362126;
		public static final int com_appboy_content_cards_action_hint = 2131362127;
		public static final int com_appboy_content_cards_banner_image_card_image = 2131362128;
		public static final int com_appboy_content_cards_captioned_image_card_image = 2131362129;
		public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131362130;
		public static final int com_appboy_content_cards_captioned_image_description = 2131362131;
		public static final int com_appboy_content_cards_captioned_image_title = 2131362132;
		public static final int com_appboy_content_cards_network_unavailable = 2131362133;
		public static final int com_appboy_content_cards_pinned_icon = 2131362134;
		public static final int com_appboy_content_cards_recycler = 2131362135;
		public static final int com_appboy_content_cards_short_news_card_description = 2131362136;
		public static final int com_appboy_content_cards_short_news_card_image = 2131362137;
		public static final int com_appboy_content_cards_short_news_card_image_container = 2131362138;
		public static final int com_appboy_content_cards_short_news_card_title = 2131362139;
		public static final int com_appboy_content_cards_text_announcement_card_description = 2131362140;
		public static final int com_appboy_content_cards_text_announcement_card_title = 2131362141;
		public static final int com_appboy_content_cards_unread_bar = 2131362142;
		public static final int com_appboy_feed = 2131362143;
		public static final int com_appboy_feed_empty_feed = 2131362144;
		public static final int com_appboy_feed_loading_spinner = 2131362145;
		public static final int com_appboy_feed_network_error = 2131362146;
		public static final int com_appboy_feed_root = 2131362147;
		public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362148;
		public static final int com_appboy_inappmessage_button_background_ripple_internal_gradient = 2131362149;
		public static final int com_appboy_inappmessage_full = 2131362150;
		public static final int com_appboy_inappmessage_full_all_content_parent = 2131362151;
		public static final int com_appboy_inappmessage_full_button_dual_one = 2131362152;
		public static final int com_appboy_inappmessage_full_button_dual_two = 2131362153;
		public static final int com_appboy_inappmessage_full_button_layout_dual = 2131362154;
		public static final int com_appboy_inappmessage_full_button_layout_single = 2131362155;
		public static final int com_appboy_inappmessage_full_button_single_one = 2131362156;
		public static final int com_appboy_inappmessage_full_close_button = 2131362157;
		public static final int com_appboy_inappmessage_full_frame = 2131362158;
		public static final int com_appboy_inappmessage_full_header_text = 2131362159;
		public static final int com_appboy_inappmessage_full_imageview = 2131362160;
		public static final int com_appboy_inappmessage_full_message = 2131362161;
		public static final int com_appboy_inappmessage_full_scrollview = 2131362162;
		public static final int com_appboy_inappmessage_full_text_and_button_content_parent = 2131362163;
		public static final int com_appboy_inappmessage_full_text_layout = 2131362164;
		/**
		 * 2131362165 is one of the two holes in the com_appboy_ range, so
		 * com_appboy_inappmessage_html_full is two above com_appboy_inappmessage_full_text_layout
		 * (2131362164).
		 */
		public static final int com_appboy_inappmessage_html_full = 2131362166;
		public static final int com_appboy_inappmessage_html_full_webview = 2131362167;
		/**
		 * 2131362168 is the other com_appboy_ hole; com_appboy_inappmessage_modal sits two above
		 * com_appboy_inappmessage_html_full_webview (2131362167).
		 */
		public static final int com_appboy_inappmessage_modal = 2131362169;
		public static final int com_appboy_inappmessage_modal_button_dual_one = 2131362170;
		public static final int com_appboy_inappmessage_modal_button_dual_two = 2131362171;
		public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131362172;
		public static final int com_appboy_inappmessage_modal_button_layout_single = 2131362173;
		public static final int com_appboy_inappmessage_modal_button_single_one = 2131362174;
		public static final int com_appboy_inappmessage_modal_close_button = 2131362175;
		public static final int com_appboy_inappmessage_modal_container = 2131362176;
		public static final int com_appboy_inappmessage_modal_frame = 2131362177;
		public static final int com_appboy_inappmessage_modal_graphic_bound = 2131362178;
		public static final int com_appboy_inappmessage_modal_header_text = 2131362179;
		public static final int com_appboy_inappmessage_modal_icon = 2131362180;
		public static final int com_appboy_inappmessage_modal_image_layout = 2131362181;
		public static final int com_appboy_inappmessage_modal_imageview = 2131362182;
		public static final int com_appboy_inappmessage_modal_message = 2131362183;
		public static final int com_appboy_inappmessage_modal_scrollview = 2131362184;
		public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131362185;
		public static final int com_appboy_inappmessage_modal_text_layout = 2131362186;
		public static final int com_appboy_inappmessage_slideup = 2131362187;
		public static final int com_appboy_inappmessage_slideup_chevron = 2131362188;
		public static final int com_appboy_inappmessage_slideup_container = 2131362189;
		public static final int com_appboy_inappmessage_slideup_icon = 2131362190;
		public static final int com_appboy_inappmessage_slideup_image_layout = 2131362191;
		public static final int com_appboy_inappmessage_slideup_imageview = 2131362192;
		public static final int com_appboy_inappmessage_slideup_message = 2131362193;
		public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362194;
		public static final int com_appboy_short_news_card_description = 2131362195;
		public static final int com_appboy_short_news_card_domain = 2131362196;
		public static final int com_appboy_short_news_card_image = 2131362197;
		public static final int com_appboy_short_news_card_imageview_stub = 2131362198;
		public static final int com_appboy_short_news_card_title = 2131362199;
		public static final int com_appboy_story_button_next = 2131362200;
		public static final int com_appboy_story_button_previous = 2131362201;
		public static final int com_appboy_story_full_layout = 2131362202;
		public static final int com_appboy_story_image_view = 2131362203;
		public static final int com_appboy_story_relative_layout = 2131362204;
		public static final int com_appboy_story_text_view = 2131362205;
		public static final int com_appboy_story_text_view_container = 2131362206;
		public static final int com_appboy_story_text_view_small = 2131362207;
		public static final int com_appboy_story_text_view_small_container = 2131362208;
		public static final int com_appboy_stubbed_feed_image_view = 2131362209;
		public static final int com_appboy_stubbed_feed_image_view_parent = 2131362210;
		public static final int com_appboy_text_announcement_card_description = 2131362211;
		public static final int com_appboy_text_announcement_card_domain = 2131362212;
		public static final int com_appboy_text_announcement_card_title = 2131362213;
		public static final int com_appboy_webview_activity_webview = 2131362214;
		/**
		 * The ten com_facebook_ names take 2131362215 to 2131362224 with no hole. The block starts
		 * one above the last com_appboy_ value (2131362214), so the two blocks touch without any
		 * gap between them.
		 */
		public static final int com_facebook_body_frame = 2131362215;
		public static final int com_facebook_button_xout = 2131362216;
		public static final int com_facebook_device_auth_instructions = 2131362217;
		public static final int com_facebook_fragment_container = 2131362218;
		public static final int com_facebook_login_fragment_progress_bar = 2131362219;
		public static final int com_facebook_smart_instructions_0 = 2131362220;
		public static final int com_facebook_smart_instructions_or = 2131362221;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362222;
		public static final int com_facebook_tooltip_bubble_view_text_body = 2131362223;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362224;
		public static final int commentContainer = 2131362225;
		public static final int commentText = 2131362226;
		public static final int commentTil = 2131362227;
		public static final int commentTv = 2131362228;
		public static final int completeStageView = 2131362229;
		public static final int completionGuideline = 2131362230;
		public static final int condition = 2131362231;
		public static final int conditionsList = 2131362232;
		public static final int confettiLav = 2131362233;
		public static final int confirmDeliveryBtn = 2131362234;
		public static final int confirmPinLocation = 2131362235;
		public static final int confirm_button = 2131362236;
		public static final int confirmationSubtitleTv = 2131362237;
		public static final int confirmationTitleSpaceLeft = 2131362238;
		public static final int confirmationTitleSpaceRight = 2131362239;
		public static final int confirmationTitleTv = 2131362240;
		public static final int confirmation_code = 2131362241;
		public static final int connectivity = 2131362242;
		public static final int constraint = 2131362243;
		public static final int constraintLayout = 2131362244;
		public static final int contactBtn = 2131362245;
		public static final int container = 2131362246;
		public static final int containerSpace = 2131362247;
		public static final int content = 2131362248;
		public static final int contentGr = 2131362249;
		public static final int contentLl = 2131362250;
		/**
		 * 2131362251 has no name, so contentPanel is two above contentLl (2131362250).
		 */
		public static final int contentPanel = 2131362252;
		public static final int contentRv = 2131362253;
		public static final int contentSv = 2131362254;
		public static final int continueBtn = 2131362255;
		public static final int continueButton = 2131362256;
		public static final int coordinator = 2131362257;
		public static final int coordinatorLayout = 2131362258;
		public static final int copy = 2131362259;
		public static final int cos = 2131362260;
		public static final int countFl = 2131362261;
		public static final int countTv = 2131362262;
		public static final int countryFlagIv = 2131362263;
		/**
		 * Values 2131362264 to 2131362266 are skipped, placing courierContainer four above
		 * countryFlagIv (2131362263).
		 */
		public static final int courierContainer = 2131362267;
		public static final int courierContainerCl = 2131362268;
		public static final int courierDescriptionTv = 2131362269;
		public static final int courierIcon = 2131362270;
		public static final int courierSelectedIcon = 2131362271;
		public static final int courierTitleTv = 2131362272;
		public static final int createAccountMb = 2131362273;
		public static final int createAccountTextViewClick = 2131362274;
		public static final int createAccountTv = 2131362275;
		/**
		 * 2131362276 is skipped, so csrPriceTv is two above createAccountTv (2131362275).
		 */
		public static final int csrPriceTv = 2131362277;
		public static final int csrTitleTv = 2131362278;
		public static final int csrTv = 2131362279;
		public static final int cta = 2131362280;
		public static final int ctaBtn = 2131362281;
		public static final int cuisineEt = 2131362282;
		public static final int cuisineHeaderLayout = 2131362283;
		public static final int cuisineNameTv = 2131362284;
		public static final int cuisineRecyclerView = 2131362285;
		public static final int cuisineSelectedItemsTv = 2131362286;
		public static final int cuisineTv = 2131362287;
		public static final int currencyTv = 2131362288;
		public static final int cusineChevronIconIv = 2131362289;
		public static final int cusineTitleTv = 2131362290;
		public static final int custom = 2131362291;
		public static final int customAttributeKeyEditText = 2131362292;
		public static final int customAttributeValueEditText = 2131362293;
		public static final int customPanel = 2131362294;
		public static final int customerQuickResponse = 2131362295;
		public static final int cut = 2131362296;
		public static final int cvvEt = 2131362297;
		public static final int cvvLayout = 2131362298;
		public static final int cvvTextInput = 2131362299;
		public static final int cvvValueEt = 2131362300;
		public static final int dark = 2131362301;
		public static final int dash = 2131362302;
		public static final int dataBinding = 2131362303;
		public static final int date_picker_actions = 2131362304;
		public static final int date_selection_done = 2131362305;
		public static final int debugResultContainerSv = 2131362306;
		public static final int debugResultTv = 2131362307;
		public static final int debugRv = 2131362308;
		public static final int decIv = 2131362309;
		public static final int decelerate = 2131362310;
		public static final int decelerateAndComplete = 2131362311;
		public static final int decor_content_parent = 2131362312;
		public static final int default_activity_button = 2131362313;
		public static final int delete = 2131362314;
		public static final int deleteAddressBtn = 2131362315;
		public static final int deliverToLayout = 2131362316;
		public static final int deliverToSubTitleTextView = 2131362317;
		public static final int deliverToTitleTextView = 2131362318;
		public static final int deliverToTv = 2131362319;
		public static final int deliveryAddressNicknameTv = 2131362320;
		public static final int deliveryAddressTv = 2131362321;
		public static final int deliveryDp = 2131362322;
		public static final int deliveryEtaLabelTv = 2131362323;
		public static final int deliveryEtaTv = 2131362324;
		public static final int deliveryFeeTv = 2131362325;
		public static final int deliveryLabel = 2131362326;
		public static final int deliveryStatusTv = 2131362327;
		public static final int deliveryTv = 2131362328;
		public static final int deliveryTypeTv = 2131362329;
		public static final int deltaRelative = 2131362330;
		public static final int description = 2131362331;
		public static final int descriptionContainer = 2131362332;
		public static final int descriptionTv = 2131362333;
		public static final int design_bottom_sheet = 2131362334;
		public static final int design_menu_item_action_area = 2131362335;
		public static final int design_menu_item_action_area_stub = 2131362336;
		public static final int design_menu_item_text = 2131362337;
		public static final int design_navigation_view = 2131362338;
		public static final int destinationAddressIconCv = 2131362339;
		public static final int details = 2131362340;
		public static final int dialog_button = 2131362341;
		public static final int dietaryChevronIconIv = 2131362342;
		public static final int dietaryHeaderLayout = 2131362343;
		public static final int dietaryRecyclerView = 2131362344;
		public static final int dietarySelectedItemsTv = 2131362345;
		public static final int dietaryTitleTv = 2131362346;
		public static final int dimensions = 2131362347;
		public static final int direct = 2131362348;
		public static final int directionsText = 2131362349;
		public static final int directionsTil = 2131362350;
		public static final int disableHome = 2131362351;
		/**
		 * 2131362352 and 2131362353 have no name, so disabledTintLayer is three above disableHome
		 * (2131362351).
		 */
		public static final int disabledTintLayer = 2131362354;
		public static final int discoverEmptyLayout = 2131362355;
		public static final int discoverInvalidLocationLayout = 2131362356;
		public static final int discoverList = 2131362357;
		public static final int discoverLoadingViewHolder = 2131362358;
		public static final int discoverRefreshLayout = 2131362359;
		public static final int discovery_bubble = 2131362360;
		public static final int discovery_button = 2131362361;
		public static final int dishCount = 2131362362;
		public static final int dishDiscountView = 2131362363;
		public static final int dishImageLoadingSkeleton = 2131362364;
		public static final int dishImageView = 2131362365;
		public static final int dishInfoTextView = 2131362366;
		public static final int dishNameRootLayout = 2131362367;
		public static final int dishNameTextView = 2131362368;
		public static final int dishNameTv = 2131362369;
		public static final int dishOptionNameTv = 2131362370;
		public static final int dishOptionPriceOriginalTv = 2131362371;
		public static final int dishOptionTotalPriceTv = 2131362372;
		public static final int dishOptionsCountTv = 2131362373;
		public static final int dishOptionsRv = 2131362374;
		public static final int dishOriginalIncludingOptionsTv = 2131362375;
		public static final int dishOriginalPriceTv = 2131362376;
		public static final int dishPhotoIv = 2131362377;
		public static final int dishPriceTextView = 2131362378;
		public static final int dishPriceTv = 2131362379;
		public static final int dishPromotionTv = 2131362380;
		public static final int dishTotalIncludingOptionsTv = 2131362381;
		public static final int dishTotalPriceTv = 2131362382;
		public static final int dishesHorizontalLayoutContainer = 2131362383;
		public static final int dishesHorizontalRv = 2131362384;
		public static final int dismissOrderStatusCardBtn = 2131362385;
		public static final int display_always = 2131362386;
		public static final int distanceLabel = 2131362387;
		public static final int divider = 2131362388;
		/**
		 * divider1 to divider3 take the three values right after divider (2131362388). Here
		 * divider + n does equal dividerN for n from 1 to 3, for example 2131362388 + 2 =
		 * 2131362390 = divider2. This only holds because nothing else sorts between these names.
		 */
		public static final int divider1 = 2131362389;
		public static final int divider2 = 2131362390;
		public static final int divider3 = 2131362391;
		public static final int donationTv = 2131362392;
		public static final int donationsRv = 2131362393;
		public static final int doneIv = 2131362394;
		public static final int done_button = 2131362395;
		public static final int doorNumberText = 2131362396;
		public static final int doorNumberTil = 2131362397;
		public static final int dots = 2131362398;
		public static final int downwardArrow = 2131362399;
		public static final int dragDown = 2131362400;
		public static final int dragEnd = 2131362401;
		public static final int dragLeft = 2131362402;
		public static final int dragRight = 2131362403;
		public static final int dragStart = 2131362404;
		public static final int dragUp = 2131362405;
		public static final int driverDescriptionTv = 2131362406;
		public static final int driverNameTv = 2131362407;
		public static final int drop = 2131362408;
		public static final int dropDownIv = 2131362409;
		public static final int dropdown_menu = 2131362410;
		public static final int dummyViewForMirroringAndProperEllipsize = 2131362411;
		public static final int easeIn = 2131362412;
		public static final int easeInOut = 2131362413;
		public static final int easeOut = 2131362414;
		public static final int edit = 2131362415;
		public static final int editBasketBtn = 2131362416;
		public static final int editLocation = 2131362417;
		public static final int editNoteButton = 2131362418;
		public static final int editText = 2131362419;
		/**
		 * 2131362420 is skipped, so edit_query is two above editText (2131362419).
		 */
		public static final int edit_query = 2131362421;
		/**
		 * Values 2131362422 to 2131362424 have no name; emailEt is four above edit_query
		 * (2131362421).
		 */
		public static final int emailEt = 2131362425;
		public static final int emailTv = 2131362426;
		/**
		 * 2131362427 is skipped, so emirates_button is two above emailTv (2131362426). The five
		 * emirates_ names then run without a hole to 2131362432.
		 */
		public static final int emirates_button = 2131362428;
		public static final int emirates_image = 2131362429;
		public static final int emirates_input_edit = 2131362430;
		public static final int emirates_input_layout = 2131362431;
		public static final int emirates_label = 2131362432;
		public static final int emptyDescriptionTextView = 2131362433;
		public static final int emptyGenericMsgTv = 2131362434;
		public static final int emptyImageView = 2131362435;
		public static final int emptyImageViewCat = 2131362436;
		public static final int emptyLayout = 2131362437;
		public static final int emptyListTv = 2131362438;
		public static final int emptyListingDescriptionTextView = 2131362439;
		public static final int emptyListingTitleTextView = 2131362440;
		public static final int emptyTitleTextView = 2131362441;
		public static final int empty_button = 2131362442;
		public static final int empty_icon = 2131362443;
		public static final int empty_message = 2131362444;
		public static final int empty_state = 2131362445;
		public static final int empty_title = 2131362446;
		public static final int end = 2131362447;
		/**
		 * 2131362448 is skipped, so end_padder is two above end (2131362447).
		 */
		public static final int end_padder = 2131362449;
		/**
		 * 2131362450 and 2131362451 have no name, so error is three above end_padder (2131362449).
		 */
		public static final int error = 2131362452;
		public static final int errorDescriptionTv = 2131362453;
		public static final int errorLl = 2131362454;
		public static final int errorMessage = 2131362455;
		public static final int errorRetryButton = 2131362456;
		public static final int errorTitleTv = 2131362457;
		public static final int errorTv = 2131362458;
		/**
		 * 2131362459 and 2131362460 are skipped, putting estimatedDeliveryFeeTitleTv three above
		 * errorTv (2131362458).
		 */
		public static final int estimatedDeliveryFeeTitleTv = 2131362461;
		public static final int estimatedOrderValueTitleTv = 2131362462;
		public static final int estimatedOrderValueTv = 2131362463;
		public static final int estimatedTotalTitleTv = 2131362464;
		public static final int estimatedTotalTv = 2131362465;
		/**
		 * 2131362466 is skipped; expand_activities_button is two above estimatedTotalTv
		 * (2131362465).
		 */
		public static final int expand_activities_button = 2131362467;
		public static final int expand_indicator = 2131362468;
		public static final int expandable_content = 2131362469;
		public static final int expanded_menu = 2131362470;
		public static final int expireDateLayout = 2131362471;
		public static final int expireDateTv = 2131362472;
		public static final int expiry = 2131362473;
		public static final int expiryDateDivider = 2131362474;
		public static final int expiryDateLabelTv = 2131362475;
		public static final int expiryDateTextInput = 2131362476;
		public static final int extraTv = 2131362477;
		public static final int fade = 2131362478;
		public static final int failedIcon = 2131362479;
		public static final int failure_button = 2131362480;
		public static final int failure_image = 2131362481;
		public static final int failure_message = 2131362482;
		public static final int failure_subtitle = 2131362483;
		public static final int failure_title = 2131362484;
		public static final int faqHeaderTv = 2131362485;
		public static final int faqsRv = 2131362486;
		public static final int favoriteBtn = 2131362487;
		public static final int favouriteListingsEmptyLayout = 2131362488;
		public static final int feeTv = 2131362489;
		public static final int feedbackDescriptionTv = 2131362490;
		public static final int feedbackEt = 2131362491;
		/**
		 * The star names do not rise with their rank. fifthStarIv is 2131362492, firstStarIv
		 * 2131362502, fourthStarIv 2131362509, secondStarIv 2131363209 and thirdStarIv 2131363412.
		 * Sorted by value that gives fifth, first, fourth, second, third, so code that turns a
		 * rating of 1 to 5 into one of these must list them explicitly.
		 */
		public static final int fifthStarIv = 2131362492;
		public static final int fileInfo = 2131362493;
		public static final int fill = 2131362494;
		public static final int fill_horizontal = 2131362495;
		public static final int fill_vertical = 2131362496;
		public static final int filled = 2131362497;
		public static final int filterBottomFrameLayout = 2131362498;
		public static final int filterLayout = 2131362499;
		public static final int filter_chip = 2131362500;
		public static final int findMoreFlavoursBtn = 2131362501;
		public static final int firstStarIv = 2131362502;
		/**
		 * 2131362503 is skipped, so fixed is two above firstStarIv (2131362502).
		 */
		public static final int fixed = 2131362504;
		public static final int flip = 2131362505;
		public static final int floatingRatingView = 2131362506;
		public static final int flowIv = 2131362507;
		public static final int forever = 2131362508;
		public static final int fourthStarIv = 2131362509;
		/**
		 * 2131362510 has no name, so fragmentHolderLayout is two above fourthStarIv (2131362509).
		 */
		public static final int fragmentHolderLayout = 2131362511;
		public static final int fragmentLayout = 2131362512;
		public static final int fragment_container_view_tag = 2131362513;
		public static final int fullAddressTv = 2131362514;
		public static final int genericErrorActionBtn = 2131362515;
		public static final int genericErrorImageIv = 2131362516;
		public static final int genericErrorSubtitle = 2131362517;
		public static final int genericErrorTitleTv = 2131362518;
		public static final int ghost_view = 2131362519;
		public static final int ghost_view_holder = 2131362520;
		public static final int giftIcon = 2131362521;
		/**
		 * giftIcon (2131362521) and gift_icon (2131362522) are adjacent but different values. Only
		 * the spelling that matches the assigned id will compare equal.
		 */
		public static final int gift_icon = 2131362522;
		public static final int glide_custom_view_target_tag = 2131362523;
		public static final int gold_crown = 2131362524;
		public static final int gold_description = 2131362525;
		public static final int gold_exclusive = 2131362526;
		public static final int gold_exclusive_badge = 2131362527;
		public static final int gold_exclusive_dummy = 2131362528;
		public static final int gold_exclusive_margin = 2131362529;
		public static final int gold_exclusive_shimmer = 2131362530;
		public static final int gold_exclusive_text = 2131362531;
		public static final int gold_exclusive_wrap = 2131362532;
		public static final int gold_expiry = 2131362533;
		public static final int gold_progress = 2131362534;
		public static final int gold_rides_description = 2131362535;
		public static final int gold_rides_fraction = 2131362536;
		public static final int gold_text = 2131362537;
		public static final int gold_title = 2131362538;
		public static final int gone = 2131362539;
		public static final int googleLogo = 2131362540;
		public static final int gotItBtn = 2131362541;
		public static final int got_it_button = 2131362542;
		public static final int gradientBgView = 2131362543;
		public static final int gradientView = 2131362544;
		/**
		 * 2131362545 and 2131362546 are skipped, placing graphic three above gradientView
		 * (2131362544).
		 */
		public static final int graphic = 2131362547;
		public static final int greenBackground = 2131362548;
		public static final int greyBackground = 2131362549;
		public static final int group = 2131362550;
		public static final int groupLogin = 2131362551;
		public static final int groupViewPager = 2131362552;
		public static final int group_divider = 2131362553;
		/**
		 * 2131362554 has no name, so guide_begin_16 is two above group_divider (2131362553). The
		 * guide_ names that follow run without a hole to guide_top_24 (2131362559).
		 */
		public static final int guide_begin_16 = 2131362555;
		public static final int guide_end = 2131362556;
		public static final int guide_end_16 = 2131362557;
		public static final int guide_start = 2131362558;
		public static final int guide_top_24 = 2131362559;
		/**
		 * guideline (2131362560), guideline1 (2131362561) and guideline4 (2131362562) are
		 * consecutive. The number at the end of a name is not an offset: guideline + 4 is
		 * 2131362564, which is header.
		 */
		public static final int guideline = 2131362560;
		public static final int guideline1 = 2131362561;
		public static final int guideline4 = 2131362562;
		public static final int handle = 2131362563;
		public static final int header = 2131362564;
		public static final int headerChevronIb = 2131362565;
		public static final int headerIcon = 2131362566;
		public static final int headerImage = 2131362567;
		public static final int headerLayout = 2131362568;
		public static final int headerTitle = 2131362569;
		public static final int headerTitle2 = 2131362570;
		public static final int header_container = 2131362571;
		public static final int header_subtitle = 2131362572;
		public static final int header_title = 2131362573;
		/**
		 * 2131362574 is skipped, so heldAmountItemsContainer is two above header_title
		 * (2131362573).
		 */
		public static final int heldAmountItemsContainer = 2131362575;
		public static final int help = 2131362576;
		public static final int helpCenterBtn = 2131362577;
		public static final int helpTv = 2131362578;
		public static final int hide = 2131362579;
		/**
		 * 2131362580 has no name; history is two above hide (2131362579).
		 */
		public static final int history = 2131362581;
		public static final int historyList = 2131362582;
		public static final int home = 2131362583;
		public static final int homeAsUp = 2131362584;
		public static final int honorRequest = 2131362585;
		public static final int horizontal = 2131362586;
		public static final int horizontalListLayout = 2131362587;
		public static final int how_it_works_info = 2131362588;
		public static final int hybrid = 2131362589;
		public static final int icon = 2131362590;
		public static final int iconIv = 2131362591;
		public static final int icon_frame = 2131362592;
		public static final int icon_group = 2131362593;
		public static final int icon_only = 2131362594;
		public static final int ifRoom = 2131362595;
		public static final int ignore = 2131362596;
		public static final int ignoreRequest = 2131362597;
		public static final int image = 2131362598;
		public static final int imageBackground = 2131362599;
		public static final int imageIv = 2131362600;
		public static final int imageSelector = 2131362601;
		public static final int imageSpace = 2131362602;
		public static final int imageView = 2131362603;
		public static final int imageView_add = 2131362604;
		public static final int imageView_minus = 2131362605;
		/**
		 * 2131362606 is skipped, so inboxDescriptionTextView is two above imageView_minus
		 * (2131362605).
		 */
		public static final int inboxDescriptionTextView = 2131362607;
		public static final int inboxDetailsHeaderIv = 2131362608;
		public static final int inboxEmptyView = 2131362609;
		public static final int inboxExpiredTextView = 2131362610;
		public static final int inboxImageView = 2131362611;
		public static final int inboxMessageActionBtn = 2131362612;
		public static final int inboxMessageBodyTv = 2131362613;
		public static final int inboxMessageDescriptionTv = 2131362614;
		public static final int inboxMessageExpiredTv = 2131362615;
		public static final int inboxMessageTitleTv = 2131362616;
		public static final int inboxRv = 2131362617;
		public static final int inboxTitleTextView = 2131362618;
		public static final int inboxToolbar = 2131362619;
		public static final int incIv = 2131362620;
		public static final int incompleteStageView = 2131362621;
		public static final int infinite = 2131362622;
		public static final int info = 2131362623;
		public static final int infoIv = 2131362624;
		public static final int infoLl = 2131362625;
		public static final int infoMessageCloseBtn = 2131362626;
		public static final int infoMessageDescriptionTv = 2131362627;
		public static final int infoMessageTitleTv = 2131362628;
		public static final int infoRiv = 2131362629;
		public static final int info_message = 2131362630;
		public static final int info_title = 2131362631;
		public static final int info_top_button = 2131362632;
		public static final int info_top_button_label = 2131362633;
		public static final int ingredientsTv = 2131362634;
		public static final int inline = 2131362635;
		public static final int instructionsClearIv = 2131362636;
		public static final int instructionsEt = 2131362637;
		public static final int instructionsLabelTv = 2131362638;
		public static final int instructionsTv = 2131362639;
		public static final int invisible = 2131362640;
		public static final int italic = 2131362641;
		public static final int itemBuyingFragment = 2131362642;
		public static final int itemCb = 2131362643;
		public static final int itemCountTv = 2131362644;
		public static final int itemDescriptionTv = 2131362645;
		public static final int itemInputFieldEt = 2131362646;
		public static final int itemNameTv = 2131362647;
		public static final int itemPriceMultipleTv = 2131362648;
		public static final int itemSelected = 2131362649;
		public static final int itemTextLine1Tv = 2131362650;
		public static final int itemTextLine2Tv = 2131362651;
		public static final int itemUnavailableTv = 2131362652;
		public static final int item_touch_helper_previous_elevation = 2131362653;
		public static final int itemsContainerFl = 2131362654;
		public static final int itemsTv = 2131362655;
		public static final int jumpToEnd = 2131362656;
		public static final int jumpToStart = 2131362657;
		/**
		 * key_0 to key_9 occupy 2131362658 to 2131362667 in digit order with no hole. Because
		 * single digits sort in numeric order, key_0 + n equals key_n for each n from 0 to 9; for
		 * example, 2131362658 + 7 = 2131362665 = key_7. Going past 9 leaves the digits, since
		 * key_0 + 10 is key_backspace.
		 */
		public static final int key_0 = 2131362658;
		public static final int key_1 = 2131362659;
		public static final int key_2 = 2131362660;
		public static final int key_3 = 2131362661;
		public static final int key_4 = 2131362662;
		public static final int key_5 = 2131362663;
		public static final int key_6 = 2131362664;
		public static final int key_7 = 2131362665;
		public static final int key_8 = 2131362666;
		public static final int key_9 = 2131362667;
		/**
		 * key_backspace (2131362668) and key_dot (2131362669) follow key_9 directly. A range test
		 * from key_0 to key_9 alone is what separates digits from these two.
		 */
		public static final int key_backspace = 2131362668;
		public static final int key_dot = 2131362669;
		public static final int keyboard = 2131362670;
		public static final int keyboard_continue_btn = 2131362671;
		public static final int label = 2131362672;
		public static final int labelView = 2131362673;
		public static final int labeled = 2131362674;
		public static final int languageLl = 2131362675;
		public static final int languageNameTv = 2131362676;
		public static final int languageValueTv = 2131362677;
		public static final int languagesRv = 2131362678;
		public static final int large = 2131362679;
		public static final int largeLabel = 2131362680;
		public static final int layout = 2131362681;
		public static final int learn_more = 2131362682;
		public static final int learn_more_group = 2131362683;
		public static final int learn_more_recycler = 2131362684;
		public static final int left = 2131362685;
		public static final int light = 2131362686;
		public static final int likeBt = 2131362687;
		/**
		 * line1 (2131362688) and line3 (2131362689) are adjacent even though the suffixes differ
		 * by two. No line2 constant exists in this class.
		 */
		public static final int line1 = 2131362688;
		public static final int line3 = 2131362689;
		public static final int linear = 2131362690;
		public static final int linearAnchorLayout = 2131362691;
		public static final int linearLayout = 2131362692;
		/**
		 * 2131362693 is skipped, so list is two above linearLayout (2131362692).
		 */
		public static final int list = 2131362694;
		public static final int listContainerLl = 2131362695;
		public static final int listMode = 2131362696;
		public static final int listRv = 2131362697;
		public static final int list_item = 2131362698;
		public static final int listingFilter = 2131362699;
		public static final int listingSort = 2131362700;
		public static final int listingsEmptyLayout = 2131362701;
		public static final int listingsErrorLayout = 2131362702;
		public static final int listingsLayout = 2131362703;
		public static final int listingsLoadingLayout = 2131362704;
		public static final int listingsRecyclerView = 2131362705;
		public static final int listview_background_shape = 2131362706;
		public static final int llButtons = 2131362707;
		public static final int loadingOrderPb = 2131362708;
		public static final int loadingPb = 2131362709;
		public static final int loadingVeilV = 2131362710;
		public static final int locationEt = 2131362711;
		public static final int locationIcon = 2131362712;
		public static final int locationRv = 2131362713;
		public static final int locationTitle = 2131362714;
		public static final int locationTv = 2131362715;
		public static final int lock = 2131362716;
		public static final int logSw = 2131362717;
		/**
		 * 2131362718 has no name; loginButton is two above logSw (2131362717).
		 */
		public static final int loginButton = 2131362719;
		public static final int loginEmailEditText = 2131362720;
		public static final int loginPasswordEditText = 2131362721;
		public static final int loginProgressBar = 2131362722;
		public static final int logo = 2131362723;
		public static final int logoImageView = 2131362724;
		public static final int logoIv = 2131362725;
		public static final int logsSv = 2131362726;
		public static final int logsTv = 2131362727;
		public static final int lottie_anim = 2131362728;
		public static final int lottie_layer_name = 2131362729;
		public static final int lower_space = 2131362730;
		public static final int loyaltyView = 2131362731;
		public static final int loyalty_points_tag = 2131362732;
		public static final int magnifierIv = 2131362733;
		public static final int mainImageSpace = 2131362734;
		public static final int main_view = 2131362735;
		public static final int mapContainerCl = 2131362736;
		public static final int mapFragmentContainerFl = 2131362737;
		public static final int mapFragmentFl = 2131362738;
		public static final int mapOverlay = 2131362739;
		public static final int marginView = 2131362740;
		public static final int markerIv = 2131362741;
		public static final int masked = 2131362742;
		public static final int masterCardIv = 2131362743;
		public static final int maxCountTv = 2131362744;
		public static final int meIcon = 2131362745;
		public static final int media_actions = 2131362746;
		public static final int menuEntryLl = 2131362747;
		public static final int menuItemImageIv = 2131362748;
		public static final int menuTabHeaderTv = 2131362749;
		/**
		 * 2131362750 is skipped. The seven menu_ names then fill 2131362751 to 2131362757 without
		 * a hole, from menu_buy to menu_send.
		 */
		public static final int menu_buy = 2131362751;
		public static final int menu_discover = 2131362752;
		public static final int menu_offers = 2131362753;
		public static final int menu_outlet = 2131362754;
		public static final int menu_profile = 2131362755;
		public static final int menu_search = 2131362756;
		public static final int menu_send = 2131362757;
		/**
		 * 2131362758 has no name, so message is two above menu_send (2131362757).
		 */
		public static final int message = 2131362759;
		public static final int messageBackgroundIv = 2131362760;
		public static final int messageContainer = 2131362761;
		public static final int messageEt = 2131362762;
		public static final int messageGuideLine = 2131362763;
		public static final int messageLl = 2131362764;
		public static final int messageStatus = 2131362765;
		public static final int messageTv = 2131362766;
		public static final int messageView = 2131362767;
		public static final int middle = 2131362768;
		public static final int middleGuideline = 2131362769;
		public static final int mini = 2131362770;
		/**
		 * 2131362771 is skipped, placing month_grid two above mini (2131362770).
		 */
		public static final int month_grid = 2131362772;
		public static final int month_header = 2131362773;
		public static final int month_navigation_bar = 2131362774;
		public static final int month_navigation_fragment_toggle = 2131362775;
		public static final int month_navigation_next = 2131362776;
		public static final int month_navigation_previous = 2131362777;
		public static final int month_picker = 2131362778;
		public static final int month_title = 2131362779;
		public static final int moreChoicesTitleTv = 2131362780;
		public static final int motion_base = 2131362781;
		/**
		 * The twenty mtrl_ names run from 2131362782 to 2131362801 with no hole, from
		 * mtrl_calendar_day_selector_frame to mtrl_picker_title_text. Any value in that closed
		 * range is one of them.
		 */
		public static final int mtrl_calendar_day_selector_frame = 2131362782;
		public static final int mtrl_calendar_days_of_week = 2131362783;
		public static final int mtrl_calendar_frame = 2131362784;
		public static final int mtrl_calendar_main_pane = 2131362785;
		public static final int mtrl_calendar_months = 2131362786;
		public static final int mtrl_calendar_selection_frame = 2131362787;
		public static final int mtrl_calendar_text_input_frame = 2131362788;
		public static final int mtrl_calendar_year_selector_frame = 2131362789;
		public static final int mtrl_card_checked_layer_id = 2131362790;
		public static final int mtrl_child_content_container = 2131362791;
		public static final int mtrl_internal_children_alpha_tag = 2131362792;
		public static final int mtrl_picker_fullscreen = 2131362793;
		public static final int mtrl_picker_header = 2131362794;
		public static final int mtrl_picker_header_selection_text = 2131362795;
		public static final int mtrl_picker_header_title_and_selection = 2131362796;
		public static final int mtrl_picker_header_toggle = 2131362797;
		public static final int mtrl_picker_text_input_date = 2131362798;
		public static final int mtrl_picker_text_input_range_end = 2131362799;
		public static final int mtrl_picker_text_input_range_start = 2131362800;
		public static final int mtrl_picker_title_text = 2131362801;
		public static final int multiply = 2131362802;
		public static final int myself = 2131362803;
		public static final int nameEt = 2131362804;
		public static final int nameTv = 2131362805;
		public static final int navHostFragment = 2131362806;
		public static final int navOrdersFragment = 2131362807;
		public static final int nav_controller_view_tag = 2131362808;
		public static final int navigateBack = 2131362809;
		public static final int navigation_header_container = 2131362810;
		public static final int negative_margin_space = 2131362811;
		public static final int nestedSv = 2131362812;
		public static final int never = 2131362813;
		public static final int never_display = 2131362814;
		public static final int newDismissOrderStatusCardBtn = 2131362815;
		public static final int newFloatingRatingView = 2131362816;
		public static final int newOrderFromSameRestaurantBtn = 2131362817;
		public static final int newOrderStatusDescription = 2131362818;
		public static final int newOrderStatusIv = 2131362819;
		public static final int newOrderStatusTextContainer = 2131362820;
		public static final int newOrderStatusTitle = 2131362821;
		public static final int newOrderStatusView = 2131362822;
		public static final int nextBtn = 2131362823;
		public static final int nickNameText = 2131362824;
		public static final int nickNameTil = 2131362825;
		public static final int nicknameNiv = 2131362826;
		public static final int nicknameTv = 2131362827;
		public static final int noContactDeliveryCb = 2131362828;
		public static final int noContactDeliveryError = 2131362829;
		public static final int noContactDeliveryLl = 2131362830;
		public static final int noContactDeliveryTv = 2131362831;
		public static final int noContentButton = 2131362832;
		public static final int noResultTv = 2131362833;
		/**
		 * 2131362834 is skipped, so noSearchResultLl is two above noResultTv (2131362833).
		 */
		public static final int noSearchResultLl = 2131362835;
		public static final int noSearchResultNsv = 2131362836;
		public static final int none = 2131362837;
		public static final int normal = 2131362838;
		/**
		 * 2131362839 has no name; noteButton is two above normal (2131362838).
		 */
		public static final int noteButton = 2131362840;
		public static final int noteEt = 2131362841;
		public static final int noteLayout = 2131362842;
		public static final int noteScrollView = 2131362843;
		public static final int noteTv = 2131362844;
		public static final int notes = 2131362845;
		public static final int notesEt = 2131362846;
		public static final int notesIcon = 2131362847;
		public static final int notesTitleTv = 2131362848;
		public static final int notesTv = 2131362849;
		public static final int notification_background = 2131362850;
		public static final int notification_main_column = 2131362851;
		public static final int notification_main_column_container = 2131362852;
		public static final int numberBadge = 2131362853;
		public static final int off = 2131362854;
		public static final int offers = 2131362855;
		public static final int ok_button = 2131362856;
		public static final int oldOrderStatusView = 2131362857;
		public static final int on = 2131362858;
		public static final int onAttachStateChangeListener = 2131362859;
		public static final int onBoardingPager = 2131362860;
		public static final int onDateChanged = 2131362861;
		public static final int onboadingDescTv = 2131362862;
		public static final int onboadingTitleTv = 2131362863;
		public static final int onboardingConstraintLayout = 2131362864;
		public static final int onboardingProgress = 2131362865;
		public static final int onboarding_line1 = 2131362866;
		public static final int onboarding_line2 = 2131362867;
		public static final int openAtTv = 2131362868;
		public static final int openTimeTv = 2131362869;
		public static final int open_graph = 2131362870;
		public static final int option_image = 2131362871;
		public static final int option_sheet_header = 2131362872;
		public static final int option_title = 2131362873;
		public static final int options_list = 2131362874;
		public static final int options_list_recycler = 2131362875;
		/**
		 * orderActionBtn1 (2131362876) and orderActionBtn2 (2131362877) are consecutive, so
		 * orderActionBtn1 + 1 gives orderActionBtn2. No third name continues the pattern.
		 */
		public static final int orderActionBtn1 = 2131362876;
		public static final int orderActionBtn2 = 2131362877;
		public static final int orderActionsCancelledLl = 2131362878;
		public static final int orderActionsLl = 2131362879;
		public static final int orderActionsPlacedLl = 2131362880;
		public static final int orderAddressNicknameTv = 2131362881;
		public static final int orderAddressTv = 2131362882;
		public static final int orderBillDetailsRv = 2131362883;
		public static final int orderCancellationBtn = 2131362884;
		public static final int orderCancellationButtonFl = 2131362885;
		public static final int orderCancellationCtl = 2131362886;
		public static final int orderCancellationFee = 2131362887;
		public static final int orderCancellationPb = 2131362888;
		public static final int orderCancellationReasonsRv = 2131362889;
		public static final int orderCancellationToolbar = 2131362890;
		public static final int orderCancellation_contentContainer = 2131362891;
		public static final int orderConfirmationFragment = 2131362892;
		public static final int orderCountTs = 2131362893;
		public static final int orderDateTv = 2131362894;
		public static final int orderDeliveryContainer = 2131362895;
		public static final int orderDeliveryCostTv = 2131362896;
		public static final int orderDeliveryTitleTv = 2131362897;
		public static final int orderDetailsBtn = 2131362898;
		public static final int orderDetailsTv = 2131362899;
		public static final int orderExtraItemsCountTv = 2131362900;
		public static final int orderFromDifferentRestaurantBtn = 2131362901;
		public static final int orderIdTv = 2131362902;
		public static final int orderNotReceivedBtn = 2131362903;
		public static final int orderOriginalPriceLabelTv = 2131362904;
		public static final int orderOriginalPriceTv = 2131362905;
		public static final int orderPrimaryItemName = 2131362906;
		public static final int orderPromoCodeLabelTv = 2131362907;
		public static final int orderPromoCodeTv = 2131362908;
		public static final int orderPromotionDescriptionLabelTv = 2131362909;
		public static final int orderPromotionLabelTv = 2131362910;
		public static final int orderPromotionTv = 2131362911;
		public static final int orderReceivedBtn = 2131362912;
		public static final int orderRestaurantNameTv = 2131362913;
		public static final int orderStatusDescriptionTv = 2131362914;
		public static final int orderStatusIv = 2131362915;
		public static final int orderStatusTv = 2131362916;
		public static final int orderTaxLabelTv = 2131362917;
		public static final int orderTaxTv = 2131362918;
		public static final int orderTotalPriceTv = 2131362919;
		public static final int orderTotalSectionLl = 2131362920;
		public static final int orderTrackingCancelOrderBtn = 2131362921;
		public static final int orderTrackingCancelWarningTv = 2131362922;
		public static final int orderTrackingFaqBtn = 2131362923;
		public static final int orderValueChooser = 2131362924;
		public static final int orderValueContainer = 2131362925;
		public static final int orderValueCostTv = 2131362926;
		public static final int orderValueTitle = 2131362927;
		public static final int orderValueTitleTv = 2131362928;
		public static final int orderValueTv = 2131362929;
		public static final int order_navigation = 2131362930;
		public static final int ordersErrorLayout = 2131362931;
		public static final int ordersRv = 2131362932;
		public static final int ordersStatusContainer = 2131362933;
		public static final int ordersStatusContainerFl = 2131362934;
		public static final int ordersStatusContainerHC = 2131362935;
		public static final int originalPriceContainerLl = 2131362936;
		public static final int outletEmptyLayout = 2131362937;
		public static final int outletFragment = 2131362938;
		public static final int outletInvalidLocationLayout = 2131362939;
		public static final int outletList = 2131362940;
		public static final int outletLoadingViewHolder = 2131362941;
		public static final int outletRefreshLayout = 2131362942;
		public static final int outletSectionTitle = 2131362943;
		public static final int outline = 2131362944;
		public static final int overflowBtn = 2131362945;
		public static final int overlayLayoutBasket = 2131362946;
		public static final int overlayLayoutClosed = 2131362947;
		public static final int packed = 2131362948;
		public static final int page = 2131362949;
		public static final int pageIndicatorTl = 2131362950;
		public static final int pageIndicatorView = 2131362951;
		public static final int parallax = 2131362952;
		public static final int parent = 2131362953;
		public static final int parentPanel = 2131362954;
		public static final int parentRelative = 2131362955;
		/**
		 * 2131362956 is skipped, so parent_matrix is two above parentRelative (2131362955).
		 */
		public static final int parent_matrix = 2131362957;
		public static final int partner_icon = 2131362958;
		public static final int partner_image = 2131362959;
		public static final int partner_name = 2131362960;
		public static final int partners_list = 2131362961;
		/**
		 * Values 2131362962 to 2131362964 have no name, so password_toggle is four above
		 * partners_list (2131362961).
		 */
		public static final int password_toggle = 2131362965;
		public static final int path = 2131362966;
		public static final int pathRelative = 2131362967;
		public static final int payIcon = 2131362968;
		public static final int paymentIcon = 2131362969;
		public static final int paymentMethodIconIv = 2131362970;
		public static final int paymentMethodTv = 2131362971;
		public static final int paymentText = 2131362972;
		public static final int paymentValueTv = 2131362973;
		/**
		 * 2131362974 is skipped, so pendingOrderPb is two above paymentValueTv (2131362973).
		 */
		public static final int pendingOrderPb = 2131362975;
		public static final int percent = 2131362976;
		public static final int phoneEt = 2131362977;
		public static final int phoneIconIv = 2131362978;
		public static final int phoneNumberEt = 2131362979;
		public static final int phoneNumberTv = 2131362980;
		public static final int phoneTv = 2131362981;
		/**
		 * 2131362982 and 2131362983 are skipped; pin is three above phoneTv (2131362981).
		 */
		public static final int pin = 2131362984;
		public static final int pinDescriptionLabel = 2131362985;
		public static final int pinLocationIv = 2131362986;
		public static final int points = 2131362987;
		public static final int pointsTabLayout = 2131362988;
		public static final int pointsTitle = 2131362989;
		public static final int pointsViewPager = 2131362990;
		public static final int points_expiring_in_next_period_with_expiry_date = 2131362991;
		public static final int points_info = 2131362992;
		public static final int points_progress = 2131362993;
		public static final int points_text = 2131362994;
		public static final int points_touch_area = 2131362995;
		public static final int position = 2131362996;
		public static final int postLayout = 2131362997;
		public static final int prepopulateDebugCredentialsView = 2131362998;
		public static final int priceOriginalTv = 2131362999;
		public static final int priceTv = 2131363000;
		public static final int pricing = 2131363001;
		public static final int primaryItemTv = 2131363002;
		public static final int primary_button = 2131363003;
		public static final int primary_text = 2131363004;
		public static final int privacyPolicyLl = 2131363005;
		public static final int proceedBtn = 2131363006;
		public static final int profileMenuRv = 2131363007;
		public static final int profileScrollView = 2131363008;
		public static final int progress = 2131363009;
		/**
		 * progressBar (2131363010) and progress_bar (2131363016) are six apart. The progressX
		 * camel-case names sort between them because capitals come before the underscore.
		 */
		public static final int progressBar = 2131363010;
		public static final int progressBarView = 2131363011;
		public static final int progressFl = 2131363012;
		public static final int progressIcon = 2131363013;
		public static final int progressLl = 2131363014;
		public static final int progressTv = 2131363015;
		public static final int progress_bar = 2131363016;
		public static final int progress_barrier = 2131363017;
		public static final int progress_circular = 2131363018;
		public static final int progress_description = 2131363019;
		public static final int progress_drawable = 2131363020;
		public static final int progress_gift = 2131363021;
		public static final int progress_horizontal = 2131363022;
		public static final int progress_image = 2131363023;
		public static final int progress_showing = 2131363024;
		public static final int progress_span = 2131363025;
		public static final int progress_text_before_show = 2131363026;
		public static final int progress_title = 2131363027;
		public static final int promoCodeContainerLl = 2131363028;
		public static final int promoEt = 2131363029;
		public static final int promoIcon = 2131363030;
		public static final int promoInfo = 2131363031;
		public static final int promoLabel = 2131363032;
		public static final int promosList = 2131363033;
		public static final int promotionChevronIconIv = 2131363034;
		public static final int promotionContainerLl = 2131363035;
		public static final int promotionHeaderLayout = 2131363036;
		public static final int promotionLoading1 = 2131363037;
		public static final int promotionLoading2 = 2131363038;
		public static final int promotionRecyclerView = 2131363039;
		public static final int promotionSelectedItemsTv = 2131363040;
		public static final int promotionTitleTv = 2131363041;
		public static final int promotionTv = 2131363042;
		public static final int promotionsBarrier = 2131363043;
		public static final int promotionsViewPager = 2131363044;
		public static final int pushNotificationsSb = 2131363045;
		public static final int quantityTv = 2131363046;
		public static final int question = 2131363047;
		public static final int questionLl = 2131363048;
		public static final int questionTv = 2131363049;
		public static final int quickResponseMessages = 2131363050;
		public static final int radio = 2131363051;
		public static final int radioButton = 2131363052;
		public static final int radio_button = 2131363053;
		public static final int radio_chip = 2131363054;
		public static final int rateBtn = 2131363055;
		public static final int rateContainerLl = 2131363056;
		public static final int rateExperienceBtn = 2131363057;
		public static final int rateHeaderTv = 2131363058;
		public static final int rateUsLl = 2131363059;
		public static final int ratingConfirmationLayout = 2131363060;
		public static final int ratingContainerView = 2131363061;
		public static final int ratingDescriptionTv = 2131363062;
		public static final int ratingDismissOrderStatusCardBtn = 2131363063;
		public static final int ratingImageIv = 2131363064;
		public static final int ratingLayout = 2131363065;
		public static final int ratingNewLayout = 2131363066;
		public static final int ratingOldLayout = 2131363067;
		public static final int ratingPromptTv = 2131363068;
		public static final int ratingRv = 2131363069;
		public static final int ratingScrollView = 2131363070;
		public static final int ratingTitleTv = 2131363071;
		public static final int ratingTv = 2131363072;
		public static final int ratingView = 2131363073;
		/**
		 * 2131363074 has no name, so reasonRowRb is two above ratingView (2131363073).
		 */
		public static final int reasonRowRb = 2131363075;
		public static final int reasonRowTv = 2131363076;
		public static final int reasonsRv = 2131363077;
		public static final int receivedAtTv = 2131363078;
		public static final int recentNameTv = 2131363079;
		public static final int rectangles = 2131363080;
		/**
		 * recyclerView (2131363081) and recycler_view (2131363082) differ by one. A lookup or
		 * comparison must use the spelling that was actually assigned, because neither value
		 * stands in for the other.
		 */
		public static final int recyclerView = 2131363081;
		public static final int recycler_view = 2131363082;
		public static final int redeemBottomContainer = 2131363083;
		public static final int redeemButton = 2131363084;
		public static final int redeemButtonLabel = 2131363085;
		public static final int redeemButtonProgressBar = 2131363086;
		public static final int redeemPoints = 2131363087;
		public static final int redeemUsing = 2131363088;
		public static final int refreshLayout = 2131363089;
		public static final int refreshLogsBtn = 2131363090;
		public static final int removePersonalDataLl = 2131363091;
		public static final int removePromo = 2131363092;
		public static final int reopenBtn = 2131363093;
		public static final int reorderBtn = 2131363094;
		public static final int reorderTitleTv = 2131363095;
		public static final int requestGroup = 2131363096;
		public static final int requestPersonalInfoLl = 2131363097;
		public static final int requestsBackground = 2131363098;
		public static final int requestsLabelTv = 2131363099;
		public static final int requestsTv = 2131363100;
		/**
		 * Values 2131363101 to 2131363103 are skipped, placing rest four above requestsTv
		 * (2131363100).
		 */
		public static final int rest = 2131363104;
		public static final int restart = 2131363105;
		public static final int restaurantAddressIconCv = 2131363106;
		public static final int restaurantAddressTv = 2131363107;
		public static final int restaurantAveragePriceTv = 2131363108;
		public static final int restaurantCountTv = 2131363109;
		public static final int restaurantCuisineTextView = 2131363110;
		public static final int restaurantDeliveryLabelView = 2131363111;
		public static final int restaurantDeliveryRangeTv = 2131363112;
		public static final int restaurantDeliveryUnitTv = 2131363113;
		public static final int restaurantFavoriteButton = 2131363114;
		public static final int restaurantForegroundGradientView = 2131363115;
		public static final int restaurantIconIv = 2131363116;
		public static final int restaurantImageIv = 2131363117;
		public static final int restaurantImageView = 2131363118;
		public static final int restaurantImageViewHolder = 2131363119;
		public static final int restaurantInfoFakeBackgroundView = 2131363120;
		public static final int restaurantInfoTextView = 2131363121;
		/**
		 * restaurantLoading1 to restaurantLoading4 take 2131363122 to 2131363125 in suffix order.
		 * So restaurantLoading1 + (n - 1) gives restaurantLoadingN for n from 1 to 4; for example,
		 * 2131363122 + 2 = 2131363124 = restaurantLoading3.
		 */
		public static final int restaurantLoading1 = 2131363122;
		public static final int restaurantLoading2 = 2131363123;
		public static final int restaurantLoading3 = 2131363124;
		public static final int restaurantLoading4 = 2131363125;
		public static final int restaurantNameEt = 2131363126;
		public static final int restaurantNameTextView = 2131363127;
		public static final int restaurantNameTv = 2131363128;
		public static final int restaurantNoTrackingTv = 2131363129;
		public static final int restaurantOverlayIv = 2131363130;
		public static final int restaurantPhotoIv = 2131363131;
		public static final int restaurantProgress = 2131363132;
		public static final int restaurantPromotionsTextView = 2131363133;
		public static final int restaurantRatingImageView = 2131363134;
		public static final int restaurantRecyclerView = 2131363135;
		public static final int restaurantSectionTitle = 2131363136;
		public static final int restaurantStatusTv = 2131363137;
		public static final int retryBt = 2131363138;
		public static final int retryLayout = 2131363139;
		public static final int reverse = 2131363140;
		public static final int reverseSawtooth = 2131363141;
		public static final int rewardsAmount = 2131363142;
		public static final int rewardsContainer = 2131363143;
		public static final int rewardsDescription = 2131363144;
		public static final int rewards_empty_action = 2131363145;
		public static final int rewards_empty_image = 2131363146;
		public static final int rewards_empty_message = 2131363147;
		public static final int rewards_empty_title = 2131363148;
		public static final int rewards_error_action = 2131363149;
		public static final int rewards_error_image = 2131363150;
		public static final int rewards_error_message = 2131363151;
		public static final int rewards_error_progress = 2131363152;
		public static final int rewards_error_title = 2131363153;
		public static final int rewards_history_empty_action = 2131363154;
		public static final int rewards_history_empty_image = 2131363155;
		public static final int rewards_history_empty_message = 2131363156;
		public static final int rewards_history_empty_title = 2131363157;
		public static final int rewards_home = 2131363158;
		public static final int right = 2131363159;
		public static final int right_icon = 2131363160;
		public static final int right_side = 2131363161;
		/**
		 * 2131363162 is skipped, so rootContainer is two above right_side (2131363161).
		 */
		public static final int rootContainer = 2131363163;
		public static final int rootLayout = 2131363164;
		public static final int rounded = 2131363165;
		public static final int satellite = 2131363166;
		public static final int saveAddressBtn = 2131363167;
		public static final int saveB = 2131363168;
		public static final int saveButton = 2131363169;
		public static final int saveCb = 2131363170;
		public static final int saveFilterBtn = 2131363171;
		public static final int save_non_transition_alpha = 2131363172;
		public static final int save_overlay_view = 2131363173;
		public static final int sawtooth = 2131363174;
		public static final int scale = 2131363175;
		public static final int scale_down = 2131363176;
		public static final int scallop = 2131363177;
		public static final int screen = 2131363178;
		/**
		 * 2131363179 has no name; scrollIndicatorDown is two above screen (2131363178).
		 */
		public static final int scrollIndicatorDown = 2131363180;
		public static final int scrollIndicatorUp = 2131363181;
		public static final int scrollView = 2131363182;
		public static final int scrollable = 2131363183;
		/**
		 * 2131363184 is skipped, so searchBackground is two above scrollable (2131363183).
		 */
		public static final int searchBackground = 2131363185;
		public static final int searchBarCl = 2131363186;
		public static final int searchBg = 2131363187;
		public static final int searchBtn = 2131363188;
		public static final int searchEmptyLayout = 2131363189;
		public static final int searchEt = 2131363190;
		public static final int searchField = 2131363191;
		public static final int searchGroup = 2131363192;
		public static final int searchInputContainer = 2131363193;
		public static final int searchInputTiet = 2131363194;
		public static final int searchIv = 2131363195;
		public static final int searchRv = 2131363196;
		public static final int searchTv = 2131363197;
		public static final int search_badge = 2131363198;
		public static final int search_bar = 2131363199;
		public static final int search_button = 2131363200;
		public static final int search_close_btn = 2131363201;
		public static final int search_edit_frame = 2131363202;
		/**
		 * 2131363203 is skipped, placing search_go_btn two above search_edit_frame (2131363202).
		 */
		public static final int search_go_btn = 2131363204;
		public static final int search_mag_icon = 2131363205;
		public static final int search_plate = 2131363206;
		public static final int search_src_text = 2131363207;
		public static final int search_voice_btn = 2131363208;
		/**
		 * secondStarIv, 2131363209, is far above firstStarIv (2131362502). Only the names link
		 * these star constants, never their values.
		 */
		public static final int secondStarIv = 2131363209;
		public static final int secondaryFragmentHolderLayout = 2131363210;
		public static final int secondaryTv = 2131363211;
		public static final int secondary_button = 2131363212;
		public static final int secondary_text = 2131363213;
		public static final int sectionNameTv = 2131363214;
		public static final int sectionTitleTv = 2131363215;
		public static final int sectionTv = 2131363216;
		public static final int section_separator = 2131363217;
		public static final int securityDisclaimer = 2131363218;
		public static final int securityIcon = 2131363219;
		/**
		 * securityDisclaimer (2131363218) and security_disclaimer (2131363220) are two values,
		 * with securityIcon between them. A check against one spelling never matches the other.
		 */
		public static final int security_disclaimer = 2131363220;
		public static final int seeAllButton = 2131363221;
		public static final int seeRestaurantsTv = 2131363222;
		public static final int seekbar = 2131363223;
		public static final int seekbar_value = 2131363224;
		public static final int select_dialog_listview = 2131363225;
		public static final int selected = 2131363226;
		public static final int selectedIv = 2131363227;
		public static final int selectedLocation = 2131363228;
		/**
		 * selectionLoading1 to selectionLoading5 occupy 2131363229 to 2131363233 without a hole.
		 * For example, selectionLoading1 + 4 = 2131363233 = selectionLoading5, and one step
		 * further is sendBtn.
		 */
		public static final int selectionLoading1 = 2131363229;
		public static final int selectionLoading2 = 2131363230;
		public static final int selectionLoading3 = 2131363231;
		public static final int selectionLoading4 = 2131363232;
		public static final int selectionLoading5 = 2131363233;
		public static final int sendBtn = 2131363234;
		public static final int sendLogEmail = 2131363235;
		public static final int sendMb = 2131363236;
		public static final int sendPersonalDataLl = 2131363237;
		public static final int separator = 2131363238;
		public static final int separatorBottom = 2131363239;
		public static final int separatorTop = 2131363240;
		public static final int services = 2131363241;
		public static final int servicesTitle = 2131363242;
		public static final int sessionEnded = 2131363243;
		public static final int shadowAlpha = 2131363244;
		public static final int shadowGradual = 2131363245;
		public static final int shareLogsBtn = 2131363246;
		public static final int shareTheMealLl = 2131363247;
		public static final int sheet_handle = 2131363248;
		public static final int shopContainer = 2131363249;
		public static final int shopContainerCl = 2131363250;
		public static final int shopDescriptionTv = 2131363251;
		public static final int shopIcon = 2131363252;
		public static final int shopSelectedIcon = 2131363253;
		public static final int shopTitleTv = 2131363254;
		public static final int shortcut = 2131363255;
		public static final int showAllTextView = 2131363256;
		public static final int showCustom = 2131363257;
		public static final int showFilterOptionsBtn = 2131363258;
		public static final int showHome = 2131363259;
		public static final int showMoreLess = 2131363260;
		public static final int showMoreLessContainer = 2131363261;
		public static final int showMoreLessTv = 2131363262;
		public static final int showSortOptionsBtn = 2131363263;
		public static final int showTitle = 2131363264;
		public static final int showcaseIv = 2131363265;
		/**
		 * 2131363266 is skipped, so signInDescTv is two above showcaseIv (2131363265).
		 */
		public static final int signInDescTv = 2131363267;
		public static final int signInMb = 2131363268;
		public static final int signInToContinueTv = 2131363269;
		public static final int signInTv = 2131363270;
		/**
		 * 2131363271 and 2131363272 have no name, so similarDishesCountTv is three above signInTv
		 * (2131363270).
		 */
		public static final int similarDishesCountTv = 2131363273;
		/**
		 * 2131363274 is skipped, so sin is two above similarDishesCountTv (2131363273).
		 */
		public static final int sin = 2131363275;
		public static final int singleDishCountTv = 2131363276;
		public static final int singleDishNameTv = 2131363277;
		public static final int singleDishOriginalPriceTv = 2131363278;
		public static final int singleDishTotalPriceTv = 2131363279;
		public static final int skeletonDelivery = 2131363280;
		public static final int skeletonImage = 2131363281;
		public static final int skeletonPrice = 2131363282;
		public static final int skeletonSubtitle = 2131363283;
		public static final int skeletonTitle = 2131363284;
		/**
		 * 2131363285 has no name; slide is two above skeletonTitle (2131363284).
		 */
		public static final int slide = 2131363286;
		public static final int slider = 2131363287;
		public static final int small = 2131363288;
		public static final int smallLabel = 2131363289;
		public static final int snackbar_action = 2131363290;
		public static final int snackbar_text = 2131363291;
		/**
		 * 2131363292 and 2131363293 are skipped, placing somethingConstraintLayout three above
		 * snackbar_text (2131363291).
		 */
		public static final int somethingConstraintLayout = 2131363294;
		public static final int somethingNewImageView = 2131363295;
		public static final int somethingNewOverlayView = 2131363296;
		public static final int somethingNewRecyclerView = 2131363297;
		public static final int somethingNewTextView = 2131363298;
		public static final int space = 2131363299;
		public static final int spacer = 2131363300;
		public static final int spinner = 2131363301;
		public static final int splashGradientView = 2131363302;
		public static final int splashLogoImageView = 2131363303;
		public static final int splashRootLayoutFl = 2131363304;
		public static final int spline = 2131363305;
		public static final int split_action_bar = 2131363306;
		public static final int spread = 2131363307;
		public static final int spread_inside = 2131363308;
		public static final int square = 2131363309;
		public static final int src_atop = 2131363310;
		public static final int src_in = 2131363311;
		public static final int src_over = 2131363312;
		public static final int standard = 2131363313;
		public static final int starsLottieAnimationView = 2131363314;
		public static final int start = 2131363315;
		public static final int startHorizontal = 2131363316;
		public static final int startVertical = 2131363317;
		/**
		 * 2131363318 is skipped, so staticLayout is two above startVertical (2131363317).
		 */
		public static final int staticLayout = 2131363319;
		public static final int staticPostLayout = 2131363320;
		public static final int status = 2131363321;
		public static final int statusCard = 2131363322;
		public static final int statusIv = 2131363323;
		public static final int statusList = 2131363324;
		public static final int statusPb = 2131363325;
		public static final int statusTextTv = 2131363326;
		public static final int statusTv = 2131363327;
		public static final int status_bar_latest_event_content = 2131363328;
		public static final int status_message = 2131363329;
		public static final int status_title = 2131363330;
		public static final int status_touch_area = 2131363331;
		public static final int stop = 2131363332;
		public static final int streetText = 2131363333;
		public static final int streetTil = 2131363334;
		public static final int stretch = 2131363335;
		/**
		 * 2131363336 has no name, so subTitleLabel is two above stretch (2131363335).
		 */
		public static final int subTitleLabel = 2131363337;
		public static final int subTitleTv = 2131363338;
		public static final int sub_title = 2131363339;
		public static final int subheading = 2131363340;
		public static final int submenuarrow = 2131363341;
		/**
		 * submitBtn, submitButton, submit_area and submit_button take four consecutive values,
		 * 2131363342 to 2131363345. The two underscore spellings come last because the
		 * underscore's code point is above every capital letter.
		 */
		public static final int submitBtn = 2131363342;
		public static final int submitButton = 2131363343;
		public static final int submit_area = 2131363344;
		public static final int submit_button = 2131363345;
		public static final int subtitle = 2131363346;
		public static final int subtitleTv = 2131363347;
		public static final int subtitle_icon = 2131363348;
		public static final int success_description = 2131363349;
		public static final int success_image = 2131363350;
		public static final int success_message = 2131363351;
		public static final int success_subtitle = 2131363352;
		public static final int success_subtitle_icon = 2131363353;
		public static final int success_title = 2131363354;
		/**
		 * 2131363355 is skipped; suggestedBottomSheet is two above success_title (2131363354).
		 */
		public static final int suggestedBottomSheet = 2131363356;
		public static final int supportDescription = 2131363357;
		public static final int surgeContainerFl = 2131363358;
		public static final int surgeTv = 2131363359;
		public static final int swap = 2131363360;
		public static final int swipeRefreshLayout = 2131363361;
		public static final int swipeToRefreshListContainer = 2131363362;
		public static final int swipe_background = 2131363363;
		public static final int swipe_group = 2131363364;
		public static final int switchWidget = 2131363365;
		public static final int tabMode = 2131363366;
		public static final int tabs = 2131363367;
		public static final int tag = 2131363368;
		public static final int tagCb = 2131363369;
		public static final int tagImage = 2131363370;
		public static final int tagNameTv = 2131363371;
		public static final int tagText = 2131363372;
		public static final int tag_accessibility_actions = 2131363373;
		public static final int tag_accessibility_clickable_spans = 2131363374;
		public static final int tag_accessibility_heading = 2131363375;
		public static final int tag_accessibility_pane_title = 2131363376;
		public static final int tag_screen_reader_focusable = 2131363377;
		public static final int tag_transition_group = 2131363378;
		public static final int tag_unhandled_key_event_manager = 2131363379;
		public static final int tag_unhandled_key_listeners = 2131363380;
		public static final int tagsRv = 2131363381;
		public static final int tagsView = 2131363382;
		public static final int tap_to_copy = 2131363383;
		public static final int taxContainerLl = 2131363384;
		public static final int technicalIssuesLayout = 2131363385;
		public static final int termsConditionsLl = 2131363386;
		public static final int terrain = 2131363387;
		public static final int test_checkbox_android_button_tint = 2131363388;
		public static final int test_checkbox_app_button_tint = 2131363389;
		public static final int text = 2131363390;
		public static final int text2 = 2131363391;
		/**
		 * 2131363392 is skipped, so textSpacerNoButtons is two above text2 (2131363391). text
		 * (2131363390) and text2 are adjacent.
		 */
		public static final int textSpacerNoButtons = 2131363393;
		public static final int textSpacerNoTitle = 2131363394;
		/**
		 * 2131363395 has no name, so textTv is two above textSpacerNoTitle (2131363394).
		 */
		public static final int textTv = 2131363396;
		/**
		 * 2131363397 is skipped as well, placing textView_cancel two above textTv (2131363396).
		 */
		public static final int textView_cancel = 2131363398;
		public static final int textView_header = 2131363399;
		public static final int textView_is_required = 2131363400;
		public static final int textView_item_option_name = 2131363401;
		public static final int textView_item_option_name_check = 2131363402;
		public static final int textView_item_price_single = 2131363403;
		public static final int textView_title = 2131363404;
		public static final int textWatcher = 2131363405;
		public static final int text_input_end_icon = 2131363406;
		public static final int text_input_start_icon = 2131363407;
		public static final int textinput_counter = 2131363408;
		public static final int textinput_error = 2131363409;
		public static final int textinput_helper_text = 2131363410;
		public static final int thinWorm = 2131363411;
		public static final int thirdStarIv = 2131363412;
		public static final int threeDsScreenRoot = 2131363413;
		public static final int thumbnail = 2131363414;
		public static final int ticketView = 2131363415;
		public static final int time = 2131363416;
		public static final int timeTv = 2131363417;
		/**
		 * 2131363418 is skipped, so timestamp is two above timeTv (2131363417).
		 */
		public static final int timestamp = 2131363419;
		public static final int title = 2131363420;
		public static final int titleBarrier = 2131363421;
		public static final int titleContainer = 2131363422;
		public static final int titleDividerNoCustom = 2131363423;
		public static final int titleLabel = 2131363424;
		public static final int titleTv = 2131363425;
		public static final int title_template = 2131363426;
		/**
		 * 2131363427 has no name; toolbar is two above title_template (2131363426).
		 */
		public static final int toolbar = 2131363428;
		public static final int toolbarContentContainer = 2131363429;
		public static final int toolbarSearchTv = 2131363430;
		public static final int toolbarSpaceV = 2131363431;
		public static final int toolbarSubtitleTv = 2131363432;
		public static final int toolbarTitle = 2131363433;
		public static final int toolbarTitleTv = 2131363434;
		public static final int toolbar_image_gradient = 2131363435;
		public static final int tooltip = 2131363436;
		public static final int tooltip_desc = 2131363437;
		public static final int tooltip_title = 2131363438;
		public static final int top = 2131363439;
		public static final int topDivider = 2131363440;
		public static final int topPanel = 2131363441;
		public static final int topTitleGroup = 2131363442;
		public static final int topUpAmount = 2131363443;
		public static final int topUpBtn = 2131363444;
		public static final int topUpDoneBtn = 2131363445;
		public static final int topUpFragment = 2131363446;
		public static final int topUpProgress = 2131363447;
		/**
		 * 2131363448 is skipped, so toppingUpCardVerificationFragment is two above topUpProgress
		 * (2131363447).
		 */
		public static final int toppingUpCardVerificationFragment = 2131363449;
		public static final int toppingUpFragment = 2131363450;
		public static final int totalLabelTV = 2131363451;
		public static final int totalPrice = 2131363452;
		public static final int totalTitle = 2131363453;
		public static final int totalTv = 2131363454;
		public static final int touch_outside = 2131363455;
		/**
		 * 2131363456 and 2131363457 have no name, so transition_current_scene is three above
		 * touch_outside (2131363455).
		 */
		public static final int transition_current_scene = 2131363458;
		public static final int transition_layout_save = 2131363459;
		public static final int transition_position = 2131363460;
		public static final int transition_scene_layoutid_cache = 2131363461;
		public static final int transition_transform = 2131363462;
		public static final int trendingNameTv = 2131363463;
		public static final int triangle = 2131363464;
		public static final int try_again = 2131363465;
		public static final int tvHome = 2131363466;
		public static final int tvNickNameError = 2131363467;
		public static final int tvOther = 2131363468;
		public static final int tvStore = 2131363469;
		public static final int tvWork = 2131363470;
		public static final int txtChatMessage = 2131363471;
		public static final int txtDelivered = 2131363472;
		public static final int txtDidWeSolve = 2131363473;
		public static final int txtError = 2131363474;
		public static final int txtSending = 2131363475;
		/**
		 * Values 2131363476 to 2131363479 are skipped, so typingBox is five above txtSending
		 * (2131363475). After the ten-value hole following btnStartChatAgain, this is the widest
		 * hole in the class.
		 */
		public static final int typingBox = 2131363480;
		public static final int typingTextEt = 2131363481;
		public static final int typingTextTv = 2131363482;
		public static final int unavailableItemsChevronIv = 2131363483;
		public static final int unavailableItemsCountTv = 2131363484;
		public static final int unchecked = 2131363485;
		public static final int uniform = 2131363486;
		public static final int unknown = 2131363487;
		public static final int unlabeled = 2131363488;
		public static final int unreadCountTv = 2131363489;
		public static final int unreadMsgIv = 2131363490;
		public static final int up = 2131363491;
		public static final int upwardArrow = 2131363492;
		public static final int useLater = 2131363493;
		public static final int useLogo = 2131363494;
		public static final int useNow = 2131363495;
		public static final int usePinBtn = 2131363496;
		public static final int used_voucher_container = 2131363497;
		public static final int userCityTv = 2131363498;
		public static final int userIDText = 2131363499;
		public static final int userIcon = 2131363500;
		public static final int userNameTv = 2131363501;
		public static final int validatingGroup = 2131363502;
		public static final int validatingTv = 2131363503;
		public static final int validation_clear_button = 2131363504;
		public static final int validation_error = 2131363505;
		public static final int validation_input = 2131363506;
		public static final int veilV = 2131363507;
		public static final int verificationErrorIc = 2131363508;
		/**
		 * 2131363509 and 2131363510 have no name, placing verification_spinner three above
		 * verificationErrorIc (2131363508).
		 */
		public static final int verification_spinner = 2131363511;
		public static final int verifyCardClarificationTv = 2131363512;
		public static final int versionTv = 2131363513;
		public static final int vertical = 2131363514;
		public static final int viewOfferButton = 2131363515;
		public static final int viewOfferButtonLabel = 2131363516;
		public static final int view_more_button = 2131363517;
		public static final int view_offset_helper = 2131363518;
		public static final int visible = 2131363519;
		public static final int visible_removing_fragment_view_tag = 2131363520;
		public static final int voucherCode = 2131363521;
		public static final int voucherCodeTitle = 2131363522;
		/**
		 * voucherCode (2131363521) and voucher_code (2131363523) are distinct, with
		 * voucherCodeTitle between them. Comparisons must use the exact constant.
		 */
		public static final int voucher_code = 2131363523;
		public static final int voucher_code_header = 2131363524;
		public static final int voucher_expiry = 2131363525;
		public static final int voucher_image = 2131363526;
		public static final int voucher_learn_icon = 2131363527;
		public static final int voucher_learn_more = 2131363528;
		public static final int voucher_name = 2131363529;
		public static final int voucher_price = 2131363530;
		public static final int voucher_qr = 2131363531;
		public static final int voucher_title = 2131363532;
		public static final int voucher_used = 2131363533;
		public static final int vouchers = 2131363534;
		public static final int walletAmount = 2131363535;
		public static final int walletBalanceFragment = 2131363536;
		public static final int wallet_nav = 2131363537;
		public static final int warning_text_view = 2131363538;
		public static final int web_view = 2131363539;
		public static final int whatWrongHeaderTv = 2131363540;
		public static final int whatsWrongGroup = 2131363541;
		public static final int wide = 2131363542;
		public static final int widthGuideline = 2131363543;
		public static final int withText = 2131363544;
		public static final int worm = 2131363545;
		public static final int wrap = 2131363546;
		public static final int wrap_content = 2131363547;
		public static final int year_header = 2131363548;
		/**
		 * year_picker holds the highest value, 2131363549, which is 1757 above ALT. The 1758
		 * values from ALT to year_picker hold 1654 constants and 104 numbers with no name, so a
		 * range test from lowest to highest also accepts those 104 values.
		 */
		public static final int year_picker = 2131363549;
}
