/*
 * Describes a type as one of three TypeRegistry subclasses: a type named by an internal name, a
 * primitive kind, or a wrapper around another element type. The eight primitive handlers are built
 * once in a static initializer and shared, so the static getters and the ACCESSORS instance hand
 * back the same objects, which can be compared by reference. Every subclass prints itself through
 * TypeFormatter.
 */
package o;

/**
 * Both constructors end in the private one; each subclass calls super(null), which picks the
 * ConstructorMarker overload, and that overload ignores the marker.
 */
public abstract class TypeRegistry {
    /**
     * Instance form of the static getters: each method returns the very handler the matching
     * static method returns, so ACCESSORS.intType() == intType() holds.
     */
    public static final class Accessors {
        private Accessors() {
        }

        public final TypeHandler booleanType() {
            return TypeRegistry.booleanType();
        }

        public final TypeHandler charType() {
            return TypeRegistry.charType();
        }

        public final TypeHandler byteType() {
            return TypeRegistry.byteType();
        }

        public final TypeHandler shortType() {
            return TypeRegistry.shortType();
        }

        public final TypeHandler intType() {
            return TypeRegistry.intType();
        }

        public final TypeHandler floatType() {
            return TypeRegistry.floatType();
        }

        public final TypeHandler longType() {
            return TypeRegistry.longType();
        }

        public final TypeHandler doubleType() {
            return TypeRegistry.doubleType();
        }

        public Accessors(ConstructorMarker marker) {
            this();
        }
    }

    public static final class NamedType extends TypeRegistry {
        private final String name;

        public NamedType(String internalName) {
            super(null);
            NullChecks.checkParameter(internalName, "internalName");
            this.name = internalName;
        }

        public final String getName() {
            return this.name;
        }
    }

    public static final class TypeHandler extends TypeRegistry {
        /**
         * Unlike the name and the element type in the other subclasses, kind gets no null check
         * before it is stored.
         */
        private final PrimitiveKind handler;

        public TypeHandler(PrimitiveKind kind) {
            super(null);
            this.handler = kind;
        }

        public final PrimitiveKind getHandler() {
            return this.handler;
        }
    }

    public static final class Wrapper extends TypeRegistry {
        private final TypeRegistry wrapped;

        /**
         * elementType may itself be a Wrapper, so nesting builds deeper types: new Wrapper(new
         * Wrapper(intType())) takes two unwrap calls to reach the int handler.
         */
        public Wrapper(TypeRegistry elementType) {
            super(null);
            NullChecks.checkParameter(elementType, "elementType");
            this.wrapped = elementType;
        }

        public final TypeRegistry unwrap() {
            return this.wrapped;
        }
    }

    public static final Accessors ACCESSORS;

    static {
        Accessors accessors = new Accessors();
        ACCESSORS = accessors;
    }

    /**
     * These are created once per class load and nothing reassigns them, so code may test identity,
     * such as handler == intType(), instead of comparing kinds.
     */
    private static final TypeHandler BOOLEAN_TYPE;
    private static final TypeHandler CHAR_TYPE;
    private static final TypeHandler BYTE_TYPE;
    private static final TypeHandler SHORT_TYPE;
    private static final TypeHandler INT_TYPE;
    private static final TypeHandler FLOAT_TYPE;
    private static final TypeHandler LONG_TYPE;
    private static final TypeHandler DOUBLE_TYPE;

    static {
        BOOLEAN_TYPE = new TypeHandler(PrimitiveKind.BOOLEAN);
        CHAR_TYPE = new TypeHandler(PrimitiveKind.CHAR);
        BYTE_TYPE = new TypeHandler(PrimitiveKind.BYTE);
        SHORT_TYPE = new TypeHandler(PrimitiveKind.SHORT);
        INT_TYPE = new TypeHandler(PrimitiveKind.INT);
        FLOAT_TYPE = new TypeHandler(PrimitiveKind.FLOAT);
        LONG_TYPE = new TypeHandler(PrimitiveKind.LONG);
        DOUBLE_TYPE = new TypeHandler(PrimitiveKind.DOUBLE);
    }

    private TypeRegistry() {
    }

    public TypeRegistry(ConstructorMarker marker) {
        this();
    }

    public static final TypeHandler floatType() {
        return FLOAT_TYPE;
    }

    public static final TypeHandler doubleType() {
        return DOUBLE_TYPE;
    }

    public static final TypeHandler byteType() {
        return BYTE_TYPE;
    }

    public static final TypeHandler booleanType() {
        return BOOLEAN_TYPE;
    }

    public static final TypeHandler charType() {
        return CHAR_TYPE;
    }

    public static final TypeHandler longType() {
        return LONG_TYPE;
    }

    public static final TypeHandler intType() {
        return INT_TYPE;
    }

    public static final TypeHandler shortType() {
        return SHORT_TYPE;
    }

    @Override
    public String toString() {
        // The text form comes from the shared TypeFormatter for every subclass, since none of them
        // overrides toString.
        return TypeFormatter.INSTANCE.format(this);
    }
}
