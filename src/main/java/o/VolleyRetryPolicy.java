/*
 * Declares two int-returning methods and one that takes a VolleyError and may throw it.
 */
package o;

public interface VolleyRetryPolicy {
    int Data();

    int GradientCard0();

    void GradientCard1(com.android.volley.VolleyError error) throws com.android.volley.VolleyError;
}
