/*
 * View contract with a single callback that shows a CVV error.
 */
package o;

public interface CvvErrorView<V> {

  void showError();

}
