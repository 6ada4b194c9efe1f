package support;

/**
 * The data that ItauSimpleItem.bindData shows in one row: its mode, the left and right icons, the
 * description, whether the "new" label shows, the text resource and the text colour resource (or null).
 */
public interface SimpleItemData {

    int getMode();

    String getLeftIcon();

    String getRightIcon();

    CharSequence getDescription();

    boolean isNewLabelVisible();

    int getTextRes();

    Integer getTextColor();
}
