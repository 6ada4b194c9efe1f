/*
 * Holds the sole instance, built from getDisplaySize.CardSelected(), 0 and null; the private
 * constructor stops code from creating others.
 */
package o;

class SerializedSingleton extends revealAndDecrypt<Object, Object> {
    private static final long serialVersionUID = 0L;
    static final SerializedSingleton INSTANCE = new SerializedSingleton();

    private SerializedSingleton() {
        super(getDisplaySize.CardSelected(), 0, null);
    }

    // Keeps the single instance after deserialization.
    private Object readResolve() {
        return INSTANCE;
    }
}
