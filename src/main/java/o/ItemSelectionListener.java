package o;

import java.util.List;

public interface ItemSelectionListener {
    /**
     * Add items
     * @param items List of items
     */
    void addItems(List<String> items);

    /**
     * Remove items
     * @param items List of items
     */
    void removeItems(List<String> items);
}
