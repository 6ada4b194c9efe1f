package support;

/**
 * One row of the selection dialog: two label/value text pairs.
 */
public interface DialogItemData {

    String getFirstLabel();

    String getSecondLabel();

    String getFirstValue();

    String getSecondValue();
}
