/*
 * Holds a named option with a default value and an updater that writes a supplied value, together
 * with the UTF-8 bytes of the name, into a MessageDigest. Instances come only from the three
 * factories, and those given no updater share one updater that does nothing. Equality and hash
 * code use only the key, so two options with the same name but different defaults or updaters
 * count as equal.
 */
package o;

import java.security.MessageDigest;

public final class DigestOption<T> {
    
    private static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };
    private final String key;
    private final T value;
    private final DigestOption.Updater<T> updater;
    /**
     * Filled lazily by getKeyBytes. Volatile lets another thread see the array once it is written.
     * Two threads racing only encode the same key twice.
     */
    private volatile byte[] cachedKeyBytes;
    
    
    public static <T> DigestOption<T> of(String key) {
        return new DigestOption<>(key, null, getDefaultUpdater());
    }
    
    public static <T> DigestOption<T> of(String key, T defaultValue) {
        return new DigestOption<>(key, defaultValue, getDefaultUpdater());
    }
    
    public static <T> DigestOption<T> of(String key, T defaultValue, DigestOption.Updater<T> updater) {
        return new DigestOption<>(key, defaultValue, updater);
    }
    
    private DigestOption(String key, T value, DigestOption.Updater<T> updater) {
        this.key = Checks.checkNotEmpty(key);
        this.value = value;
        this.updater = Checks.checkNotNull(updater);
    }
    
    public T getValue() {
        return this.value;
    }
    
    public void update(T value, MessageDigest digest) {
        // The value passed in, not the stored default, is what reaches the updater.
        this.updater.update(this.getKeyBytes(), value, digest);
    }
    
    private byte[] getKeyBytes() {
        if(this.cachedKeyBytes == null) {
            this.cachedKeyBytes = this.key.getBytes(DigestKey.CHARSET);
        }
        
        return this.cachedKeyBytes;
    }
    
    @Override
    public boolean equals(Object other) {
        if(other instanceof DigestOption) {
            DigestOption otherValue = (DigestOption)other;
            return this.key.equals(otherValue.key);
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
    
    @SuppressWarnings("unchecked")
    private static <T> DigestOption.Updater<T> getDefaultUpdater() {
        // The unchecked cast cannot fail at use, because the shared updater ignores its value
        // argument.
        return (Updater<T>) NO_OP_UPDATER;
    }
    
    
    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
    
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
