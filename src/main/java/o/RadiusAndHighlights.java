/*
 * Immutable pair of a Radius and a Highlight array; the getters return the stored references.
 */
package o;

public class RadiusAndHighlights {
    private final Radius radius;
    private final Highlight[] highlights;

    public RadiusAndHighlights(Radius radius, Highlight[] highlights) {
        this.radius = radius;
        this.highlights = highlights;
    }

    public final Radius getRadius() {
        return this.radius;
    }

    public final Highlight[] getHighlights() {
        return this.highlights;
    }
}
