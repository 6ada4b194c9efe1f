/*
 * Generic holder pairing a value with a kind, position, count, label and tag; kind and position
 * start at -1.
 */
package o;

public class Item<T> {
    public int count;
    public int kind = -1;
    public String label;
    public int position = -1;
    public String tag;
    public T value;

    public Item() {
    }

    public Item(int kind) {
        this.kind = kind;
    }

    public Item(int kind, T value) {
        this.kind = kind;
        this.value = value;
    }
}
