/*
 * One-method interface, implemented by SmsRetrieverApi, that takes a permission-state value to
 * record.
 */
package o;

import com.google.android.gms.auth.api.phone.SmsCodeAutofillClient;

public interface SmsCodeRetriever {
    void writePermissionState(SmsCodeAutofillClient.PermissionState dataWrapper);
}
