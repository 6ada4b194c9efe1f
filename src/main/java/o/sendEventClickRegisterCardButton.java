/*
 * Immutable holder for five strings and two ints, each read back through its own getter.
 */
package o;

public final class sendEventClickRegisterCardButton {
    private final int CardListActivity;
    private final String CardSelected;
    private final String Data;
    private final String GradientCard0;
    private final String GradientCard1;
    private final String GradientDnsDTO;
    private final int PasswordRecovery;

    public final int CardSelected() {
        return this.PasswordRecovery;
    }

    public final int GradientDnsDTO() {
        return this.CardListActivity;
    }

    public final String CardListActivity() {
        return this.GradientCard1;
    }

    public final String GradientCard1() {
        return this.GradientDnsDTO;
    }

    public final String Data() {
        return this.CardSelected;
    }

    public final String GradientCard0() {
        return this.Data;
    }

    public final String Phones() {
        return this.GradientCard0;
    }

    public sendEventClickRegisterCardButton(String str, String str2, String str3, String str4, String str5) {
        // Both ints default to 120000 when only the strings are given.
        this(str, str2, str3, str4, str5, 120000, 120000);
    }

    /**
     * Getter names do not follow field names: Data() returns str, GradientCard0() str2, Phones()
     * str3, CardListActivity() str4 and GradientCard1() str5. CardSelected() returns i and
     * GradientDnsDTO() returns i2.
     */
    public sendEventClickRegisterCardButton(String str, String str2, String str3, String str4, String str5, int i, int i2) {
        this.CardSelected = str;
        this.Data = str2;
        this.GradientCard0 = str3;
        this.GradientCard1 = str4;
        this.GradientDnsDTO = str5;
        this.PasswordRecovery = i;
        this.CardListActivity = i2;
    }
}
