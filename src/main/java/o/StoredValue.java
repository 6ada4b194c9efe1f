package o;

/**
 * One stored preference as CardCounterView_ loads it: the key it is stored under and the value
 * read for it. Each setter returns this value, so a load can be written as one chain.
 */
public final class StoredValue {

    private String key;
    private String value;

    public StoredValue setKey(String key) {
        this.key = key;
        return this;
    }

    public StoredValue setValue(String value) {
        this.value = value;
        return this;
    }
}
