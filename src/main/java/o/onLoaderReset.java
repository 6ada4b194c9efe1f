/*
 * Declares a printer that writes to an Appendable from either a long value with its context or a
 * requestExtraScopes, plus a length estimate.
 */
package o;

import java.io.IOException;
import java.util.Locale;

interface onLoaderReset
{
    void printTo(final Appendable out, final long value, final GoogleSignIn signIn, final int offset, final fromAccount account, final Locale locale) throws IOException;
    
    int estimateLength();
    
    void printTo(final Appendable out, final requestExtraScopes extraScopes, final Locale locale) throws IOException;
}
