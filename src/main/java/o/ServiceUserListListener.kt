/*
 * Callback interface through which a listener receives a text value or an integer value.
 */
package o

public interface ServiceUserListListener {
    public abstract fun onText(text: String)
    public abstract fun onNumber(num: Int)
}
