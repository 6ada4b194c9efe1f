package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose values are kept AES-GCM encrypted in the preference file named by the
 * caller (keys stay readable, so contains and remove work on them). The file's key is made on first
 * use and kept in a private preference file beside it. {@link #encrypt} and {@link #decrypt} seal
 * text held in memory with a key that lives as long as the process.
 */
public class EncryptedPreferences implements SharedPreferences {

    private static final String DEFAULT_NAME = "encrypted_preferences";
    private static final String KEY_FILE = "encrypted_preferences_keys";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static SecretKey processKey;

    private final SharedPreferences store;
    private final SecretKey key;

    public EncryptedPreferences(Context context) {
        this(context, DEFAULT_NAME);
    }

    public EncryptedPreferences(Context context, String name) {
        this.store = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.key = fileKey(context, name);
    }

    /** Seals text with the process's key; null stays null. */
    public static String encrypt(String text) {
        return text == null ? null : seal(processKey(), text);
    }

    /** Opens text sealed by {@link #encrypt}; null stays null. */
    public static String decrypt(String sealed) {
        return sealed == null ? null : open(processKey(), sealed);
    }

    private static synchronized SecretKey processKey() {
        if (processKey == null) {
            processKey = newKey();
        }
        return processKey;
    }

    private static synchronized SecretKey fileKey(Context context, String name) {
        SharedPreferences keys = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String stored = keys.getString(name, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        SecretKey created = newKey();
        keys.edit().putString(name, Base64.encodeToString(created.getEncoded(), Base64.NO_WRAP)).commit();
        return created;
    }

    private static SecretKey newKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256, RANDOM);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String seal(SecretKey key, String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String open(SecretKey key, String sealed) {
        try {
            byte[] in = Base64.decode(sealed, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The stored value of key as text (its type letter first), or null if absent or unreadable. */
    private String read(String name, char type) {
        String sealed = store.getString(name, null);
        if (sealed == null) {
            return null;
        }
        String text = open(key, sealed);
        if (text == null || text.isEmpty() || text.charAt(0) != type) {
            return null;
        }
        return text.substring(1);
    }

    private static Object value(String text) {
        String body = text.substring(1);
        switch (text.charAt(0)) {
            case 'i':
                return Integer.valueOf(body);
            case 'l':
                return Long.valueOf(body);
            case 'f':
                return Float.valueOf(body);
            case 'b':
                return Boolean.valueOf(body);
            case 'S':
                return setOf(body);
            default:
                return body;
        }
    }

    private static String setText(Set<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).append(',');
        }
        return builder.toString();
    }

    private static Set<String> setOf(String text) {
        Set<String> values = new HashSet<>();
        for (String part : text.split(",")) {
            if (!part.isEmpty()) {
                values.add(new String(Base64.decode(part, Base64.NO_WRAP), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                String text = open(key, (String) entry.getValue());
                if (text != null && !text.isEmpty()) {
                    all.put(entry.getKey(), value(text));
                }
            }
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        String value = read(name, 's');
        return value != null ? value : defValue;
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        String value = read(name, 'S');
        return value != null ? setOf(value) : defValues;
    }

    @Override
    public int getInt(String name, int defValue) {
        String value = read(name, 'i');
        return value != null ? Integer.parseInt(value) : defValue;
    }

    @Override
    public long getLong(String name, long defValue) {
        String value = read(name, 'l');
        return value != null ? Long.parseLong(value) : defValue;
    }

    @Override
    public float getFloat(String name, float defValue) {
        String value = read(name, 'f');
        return value != null ? Float.parseFloat(value) : defValue;
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String value = read(name, 'b');
        return value != null ? Boolean.parseBoolean(value) : defValue;
    }

    @Override
    public boolean contains(String name) {
        return store.contains(name);
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor(store.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        store.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        store.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** Seals each value with its type letter before handing it to the file's editor. */
    private final class EncryptedEditor implements Editor {

        private final Editor editor;

        EncryptedEditor(Editor editor) {
            this.editor = editor;
        }

        private Editor put(String name, char type, String text) {
            editor.putString(name, seal(key, type + text));
            return this;
        }

        @Override
        public Editor putString(String name, String value) {
            return value == null ? remove(name) : put(name, 's', value);
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            return values == null ? remove(name) : put(name, 'S', setText(values));
        }

        @Override
        public Editor putInt(String name, int value) {
            return put(name, 'i', String.valueOf(value));
        }

        @Override
        public Editor putLong(String name, long value) {
            return put(name, 'l', String.valueOf(value));
        }

        @Override
        public Editor putFloat(String name, float value) {
            return put(name, 'f', String.valueOf(value));
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return put(name, 'b', String.valueOf(value));
        }

        @Override
        public Editor remove(String name) {
            editor.remove(name);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
