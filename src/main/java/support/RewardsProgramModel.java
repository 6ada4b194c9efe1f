package support;

/**
 * The rows of the loyalty SDK's rewards program list, as RewardsProgramAdapter shows them: the header (with or without
 * a banner), the card, its points program and the footer with the catalogue button and the disclaimer. Each row says
 * which kind of view draws it; the values are the ready-to-show texts, flags and switches.
 */
public final class RewardsProgramModel {

    private RewardsProgramModel() {
    }

    public static final class Item {

        private Item() {
        }

        /** The view kinds of the list, in the order of their ordinals. */
        public enum Kind {
            HEADER_INTERNAL,
            HEADER_EXTERNAL,
            CARD,
            POINTS_PROGRAM,
            FOOTER
        }

        /** A row of the list. */
        public interface Row {

            Kind type();
        }

        /** The list's header: its title and, when shown, a banner image with its description. */
        public static class Header implements Row {

            private final Kind kind;
            private final String title;
            private final boolean showBanner;
            private final String imageUrl;
            private final String description;

            /** kind is HEADER_INTERNAL or HEADER_EXTERNAL. */
            public Header(Kind kind, String title, boolean showBanner, String imageUrl, String description) {
                this.kind = kind;
                this.title = title;
                this.showBanner = showBanner;
                this.imageUrl = imageUrl;
                this.description = description;
            }

            @Override
            public Kind type() {
                return kind;
            }

            public String title() {
                return title;
            }

            public boolean showBanner() {
                return showBanner;
            }

            public String imageUrl() {
                return imageUrl;
            }

            public boolean hasDescription() {
                return description != null && !description.isEmpty();
            }

            public String description() {
                return description;
            }
        }

        /** The card: its name, its last digits and the flag drawn beside them. */
        public static class Card implements Row {

            private final String contentDescription;
            private final String title;
            private final String subtitle;
            private final int flagType;
            private final int flagLabel;
            private final int flagValue;

            public Card(String contentDescription, String title, String subtitle, int flagType, int flagLabel,
                        int flagValue) {
                this.contentDescription = contentDescription;
                this.title = title;
                this.subtitle = subtitle;
                this.flagType = flagType;
                this.flagLabel = flagLabel;
                this.flagValue = flagValue;
            }

            @Override
            public Kind type() {
                return Kind.CARD;
            }

            public String contentDescription() {
                return contentDescription;
            }

            public String title() {
                return title;
            }

            public String subtitle() {
                return subtitle;
            }

            public int flagType() {
                return flagType;
            }

            public int flagLabel() {
                return flagLabel;
            }

            public int flagValue() {
                return flagValue;
            }
        }

        /** The card's points program: the points, their expiry, a notice and the link to the program. */
        public static class Points implements Row {

            private final String title;
            private final String pointsValue;
            private final String pointsDescription;
            private final String expiryDescription;
            private final boolean showNotice;
            private final String noticeText;
            private final boolean showLink;

            public Points(String title, String pointsValue, String pointsDescription, String expiryDescription,
                          boolean showNotice, String noticeText, boolean showLink) {
                this.title = title;
                this.pointsValue = pointsValue;
                this.pointsDescription = pointsDescription;
                this.expiryDescription = expiryDescription;
                this.showNotice = showNotice;
                this.noticeText = noticeText;
                this.showLink = showLink;
            }

            @Override
            public Kind type() {
                return Kind.POINTS_PROGRAM;
            }

            public String title() {
                return title;
            }

            public String pointsValue() {
                return pointsValue;
            }

            public String pointsDescription() {
                return pointsDescription;
            }

            public String expiryDescription() {
                return expiryDescription;
            }

            public boolean showNotice() {
                return showNotice;
            }

            public String noticeText() {
                return noticeText;
            }

            public boolean showLink() {
                return showLink;
            }
        }

        /** The list's footer: the catalogue button, a description and the disclaimer link. */
        public static class Footer implements Row {

            private final boolean showButton;
            private final boolean showDivider;
            private final boolean showDescription;
            private final String descriptionText;
            private final boolean showLink;
            private final String linkText;

            public Footer(boolean showButton, boolean showDivider, boolean showDescription, String descriptionText,
                          boolean showLink, String linkText) {
                this.showButton = showButton;
                this.showDivider = showDivider;
                this.showDescription = showDescription;
                this.descriptionText = descriptionText;
                this.showLink = showLink;
                this.linkText = linkText;
            }

            @Override
            public Kind type() {
                return Kind.FOOTER;
            }

            public boolean showButton() {
                return showButton;
            }

            public boolean showDivider() {
                return showDivider;
            }

            public boolean showDescription() {
                return showDescription;
            }

            public String descriptionText() {
                return descriptionText;
            }

            public boolean showLink() {
                return showLink;
            }

            public String linkText() {
                return linkText;
            }
        }
    }
}
