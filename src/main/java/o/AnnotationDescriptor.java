package o;

/**
 * One annotation found on a declaration or a type; {@link ConfigurationFields} holds and looks
 * these up by fully qualified name.
 */
public interface AnnotationDescriptor {
}
