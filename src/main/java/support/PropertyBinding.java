/*
 * Holds a fixed pairing of a PropertyRef with a value of a Screen subtype; the constructor rejects
 * null for either argument before storing them.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyBinding<Type extends Screen> {

    private final PropertyRef propertyRef;

    /**
     * Typed by the class parameter, so getType returns the caller's Screen subtype without a cast.
     */
    private final Type type;

    public PropertyBinding(PropertyRef propertyRef, Type type) {
        Intrinsics.checkNotNullParameter(propertyRef, "underlyingPropertyName");
        Intrinsics.checkNotNullParameter(type, "underlyingType");
        this.propertyRef = propertyRef;
        this.type = type;
    }

    public final PropertyRef getPropertyRef() {
        return propertyRef;
    }

    public final Type getType() {
        return type;
    }
}
