/*
 * Models a four-element sequence of algorithm, store value, detail and extension set, read from a
 * MessageReader and written back as a MessageImpl. The getInstance methods accept an existing
 * instance, a tagged object, or any other value MessageReader can read.
 */
package app;

import o.BaseSequence;
import o.EncodableObject;
import o.EncodableVector;
import o.EncodedAlgorithm;
import o.ExtensionSet;
import o.MessageImpl;
import o.MessageReader;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class ProtectedSequence extends BaseSequence {
    private EncodedAlgorithm algorithm;
    private StoreValue store;
    private SequenceDetail detail;
    private ExtensionSet extensions;

    /**
     * Fields are read by position 0 to 3, and toEncodableObject writes them back in the same order. Both
     * must stay in step. The direct casts throw ClassCastException when an element has another
     * type.
     */
    public ProtectedSequence(MessageReader messageReader) {
        this.algorithm = (EncodedAlgorithm) messageReader.getElement(0);
        // Store and detail pass through their own getInstance converters, unlike the directly cast
        // fields at positions 0 and 3.
        this.store = StoreValue.getInstance(messageReader.getElement(1));
        this.detail = SequenceDetail.getInstance(messageReader.getElement(2));
        this.extensions = (ExtensionSet) messageReader.getElement(3);
    }

    /**
     * The boolean is passed to MessageReader.getInstance unchanged, together with the tagged
     * object.
     */
    public static ProtectedSequence getInstance(ASN1TaggedObject directRecipient, boolean z) {
        return getInstance(MessageReader.getInstance(directRecipient, z));
    }

    /**
     * Returns the same object when it already is a ProtectedSequence and null for null; any other
     * value is parsed into a new instance.
     */
    public static ProtectedSequence getInstance(Object obj) {
        if (obj instanceof ProtectedSequence) {
            return (ProtectedSequence) obj;
        }
        if (obj != null) {
            return new ProtectedSequence(MessageReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public EncodableObject toEncodableObject() {
        // A capacity of 4 matches the four fields the constructor reads.
        EncodableVector elementVector = new EncodableVector(4);
        elementVector.add(this.algorithm);
        elementVector.add(this.store);
        elementVector.add(this.detail);
        elementVector.add(this.extensions);
        return new MessageImpl(elementVector);
    }

    public StoreValue getStore() {
        return this.store;
    }

    public ExtensionSet getExtensions() {
        return this.extensions;
    }

    public SequenceDetail getDetail() {
        return this.detail;
    }
}
