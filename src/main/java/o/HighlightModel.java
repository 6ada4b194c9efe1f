package o;

/**
 * One highlighted entry of a list of buttons: the label shown (and handed back on a click) and the
 * icon drawn beside it. The setters return the model, so that an entry is built in one expression.
 */
public class HighlightModel {
    private String label;
    private String icon;

    public String getLabel() {
        return label;
    }

    public HighlightModel setLabel(String label) {
        this.label = label;
        return this;
    }

    public HighlightModel setIcon(String icon) {
        this.icon = icon;
        return this;
    }
}
