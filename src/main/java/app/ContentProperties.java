/*
 * Holds one fixed set of content settings (name, screen, layout, dimension, paddings, accent
 * color, data and selection modes, icon, item list, icon size, card-list flag) and turns them into
 * a live content object. Every field is final and set once in the constructor, and the getters
 * only return them. When a ContentOwner and ContentLayer ask for content, createContent hands this
 * whole object to a new PropertiesContent, which reads the settings back through the getters.
 */
package app;

import java.util.List;

public class ContentProperties implements ContentSource {
    private final List<ResourceValue> items;
    private final LayoutValue layout;
    private final ScreenConfig screen;
    private final String name;
    private final DimenValue dimen;
    private final ResourceValue textAccentColor;
    private final PaddingValue topPadding;
    private final PaddingValue bottomPadding;
    private final ContentOptions.DataMode data;
    private final ContentOptions.SelectionMode selected;
    private final ResourceValue icon;
    private final float textIconSize;
    private final boolean cardList;

    /**
     * The parameter order differs from the field order: textIconSize comes before items and icon
     * comes after them, so callers must match this order rather than the field list. The items
     * list is stored as the same reference that was passed in.
     */
    public ContentProperties(String name, ScreenConfig screen, LayoutValue layout, DimenValue dimen, PaddingValue topPadding, PaddingValue bottomPadding, ResourceValue textAccentColor, ContentOptions.DataMode data, ContentOptions.SelectionMode selected, float textIconSize, List<ResourceValue> items, ResourceValue icon, boolean cardList) {
        this.name = name;
        this.screen = screen;
        this.layout = layout;
        this.dimen = dimen;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.textAccentColor = textAccentColor;
        this.data = data;
        this.selected = selected;
        this.textIconSize = textIconSize;
        this.items = items;
        this.icon = icon;
        this.cardList = cardList;
    }

    @Override
    public AccessibilityListener createContent(ContentOwner owner, ContentLayer layer) {
        // Each call builds a new PropertiesContent that shares this same settings object.
        return new PropertiesContent(owner, layer, this);
    }

    public String getName() {
        return name;
    }

    public ScreenConfig getScreen() {
        return screen;
    }

    public LayoutValue getLayout() {
        return layout;
    }

    public DimenValue getDimen() {
        return dimen;
    }

    public PaddingValue getTopPadding() {
        return topPadding;
    }

    public PaddingValue getBottomPadding() {
        return bottomPadding;
    }

    public ResourceValue getTextAccentColor() {
        return textAccentColor;
    }

    public ContentOptions.DataMode getData() {
        return data;
    }

    public ContentOptions.SelectionMode getSelected() {
        return selected;
    }

    public List<ResourceValue> getItems() {
        return items;
    }

    public ResourceValue getIcon() {
        return icon;
    }

    public float getTextIconSize() {
        return textIconSize;
    }

    public boolean isCardList() {
        return cardList;
    }
}
