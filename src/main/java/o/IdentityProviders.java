/*
 * Holds one value and emits that same value to each sink passed to deliver.
 */
package o;

public class IdentityProviders<T> implements HintRequest$Builder {
    private T value;

    public IdentityProviders(T value) {
        this.value = value;
    }

    @Override
    public void deliver(ValueSink sink) {
        sink.emit(this.value);
    }
}
