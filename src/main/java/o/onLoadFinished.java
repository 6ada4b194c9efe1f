/*
 * Adapts a HashAccumulator to SignInAccount by forwarding each call to the wrapped delegate.
 */
package o;

class onLoadFinished implements SignInAccount, HashAccumulator
{
    private final HashAccumulator delegate;
    
    /**
     * Wraps only when needed: a GoogleSignInStatusCodes yields its own Data(), a value that is
     * already a SignInAccount comes back unchanged, null stays null, and any other HashAccumulator
     * gets a new adapter.
     */
    static SignInAccount wrap(final HashAccumulator hashAccumulator) {
        if (hashAccumulator instanceof GoogleSignInStatusCodes) {
            return ((GoogleSignInStatusCodes)hashAccumulator).Data();
        }
        if (hashAccumulator instanceof SignInAccount) {
            return (SignInAccount)hashAccumulator;
        }
        if (hashAccumulator == null) {
            return null;
        }
        return new onLoadFinished(hashAccumulator);
    }
    
    private onLoadFinished(final HashAccumulator delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public int CardSelected() {
        return this.delegate.CardSelected();
    }
    
    @Override
    public int GradientDnsDTO(final RevocationBoundService revocationBoundService, final CharSequence charSequence, final int n) {
        return this.delegate.GradientDnsDTO(revocationBoundService, charSequence, n);
    }
    
    @Override
    public int GradientDnsDTO(final RevocationBoundService revocationBoundService, final String s, final int n) {
        return this.delegate.GradientDnsDTO(revocationBoundService, s, n);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two adapters are equal when their delegates are equal, so wrapping the same delegate
        // twice gives equal objects.
        return o == this || (o instanceof onLoadFinished && this.delegate.equals(((onLoadFinished)o).delegate));
    }
}
