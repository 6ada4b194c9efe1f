/*
 * Holds integer resource ids for dimension values, grouped in the nested dimen class and read as
 * static constants.
 */
package o;

public final class R {

    /**
     * Ids are grouped by prefix and rise within each group, for example the seven compat_ ids run
     * from 2131165678 through 2131165684 without a gap.
     */
    public static final class dimen {
        /**
         * These two fields are blank finals set in the static block, so they are not compile-time
         * constants and readers load them from this class instead of copying the value in.
         */
        public static final int browser_actions_context_menu_max_width;
        public static final int browser_actions_context_menu_min_padding;

        /**
         * Fields initialised inline with a literal are compile-time constants, so code that reads
         * them gets the number copied in at compile time.
         */
        public static final int compat_button_inset_horizontal_material = 2131165678;
        public static final int compat_button_inset_vertical_material = 2131165679;
        public static final int compat_button_padding_horizontal_material = 2131165680;
        public static final int compat_button_padding_vertical_material = 2131165681;
        public static final int compat_control_corner_material = 2131165682;
        public static final int compat_notification_large_icon_max_height = 2131165683;
        public static final int compat_notification_large_icon_max_width = 2131165684;
        /**
         * The notification_ ids are not contiguous, for example 2131168155 is followed by
         * 2131168163, so no id here can be computed from its neighbour.
         */
        public static final int notification_action_icon_size = 2131168153;
        public static final int notification_action_text_size = 2131168154;
        public static final int notification_big_circle_margin = 2131168155;
        public static final int notification_content_margin_start = 2131168163;
        public static final int notification_large_icon_height = 2131168165;
        public static final int notification_large_icon_width = 2131168166;
        public static final int notification_main_column_padding_top = 2131168167;
        public static final int notification_media_narrow_margin = 2131168168;
        public static final int notification_right_icon_size = 2131168172;
        public static final int notification_right_side_padding_top = 2131168173;
        public static final int notification_small_icon_background_padding = 2131168183;
        public static final int notification_small_icon_size_as_large = 2131168184;
        public static final int notification_subtext_size = 2131168185;
        public static final int notification_top_pad = 2131168186;
        public static final int notification_top_pad_large_text = 2131168187;

        static {
            // Runs once when dimen is initialised and assigns each blank final exactly once, as
            // Java requires.
            browser_actions_context_menu_max_width = 2131165408;
            browser_actions_context_menu_min_padding = 2131165409;
        }
    }
}
