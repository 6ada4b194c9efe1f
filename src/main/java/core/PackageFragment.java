package core;

/**
 * A package fragment, known by the qualified name of its package.
 */
public interface PackageFragment {
    QualifiedName getQualifiedName();
}
