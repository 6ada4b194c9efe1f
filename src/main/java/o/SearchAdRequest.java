/*
 * Acts as a CMS recipient identifier built from an issuer name, a serial number and/or a key
 * identifier held in an X509CertificateHolderSelector. Matching, equality and hashing all go
 * through that selector, except that a RecipientInformation is matched by comparing its RID with
 * this object.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInformation;

public class SearchAdRequest extends RecipientId
{
    private X509CertificateHolderSelector attribution;
    
    public SearchAdRequest(final X500Name setCustomData, final BigInteger bigInteger) {
        this(setCustomData, bigInteger, null);
    }
    
    public SearchAdRequest(final X500Name setCustomData, final BigInteger bigInteger, final byte[] array) {
        this(new X509CertificateHolderSelector(setCustomData, bigInteger, array));
    }
    
    private SearchAdRequest(final X509CertificateHolderSelector attribution) {
        // Passes type 2 to the RecipientId base before storing the selector.
        super(2);
        this.attribution = attribution;
    }
    
    /**
     * Passes null for both the X500Name and the BigInteger.
     */
    public SearchAdRequest(final byte[] array) {
        this(null, null, array);
    }
    
    @Override
    public boolean match(final Object o) {
        // A RecipientInformation matches when its getRID() equals this request; any other object is
        // checked by attribution.
        if (o instanceof RecipientInformation) {
            // Because equals compares selectors, this matches when the recipient's RID is a
            // SearchAdRequest with an equal selector.
            return ((RecipientInformation)o).getRID().equals(this);
        }
        return this.attribution.match(o);
    }
    
    @Override
    public Object clone() {
        // The clone shares the same selector object, so it is equal to the original and has the
        // same hash.
        return new SearchAdRequest(this.attribution);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality and hashCode both come from attribution alone, so they stay consistent with
        // each other.
        return o instanceof SearchAdRequest && this.attribution.equals(((SearchAdRequest)o).attribution);
    }
    
    @Override
    public int hashCode() {
        return this.attribution.hashCode();
    }
}
