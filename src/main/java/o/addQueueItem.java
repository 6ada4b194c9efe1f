/*
 * Declares a float-to-float method, a boolean query and a float getter.
 */
package o;

public interface addQueueItem {
    float CardSelected(float f);

    boolean CardSelected();

    float GradientDnsDTO();
}
