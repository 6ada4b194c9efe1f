package support;

import app.SizeType;
import o.HighlightColor;

/**
 * One styled text line of a selection dialog card.
 */
public interface DialogCardItem {

    HighlightColor getColor();

    SizeType getSize();

    boolean isBold();

    String getText();
}
