/*
 * Receives an account id, an alternate account id, or an error for an account id.
 */
package support;

/**
 * AccountIdCallback 
 *
 */
public interface AccountIdCallback {
	
	void onAccountId (Integer accountId);
	
	void onAlternateAccountId (Integer accountId);
	
	void onError (Integer accountId, br.com.daldadex.sdk.android.loyalty.core.infrastructure.error.Error error);
}
