package br.com.daldadex.sdk.android.payment.core.data.model.enums;

/**
 * Colour of the card's icon, as the card list gives it in "cor_do_icone": a light icon takes the
 * white flag drawables.
 */
public enum ColorEnum {
    CLARO("CLARO");

    private final String value;

    ColorEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
