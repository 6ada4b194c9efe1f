/*
 * Privacy request failure kinds, each with a message; both consent kinds share one text and both
 * consumer kinds share another.
 */
package support;

public enum PrivacyRequestError {
    
    
    CONSENT_GET("Could not process consent request"),
    CONSENT_SET("Could not process consent request"),
    CONSUMER_REMOVE("Could not process consumer request"),
    CONSUMER_PORTABILITY("Could not process consumer request");
    
    public String message;
    
    PrivacyRequestError (String message) {
        this.message = message;
    }
    
}
