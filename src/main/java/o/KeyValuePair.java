/*
 * Holds one string key and its string value, both fixed at construction because there are no
 * setters.
 */
package o;

public class KeyValuePair {
    private String value;
    private String key;

    public KeyValuePair(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
