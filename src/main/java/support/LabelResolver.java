package support;

import android.content.Context;

import java.lang.reflect.Field;

/** Reads the on-screen label of a model field from its {@link FieldLabel} annotation. */
public final class LabelResolver {
    private LabelResolver() {
    }

    /**
     * The label string of the field named {@code fieldName} in {@code modelClass} (or one of its
     * superclasses); null when no such field carries a {@link FieldLabel}.
     */
    public static String resolve(String fieldName, Class<?> modelClass, Context context) {
        for (Class<?> type = modelClass; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                FieldLabel label = field.getAnnotation(FieldLabel.class);
                return label == null ? null : context.getString(label.labelRes());
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}
