package support;

import java.util.List;

/**
 * Content of a selection dialog card: the styled text items it lists.
 */
public interface DialogCardData {

    List<DialogCardItem> getItems();
}
