package o;

import java.math.BigInteger;

/**
 * Equality and hash code depend only on attribution.
 */
public class SearchAdRequest extends getDescriptionTextColor
{
    private setFontFamilyAttribution attribution;
    
    public SearchAdRequest(final setCustomData setCustomData, final BigInteger bigInteger) {
        this(setCustomData, bigInteger, null);
    }
    
    public SearchAdRequest(final setCustomData setCustomData, final BigInteger bigInteger, final byte[] array) {
        this(new setFontFamilyAttribution(setCustomData, bigInteger, array));
    }
    
    private SearchAdRequest(final setFontFamilyAttribution attribution) {
        super(2);
        this.attribution = attribution;
    }
    
    /**
     * Passes null for both the setCustomData and the BigInteger.
     */
    public SearchAdRequest(final byte[] array) {
        this(null, null, array);
    }
    
    @Override
    public boolean GradientCard0(final Object o) {
        // A setPage matches when its GradientCard1() equals this request; any other object is
        // checked by attribution.
        if (o instanceof setPage) {
            return ((setPage)o).GradientCard1().equals(this);
        }
        return this.attribution.GradientCard0(o);
    }
    
    @Override
    public Object clone() {
        return new SearchAdRequest(this.attribution);
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof SearchAdRequest && this.attribution.equals(((SearchAdRequest)o).attribution);
    }
    
    @Override
    public int hashCode() {
        return this.attribution.hashCode();
    }
}
