/*
 * Mutable holder for chart highlight settings: the highlighted target, the data set, value and
 * stack indices, and an enabled flag. Only the target can be read back from this class.
 */
package app;

public final class HighlightState {
    private HighlightTarget highlight;
    private int dataSetIndex;
    private int valueIndex;

    private boolean highlightEnabled;
    private int stackIndex;

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDataSetIndex(int index) {
        dataSetIndex = index;
    }

    public void setValueIndex(int index) {
        valueIndex = index;
    }

    public void setStackIndex(int index) {
        stackIndex = index;
    }

    public HighlightTarget getHighlight() {
        return highlight;
    }

    public void setHighlight(HighlightTarget data) {
        this.highlight = data;
    }
}
