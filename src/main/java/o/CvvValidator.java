/*
 * Singleton that runs the CVV check on a background executor and posts whatever the API returns to
 * an event bus for subscribers.
 */
package o;

public class CvvValidator {

    /**
     * Lazy holder: class initialization creates the instance once, on the first getInstance call.
     */
    static class Holder {
        private static final CvvValidator INSTANCE = new CvvValidator();
    }

    public static CvvValidator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The API proxy is looked up on every call rather than cached.
     */
    private CvvApi cvvApi() {
        return BackendClient.api(CvvApi.class);
    }

    // Runs the CVV check in the background and posts the result on the bus
    public void validate(final String cardId, final String securityCode) {
        ServiceLocator.executor().execute(() -> {
            final CvvResult response = cvvApi().validateCvv(cardId, new SecurityCodeData(securityCode));
            handleResult(response);
        });
    }

    private void handleResult(Object response) {
        BusProvider.get().post(response);
    }

}
