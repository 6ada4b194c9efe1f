/*
 * Mutable pair of a string key and a string value.
 */
package o;

class VisibleEntry {
    String key;
    String value;

    VisibleEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
