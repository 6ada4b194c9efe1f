/*
 * Holds a fixed set of view settings in final fields, set once by the constructor, and offers a
 * reflective lookup of View internals. getViewField reads a field declared on View from the given
 * object, or falls back to the same-named field on that view's mListenerInfo object. copyWith
 * builds a new instance that swaps only format, note and extras.
 */
package o;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Map;

public final class ViewConfig {
    public final String category;
    public final Integer color;
    public final Map<Class, Map<String, Object>> extras;
    public final int flags;
    public final String format;
    public final String hint;
    public final String key;
    public final String label;
    public final setMask mask;
    public final String note;
    public final String pathPrefix;
    public final String source;
    public final String subtitle;
    public final String suffix;
    public final String summary;
    public final String tag;
    public final String title;
    public final Long timestamp;

    /**
     * Reads a field declared on {@link View}, or, when View has no such field, the field of the
     * same name on the view's listener info.
     */
    public static Object getViewField(Object obj, String field) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // A null object yields null before any reflection is attempted.
        if (obj == null) {
            return null;
        } else {
            Object val = obj;
            Field target = null;
            try {
                // getDeclaredField sees only fields declared on View itself, not inherited ones; a
                // miss is swallowed so target stays null and the fallback below runs.
                target = View.class.getDeclaredField(field);
            } catch (NoSuchFieldException nie) {
            }
            if (target == null) {
                Field mListenerInfoField = View.class.getDeclaredField("mListenerInfo");
                mListenerInfoField.setAccessible(true);
                // val now holds the view's listener info, replacing the view as the object to read
                // from.
                val = mListenerInfoField.get(obj);
                if (val != null) {
                    // If ListenerInfo lacks the field, NoSuchFieldException escapes to the caller
                    // rather than yielding null.
                    target = Class.forName("android.view.View$ListenerInfo").getDeclaredField(field);
                }
            }
            // This returns null when the listener info itself is null.
            if (val == null || target == null) {
                return null;
            }
            target.setAccessible(true);
            return target.get(val);
        }
    }

    public ViewConfig(String tag, int flags, String key, String label, String hint, String title, String subtitle, Long timestamp, String pathPrefix, String suffix, Integer color, String category, String format, String note, Map<Class, Map<String, Object>> extras, String source, String summary, setMask mask) {
        this.tag = tag;
        this.flags = flags;
        this.key = key;
        this.label = label;
        this.hint = hint;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.pathPrefix = pathPrefix;
        this.suffix = suffix;
        this.color = color;
        this.category = category;
        this.format = format;
        this.note = note;
        this.extras = extras;
        this.source = source;
        this.summary = summary;
        this.mask = mask;
    }

    /**
     * Every other field is carried over unchanged, and the extras map is stored as passed.
     */
    public final ViewConfig copyWith(String format, String note, Map<Class, Map<String, Object>> extras) {
        return new ViewConfig(this.tag, this.flags, this.key, this.label, this.hint, this.title, this.subtitle, this.timestamp, this.pathPrefix, this.suffix, this.color, this.category, format, note, extras, this.source, this.summary, this.mask);
    }
}
