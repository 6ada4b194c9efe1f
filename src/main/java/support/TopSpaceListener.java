/*
 * Declares paired callbacks for adding and removing a ValueFormatter at the top.
 */
package support;

import o.ValueFormatter;

public interface TopSpaceListener {
    void addTop(ValueFormatter valueFormatter);

    void removeTop(ValueFormatter valueFormatter);
}
