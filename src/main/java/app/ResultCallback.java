/*
 * Single callback that receives a ResultTarget and an untyped result.
 */
package app;

interface ResultCallback {
    void onResult(ResultTarget target, Object obj);
}
