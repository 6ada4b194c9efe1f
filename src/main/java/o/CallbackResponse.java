package o;

/**
 * The answer that a Callback's onSuccess hands over for a request, matched by its callbackId. Its
 * users read none of its members.
 */
public class CallbackResponse {
}
