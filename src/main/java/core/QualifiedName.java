package core;

/**
 * A dotted qualified name, such as a package name; the root name is the empty one.
 */
public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    // The name without its last segment; the parent of a one-segment name is the root.
    public QualifiedName parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = name.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof QualifiedName && name.equals(((QualifiedName) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
