/*
 * Holds the display data for one account balance row. The payment info, title, subtitle and icon
 * are fixed by the constructor and only have getters, while label, value, description and code are
 * filled in later through setters.
 */
package o;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentInfo;

public class AccountBalanceItem {
    private String description;
    private AutomaticPaymentInfo info;
    private String label;
    private int code;
    private String icon;
    private String subtitle;
    private String title;
    private String value;

    /**
     * Label, value and description stay null and code stays 0 until their setters are called.
     */
    public AccountBalanceItem(AutomaticPaymentInfo info, String title, String subtitle, String icon) {
        this.info = info;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Derives a value without changing the field: a code of 4 gives 5. Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE under int arithmetic.
     */
    public int getNextCode() {
        return code + 1;
    }

    public AutomaticPaymentInfo getInfo() {
        return this.info;
    }
}
