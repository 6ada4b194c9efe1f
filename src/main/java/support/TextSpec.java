/*
 * Immutable entry holding an index kept by IndexedItem, a text, and an optional int. The
 * two-argument constructor marks the int absent and stores 0.
 */
package support;

final class TextSpec extends IndexedItem {

    private final String text;
    private final int extra;
    private final boolean extraPresent;

    TextSpec(int index, String str) {
        super(index);
        this.text = str;
        this.extraPresent = false;
        this.extra = 0;
    }

    TextSpec(int index, String str, int extraValue) {
        super(index);
        this.text = str;
        this.extraPresent = true;
        this.extra = extraValue;
    }

    String getText() { return this.text; }
    /**
     * Check hasExtra before using getExtra, because an absent value reads as 0, the same as a
     * present 0.
     */
    boolean hasExtra() { return this.extraPresent; }
    int getExtra() { return this.extra; }
}
