/*
 * Holds a key-agreement recipient identifier in one of two forms, plain or tagged, and converts it
 * for encoding. getInstance picks the form from the input's type. Each constructor fills one form
 * and leaves the other null. toEncodableObject emits the plain form directly, or wraps the tagged
 * one in a RecipientAdapter with false and 0, matching the tag number 0 that getInstance accepts.
 */
package o;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class KeyAgreeRecipientIdentifier extends BaseSequence implements RecipientSource {
    private TaggedRecipientId GradientCard0;
    private PlainRecipientId GradientCard1 = null;

    // Accepts an existing instance, an untagged identifier or one tagged with number 0.
    public static KeyAgreeRecipientIdentifier getInstance(Object obj) {
        // A null input returns null instead of throwing.
        if (obj == null || (obj instanceof KeyAgreeRecipientIdentifier)) {
            return (KeyAgreeRecipientIdentifier) obj;
        }
        if (obj instanceof MessageReader) {
            return new KeyAgreeRecipientIdentifier(PlainRecipientId.fromObject(obj));
        }
        // A tagged object with any other tag number falls through to the exception.
        if ((obj instanceof ASN1TaggedObject) && ((ASN1TaggedObject) obj).getTagNumber() == 0) {
            return new KeyAgreeRecipientIdentifier(TaggedRecipientId.fromTagged((ASN1TaggedObject) obj, false));
        }
        String name = obj.getClass().getName();
        throw new IllegalArgumentException("Invalid KeyAgreeRecipientIdentifier: " + name);
    }

    public KeyAgreeRecipientIdentifier(TaggedRecipientId taggedId) {
        this.GradientCard0 = taggedId;
    }

    public KeyAgreeRecipientIdentifier(PlainRecipientId plainId) {
        this.GradientCard1 = plainId;
        this.GradientCard0 = null;
    }

    @Override
    public EncodableObject toEncodableObject() {
        PlainRecipientId plainId = this.GradientCard1;
        if (plainId != null) {
            return plainId.toEncodableObject();
        }
        // Reached only when the plain form is null, so the tagged form set by the first
        // constructor is encoded.
        return new RecipientAdapter(false, 0, this.GradientCard0);
    }

    public PlainRecipientId GradientDnsDTO() {
        return this.GradientCard1;
    }

    public TaggedRecipientId GradientCard0() {
        return this.GradientCard0;
    }
}
