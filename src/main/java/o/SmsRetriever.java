package o;

public interface SmsRetriever {
    void writeCodes(AuthApiStatusCodes dataWrapper);
}
