/*
 * Callback that receives two int values in one call.
 */
package o;

public interface IntPairListener {
    void onValues(int first, int second);
}
