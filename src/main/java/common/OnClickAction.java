package common;

/**
 * Told when the user picks a value in br.com.daldadex.library.LinearValuePickerView (called after the picked
 * position is stored, so getSelectedPosition gives it).
 */
public interface OnClickAction {
    void onClick();
}
