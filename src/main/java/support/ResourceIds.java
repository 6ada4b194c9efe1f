/*
 * A fixed table of int constants grouped in the nested class Id, with no methods and no mutable
 * state. Names appear in character-code order, in which capitals, digits and underscores sort
 * before lower-case letters, and the values rise strictly in that same order, so the position of a
 * constant in the file also fixes its rank by value. The outer class only scopes Id.
 */
package support;

public final class ResourceIds {

  /**
   * Every field is a constant variable, so each can be a case label in a switch statement; no two
   * constants share a value, since the values strictly increase.
   */
  public static final class Id {

    /**
     * The lowest value in the table, six below accessibility_custom_action_0; no constant here
     * takes any of the five values in between.
     */
    public static final int accessibility_action_clickable_span = 2131427430;
    /**
     * The numbered actions sort by name as text, not as numbers, so the values do not follow the
     * suffix: _0 is R.id.accessibility_custom_action_0, _1 is R.id.accessibility_custom_action_1, _10 is R.id.accessibility_custom_action_10 and _2 is 2131427448. Never
     * derive the id for action N by adding N to _0; use the named fields.
     */
    public static final int accessibility_custom_action_0 = 2131427436;
    /**
     * The thirty-two custom actions fill every value from 2131427436 to 2131427467 with no gap, so
     * any value in that range names exactly one of them.
     */
    public static final int accessibility_custom_action_1 = 2131427437;
    public static final int accessibility_custom_action_10 = 2131427438;
    public static final int accessibility_custom_action_11 = 2131427439;
    public static final int accessibility_custom_action_12 = 2131427440;
    public static final int accessibility_custom_action_13 = 2131427441;
    public static final int accessibility_custom_action_14 = 2131427442;
    public static final int accessibility_custom_action_15 = 2131427443;
    public static final int accessibility_custom_action_16 = 2131427444;
    public static final int accessibility_custom_action_17 = 2131427445;
    public static final int accessibility_custom_action_18 = 2131427446;
    public static final int accessibility_custom_action_19 = 2131427447;
    public static final int accessibility_custom_action_2 = 2131427448;
    /**
     * A worked check of the rule above: _0 plus 20 is 2131427456, which belongs to _27, while _20
     * itself is 2131427449, one past _2.
     */
    public static final int accessibility_custom_action_20 = 2131427449;
    public static final int accessibility_custom_action_21 = 2131427450;
    public static final int accessibility_custom_action_22 = 2131427451;
    public static final int accessibility_custom_action_23 = 2131427452;
    public static final int accessibility_custom_action_24 = 2131427453;
    public static final int accessibility_custom_action_25 = 2131427454;
    public static final int accessibility_custom_action_26 = 2131427455;
    public static final int accessibility_custom_action_27 = 2131427456;
    public static final int accessibility_custom_action_28 = 2131427457;
    public static final int accessibility_custom_action_29 = 2131427458;
    public static final int accessibility_custom_action_3 = 2131427459;
    public static final int accessibility_custom_action_30 = 2131427460;
    public static final int accessibility_custom_action_31 = 2131427461;
    public static final int accessibility_custom_action_4 = 2131427462;
    public static final int accessibility_custom_action_5 = 2131427463;
    public static final int accessibility_custom_action_6 = 2131427464;
    public static final int accessibility_custom_action_7 = 2131427465;
    public static final int accessibility_custom_action_8 = 2131427466;
    /**
     * _9, at R.id.accessibility_custom_action_9, is the highest of the thirty-two numbered actions. Bounds over the whole
     * group run from _0 to _9, not from _0 to _31 (R.id.accessibility_custom_action_31).
     */
    public static final int accessibility_custom_action_9 = 2131427467;
    /**
     * Values jump here from R.id.accessibility_custom_action_9 to R.id.action_bar, so the action_ names do not continue the
     * accessibility block's sequence.
     */
    public static final int action_bar = 2131427591;
    /**
     * action_bar_activity_content and action_bar_container are three apart, so 2131427593 and
     * 2131427594 belong to no constant here; names adjacent in the file need not hold adjacent
     * values.
     */
    public static final int action_bar_activity_content = 2131427592;
    public static final int action_bar_container = 2131427595;
    public static final int action_bar_root = 2131427597;
    public static final int action_bar_spinner = 2131427598;
    public static final int action_bar_subtitle = 2131427599;
    public static final int action_bar_title = 2131427600;
    public static final int action_container = 2131427603;
    public static final int action_context_bar = 2131427604;
    /**
     * action_divider through action_mode_close_button hold seven consecutive values, 2131427605 to
     * 2131427611, after which action_text skips three to 2131427615.
     */
    public static final int action_divider = 2131427605;
    public static final int action_image = 2131427606;
    public static final int action_menu_divider = 2131427607;
    public static final int action_menu_presenter = 2131427608;
    public static final int action_mode_bar = 2131427609;
    public static final int action_mode_bar_stub = 2131427610;
    public static final int action_mode_close_button = 2131427611;
    public static final int action_text = 2131427615;
    public static final int actions = 2131427617;
    public static final int activity_chooser_view_content = 2131427708;
    /**
     * From here on the gaps widen: add is 176 above activity_chooser_view_content, and alertTitle
     * another 95 above add.
     */
    public static final int add = 2131427884;
    public static final int alertTitle = 2131427979;
    public static final int async = 2131428053;
    public static final int blocking = 2131428402;
    public static final int bottom = 2131428426;
    public static final int buttonPanel = 2131428780;
    public static final int checkbox = 2131429481;
    public static final int chronometer = 2131429627;
    public static final int content = 2131430109;
    public static final int contentPanel = 2131430114;
    public static final int custom = 2131430275;
    public static final int customPanel = 2131430277;
    public static final int decor_content_parent = 2131430557;
    public static final int default_activity_button = 2131430560;
    public static final int dialog_button = 2131430718;
    public static final int edit_query = 2131430935;
    public static final int end = 2131431065;
    public static final int expand_activities_button = 2131431177;
    public static final int expanded_menu = 2131431201;
    public static final int forever = 2131431518;
    public static final int fragment_container_view_tag = 2131431577;
    /**
     * ghost_view and ghost_view_holder are one apart, as are none and normal, the two save_
     * constants and the two notification_main_column constants.
     */
    public static final int ghost_view = 2131431809;
    public static final int ghost_view_holder = 2131431810;
    public static final int group_divider = 2131431942;
    public static final int home = 2131432129;
    public static final int icon = 2131432284;
    public static final int icon_group = 2131432323;
    public static final int image = 2131432596;
    public static final int info = 2131433008;
    public static final int italic = 2131433464;
    public static final int left = 2131434298;
    public static final int line1 = 2131434351;
    /**
     * line3 is R.id.line3, two above line1 at R.id.line1, and no constant here holds the value
     * between them.
     */
    public static final int line3 = 2131434353;
    /**
     * listMode comes before list_item because 'M' sorts before '_'; the two are five apart.
     */
    public static final int listMode = 2131434724;
    public static final int list_item = 2131434729;
    public static final int message = 2131435000;
    public static final int multiply = 2131435236;
    public static final int none = 2131435555;
    public static final int normal = 2131435556;
    public static final int notification_background = 2131435566;
    public static final int notification_main_column = 2131435589;
    public static final int notification_main_column_container = 2131435590;
    public static final int parentPanel = 2131435761;
    public static final int parent_matrix = 2131435763;
    /**
     * progress_circular and progress_horizontal are four apart, with no constant here between
     * them.
     */
    public static final int progress_circular = 2131436390;
    public static final int progress_horizontal = 2131436394;
    public static final int radio = 2131436670;
    /**
     * right, right_icon and right_side step by four and then three, so their values cannot be
     * found by adding one.
     */
    public static final int right = 2131437269;
    public static final int right_icon = 2131437273;
    public static final int right_side = 2131437276;
    public static final int save_non_transition_alpha = 2131437363;
    public static final int save_overlay_view = 2131437364;
    public static final int screen = 2131437378;
    /**
     * scrollIndicatorDown and scrollIndicatorUp are consecutive, and scrollView skips one value to
     * 2131437386.
     */
    public static final int scrollIndicatorDown = 2131437383;
    public static final int scrollIndicatorUp = 2131437384;
    public static final int scrollView = 2131437386;
    /**
     * The ten search_ constants span 2131437443 to 2131437457, fifteen values, so they leave gaps;
     * step through the named fields, not through the range.
     */
    public static final int search_badge = 2131437443;
    public static final int search_bar = 2131437444;
    public static final int search_button = 2131437445;
    public static final int search_close_btn = 2131437447;
    public static final int search_edit_frame = 2131437449;
    public static final int search_go_btn = 2131437451;
    public static final int search_mag_icon = 2131437453;
    public static final int search_plate = 2131437454;
    public static final int search_src_text = 2131437455;
    public static final int search_voice_btn = 2131437457;
    public static final int select_dialog_listview = 2131437520;
    public static final int shortcut = 2131437740;
    public static final int spacer = 2131437822;
    public static final int split_action_bar = 2131437886;
    /**
     * src_atop, src_in and src_over are consecutive, and start follows after one unused value, at
     * 2131437900.
     */
    public static final int src_atop = 2131437896;
    public static final int src_in = 2131437897;
    public static final int src_over = 2131437898;
    public static final int start = 2131437900;
    public static final int submenuarrow = 2131437974;
    public static final int submit_area = 2131437976;
    public static final int tabMode = 2131438057;
    /**
     * tag_accessibility_actions through tag_accessibility_pane_title take four consecutive values;
     * the remaining tag_ constants start twelve higher, at 2131438089.
     */
    public static final int tag_accessibility_actions = 2131438074;
    public static final int tag_accessibility_clickable_spans = 2131438075;
    public static final int tag_accessibility_heading = 2131438076;
    public static final int tag_accessibility_pane_title = 2131438077;
    public static final int tag_screen_reader_focusable = 2131438089;
    public static final int tag_transition_group = 2131438095;
    /**
     * tag_unhandled_key_event_manager and tag_unhandled_key_listeners are consecutive and follow
     * tag_transition_group directly.
     */
    public static final int tag_unhandled_key_event_manager = 2131438096;
    public static final int tag_unhandled_key_listeners = 2131438097;
    /**
     * text and text2 are two apart, leaving 2131438124 to no constant here, the same gap as
     * between line1 and line3.
     */
    public static final int text = 2131438123;
    public static final int text2 = 2131438125;
    public static final int textSpacerNoButtons = 2131438169;
    public static final int textSpacerNoTitle = 2131438170;
    /**
     * time sits 1463 above textSpacerNoTitle, so the t names are spread far apart by value.
     */
    public static final int time = 2131439633;
    public static final int title = 2131439700;
    public static final int titleDividerNoCustom = 2131439706;
    public static final int title_template = 2131439766;
    public static final int top = 2131440004;
    public static final int topPanel = 2131440007;
    /**
     * The five transition_ constants run without a gap from 2131440142 to 2131440146.
     */
    public static final int transition_current_scene = 2131440142;
    public static final int transition_layout_save = 2131440143;
    public static final int transition_position = 2131440144;
    public static final int transition_scene_layoutid_cache = 2131440145;
    public static final int transition_transform = 2131440146;
    public static final int uniform = 2131440842;
    public static final int up = 2131440855;
    public static final int visible_removing_fragment_view_tag = 2131441325;
    /**
     * The highest value in the table; with accessibility_action_clickable_span as the lowest,
     * every constant in Id lies between them, 14136 apart.
     */
    public static final int wrap_content = 2131441566;
  }
}
