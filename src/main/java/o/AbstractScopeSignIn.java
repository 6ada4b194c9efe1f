/*
 * Supplies concrete overrides of GoogleSignIn that come in two kinds. Each method returning
 * GoogleSignInAccount passes one value read from getLastSignedInAccount to
 * getExtensionType.GradientDnsDTO. Each method returning createErrorProxyResponse combines one
 * value read from getAccountForScopes with one of those account methods through
 * GoogleSignInOptionsExtension.GradientCard1. The class keeps no state beyond its serialization
 * ID, so every call recomputes its result and call order does not matter.
 * GradientCard0(requestExtraScopes, long) is the only method that loops, folding a long across the
 * entries of its argument.
 */
package o;

import java.io.Serializable;

public abstract class AbstractScopeSignIn extends GoogleSignIn implements Serializable {
	/**
	 * Kept fixed so the serialized form of this class stays stable; changing it makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7310865996721419676L;
	protected AbstractScopeSignIn() {	}

	@Override
	public long GradientCard0(requestExtraScopes myGrid, long val) {
		long result = val;
		// The count is read once, so at most that many entries are visited; a count of zero or
		// less skips the loop and returns val unchanged.
		int count = myGrid.CardSelected();
		for (int i = 0; i < count; i++) {
			result = myGrid.CardSelected(i).GradientCard0(this)
					.Data(result, myGrid.GradientCard0(i));
		}
		return result;
	}

	@Override
	public GoogleSignInAccount INotificationSideChannel() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.TextIconView());
	}

	@Override
	public createErrorProxyResponse PasswordRecoveryTheme() {
		// INotificationSideChannel runs again on every call, so no account value is reused between
		// calls.
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getItem(), INotificationSideChannel());
	}

	@Override
	public createErrorProxyResponse cancel() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.read(), INotificationSideChannel());
	}

	@Override
	public GoogleSignInAccount setDefaultImpl() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.BaseActivity());
	}

	@Override
	public createErrorProxyResponse onTransact() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getServiceComponent(), setDefaultImpl());
	}

	@Override
	public createErrorProxyResponse asInterface() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getExtras(), setDefaultImpl());
	}

	@Override
	public GoogleSignInAccount INotificationSideChannel$Default() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.Phones());
	}

	@Override
	public createErrorProxyResponse cancelAll() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.disconnect(),
				INotificationSideChannel$Default());
	}

	@Override
	public createErrorProxyResponse PasswordRecoveryParameters() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.connect(),
				INotificationSideChannel$Default());
	}

	@Override
	public GoogleSignInAccount PasswordRecoveryOfflineParameters() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.GradientDnsDTO());
	}

	@Override
	public createErrorProxyResponse values() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getInterfaceDescriptor(),
				PasswordRecoveryOfflineParameters());
	}

	@Override
	public createErrorProxyResponse GradientDnsDTO() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.setDefaultImpl(),
				PasswordRecoveryOfflineParameters());
	}

	@Override
	public GoogleSignInAccount RecoveryActivity() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.CardSelected());
	}

	@Override
	public createErrorProxyResponse setTextAccentColor() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.write(),
				PasswordRecoveryOfflineParameters());
	}

	@Override
	public createErrorProxyResponse GradientCard0() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.onTransact(),
				PasswordRecoveryOfflineParameters());
	}

	@Override
	public createErrorProxyResponse NotLoggedActivity() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.RemoteActionCompatParcelizer(),
				RecoveryActivity());
	}

	@Override
	public GoogleSignInAccount Phones() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.GradientCard1());
	}

	@Override
	public createErrorProxyResponse CardListActivity() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getDefaultImpl(), Phones());
	}

	@Override
	public createErrorProxyResponse Data() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.asInterface(), Phones());
	}

	@Override
	public createErrorProxyResponse PasswordRecovery() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.INotificationSideChannel$Stub$Proxy(),
				Phones());
	}

	@Override
	public GoogleSignInAccount INotificationSideChannel$Stub$Proxy() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.PasswordRecovery());
	}

	@Override
	public createErrorProxyResponse getDefaultImpl() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getSessionToken(),
				INotificationSideChannel$Stub$Proxy());
	}

	@Override
	public GoogleSignInAccount write() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.values());
	}

	@Override
	public createErrorProxyResponse IconCompatParcelizer() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.isConnected(), write());
	}

	@Override
	public createErrorProxyResponse RemoteActionCompatParcelizer() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getRoot(), write());
	}

	@Override
	public GoogleSignInAccount asBinder() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.CardListActivity());
	}

	@Override
	public createErrorProxyResponse INotificationSideChannel$Stub() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.MediaBrowserCompat(), asBinder());
	}

	@Override
	public GoogleSignInAccount getItem() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.RecoveryActivity());
	}

	@Override
	public createErrorProxyResponse getInterfaceDescriptor() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.getNotifyChildrenChangedOptions(),
				getItem());
	}

	@Override
	public createErrorProxyResponse disconnect() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.search(), getItem());
	}

	@Override
	public createErrorProxyResponse getExtras() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.subscribe(), getItem());
	}

	@Override
	public GoogleSignInAccount GradientCard1() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.GradientCard0());
	}

	@Override
	public createErrorProxyResponse CardSelected() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.INotificationSideChannel$Default(),
				GradientCard1());
	}

	@Override
	public GoogleSignInAccount BaseActivity() {
		return getExtensionType.GradientDnsDTO(getLastSignedInAccount.Data());
	}

	@Override
	public createErrorProxyResponse TextIconView() {
		return GoogleSignInOptionsExtension.GradientCard1(getAccountForScopes.IconCompatParcelizer(), BaseActivity());
	}

}
