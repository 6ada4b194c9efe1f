/*
 * Abstract holder of a finite field and two field elements, compared by value. isEqualTo matches
 * the field and both elements by their BigInteger values, equals uses it for objects of this type,
 * and hashCode mixes the same three values so equal objects hash alike. Subclasses must set the
 * protected fields; the getters return them as they are.
 */
package o;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.field.FiniteField;
import org.bouncycastle.util.Integers;

public abstract class StandardExceptionParser {
    protected FiniteField identifier;
    protected ECFieldElement firstPart;
    protected ECFieldElement secondPart;

    public FiniteField identifier() {
        return identifier;
    }

    public boolean isEqualTo(StandardExceptionParser product) {
        // A null argument gives false, and elements are compared by numeric value, not by object;
        // a null part on either side throws NullPointerException.
        return this == product || (
                product != null && identifier().equals(product.identifier())
                        && firstPart().toBigInteger().equals(product.firstPart().toBigInteger())
                        && secondPart().toBigInteger().equals(product.secondPart().toBigInteger())
        );
    }

    public ECFieldElement firstPart() {
        return firstPart;
    }

    public ECFieldElement secondPart() {
        return secondPart;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof StandardExceptionParser && isEqualTo((StandardExceptionParser) object));
    }

    @Override
    public int hashCode() {
        int h = 0;
        h ^= identifier().hashCode();
        // Rotating by 8 and 16 bits usually makes a swapped pair, such as (a, b) and (b, a), hash
        // differently.
        h ^= Integers.rotateLeft(firstPart().toBigInteger().hashCode(), 8);
        h ^= Integers.rotateLeft(secondPart().toBigInteger().hashCode(), 16);
        return h;
    }
}
