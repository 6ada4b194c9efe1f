package o;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/** Type reference that wraps a {@link Class}. */
public final class ClassType extends TypeReference implements TypeHandler {
    private final Class<?> rawType;
    private final Collection<TypeWrapper> bounds;
    private boolean resolved;

    public ClassType(Class<?> reflectType) {
        Checks.check(reflectType, "reflectType");
        this.rawType = reflectType;
        this.bounds = CollectionsKt.emptyList();
    }

    /** Returns the raw, declared type. */
    @Override
    public Type getType() {
        return rawType();
    }

    /** Returns the declared type as a {@link Class}. */
    protected Class<?> rawType() {
        return rawType;
    }

    /** Returns {@code null} for {@code void}, otherwise the resolution looked up by class name. */
    @Override
    public ClassResolution resolveClass() {
        return Checks.equal(rawType(), Void.TYPE) ? null : Reflection.forName(rawType().getName()).resolution();
    }

    /** Always no bounds. */
    @Override
    public Collection<TypeWrapper> bounds() {
        return bounds;
    }

    /** Always false; the flag is never set. */
    @Override
    public boolean isResolved() {
        return resolved;
    }
}
