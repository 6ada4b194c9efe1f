/*
 * Declares paired callbacks for adding and removing a ValueFormatter at the bottom.
 */
package support;

import o.ValueFormatter;

public interface BottomSpaceListener {
    void addBottom(ValueFormatter valueFormatter);

    void removeBottom(ValueFormatter valueFormatter);
}
