package o;

public interface SmsCodeRetriever {
    void writePermissionState(SmsCodeAutofillClient$PermissionState dataWrapper);
}
