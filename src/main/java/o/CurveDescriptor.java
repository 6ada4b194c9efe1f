/*
 * Encodes an elliptic curve together with an optional seed. The constructor copies the seed and
 * marks the curve as a prime or binary field. toPrimitive then builds a sequence of the curve's
 * two values, with the seed appended when present.
 */
package o;

public class CurveDescriptor extends ProtoMessage implements CurveFieldTypes {
   private StandardExceptionParser curve;
   private byte[] seed;
   private ObjectIdentifier fieldIdentifier = null;

   public CurveDescriptor(StandardExceptionParser curve, byte[] seed) {
      this.curve = curve;
      this.seed = ByteArrays.copyOf(seed);
      this.initFieldIdentifier();
   }

   private void initFieldIdentifier() {
      ObjectIdentifier identifier;
      // The prime-field test runs first, and a curve that passes neither test throws, so
      // fieldIdentifier is always set once construction finishes.
      if (Logger$LogLevel.CardSelected(this.curve)) {
         identifier = CurveDescriptor.PRIME_FIELD;
      } else {
         if (!Logger$LogLevel.GradientCard1(this.curve)) {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
         }

         identifier = BINARY_FIELD;
      }

      this.fieldIdentifier = identifier;
   }

   @Override
   public zzlh toPrimitive() {
      ElementList elements = new ElementList(3);
      FieldElementValue element;
      // Both field types encode the same two curve values, so the identifier only decides which
      // branch adds them.
      if (this.fieldIdentifier.matches((zzlh)PRIME_FIELD)) {
         element = new FieldElementValue(this.curve.GradientCard0());
         elements.add(element.toPrimitive());
         element = new FieldElementValue(this.curve.GradientCard1());
         elements.add(element.toPrimitive());
      } else if (this.fieldIdentifier.matches((zzlh)BINARY_FIELD)) {
         element = new FieldElementValue(this.curve.GradientCard0());
         elements.add(element.toPrimitive());
         element = new FieldElementValue(this.curve.GradientCard1());
         elements.add(element.toPrimitive());
      }

      // With a null seed the sequence holds two elements; otherwise the seed is the third.
      if (this.seed != null) {
         elements.add(new ByteArrayElement(this.seed));
      }

      return new ProtoMessageWrapper(elements);
   }
}
