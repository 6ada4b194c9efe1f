/*
 * Callback interface that decides whether a given CustomToolbar should be handled.
 */
package o;

public interface StageView {
    boolean shouldHandle(CustomToolbar canvas);
}
