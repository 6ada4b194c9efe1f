/*
 * Binder interface for a remote service that answers a request Bundle with an install-referrer
 * Bundle. Stub.asInterface turns an IBinder into this interface, and Proxy marshals each call into
 * a Parcel, transacts it and reads the reply Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import support.ParcelableUtils;

public interface InstallReferrerService extends IInterface {

	public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
	
	public abstract static class Stub extends BinderStub implements InstallReferrerService {
		public Stub() {
			super("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
		}

		/**
		 * Returns null for a null binder; a binder in the same process yields its local object
		 * directly, and any other binder is wrapped in a Proxy.
		 */
		public static InstallReferrerService asInterface(IBinder binder) {
			if (binder == null)
				return null;

			IInterface iInterface = binder
					.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
			if ((iInterface instanceof InstallReferrerService)) {
				return ((InstallReferrerService) iInterface);
			}
			return new Proxy(binder);
		}

		public static class Proxy extends ProxyBase implements
				InstallReferrerService {
			Proxy(IBinder binder) {
				super(binder,
						"com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
			}

			@Override
			public final Bundle getInstallReferrer(Bundle bundle)
					throws RemoteException {
				// The request bundle is written before transact; the reply parcel that transact
				// returns is read, then recycled.
				Parcel parcel = obtainParcel();
				ParcelableUtils.writeParcelable(parcel, bundle);
				parcel = transact(parcel);
				Bundle bundle1 = ParcelableUtils.readParcelable(
						parcel, Bundle.CREATOR);
				parcel.recycle();
				return bundle1;
			}
		}
	}
}
