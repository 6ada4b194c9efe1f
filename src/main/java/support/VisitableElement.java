package support;

public interface VisitableElement extends ElementBase, ElementNode {
    VisitableElement withDefaults();

    /**
     * Passes this element and the given data to the visitor and returns its result.
     */
    <R, D> R perform(
            ElementVisitor<R, D> visitor, D data);

    VisitableElement withPhones();
}
