/*
 * Callback that edits an entry with an int value, in a plain form and in a form with an extra
 * flag.
 */
package o;

public interface CardKeyWordDialogEditor {
    void edit(EditEntry entry, int value);

    void edit(EditEntry entry, int value, boolean flag);
}
