/*
 * Holds int constants for layout resources in the nested layout class, which other code reads by
 * name. Every field except main_activity is a constant variable, so javac copies its value into
 * each class that reads it. main_activity is assigned in a static initializer, so it is read from
 * this class at run time.
 */
package o;

/**
 * Declared final so it cannot be subclassed; its members are used only statically.
 */
public final class R {

	public static final class layout {

		/**
		 * A blank final: it has no value here and gets exactly one assignment in the static block
		 * below, and a missing or second assignment is a compile error.
		 */
		public static final int main_activity;

		/**
		 * The abc_ entries rise by one, from 2131623936 here to 2131623963 at abc_tooltip, which
		 * makes 28 IDs. Changing any of these values means recompiling every class that uses them,
		 * because the values were inlined there.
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
		public static final int custom_dialog = 2131624603;
		/**
		 * Numbering starts at 2131625892 and skips 2131625894 and 2131625895, which no field in
		 * this class uses, then resumes at 2131625896.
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
		 * The three select_dialog entries are consecutive, from 2131626023 to 2131626025.
		 */
		public static final int select_dialog_item_material = 2131626023;
		public static final int select_dialog_multichoice_material = 2131626024;
		public static final int select_dialog_singlechoice_material = 2131626025;
		public static final int support_simple_spinner_dropdown_item = 2131626061;

		static {
			// Runs when layout is first initialized. The value 2131625599 lies between
			// custom_dialog and the notification group, so the IDs do not follow declaration
			// order.
			main_activity = 2131625599;
		}
	}
}
