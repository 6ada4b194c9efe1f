/*
 * Holds two integers, a GF2Matrix and an AlgorithmId, and converts them to and from a four-element
 * encoded sequence. toEncodableObject writes them in order, and from parses an encoded object back
 * through the private constructor, which reads the same positions.
 */
package app;

import o.BaseSequence;
import o.EncodableObject;
import o.EncodableVector;
import o.EncodedAlgorithm;
import o.ExtensionSet;
import o.MessageImpl;
import o.MessageReader;
import o.OctetStringEncoder;
import o.AlgorithmId;
import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;

public class ValueSequence extends BaseSequence {
	private final int firstValue;
	private final int secondValue;
	private final GF2Matrix internal;
	private final AlgorithmId completed;

	public ValueSequence(
		final int firstValue,
		final int secondValue,
		final GF2Matrix internal,
		final AlgorithmId completed
	) {
		super();

		this.firstValue = firstValue;
		this.secondValue = secondValue;
		// The data is wrapped in a new GF2Matrix instead of keeping the caller's instance; a
		// null internal throws.
		this.internal = new GF2Matrix(internal.getEncoded());
		this.completed = completed;
	}

	/**
	 * Expects elements 0 and 1 as integers, element 2 as an octet string holding the matrix
	 * encoding, and element 3 as an AlgorithmId. An element of another type fails its cast with a
	 * ClassCastException.
	 */
	private ValueSequence(final MessageReader content) {
		super();

		this.firstValue = ((EncodedAlgorithm) content.getElement(0)).intValue();
		this.secondValue = ((EncodedAlgorithm) content.getElement(1)).intValue();
		this.internal = new GF2Matrix(((ExtensionSet) content.getElement(2)).getOctets());
		this.completed = AlgorithmId.getInstance(content.getElement(3));
	}

	/**
	 * Returns an existing instance unchanged, returns null for null, and otherwise parses obj
	 * through MessageReader.getInstance.
	 */
	public static ValueSequence from(final Object obj) {
		if(obj instanceof ValueSequence) {
			return (ValueSequence) obj;
		} else if(obj != null) {
			return new ValueSequence(MessageReader.getInstance(obj));
		}

		return null;
	}

	/**
	 * Builds the encoded form from the two values, the binary value and the element, in that order.
	 */
	@Override
	public EncodableObject toEncodableObject() {
		final EncodableVector container = new EncodableVector();

		// This order must match the indexes read by the private constructor, or from would not
		// read this encoding back.
		container.add(new EncodedAlgorithm(this.firstValue));
		container.add(new EncodedAlgorithm(this.secondValue));
		container.add(new OctetStringEncoder(this.internal.getEncoded()));
		container.add(this.completed);

		return new MessageImpl(container);
	}

	public GF2Matrix getInternal() {
		return this.internal;
	}

	public int getFirstValue() {
		return this.firstValue;
	}

	public AlgorithmId getCompleted() {
		return this.completed;
	}

	public int getSecondValue() {
		return this.secondValue;
	}
}
