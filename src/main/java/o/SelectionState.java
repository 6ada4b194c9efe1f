/*
 * Holds four mutable values for a selection: an item count, a selected index, and a first and a
 * last id; the class keeps no rule linking them.
 */
package o;

class SelectionState {
    /**
     * Setters store values as given, with no range check, so negative or out-of-range numbers are
     * kept unchanged.
     */
    private int itemCount;
    private int selectedIndex;
    private long firstId;
    private long lastId;

    int getSelectedIndex() {
        return this.selectedIndex;
    }

    void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    int getItemCount() {
        return this.itemCount;
    }

    void setFirstId(long firstId) {
        this.firstId = firstId;
    }

    long getLastId() {
        return this.lastId;
    }

    long getFirstId() {
        return this.firstId;
    }

    void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    void setLastId(long lastId) {
        this.lastId = lastId;
    }
}
