/*
 * Holds a two-element sequence, with element 0 parsed as a KeyAgreeRecipientIdentifier and element
 * 1 as an ExtensionSet, and toEncodableObject writes them back in that order. getInstance returns
 * a RatingMessage unchanged, null for null, and reads any other object through
 * MessageReader.getInstance.
 */
package o;

public class RatingMessage extends BaseSequence {
    private ExtensionSet extensions;
    private KeyAgreeRecipientIdentifier rating;

    private RatingMessage(MessageReader seq)
    {
        this.rating = KeyAgreeRecipientIdentifier.getInstance(seq.getElement(0));
        // A direct cast rather than a parse, so element 1 must already be an ExtensionSet.
        this.extensions = (ExtensionSet)seq.getElement(1);
    }

    public static RatingMessage getInstance(Object obj) {
        if (obj instanceof RatingMessage) {
            return (RatingMessage) obj;
        } else if (obj != null) {
            return new RatingMessage(MessageReader.getInstance(obj));
        }

        return null;
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector v = new EncodableVector(2);

        v.add(this.rating);
        v.add(this.extensions);

        return new MessageImpl(v);
    }

    public KeyAgreeRecipientIdentifier getRating() {
        return this.rating;
    }

    public ExtensionSet getExtensions() {
        return this.extensions;
    }
}
