/*
 * Holds the data for one character glyph, namely a list of shape groups, the character itself, two
 * numeric values, and two strings, plus a static hash over the character and two strings. Only the
 * shape list and the ratio have getters. hashCode reuses the static hash.
 */
package o;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

public class HashKey {

    private final char key;
    private final double weight;
    private final double ratio;
    private final List<ShapeGroup> items;
    private final String first;

    /**
     * Combines the values with the usual multiply-by-31 scheme, so order matters. For example, 'A'
     * starts the result at 65, which becomes 65*31 + fontClass.hashCode() and is then multiplied
     * by 31 again before the style hash is added. A null string throws NullPointerException.
     */
    public static int hash(char character, String fontClass, String style) {
        int result = character;
        result = 31 * result + fontClass.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    private final String second;
    public HashKey(List<ShapeGroup> items, char character, double size,
                double shift, String fontClass, String style) {
        this.items = items;
        this.key = character;
        this.weight = size;
        this.ratio = shift;
        this.first = fontClass;
        this.second = style;
    }

    public List<ShapeGroup> items() {
        return items;
    }

    public double ratio() {
        return ratio;
    }

    @Override
    public int hashCode() {
        // Passes second before first, so the strings reach hash in the reverse of their
        // constructor order.
        return hash(key, second, first);
    }
}
