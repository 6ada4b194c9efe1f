package o;

/**
 * Callback with two outcomes, neither of which carries a result or error detail.
 */
public interface enableSigning {

    void onSuccess();

    void onError();
}
