package o;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;

/**
 * Represents an ASN.1 CHOICE between an IssuerAndSerialNumber and an octet string held under
 * context tag 0, as used for CMS recipient identifiers. getInstance turns supported inputs into an
 * instance, toASN1Primitive encodes whichever alternative is held, and isDirect together with
 * getParams tells the two alternatives apart and returns the matching typed value.
 */
public class RecipientIdentifier extends ASN1Object implements ASN1Choice
{
    private ASN1Encodable value;
    
    public RecipientIdentifier(final IssuerAndSerialNumber plainIdentifier) {
        this.value = plainIdentifier;
    }
    
    public RecipientIdentifier(final ASN1OctetString taggedContent) {
        // Implicit tagging (false) makes the octet string encode as [0] in place of its own OCTET
        // STRING tag.
        this.value = new DERTaggedObject(false, 0, taggedContent);
    }
    
    /**
     * Keeps an already parsed primitive unchanged; a tagged one counts as the octet-string
     * alternative, any other is read as IssuerAndSerialNumber.
     */
    public RecipientIdentifier(final ASN1Primitive primitiveValue) {
        this.value = primitiveValue;
    }
    
    public static RecipientIdentifier getInstance(final Object o) {
        // Null comes back as null and an existing instance is returned unchanged.
        if (o == null || o instanceof RecipientIdentifier) {
            return (RecipientIdentifier)o;
        }
        if (o instanceof IssuerAndSerialNumber) {
            return new RecipientIdentifier((IssuerAndSerialNumber)o);
        }
        // Octet strings are tested before the general primitive case because they are primitives
        // too and would otherwise be stored without the [0] tag.
        if (o instanceof ASN1OctetString) {
            return new RecipientIdentifier((ASN1OctetString)o);
        }
        if (o instanceof ASN1Primitive) {
            return new RecipientIdentifier((ASN1Primitive)o);
        }
        throw new IllegalArgumentException("Illegal object in RecipientIdentifier: " + o.getClass().getName());
    }
    
    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.value.toASN1Primitive();
    }
    
    public boolean isDirect() {
        // True for the tagged alternative, whether it was built from an octet string or decoded as
        // a tagged primitive.
        return this.value instanceof ASN1TaggedObject;
    }
    
    public ASN1Encodable getParams() {
        if (this.value instanceof ASN1TaggedObject) {
            // Reads the implicitly tagged content back as the octet string.
            return ASN1OctetString.getInstance((ASN1TaggedObject)this.value, false);
        }
        return IssuerAndSerialNumber.getInstance(this.value);
    }
}
