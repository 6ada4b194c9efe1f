package app;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective access to hidden members of the framework's views, for ViewHelper: a member that can't be
 * found is null, and reading, writing or calling through a null member does nothing (reads give the
 * default).
 */
final class ReflectionHelper {

    private ReflectionHelper() {
    }

    static Field findField(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }

    static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }

    static void setFieldValue(Object target, Field field, Object value) {
        if (field == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException | RuntimeException ignored) {
        }
    }

    static Object getFieldValue(Object target, Object defaultValue, Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException | RuntimeException e) {
            return defaultValue;
        }
    }

    static Object invokeMethod(Object target, Object defaultValue, Method method, Object... args) {
        if (method == null) {
            return defaultValue;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
            return defaultValue;
        }
    }
}
