/*
 * Marker interface that adds no members of its own to BaseView.
 */
package o;

public interface DashMenuHeaderView extends BaseView {
}
