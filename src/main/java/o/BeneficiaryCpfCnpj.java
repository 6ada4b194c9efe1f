/*
 * Holds one string value, exposed read-only through getValue.
 */
package o;

public class BeneficiaryCpfCnpj {
    private String value;

    public String getValue() {
        return this.value;
    }
}
