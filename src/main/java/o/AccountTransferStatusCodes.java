/*
 * Holds a SPHINCS-256 public key as a java.security.PublicKey, made of a tree-digest object
 * identifier and a key parameter object, both rebuilt from a SubjectPublicKeyInfo. Both fields are
 * transient. Serialization writes the getEncoded bytes, and readObject parses them through the
 * same setup method the constructor uses, so both paths fill the fields the same way. equals and
 * hashCode combine the identifier with the value from the parameter object's GradientCard1.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class AccountTransferStatusCodes implements PublicKey, setWorkAuthenticatorEnabled {
    private static final long serialVersionUID = 1;
    private transient ObjectIdentifier objectId;
    private transient Thing$Builder treeDigest;

    public AccountTransferStatusCodes(SubjectPublicKeyInfo in) throws IOException {
        GradientCard1(in);
    }

    /**
     * Reads the digest identifier out of the algorithm parameters, then converts the whole
     * structure into the parameter object. A structure of another parameter type fails the cast
     * with ClassCastException.
     */
    private void GradientCard1(SubjectPublicKeyInfo in) throws IOException {
        this.objectId = setViewportSize.GradientCard0(in.GradientCard1().GradientCard1()).GradientCard0().GradientDnsDTO();
        this.treeDigest = (Thing$Builder) AppIndexApi$AppIndexingLink.GradientDnsDTO(in);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The stream carries the getEncoded bytes, so deserialization reparses the key instead of
        // restoring the transient fields.
        GradientCard1(SubjectPublicKeyInfo.GradientDnsDTO((byte[]) in.readObject()));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof AccountTransferStatusCodes)) {
            return false;
        }
        AccountTransferStatusCodes otherKey = (AccountTransferStatusCodes) other;
        if (!this.objectId.GradientCard0((AsnPrimitive) otherKey.objectId) || !getProfilePictureUri.GradientDnsDTO(this.treeDigest.GradientCard1(), otherKey.treeDigest.GradientCard1())) {
            z = false;
        }
        return z;
    }

    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    public byte[] getEncoded() {
        try {
            SubjectPublicKeyInfo childrenToEncode;
            // When the parameter object returns a non-null value here, encoding is handed to
            // getPendingResult. Otherwise a SubjectPublicKeyInfo is built by hand, with the digest
            // identifier nested inside the algorithm identifier and the key value as payload.
            if (this.treeDigest.GradientDnsDTO() != null) {
                childrenToEncode = getPendingResult.CardSelected(this.treeDigest);
            } else {
                childrenToEncode = new SubjectPublicKeyInfo(new AlgorithmId(setScreenName.INotificationSideChannel$Default, new setViewportSize(new AlgorithmId(this.objectId))), this.treeDigest.GradientCard1());
            }
            return childrenToEncode.CardListActivity();
        } catch (IOException e) {
            return null;
        }
    }

    public String getFormat() {
        return "";
    }

    public int hashCode() {
        // Multiplies the key-value hash by 37 and adds the identifier's hash, using the same two
        // values that equals compares.
        return getProfilePictureUri.GradientDnsDTO(this.treeDigest.GradientCard1()) * 37 + this.objectId.hashCode();
    }
}
