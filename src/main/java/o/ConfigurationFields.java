package o;

/**
 * The annotations on a declaration or a type, read through their fully qualified names
 * ({@link RubberBandAnimator}). Iterating yields every annotation held.
 */
public interface ConfigurationFields extends Iterable<AnnotationDescriptor> {

    /** True when this holds no annotation. */
    boolean isEmpty();

    /** True when an annotation of the given name is held. */
    boolean hasEntry(RubberBandAnimator fqName);

    /** The annotation of the given name, or null when none is held. */
    AnnotationDescriptor findEntry(RubberBandAnimator fqName);

    /**
     * Shared body of {@link #hasEntry}: an annotation is held when the lookup by its name finds it.
     */
    final class Data {
        private Data() {
        }

        public static boolean hasEntryByDefault(ConfigurationFields fields, RubberBandAnimator fqName) {
            return fields.findEntry(fqName) != null;
        }
    }
}
