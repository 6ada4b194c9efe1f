package support;

/**
 * Receives the outcome of a wallet request.
 *
 */
public interface WalletCallback {
	void onComplete (WalletResult wallet);

	void onError(Exception e);

	void onCancelled ();
}
