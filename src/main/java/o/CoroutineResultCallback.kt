/*
 * Declares three parameterless callbacks for cancel, resume and failure outcomes.
 */
package o

public interface CoroutineResultCallback {
    public fun onCancel()
    public fun onResume()
    public fun onFailure()
}
