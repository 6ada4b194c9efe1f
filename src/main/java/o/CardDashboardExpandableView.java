/*
 * Callback interface a view implements; in CardCounterView, setCardId receives the backend's
 * string answer.
 */
package o;

public interface CardDashboardExpandableView {
    void setCardId(Object o);

    void refresh();

}
