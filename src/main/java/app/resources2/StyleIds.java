/*
 * Holds a fixed table of 854 named int values that other code reads statically, as
 * StyleIds.SomeName; nothing here computes, checks or changes anything at run time. All but one
 * field get their value from a constant initializer, so javac copies those values straight into
 * any class that reads them. MapToolbarButton_Icon is declared without an initializer and assigned
 * in the static block at the end, so readers fetch it from this class when it runs, after the JVM
 * has initialised the class on first access. No field is ever reassigned, so there is no mutable
 * shared state and no call order to keep. The values run from 2132017152 to 2132018439, a spread
 * of 1287.
 */
package app.resources2;

/** Style ids. */
public final class StyleIds {
  /**
   * Smallest value in the table; because it is a compile-time constant, a caller compiled against
   * 2132017152 keeps that number even if this line changes, until the caller is recompiled too.
   * The same holds for every field with an initializer on its own line.
   */
  public static final int AlertDialog_AppCompat = 2132017152;
  public static final int AlertDialog_AppCompat_Light = 2132017153;
  public static final int Animation_AppCompat_Dialog = 2132017154;
  public static final int Animation_AppCompat_DropDownUp = 2132017155;
  public static final int Animation_AppCompat_Tooltip = 2132017156;
  public static final int Animation_Design_BottomSheetDialog = 2132017157;
  public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017159;
  /**
   * Values do not continue evenly from one name group to the next:
   * Animation_MaterialComponents_BottomSheetDialog above is 2132017159 and Base here is
   * 2132017329, 170 higher. Never derive an id by adding to a neighbour's value; read the named
   * field.
   */
  public static final int Base = 2132017329;
  public static final int Base_AlertDialog_AppCompat = 2132017330;
  public static final int Base_AlertDialog_AppCompat_Light = 2132017331;
  public static final int Base_Animation_AppCompat_Dialog = 2132017332;
  public static final int Base_Animation_AppCompat_DropDownUp = 2132017333;
  public static final int Base_Animation_AppCompat_Tooltip = 2132017334;
  public static final int Base_Button = 2132017335;
  public static final int Base_CardView = 2132017336;
  /**
   * Listing order is not numeric order. Names are sorted by character code, where a capital letter
   * (B, 66) comes before '_' (95), so ...TitleBackground... is listed first, yet it holds
   * 2132017341 while the next line holds 2132017340. Code that wants ascending values must sort by
   * value.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017341;
  public static final int Base_DialogWindowTitle_AppCompat = 2132017340;
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017342;
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017343;
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017344;
  public static final int Base_TextAppearance_AppCompat = 2132017345;
  public static final int Base_TextAppearance_AppCompat_Body1 = 2132017346;
  public static final int Base_TextAppearance_AppCompat_Body2 = 2132017347;
  public static final int Base_TextAppearance_AppCompat_Button = 2132017348;
  public static final int Base_TextAppearance_AppCompat_Caption = 2132017349;
  public static final int Base_TextAppearance_AppCompat_Display1 = 2132017350;
  public static final int Base_TextAppearance_AppCompat_Display2 = 2132017351;
  public static final int Base_TextAppearance_AppCompat_Display3 = 2132017352;
  public static final int Base_TextAppearance_AppCompat_Display4 = 2132017353;
  public static final int Base_TextAppearance_AppCompat_Headline = 2132017354;
  public static final int Base_TextAppearance_AppCompat_Inverse = 2132017355;
  public static final int Base_TextAppearance_AppCompat_Large = 2132017356;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017357;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017358;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017359;
  public static final int Base_TextAppearance_AppCompat_Medium = 2132017360;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017361;
  public static final int Base_TextAppearance_AppCompat_Menu = 2132017362;
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017363;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017364;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017365;
  public static final int Base_TextAppearance_AppCompat_Small = 2132017366;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017367;
  public static final int Base_TextAppearance_AppCompat_Subhead = 2132017368;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017369;
  public static final int Base_TextAppearance_AppCompat_Title = 2132017370;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017371;
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017372;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017373;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017374;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017375;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017376;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017377;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017378;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017379;
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017380;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017381;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017382;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017383;
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017384;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017385;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017386;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017387;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017388;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017389;
  public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017390;
  public static final int Base_TextAppearance_MaterialComponents_Button = 2132017391;
  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017392;
  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017393;
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017394;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017395;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017396;
  public static final int Base_ThemeOverlay_AppCompat = 2132017434;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017435;
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017436;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017437;
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017438;
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017439;
  public static final int Base_ThemeOverlay_AppCompat_Light = 2132017440;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017441;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017442;
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017443;
  /**
   * First of the Base_Theme_ block, which is numerically below the ThemeOverlay block listed just
   * above it; see the note on the overlay entries for why the listing puts them first.
   */
  public static final int Base_Theme_AppCompat = 2132017397;
  public static final int Base_Theme_AppCompat_CompactMenu = 2132017398;
  public static final int Base_Theme_AppCompat_Dialog = 2132017399;
  /**
   * DialogWhenLarge is 2132017403 but is listed ahead of Dialog_Alert (2132017400), FixedSize
   * (2132017401) and MinWidth (2132017402), again because 'W' sorts before '_'. The same swap
   * repeats for the Light and MaterialComponents dialog sets below.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017403;
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017400;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017401;
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017402;
  public static final int Base_Theme_AppCompat_Light = 2132017404;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017405;
  public static final int Base_Theme_AppCompat_Light_Dialog = 2132017406;
  /**
   * Same pattern as the unsuffixed set: the DialogWhenLarge value 2132017410 sits above the three
   * Dialog_ entries listed after it (2132017407 to 2132017409).
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017410;
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017407;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017408;
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017409;
  public static final int Base_Theme_MaterialComponents = 2132017414;
  public static final int Base_Theme_MaterialComponents_Bridge = 2132017415;
  public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017416;
  public static final int Base_Theme_MaterialComponents_Dialog = 2132017417;
  /**
   * DialogWhenLarge is 2132017422, above the four Dialog_ entries that follow it (2132017418 to
   * 2132017421), so the listing and the numbers diverge here too.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017422;
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017418;
  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017419;
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017420;
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017421;
  public static final int Base_Theme_MaterialComponents_Light = 2132017423;
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017424;
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017425;
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017426;
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017427;
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017432;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017428;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017429;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017430;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017431;
  /**
   * Base_V14_ThemeOverlay values (2132017453 to 2132017455) are listed before Base_V14_Theme
   * values that begin at 2132017444, by the same character ordering as elsewhere.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017453;
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017454;
  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017455;
  public static final int Base_V14_Theme_MaterialComponents = 2132017444;
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017445;
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017446;
  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017447;
  public static final int Base_V14_Theme_MaterialComponents_Light = 2132017448;
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017449;
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017450;
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017451;
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017452;
  /**
   * Listed first but numerically last of its small group: 2132017460 here against 2132017456 to
   * 2132017459 on the next four lines.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017460;
  public static final int Base_V21_Theme_AppCompat = 2132017456;
  public static final int Base_V21_Theme_AppCompat_Dialog = 2132017457;
  public static final int Base_V21_Theme_AppCompat_Light = 2132017458;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017459;
  public static final int Base_V22_Theme_AppCompat = 2132017461;
  public static final int Base_V22_Theme_AppCompat_Light = 2132017462;
  public static final int Base_V23_Theme_AppCompat = 2132017463;
  public static final int Base_V23_Theme_AppCompat_Light = 2132017464;
  public static final int Base_V26_Theme_AppCompat = 2132017465;
  public static final int Base_V26_Theme_AppCompat_Light = 2132017466;
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017467;
  public static final int Base_V28_Theme_AppCompat = 2132017468;
  public static final int Base_V28_Theme_AppCompat_Light = 2132017469;
  /**
   * Same ordering effect: 2132017474 is listed before Base_V7_Theme_AppCompat at 2132017470.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017474;
  public static final int Base_V7_Theme_AppCompat = 2132017470;
  public static final int Base_V7_Theme_AppCompat_Dialog = 2132017471;
  public static final int Base_V7_Theme_AppCompat_Light = 2132017472;
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017473;
  /**
   * These three Base_V7_Widget entries continue upward from 2132017475 to 2132017477, right after
   * the overlay value 2132017474 on the line above them in the listing.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017475;
  public static final int Base_V7_Widget_AppCompat_EditText = 2132017476;
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017477;
  public static final int Base_Widget_AppCompat_ActionBar = 2132017478;
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017479;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017480;
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017481;
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017482;
  public static final int Base_Widget_AppCompat_ActionButton = 2132017483;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017484;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017485;
  public static final int Base_Widget_AppCompat_ActionMode = 2132017486;
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017487;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017488;
  public static final int Base_Widget_AppCompat_Button = 2132017489;
  /**
   * ButtonBar entries hold 2132017495 and 2132017496 but are listed ahead of the Button_ variants
   * (2132017490 to 2132017494) because 'B' sorts before '_'.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2132017495;
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017496;
  public static final int Base_Widget_AppCompat_Button_Borderless = 2132017490;
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017491;
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017492;
  public static final int Base_Widget_AppCompat_Button_Colored = 2132017493;
  public static final int Base_Widget_AppCompat_Button_Small = 2132017494;
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017497;
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017498;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017499;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017500;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017501;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017502;
  public static final int Base_Widget_AppCompat_EditText = 2132017503;
  public static final int Base_Widget_AppCompat_ImageButton = 2132017504;
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017505;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017506;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017507;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017508;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017509;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017510;
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017511;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017512;
  public static final int Base_Widget_AppCompat_ListMenuView = 2132017513;
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017514;
  public static final int Base_Widget_AppCompat_ListView = 2132017515;
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017516;
  public static final int Base_Widget_AppCompat_ListView_Menu = 2132017517;
  public static final int Base_Widget_AppCompat_PopupMenu = 2132017518;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017519;
  public static final int Base_Widget_AppCompat_PopupWindow = 2132017520;
  public static final int Base_Widget_AppCompat_ProgressBar = 2132017521;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017522;
  public static final int Base_Widget_AppCompat_RatingBar = 2132017523;
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017524;
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017525;
  public static final int Base_Widget_AppCompat_SearchView = 2132017526;
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017527;
  public static final int Base_Widget_AppCompat_SeekBar = 2132017528;
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017529;
  public static final int Base_Widget_AppCompat_Spinner = 2132017530;
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017531;
  public static final int Base_Widget_AppCompat_TextView = 2132017532;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017533;
  public static final int Base_Widget_AppCompat_Toolbar = 2132017534;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017535;
  public static final int Base_Widget_Design_TabLayout = 2132017536;
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017537;
  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017538;
  public static final int Base_Widget_MaterialComponents_Chip = 2132017539;
  public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017540;
  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017541;
  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017542;
  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017543;
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017544;
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017545;
  public static final int Base_Widget_MaterialComponents_TextView = 2132017546;
  /**
   * Values jump to 2132017553 here from 2132017546 on the last Base_Widget line; the single-word
   * and short names that follow do not form one unbroken numeric run either.
   */
  public static final int BottomSheetDialogTheme = 2132017553;
  public static final int BottomSheetSlider = 2132017556;
  public static final int BottomSheetStyle_Modal = 2132017557;
  public static final int Button = 2132017558;
  public static final int Button_Contextual = 2132017559;
  public static final int Button_Contextual_Small = 2132017560;
  public static final int Button_Corner = 2132017561;
  public static final int Button_Corner_Dark = 2132017562;
  public static final int Button_Minus = 2132017563;
  public static final int Button_Plus = 2132017564;
  public static final int Button_Plus_CircleStroke = 2132017565;
  public static final int Button_Primary = 2132017566;
  public static final int Button_Secondary = 2132017567;
  public static final int Button_TextButton = 2132017568;
  public static final int Button_Unelevated = 2132017569;
  public static final int CardView = 2132017571;
  public static final int CardView_Dark = 2132017572;
  public static final int CardView_Light = 2132017573;
  public static final int CheckBox = 2132017593;
  public static final int Divider = 2132017597;
  public static final int Divider_Thick = 2132017598;
  public static final int EditText = 2132017599;
  public static final int EditText_Primary = 2132017603;
  public static final int EditText_Search = 2132017604;
  public static final int EmptyTheme = 2132017607;
  /**
   * MapToolbarButton and its two variants take three consecutive values: 2132017633 here,
   * 2132017634 for the icon variant set in the static block, and 2132017635 for the text variant.
   */
  public static final int MapToolbarButton = 2132017633;
  /**
   * Blank final: no initializer, so Java requires the static block to assign it exactly once
   * before class initialisation completes. Unlike its neighbours it is not a compile-time
   * constant, so it cannot be a switch case label or an annotation element value, and callers read
   * its current value from this class at run time instead of a copy.
   */
  public static final int MapToolbarButton_Icon;
  /**
   * Compile-time constant like the rest, even though the line above it is not; callers inline
   * 2132017635 here but read the icon variant live.
   */
  public static final int MapToolbarButton_Text = 2132017635;
  public static final int MaterialAlertDialog_MaterialComponents = 2132017636;
  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017637;
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017638;
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017639;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017640;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017641;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017642;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017643;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017644;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017645;
  /**
   * Short custom names such as these and the ones that follow sit in their own value range
   * (2132017648 to 2132017654 for the NewAppTheme and NewBaseTheme entries), separate from the
   * long library-style names around them.
   */
  public static final int NewAppTheme = 2132017648;
  public static final int NewAppTheme_Black50 = 2132017649;
  public static final int NewBaseTheme = 2132017650;
  public static final int NewBaseThemeV23 = 2132017651;
  public static final int NewBaseThemeV23_Black50 = 2132017652;
  public static final int NewBaseThemeV27 = 2132017653;
  public static final int NewBaseThemeV27_Black50 = 2132017654;
  public static final int Platform_AppCompat = 2132017681;
  public static final int Platform_AppCompat_Light = 2132017682;
  public static final int Platform_MaterialComponents = 2132017683;
  public static final int Platform_MaterialComponents_Dialog = 2132017684;
  public static final int Platform_MaterialComponents_Light = 2132017685;
  public static final int Platform_MaterialComponents_Light_Dialog = 2132017686;
  public static final int Platform_ThemeOverlay_AppCompat = 2132017687;
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017688;
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017689;
  public static final int Platform_V21_AppCompat = 2132017690;
  public static final int Platform_V21_AppCompat_Light = 2132017691;
  public static final int Platform_V25_AppCompat = 2132017692;
  public static final int Platform_V25_AppCompat_Light = 2132017693;
  public static final int Platform_Widget_AppCompat_Spinner = 2132017694;
  public static final int Preference = 2132017695;
  public static final int PreferenceCategoryTitleTextStyle = 2132017717;
  public static final int PreferenceFragment = 2132017718;
  public static final int PreferenceFragmentList = 2132017720;
  /**
   * PreferenceFragmentList_Material (2132017721) is listed before PreferenceFragment_Material
   * (2132017719), since 'L' sorts before '_'; PreferenceFragmentList itself is 2132017720.
   */
  public static final int PreferenceFragmentList_Material = 2132017721;
  public static final int PreferenceFragment_Material = 2132017719;
  public static final int PreferenceSummaryTextStyle = 2132017722;
  public static final int PreferenceThemeOverlay = 2132017723;
  public static final int PreferenceThemeOverlay_v14 = 2132017724;
  public static final int PreferenceThemeOverlay_v14_Material = 2132017725;
  public static final int Preference_Category = 2132017696;
  public static final int Preference_Category_Material = 2132017697;
  public static final int Preference_CheckBoxPreference = 2132017698;
  public static final int Preference_CheckBoxPreference_Material = 2132017699;
  public static final int Preference_DialogPreference = 2132017700;
  public static final int Preference_DialogPreference_EditTextPreference = 2132017701;
  public static final int Preference_DialogPreference_EditTextPreference_Material = 2132017702;
  public static final int Preference_DialogPreference_Material = 2132017703;
  public static final int Preference_DropDown = 2132017704;
  public static final int Preference_DropDown_Material = 2132017705;
  public static final int Preference_Information = 2132017706;
  public static final int Preference_Information_Material = 2132017707;
  public static final int Preference_Material = 2132017708;
  public static final int Preference_PreferenceScreen = 2132017709;
  public static final int Preference_PreferenceScreen_Material = 2132017710;
  public static final int Preference_SeekBarPreference = 2132017711;
  public static final int Preference_SeekBarPreference_Material = 2132017712;
  public static final int Preference_SwitchPreference = 2132017713;
  /**
   * SwitchPreferenceCompat (2132017715) and its Material variant (2132017716) are listed before
   * SwitchPreference_Material (2132017714) because 'C' sorts before '_'.
   */
  public static final int Preference_SwitchPreferenceCompat = 2132017715;
  public static final int Preference_SwitchPreferenceCompat_Material = 2132017716;
  public static final int Preference_SwitchPreference_Material = 2132017714;
  public static final int Rating = 2132017729;
  public static final int Rating_Contextual = 2132017730;
  /**
   * Lower-case suffix: Rating_black (2132017731) follows Rating_Contextual (2132017730) because
   * capitals sort before lower-case letters ('C' is 67, 'b' is 98), and here the numbers agree
   * with the listing.
   */
  public static final int Rating_black = 2132017731;
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017739;
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017740;
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017741;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017742;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017743;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017744;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017745;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017746;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017747;
  /**
   * SearchView_MagIcon is 2132017753 but is listed before the Search_DropDown group (2132017748 to
   * 2132017752), as 'V' sorts before '_'.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017753;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017748;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017749;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017750;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017751;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017752;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017754;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017755;
  public static final int ShapeAppearanceOverlay = 2132017765;
  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017766;
  public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017767;
  public static final int ShapeAppearanceOverlay_Cut = 2132017768;
  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017769;
  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017770;
  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017771;
  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017772;
  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017773;
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017774;
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017775;
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017776;
  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017777;
  public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017778;
  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017779;
  /**
   * First of the five ShapeAppearance_MaterialComponents values, 2132017760 to 2132017764, which
   * are numerically below the overlay block listed above.
   */
  public static final int ShapeAppearance_MaterialComponents = 2132017760;
  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017761;
  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017762;
  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017763;
  public static final int ShapeAppearance_MaterialComponents_Test = 2132017764;
  /**
   * TestStyle and TestTheme names (2132017790 to 2132017795) are listed before Test_ names
   * (2132017785 to 2132017789) because 'S' and 'T' sort before '_'.
   */
  public static final int TestStyleWithLineHeight = 2132017790;
  public static final int TestStyleWithLineHeightAppearance = 2132017791;
  public static final int TestStyleWithThemeLineHeightAttribute = 2132017792;
  public static final int TestStyleWithoutLineHeight = 2132017793;
  public static final int TestThemeWithLineHeight = 2132017794;
  public static final int TestThemeWithLineHeightDisabled = 2132017795;
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017785;
  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017786;
  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017787;
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017788;
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017789;
  public static final int Text = 2132017796;
  public static final int TextAppearance_AppCompat = 2132017819;
  public static final int TextAppearance_AppCompat_Body1 = 2132017820;
  public static final int TextAppearance_AppCompat_Body2 = 2132017821;
  public static final int TextAppearance_AppCompat_Button = 2132017822;
  public static final int TextAppearance_AppCompat_Caption = 2132017823;
  public static final int TextAppearance_AppCompat_Display1 = 2132017824;
  public static final int TextAppearance_AppCompat_Display2 = 2132017825;
  public static final int TextAppearance_AppCompat_Display3 = 2132017826;
  public static final int TextAppearance_AppCompat_Display4 = 2132017827;
  public static final int TextAppearance_AppCompat_Headline = 2132017828;
  public static final int TextAppearance_AppCompat_Inverse = 2132017829;
  public static final int TextAppearance_AppCompat_Large = 2132017830;
  public static final int TextAppearance_AppCompat_Large_Inverse = 2132017831;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017832;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017833;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017834;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017835;
  public static final int TextAppearance_AppCompat_Medium = 2132017836;
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017837;
  public static final int TextAppearance_AppCompat_Menu = 2132017838;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017839;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017840;
  public static final int TextAppearance_AppCompat_Small = 2132017841;
  public static final int TextAppearance_AppCompat_Small_Inverse = 2132017842;
  public static final int TextAppearance_AppCompat_Subhead = 2132017843;
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017844;
  public static final int TextAppearance_AppCompat_Title = 2132017845;
  public static final int TextAppearance_AppCompat_Title_Inverse = 2132017846;
  public static final int TextAppearance_AppCompat_Tooltip = 2132017847;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017848;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017849;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017850;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017851;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017852;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017853;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017854;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017855;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017856;
  public static final int TextAppearance_AppCompat_Widget_Button = 2132017857;
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017858;
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017859;
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017860;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017861;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017862;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017863;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017864;
  public static final int TextAppearance_AppCompat_Widget_Switch = 2132017865;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017866;
  /**
   * The Notification group does not step by one: Info is 2132017868, Line2 2132017870, Time
   * 2132017873, Title 2132017875, so even related names cannot be assumed to sit on adjacent
   * values.
   */
  public static final int TextAppearance_Compat_Notification = 2132017867;
  public static final int TextAppearance_Compat_Notification_Info = 2132017868;
  public static final int TextAppearance_Compat_Notification_Line2 = 2132017870;
  public static final int TextAppearance_Compat_Notification_Time = 2132017873;
  public static final int TextAppearance_Compat_Notification_Title = 2132017875;
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017877;
  public static final int TextAppearance_Design_Counter = 2132017878;
  public static final int TextAppearance_Design_Counter_Overflow = 2132017879;
  public static final int TextAppearance_Design_Error = 2132017880;
  public static final int TextAppearance_Design_HelperText = 2132017881;
  public static final int TextAppearance_Design_Hint = 2132017882;
  public static final int TextAppearance_Design_Snackbar_Message = 2132017883;
  public static final int TextAppearance_Design_Tab = 2132017884;
  public static final int TextAppearance_MaterialComponents_Badge = 2132017896;
  public static final int TextAppearance_MaterialComponents_Body1 = 2132017897;
  public static final int TextAppearance_MaterialComponents_Body2 = 2132017898;
  public static final int TextAppearance_MaterialComponents_Button = 2132017899;
  public static final int TextAppearance_MaterialComponents_Caption = 2132017900;
  public static final int TextAppearance_MaterialComponents_Chip = 2132017901;
  public static final int TextAppearance_MaterialComponents_Headline1 = 2132017902;
  public static final int TextAppearance_MaterialComponents_Headline2 = 2132017903;
  public static final int TextAppearance_MaterialComponents_Headline3 = 2132017904;
  public static final int TextAppearance_MaterialComponents_Headline4 = 2132017905;
  public static final int TextAppearance_MaterialComponents_Headline5 = 2132017906;
  public static final int TextAppearance_MaterialComponents_Headline6 = 2132017907;
  public static final int TextAppearance_MaterialComponents_Overline = 2132017908;
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017909;
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017910;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017912;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017913;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017914;
  /**
   * TextBody and the families after it use a size-then-colour naming pattern (for example
   * TextBody_S_Black80 = 2132017923), and within each family the values rise one by one in listing
   * order.
   */
  public static final int TextBody = 2132017915;
  public static final int TextBody_L = 2132017916;
  public static final int TextBody_M = 2132017917;
  public static final int TextBody_M_Black100 = 2132017918;
  public static final int TextBody_M_Black80 = 2132017919;
  public static final int TextBody_M_Green100 = 2132017920;
  public static final int TextBody_S = 2132017921;
  public static final int TextBody_S_Black100 = 2132017922;
  public static final int TextBody_S_Black80 = 2132017923;
  public static final int TextBody_S_Black90 = 2132017924;
  public static final int TextBody_S_Green100 = 2132017925;
  public static final int TextBody_S_Green120 = 2132017926;
  public static final int TextBody_S_Orange120 = 2132017927;
  public static final int TextBody_S_White = 2132017928;
  public static final int TextBody_XS = 2132017929;
  public static final int TextBody_XS_Black100 = 2132017930;
  public static final int TextBody_XS_Black70 = 2132017931;
  public static final int TextBody_XS_Black80 = 2132017932;
  public static final int TextBody_XS_Green120 = 2132017933;
  public static final int TextBody_XS_Orange120 = 2132017934;
  public static final int TextBody_XS_Red100 = 2132017935;
  public static final int TextBody_XS_White = 2132017936;
  public static final int TextInputLayout = 2132017937;
  public static final int TextSubtitle = 2132017938;
  public static final int TextSubtitle_Bold = 2132017939;
  public static final int TextSubtitle_Bold_Medium = 2132017940;
  public static final int TextSubtitle_Bold_Red100 = 2132017941;
  public static final int TextSubtitle_Bold_White = 2132017942;
  public static final int TextSubtitle_M = 2132017943;
  public static final int TextSubtitle_M_Medium = 2132017944;
  public static final int TextSubtitle_M_SemiBold = 2132017945;
  public static final int TextSubtitle_Medium = 2132017946;
  public static final int TextSubtitle_Medium_Black100 = 2132017947;
  public static final int TextSubtitle_Medium_Black80 = 2132017948;
  public static final int TextSubtitle_Medium_White = 2132017949;
  public static final int TextSubtitle_Regular = 2132017950;
  public static final int TextSubtitle_Regular_Black70 = 2132017951;
  public static final int TextSubtitle_Regular_Black80 = 2132017952;
  public static final int TextSubtitle_Regular_Green100 = 2132017953;
  public static final int TextTitle = 2132017954;
  public static final int TextTitle_L = 2132017955;
  public static final int TextTitle_M = 2132017956;
  public static final int TextTitle_S = 2132017957;
  public static final int TextTitle_S_White = 2132017958;
  public static final int TextTitle_XS = 2132017959;
  public static final int TextTitle_XS_Black90 = 2132017960;
  public static final int TextTitle_XS_Green120 = 2132017961;
  public static final int TextTitle_XS_Orange120 = 2132017962;
  public static final int Text_Badge = 2132017797;
  public static final int Text_Button = 2132017798;
  public static final int Text_Button_Small = 2132017799;
  public static final int Text_Error = 2132017806;
  public static final int Text_Error_Small = 2132017807;
  public static final int Text_Hint = 2132017808;
  public static final int Text_Hint_Micro = 2132017809;
  public static final int Text_Hint_Search = 2132017810;
  public static final int Text_Hint_Small = 2132017811;
  public static final int Text_Primary = 2132017812;
  public static final int Text_Primary_Dark = 2132017813;
  public static final int Text_Primary_Dark_Small = 2132017814;
  public static final int Text_Primary_Small = 2132017815;
  public static final int Text_Secondary = 2132017817;
  public static final int Text_Secondary_Small = 2132017818;
  public static final int Theme = 2132017964;
  public static final int ThemeOverlay_AppCompat = 2132018052;
  public static final int ThemeOverlay_AppCompat_ActionBar = 2132018053;
  public static final int ThemeOverlay_AppCompat_Dark = 2132018054;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018055;
  public static final int ThemeOverlay_AppCompat_DayNight = 2132018056;
  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018057;
  public static final int ThemeOverlay_AppCompat_Dialog = 2132018058;
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018059;
  public static final int ThemeOverlay_AppCompat_Light = 2132018060;
  public static final int ThemeOverlay_Design_TextInputEditText = 2132018061;
  public static final int ThemeOverlay_MaterialComponents = 2132018064;
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018065;
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018066;
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018067;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018068;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018069;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018070;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018071;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018072;
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018073;
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018074;
  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018075;
  public static final int ThemeOverlay_MaterialComponents_Dark = 2132018076;
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018077;
  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018078;
  public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018079;
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018080;
  public static final int ThemeOverlay_MaterialComponents_Light = 2132018081;
  public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2132018082;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018083;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018084;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018085;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018086;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018087;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018088;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018089;
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018090;
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018091;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018092;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018093;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018094;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018095;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018096;
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018097;
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018098;
  /**
   * Resumes the numeric run from Theme: 2132017965 through Theme_Switch at 2132018051, which is
   * exactly one below ThemeOverlay_AppCompat at 2132018052.
   */
  public static final int Theme_AppCompat = 2132017965;
  public static final int Theme_AppCompat_CompactMenu = 2132017966;
  public static final int Theme_AppCompat_DayNight = 2132017967;
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017968;
  public static final int Theme_AppCompat_DayNight_Dialog = 2132017969;
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017972;
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017970;
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017971;
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017973;
  public static final int Theme_AppCompat_Dialog = 2132017974;
  public static final int Theme_AppCompat_DialogWhenLarge = 2132017977;
  public static final int Theme_AppCompat_Dialog_Alert = 2132017975;
  public static final int Theme_AppCompat_Dialog_MinWidth = 2132017976;
  public static final int Theme_AppCompat_Empty = 2132017978;
  public static final int Theme_AppCompat_Light = 2132017979;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2132017980;
  public static final int Theme_AppCompat_Light_Dialog = 2132017981;
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017984;
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017982;
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017983;
  public static final int Theme_AppCompat_Light_NoActionBar = 2132017985;
  public static final int Theme_AppCompat_NoActionBar = 2132017986;
  public static final int Theme_Design = 2132017987;
  public static final int Theme_Design_BottomSheetDialog = 2132017988;
  public static final int Theme_Design_Light = 2132017989;
  public static final int Theme_Design_Light_BottomSheetDialog = 2132017990;
  public static final int Theme_Design_Light_NoActionBar = 2132017991;
  public static final int Theme_Design_NoActionBar = 2132017992;
  public static final int Theme_EditText = 2132017993;
  public static final int Theme_MaterialComponents = 2132018000;
  public static final int Theme_MaterialComponents_BottomSheetDialog = 2132018001;
  public static final int Theme_MaterialComponents_Bridge = 2132018002;
  public static final int Theme_MaterialComponents_CompactMenu = 2132018003;
  public static final int Theme_MaterialComponents_DayNight = 2132018004;
  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018005;
  public static final int Theme_MaterialComponents_DayNight_Bridge = 2132018006;
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018007;
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018008;
  public static final int Theme_MaterialComponents_DayNight_Dialog = 2132018009;
  /**
   * DayNight_DialogWhenLarge is 2132018017 while the eight DayNight_Dialog_ entries after it run
   * 2132018010 to 2132018016, the usual 'W' before '_' swap.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018017;
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018010;
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018011;
  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018012;
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018013;
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018014;
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018015;
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018016;
  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132018018;
  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018019;
  public static final int Theme_MaterialComponents_Dialog = 2132018020;
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2132018028;
  public static final int Theme_MaterialComponents_Dialog_Alert = 2132018021;
  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018022;
  public static final int Theme_MaterialComponents_Dialog_Bridge = 2132018023;
  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132018024;
  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018025;
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132018026;
  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018027;
  public static final int Theme_MaterialComponents_Light = 2132018029;
  public static final int Theme_MaterialComponents_Light_BarSize = 2132018030;
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018031;
  public static final int Theme_MaterialComponents_Light_Bridge = 2132018032;
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132018033;
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018034;
  public static final int Theme_MaterialComponents_Light_Dialog = 2132018035;
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018043;
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132018036;
  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018037;
  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018038;
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018039;
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018040;
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018041;
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018042;
  public static final int Theme_MaterialComponents_Light_LargeTouch = 2132018044;
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018045;
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018046;
  public static final int Theme_MaterialComponents_NoActionBar = 2132018047;
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018048;
  public static final int Theme_Switch = 2132018051;
  /**
   * Toolbar is 2132018099 and Toolbar_NewWhite 2132018103, so the values between them belong to no
   * name in this table; never step from one to reach the other.
   */
  public static final int Toolbar = 2132018099;
  public static final int Toolbar_NewWhite = 2132018103;
  public static final int Toolbar_NewWhite_NoElevation = 2132018104;
  public static final int Toolbar_NewWhite_NoNavigation = 2132018105;
  public static final int TopBarText = 2132018117;
  public static final int WhiteToolbarTheme = 2132018124;
  public static final int Widget_AppCompat_ActionBar = 2132018125;
  public static final int Widget_AppCompat_ActionBar_Solid = 2132018126;
  public static final int Widget_AppCompat_ActionBar_TabBar = 2132018127;
  public static final int Widget_AppCompat_ActionBar_TabText = 2132018128;
  public static final int Widget_AppCompat_ActionBar_TabView = 2132018129;
  public static final int Widget_AppCompat_ActionButton = 2132018130;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018131;
  public static final int Widget_AppCompat_ActionButton_Overflow = 2132018132;
  public static final int Widget_AppCompat_ActionMode = 2132018133;
  public static final int Widget_AppCompat_ActivityChooserView = 2132018134;
  public static final int Widget_AppCompat_AutoCompleteTextView = 2132018135;
  public static final int Widget_AppCompat_Button = 2132018136;
  public static final int Widget_AppCompat_ButtonBar = 2132018142;
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018143;
  public static final int Widget_AppCompat_Button_Borderless = 2132018137;
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018138;
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018139;
  public static final int Widget_AppCompat_Button_Colored = 2132018140;
  public static final int Widget_AppCompat_Button_Small = 2132018141;
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018144;
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018145;
  public static final int Widget_AppCompat_CompoundButton_Switch = 2132018146;
  public static final int Widget_AppCompat_DrawerArrowToggle = 2132018147;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018148;
  public static final int Widget_AppCompat_EditText = 2132018149;
  public static final int Widget_AppCompat_ImageButton = 2132018150;
  public static final int Widget_AppCompat_Light_ActionBar = 2132018151;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018152;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018153;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018154;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018155;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018156;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018157;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018158;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018159;
  public static final int Widget_AppCompat_Light_ActionButton = 2132018160;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018161;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018162;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018163;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018164;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018165;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018166;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018167;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018168;
  public static final int Widget_AppCompat_Light_PopupMenu = 2132018169;
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018170;
  public static final int Widget_AppCompat_Light_SearchView = 2132018171;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018172;
  public static final int Widget_AppCompat_ListMenuView = 2132018173;
  public static final int Widget_AppCompat_ListPopupWindow = 2132018174;
  public static final int Widget_AppCompat_ListView = 2132018175;
  public static final int Widget_AppCompat_ListView_DropDown = 2132018176;
  public static final int Widget_AppCompat_ListView_Menu = 2132018177;
  public static final int Widget_AppCompat_PopupMenu = 2132018178;
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018179;
  public static final int Widget_AppCompat_PopupWindow = 2132018180;
  public static final int Widget_AppCompat_ProgressBar = 2132018181;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018182;
  public static final int Widget_AppCompat_RatingBar = 2132018183;
  public static final int Widget_AppCompat_RatingBar_Indicator = 2132018184;
  public static final int Widget_AppCompat_RatingBar_Small = 2132018185;
  public static final int Widget_AppCompat_SearchView = 2132018186;
  public static final int Widget_AppCompat_SearchView_ActionBar = 2132018187;
  public static final int Widget_AppCompat_SeekBar = 2132018188;
  public static final int Widget_AppCompat_SeekBar_Discrete = 2132018189;
  public static final int Widget_AppCompat_Spinner = 2132018190;
  public static final int Widget_AppCompat_Spinner_DropDown = 2132018191;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018192;
  public static final int Widget_AppCompat_Spinner_Underlined = 2132018193;
  public static final int Widget_AppCompat_TextView = 2132018194;
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018195;
  public static final int Widget_AppCompat_Toolbar = 2132018196;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018197;
  public static final int Widget_Compat_NotificationActionContainer = 2132018198;
  public static final int Widget_Compat_NotificationActionText = 2132018199;
  public static final int Widget_Design_AppBarLayout = 2132018200;
  public static final int Widget_Design_BottomNavigationView = 2132018201;
  public static final int Widget_Design_BottomSheet_Modal = 2132018202;
  public static final int Widget_Design_CollapsingToolbar = 2132018203;
  public static final int Widget_Design_FloatingActionButton = 2132018204;
  public static final int Widget_Design_NavigationView = 2132018205;
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018206;
  public static final int Widget_Design_Snackbar = 2132018207;
  public static final int Widget_Design_TabLayout = 2132018208;
  public static final int Widget_Design_TextInputLayout = 2132018209;
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018215;
  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018216;
  public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018217;
  public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018218;
  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018219;
  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018220;
  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018221;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018222;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018223;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018224;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018225;
  public static final int Widget_MaterialComponents_Badge = 2132018226;
  public static final int Widget_MaterialComponents_BottomAppBar = 2132018227;
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018228;
  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018229;
  public static final int Widget_MaterialComponents_BottomNavigationView = 2132018230;
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018231;
  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018232;
  public static final int Widget_MaterialComponents_BottomSheet = 2132018233;
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018234;
  public static final int Widget_MaterialComponents_Button = 2132018235;
  public static final int Widget_MaterialComponents_Button_Icon = 2132018236;
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018237;
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018238;
  public static final int Widget_MaterialComponents_Button_TextButton = 2132018239;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018240;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018241;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018242;
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018243;
  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018244;
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018245;
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018246;
  public static final int Widget_MaterialComponents_CardView = 2132018247;
  public static final int Widget_MaterialComponents_CheckedTextView = 2132018248;
  /**
   * ChipGroup (2132018253) is listed before the four Chip_ types (2132018249 to 2132018252)
   * because 'G' sorts before '_'.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 2132018253;
  public static final int Widget_MaterialComponents_Chip_Action = 2132018249;
  public static final int Widget_MaterialComponents_Chip_Choice = 2132018250;
  public static final int Widget_MaterialComponents_Chip_Entry = 2132018251;
  public static final int Widget_MaterialComponents_Chip_Filter = 2132018252;
  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018254;
  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018255;
  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018256;
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018257;
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018258;
  public static final int Widget_MaterialComponents_FloatingActionButton = 2132018259;
  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018260;
  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018261;
  public static final int Widget_MaterialComponents_MaterialCalendar = 2132018262;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018263;
  /**
   * Day_TextView is 2132018267, listed before Day_Invalid, Day_Selected and Day_Today (2132018264
   * to 2132018266) for the same character-order reason.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018267;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018264;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018265;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018266;
  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018268;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018269;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018270;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018271;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018272;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018273;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018274;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018275;
  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018276;
  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018277;
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018278;
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018279;
  public static final int Widget_MaterialComponents_NavigationView = 2132018280;
  public static final int Widget_MaterialComponents_PopupMenu = 2132018281;
  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018282;
  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018283;
  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018284;
  public static final int Widget_MaterialComponents_Snackbar = 2132018285;
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018286;
  public static final int Widget_MaterialComponents_TabLayout = 2132018287;
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018288;
  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018289;
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018290;
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018291;
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018292;
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018293;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018294;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018295;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018296;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018297;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018298;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018299;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018300;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018301;
  public static final int Widget_MaterialComponents_TextView = 2132018302;
  public static final int Widget_MaterialComponents_Toolbar = 2132018303;
  public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018304;
  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018305;
  public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018306;
  /**
   * Last capitalised name; every name below starts with a lower-case letter and so sorts after all
   * capitalised ones, and its values start above this one at 2132018315.
   */
  public static final int Widget_Support_CoordinatorLayout = 2132018308;
  /**
   * Lower-case custom names begin here; their values still rise in listing order but with uneven
   * steps, such as bodySmallHighlight at 2132018318 followed by bottomsheetTitleBig at 2132018329.
   */
  public static final int bodyLarge = 2132018315;
  public static final int bodyMicro = 2132018316;
  public static final int bodySmall = 2132018317;
  public static final int bodySmallHighlight = 2132018318;
  public static final int bottomsheetTitleBig = 2132018329;
  public static final int bottomsheetTitleSmall = 2132018330;
  public static final int buttonPrimaryBig = 2132018331;
  public static final int buttonPrimarySmall = 2132018332;
  public static final int chipLabelMedium = 2132018333;
  public static final int chipLabelSmall = 2132018334;
  public static final int chipLabelSmallGold = 2132018335;
  public static final int display = 2132018343;
  public static final int headerLarge = 2132018347;
  public static final int headerLight = 2132018348;
  public static final int headerMedium = 2132018349;
  public static final int headerSmall = 2132018350;
  public static final int headerXLarge = 2132018351;
  public static final int infoLabelSmallError = 2132018357;
  public static final int infoLabelSmallRewards = 2132018358;
  public static final int infoLabelTimestamp = 2132018359;
  public static final int itemSubtitle = 2132018360;
  public static final int itemTitle = 2132018361;
  public static final int itemTitleSmall = 2132018362;
  public static final int linkMicroGreen = 2132018363;
  public static final int linkNormalGrey = 2132018364;
  public static final int listDescription = 2132018365;
  public static final int listTitleBig = 2132018366;
  public static final int listTitleBigSelected = 2132018367;
  public static final int listTitleSmall = 2132018368;
  public static final int paragraphMedium = 2132018384;
  public static final int paragraphMediumSecondary = 2132018385;
  public static final int paragraphSmall = 2132018386;
  public static final int paragraphSmallSecondary = 2132018387;
  public static final int paragraphTitleBig = 2132018388;
  public static final int paragraphTitleMedium = 2132018389;
  public static final int placeholderNormal = 2132018423;
  public static final int screenTitleBig = 2132018432;
  public static final int screenTitleMicro = 2132018433;
  public static final int screenTitleSmall = 2132018434;
  public static final int sectionTitleSmall = 2132018435;
  public static final int tabNotSelected = 2132018437;
  public static final int tabSelected = 2132018438;
  /**
   * Largest value in the table, 2132018439; it is 15465208 below Integer.MAX_VALUE (2147483647),
   * so every value here is a positive int and comparisons or sign checks on them behave normally.
   */
  public static final int tooltipLabel = 2132018439;

  static {
    // Runs once, when the JVM initialises the class on first use; it is the only assignment of
    // this blank final, and removing it would stop the class compiling because a static final
    // field must be definitely assigned. The value 2132017634 sits between MapToolbarButton
    // (2132017633) and MapToolbarButton_Text (2132017635).
    MapToolbarButton_Icon = 2132017634;
  }
}
