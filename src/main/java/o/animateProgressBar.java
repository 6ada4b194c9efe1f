/*
 * Holds Android resource identifiers as int constants, grouped into a layout class and an id
 * class. Most constants are literal values. The fields card, image_view, primaryButton and
 * secundaryButton are blank finals, filled from R in static initializers when their nested class
 * is first initialized. The literal ones are compile-time constants that javac copies into calling
 * code, so changing one requires recompiling every user. The R-derived ones are read at run time
 * and follow whatever R holds.
 */
package o;

public final class animateProgressBar {

    /**
     * Layout identifiers, listed in ascending order of value; keeping that order makes a duplicate
     * or misplaced value easy to spot.
     */
    public static final class layout {
        /**
         * These literals have to equal the identifiers the resource compiler assigned to the
         * layouts of the same names; a stale value refers to some other resource or to none.
         */
        public static final int abc_action_bar_title_item = 2131623936;
        public static final int abc_action_bar_up_container = 2131623937;
        public static final int abc_action_menu_item_layout = 2131623938;
        public static final int abc_action_menu_layout = 2131623939;
        public static final int abc_action_mode_bar = 2131623940;
        public static final int abc_action_mode_close_item_material = 2131623941;
        public static final int abc_activity_chooser_view = 2131623942;
        public static final int abc_activity_chooser_view_list_item = 2131623943;
        public static final int abc_alert_dialog_button_bar_material = 2131623944;
        public static final int abc_alert_dialog_material = 2131623945;
        public static final int abc_alert_dialog_title_material = 2131623946;
        public static final int abc_cascading_menu_item_layout = 2131623947;
        public static final int abc_dialog_title_material = 2131623948;
        public static final int abc_expanded_menu_layout = 2131623949;
        public static final int abc_list_menu_item_checkbox = 2131623950;
        public static final int abc_list_menu_item_icon = 2131623951;
        public static final int abc_list_menu_item_layout = 2131623952;
        public static final int abc_list_menu_item_radio = 2131623953;
        public static final int abc_popup_menu_header_item_layout = 2131623954;
        public static final int abc_popup_menu_item_layout = 2131623955;
        public static final int abc_screen_content_include = 2131623956;
        public static final int abc_screen_simple = 2131623957;
        public static final int abc_screen_simple_overlay_action_mode = 2131623958;
        public static final int abc_screen_toolbar = 2131623959;
        public static final int abc_search_dropdown_item_icons_2line = 2131623960;
        public static final int abc_search_view = 2131623961;
        public static final int abc_select_dialog_material = 2131623962;
        public static final int abc_tooltip = 2131623963;
        /**
         * Blank final: Java requires it to be assigned exactly once in a static initializer, so
         * dropping or duplicating the assignment below fails to compile. Because it is not a
         * compile-time constant, it cannot label a switch case, unlike its literal neighbours.
         */
        public static final int card;
        /**
         * card_portrait_inner keeps a literal even though card beside it is taken from R, so only
         * card follows changes in R.
         */
        public static final int card_portrait_inner = 2131624524;
        /**
         * Names in this run differ only by suffix, so check each value against its name when
         * editing, since two adjacent values are easy to swap.
         */
        public static final int notification_action = 2131625892;
        public static final int notification_action_tombstone = 2131625893;
        public static final int notification_media_action = 2131625896;
        public static final int notification_media_cancel_action = 2131625897;
        public static final int notification_template_big_media = 2131625898;
        public static final int notification_template_big_media_custom = 2131625899;
        public static final int notification_template_big_media_narrow = 2131625900;
        public static final int notification_template_big_media_narrow_custom = 2131625901;
        public static final int notification_template_custom_big = 2131625902;
        public static final int notification_template_icon_group = 2131625903;
        public static final int notification_template_lines_media = 2131625904;
        public static final int notification_template_media = 2131625905;
        public static final int notification_template_media_custom = 2131625906;
        public static final int notification_template_part_chronometer = 2131625907;
        public static final int notification_template_part_time = 2131625908;
        /**
         * The three select_dialog layouts have consecutive values; like every literal here, they
         * are inlined into callers at compile time.
         */
        public static final int select_dialog_item_material = 2131626023;
        public static final int select_dialog_multichoice_material = 2131626024;
        public static final int select_dialog_singlechoice_material = 2131626025;
        public static final int support_simple_spinner_dropdown_item = 2131626061;

        static {
            // Runs once, on first access to layout, and reads R at that moment, so card equals
            // R.layout.layout_animate_progress_bar even if that value differs from one build to
            // another.
            card = R.layout.layout_animate_progress_bar;
        }
    }

    /**
     * View identifiers, also in ascending value order. As with layout, the literals are inlined,
     * while image_view, primaryButton and secundaryButton are resolved at class initialization.
     */
    public static final class id {
        /**
         * Each value has to match the identifier the resource compiler gave the view of that name,
         * or lookups by these constants find a different view or none.
         */
        public static final int action0 = 2131427584;
        public static final int action_bar = 2131427591;
        public static final int action_bar_activity_content = 2131427592;
        public static final int action_bar_container = 2131427595;
        public static final int action_bar_root = 2131427597;
        public static final int action_bar_spinner = 2131427598;
        public static final int action_bar_subtitle = 2131427599;
        public static final int action_bar_title = 2131427600;
        public static final int action_container = 2131427603;
        public static final int action_context_bar = 2131427604;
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
         * Values within a name group, such as the action_ entries above, are close but not
         * contiguous, so a new entry's value cannot be inferred from its neighbours.
         */
        public static final int add = 2131427884;
        public static final int adjust_height = 2131427897;


