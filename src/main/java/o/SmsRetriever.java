/*
 * One-method interface, implemented by SmsRetrieverApi, that takes a status-codes value to record.
 */
package o;

import com.google.android.gms.auth.api.proxy.AuthApiStatusCodes;

public interface SmsRetriever {
    void writeCodes(AuthApiStatusCodes dataWrapper);
}
