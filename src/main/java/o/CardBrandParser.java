package o;

import java.util.Locale;

/**
 * Reads a card's brand from the brand name that the gateway gives (o.CardBrandStyler picks the
 * brand's icon and label by it). Case, spaces, dashes and underscores don't matter; a name that
 * is none of the known brands, or none at all, is OTHER.
 */
public final class CardBrandParser {

    public enum Brand {
        MASTERCARD,
        VISA,
        VISAGOLD,
        OTHER
    }

    private CardBrandParser() {
    }

    public static Brand parse(String brand) {
        if (brand == null) {
            return Brand.OTHER;
        }
        String name = brand.trim().toUpperCase(Locale.ROOT).replace(" ", "").replace("-", "").replace("_", "");
        if (name.startsWith("VISAGOLD")) {
            return Brand.VISAGOLD;
        }
        if (name.startsWith("MASTER")) {
            return Brand.MASTERCARD;
        }
        if (name.startsWith("VISA")) {
            return Brand.VISA;
        }
        return Brand.OTHER;
    }
}
