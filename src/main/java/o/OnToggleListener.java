/*
 * Single-method callback that takes a string and a boolean value.
 */
package o;

public interface OnToggleListener {
    void onToggle(String str, boolean z);
}
