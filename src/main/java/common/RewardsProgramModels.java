package common;

/**
 * The rows of the loyalty SDK's rewards program timeline, as RewardsProgramTimelineAdapter shows them: a month header,
 * the month's points balance, a points entry, a rescue (points exchanged for a product) and the partial empty state.
 * Each row says which view type draws it; the values are the ready-to-show texts, icons and colours.
 */
public final class RewardsProgramModels {

    private RewardsProgramModels() {
    }

    public static final class Timeline {

        private Timeline() {
        }

        /** The view types of the timeline list, in the order of their ordinals. */
        public enum ViewType {
            MONTH,
            BALANCE,
            ITEM,
            RESCUE,
            PARTIAL_EMPTY_STATE
        }

        /** A row of the timeline. */
        public abstract static class Item {

            private final ViewType viewType;

            protected Item(ViewType viewType) {
                this.viewType = viewType;
            }

            public ViewType getViewType() {
                return viewType;
            }
        }

        /** The header of a month, with the month's balance description when the month has a balance. */
        public static class Month extends Item {

            private final String monthText;
            private final String monthDescription;
            private final boolean visibleHeader;
            private final String headerDescription;
            private final boolean balance;
            private final String balanceDescription;

            public Month(String monthText, String monthDescription, boolean visibleHeader, String headerDescription,
                         boolean balance, String balanceDescription) {
                super(ViewType.MONTH);
                this.monthText = monthText;
                this.monthDescription = monthDescription;
                this.visibleHeader = visibleHeader;
                this.headerDescription = headerDescription;
                this.balance = balance;
                this.balanceDescription = balanceDescription;
            }

            public String getMonthText() {
                return monthText;
            }

            public String getMonthDescription() {
                return monthDescription;
            }

            public boolean isVisibleHeader() {
                return visibleHeader;
            }

            public String getHeaderDescription() {
                return headerDescription;
            }

            public boolean hasBalance() {
                return balance;
            }

            public String getBalanceDescription() {
                return balanceDescription;
            }
        }

        /** The points balance of a month: its value and the colour the value is drawn in. */
        public static class Balance extends Item {

            private final boolean highlighted;
            private final String valueText;
            private final int colorRes;

            public Balance(boolean highlighted, String valueText, int colorRes) {
                super(ViewType.BALANCE);
                this.highlighted = highlighted;
                this.valueText = valueText;
                this.colorRes = colorRes;
            }

            public boolean isHighlighted() {
                return highlighted;
            }

            public String getValueText() {
                return valueText;
            }

            public int getColorRes() {
                return colorRes;
            }
        }

        /** A points entry (points earned or spent) of the timeline. */
        public static class Entry extends Item {

            private final String icon;
            private final int iconColor;
            private final String title;
            private final String titleDescription;
            private final String subtitle;
            private final boolean continuous;
            private final String eventText;
            private final int eventColorRes;
            private final String eventDescription;

            public Entry(String icon, int iconColor, String title, String titleDescription, String subtitle,
                         boolean continuous, String eventText, int eventColorRes, String eventDescription) {
                super(ViewType.ITEM);
                this.icon = icon;
                this.iconColor = iconColor;
                this.title = title;
                this.titleDescription = titleDescription;
                this.subtitle = subtitle;
                this.continuous = continuous;
                this.eventText = eventText;
                this.eventColorRes = eventColorRes;
                this.eventDescription = eventDescription;
            }

            public String getIcon() {
                return icon;
            }

            public int getIconColor() {
                return iconColor;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleDescription() {
                return titleDescription;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public boolean isContinuous() {
                return continuous;
            }

            public String getEventText() {
                return eventText;
            }

            public int getEventColorRes() {
                return eventColorRes;
            }

            public String getEventDescription() {
                return eventDescription;
            }
        }

        /** A rescue: points exchanged for a product, struck through when the rescue was undone. */
        public static class Rescue extends Item {

            private final String icon;
            private final int colorRes;
            private final String title;
            private final String subtitle;
            private final String primaryText;
            private final String secondaryText;
            private final long amount;
            private final int accentColorRes;
            private final String description;
            private final boolean strikethrough;
            private final int strikeColor;

            public Rescue(String icon, int colorRes, String title, String subtitle, String primaryText,
                          String secondaryText, long amount, int accentColorRes, String description,
                          boolean strikethrough, int strikeColor) {
                super(ViewType.RESCUE);
                this.icon = icon;
                this.colorRes = colorRes;
                this.title = title;
                this.subtitle = subtitle;
                this.primaryText = primaryText;
                this.secondaryText = secondaryText;
                this.amount = amount;
                this.accentColorRes = accentColorRes;
                this.description = description;
                this.strikethrough = strikethrough;
                this.strikeColor = strikeColor;
            }

            public String getIcon() {
                return icon;
            }

            public int getColorRes() {
                return colorRes;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getPrimaryText() {
                return primaryText;
            }

            public String getSecondaryText() {
                return secondaryText;
            }

            public long getAmount() {
                return amount;
            }

            public int getAccentColorRes() {
                return accentColorRes;
            }

            public String getDescription() {
                return description;
            }

            public boolean isStrikethrough() {
                return strikethrough;
            }

            public int getStrikeColor() {
                return strikeColor;
            }
        }

        /** The note shown when only part of the timeline could be loaded. */
        public static class PartialEmpty extends Item {

            private final String text;

            public PartialEmpty(String text) {
                super(ViewType.PARTIAL_EMPTY_STATE);
                this.text = text;
            }

            public String getText() {
                return text;
            }
        }
    }
}