        public static final int adjust_width = 2131427898;
        public static final int alertTitle = 2131427979;
        public static final int async = 2131428053;
        public static final int auto = 2131428066;
        public static final int blocking = 2131428402;
        public static final int bottom = 2131428426;
        public static final int buttonPanel = 2131428780;

        public static final int cancel_action = 2131429093;
        public static final int card_content_root = 2131429177;
        public static final int card_root = 2131429234;
        public static final int checkbox = 2131429481;
        public static final int chronometer = 2131429627;
        public static final int content = 2131430109;
        public static final int contentPanel = 2131430114;
        public static final int custom = 2131430275;
        public static final int customPanel = 2131430277;
        public static final int dark = 2131430495;
        public static final int decor_content_parent = 2131430557;
        public static final int default_activity_button = 2131430560;

        public static final int edit_query = 2131430935;
        public static final int end = 2131431065;
        public static final int end_padder = 2131431071;
        public static final int expand_activities_button = 2131431177;
        public static final int expanded_menu = 2131431201;
        public static final int forever = 2131431518;

        public static final int glide_custom_view_target_tag = 2131431811;
        public static final int gone = 2131431817;
        public static final int group_divider = 2131431942;
        public static final int home = 2131432129;
        public static final int icon = 2131432284;
        public static final int icon_group = 2131432323;
        public static final int icon_only = 2131432338;
        public static final int image = 2131432596;
        /**
         * Blank final assigned in the static block below. Its value is not known until id is
         * initialized, so it cannot appear in a switch case label.
         */
        public static final int image_view;

        public static final int info = 2131433008;
        public static final int invisible = 2131433431;
        public static final int italic = 2131433464;
        public static final int left = 2131434298;
        public static final int light = 2131434312;
        public static final int line1 = 2131434351;
        public static final int line3 = 2131434353;


        public static final int listMode = 2131434724;
        public static final int list_item = 2131434729;

        public static final int media_actions = 2131434949;

        public static final int message = 2131435000;

        public static final int multiply = 2131435236;
        public static final int none = 2131435555;
        public static final int normal = 2131435556;
        public static final int notification_background = 2131435566;
        public static final int notification_main_column = 2131435589;
        public static final int notification_main_column_container = 2131435590;
        public static final int packed = 2131435734;
        public static final int parent = 2131435756;
        public static final int parentPanel = 2131435761;

        public static final int percent = 2131436070;
        /**
         * Same rule as image_view: exactly one assignment in the static block, and usable only
         * where a non-constant int is accepted.
         */
        public static final int primaryButton;
        public static final int progress_circular = 2131436390;
        public static final int progress_horizontal = 2131436394;

        public static final int radio = 2131436670;
        public static final int right = 2131437269;
        public static final int right_icon = 2131437273;
        public static final int right_side = 2131437276;
        public static final int screen = 2131437378;
        public static final int scrollIndicatorDown = 2131437383;
        public static final int scrollIndicatorUp = 2131437384;

        public static final int scrollView = 2131437386;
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


        /**
         * The spelling secundaryButton matches the R field it is copied from, and the static block
         * names both, so renaming only one side breaks the assignment.
         */
        public static final int secundaryButton;


        public static final int select_dialog_listview = 2131437520;
        public static final int shortcut = 2131437740;
        public static final int spacer = 2131437822;
        public static final int split_action_bar = 2131437886;
        public static final int spread = 2131437892;
        public static final int spread_inside = 2131437893;
        public static final int src_atop = 2131437896;
        public static final int src_in = 2131437897;

        public static final int src_over = 2131437898;
        public static final int standard = 2131437899;
        public static final int start = 2131437900;
        public static final int status_bar_latest_event_content = 2131437930;
        public static final int submenuarrow = 2131437974;
        public static final int submit_area = 2131437976;

        public static final int tabMode = 2131438057;
        public static final int tag_transition_group = 2131438095;
        public static final int tag_unhandled_key_event_manager = 2131438096;
        public static final int tag_unhandled_key_listeners = 2131438097;
        public static final int text = 2131438123;
        public static final int text2 = 2131438125;

        public static final int textSpacerNoButtons = 2131438169;
        public static final int textSpacerNoTitle = 2131438170;


        public static final int time = 2131439633;
        public static final int title = 2131439700;
        public static final int titleDividerNoCustom = 2131439706;
        public static final int title_template = 2131439766;
        public static final int top = 2131440004;
        public static final int topPanel = 2131440007;
        public static final int uniform = 2131440842;
        public static final int up = 2131440855;
        public static final int wide = 2131441410;
        public static final int wrap = 2131441565;
        /**
         * wrap and wrap_content have adjacent values, so a slip between them would pass the
         * compiler unnoticed; check both against R when updating.
         */
        public static final int wrap_content = 2131441566;

        static {
            // Runs on first access to id and reads all three values from R. The assignments must
            // stay in this block because the fields are blank finals.
            image_view = R.id.animate_progress_bar_image_view;
            primaryButton = R.id.animate_progress_bar_primary_button;
            secundaryButton = R.id.animate_progress_bar_secundary_button;
        }
    }
}
