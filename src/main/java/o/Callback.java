package o;

public interface Callback
{
    /**
     * @param callbackId id of the message used to identify response to the request
     * @param response response for the request
     */
    void onSuccess(String callbackId, CallbackResponse response);

    /**
     * @param error error message
     */
    void onFailure(String error);
}
